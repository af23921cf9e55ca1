/*
 * Wraps a BaseHolder by composition, so subclasses can extend Observable instead of the holder
 * class. The inner anonymous holder forwards initView and setData to this class, and the remaining
 * methods delegate to it.
 */
package com.peltavik.www.zjcommon.recyclerviewUtil;

import android.content.Context;
import android.view.View;

import java.util.Observable;

public abstract class HolderWrapper<T> extends Observable {

    private BaseHolder<T> holder;

    public HolderWrapper(Context context, int layoutId) {

        // initView runs during this constructor call, before holder is assigned and before
        // subclass fields are initialized. It must therefore use the view it is passed, since
        // wrapper methods such as getView would dereference a null holder.
        holder = new BaseHolder<T>(context, layoutId) {
            @Override
            public void initView(View v) {
                HolderWrapper.this.initView(v);
            }

            @Override
            public void setData(T e) {
                HolderWrapper.this.setData(e);
            }
        };
    }

    public abstract void initView(View v);

    public abstract void setData(T t);


    public void setItemChangeHelper(IItemChangeHelper itemChangeHelper) {
        holder.setItemChangeHelper(itemChangeHelper);
    }

    public IItemChangeHelper getItemChangeHelper() {
        return holder.getItemChangeHelper();
    }

    public Context getContext() {
        return holder.getContext();
    }


    public View getRootView() {
        return holder.getRootView();
    }

    /**经常使用的方法，持有的holder中的方法必须公开封装*/
    public View getView(int viewId) {
        return holder.getView(viewId);
    }

    public void initData(T t) {
        holder.initData(t);
    }

    public void deleteSelf() {
        holder.deleteSelf();
    }

    public BaseHolder<T> getHolder() {
        return this.holder;
    }

}
