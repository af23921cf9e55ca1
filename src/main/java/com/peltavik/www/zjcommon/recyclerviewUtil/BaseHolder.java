/*
 * Base ViewHolder that inflates its own layout from a resource id and leaves view setup and data
 * binding to subclasses. initView runs inside the constructor, right after inflation, and initData
 * stores the bound item before calling setData. The owning adapter and an IItemChangeHelper are
 * attached from outside, and getView caches id lookups in a SparseArray.
 */
package com.peltavik.www.zjcommon.recyclerviewUtil;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltavik.www.zjcommon.utils.UIUtils;

//第三步.封装一个BaseHolder类，并且封装一个holder必须要调用3个方法

/**
 * 非加强版ViewHolder
 */
public abstract class BaseHolder<T> extends RecyclerView.ViewHolder {

    //与每一个holder都关联的一个适配器对象
    private DefaultAdapter<T> adapter;
    public Context context;
    //增加SparseArray缓存View
    private SparseArray<View> views = new SparseArray<>();
    private T t;

    private View rootView;

    /**
     * 使用该构造方法，必须调用2个参数的构造方法
     */
    public BaseHolder(Context context) {
        super(null);
        throw new UnsupportedOperationException("使用该构造方法，必须调用2个参数的构造方法");
    }

    private BaseHolder(View itemView) {
        super(itemView);
        // rootView is set before initView so getView works there, but context is still null,
        // because the two-argument constructor assigns it only after this call returns. Subclass
        // field initializers also run after initView, so a field with an initializer would
        // overwrite what initView assigned.
        rootView = itemView;
        initView(itemView);
    }

    private IItemChangeHelper itemChangeHelper;

    protected BaseHolder(Context context, int layoutId) {
        // Inflated with no parent, so the root's layout parameters are not resolved against a
        // parent ViewGroup.
        this(LayoutInflater.from(context).inflate(layoutId, null));
        this.context = context;
    }

    /**
     * 跟每个holder都绑定一个适配器
     */
    public void bind(DefaultAdapter adapter) {
        this.adapter = adapter;
    }


    //3.1初始化View方法
    public abstract void initView(View v);

    //3.2给View设置数据的方法
    public abstract void setData(T t);

    //3.3传入一个Bean,进行数据绑定,同时刷新界面
    public void initData(T t) {
        this.t = t;
        setData(t);
    }

    /**
     * 得到适配器
     */
    public DefaultAdapter<T> getAdapter() {
        return adapter;
    }

    //获取当前项的索引
    public int getCurrentPosition() {
        return getAdapterPosition();
    }

    public void setItemChangeHelper(IItemChangeHelper itemChangeHelper) {
        this.itemChangeHelper = itemChangeHelper;
    }

    public IItemChangeHelper getItemChangeHelper() {
        return itemChangeHelper;
    }

    public void deleteSelf() {
        // Requires a helper; DefaultAdapter.onCreateViewHolder sets itself as one.
        getItemChangeHelper().deleteSelf(getAdapterPosition());
    }

    public T getData() {
        return t;
    }

    public Context getContext() {
        return context;
    }

    public View getRootView() {
        return rootView;
    }

    /**
     * 提供一个View 的缓存方法
     */
    public View getView(int viewId) {
        View v = views.get(viewId);
        // A missing id caches null, so the next call searches again.
        if (v == null) {
            v = getRootView().findViewById(viewId);
            views.put(viewId, v);
        }
        return v;
    }

    public void setText(int textViewId, CharSequence val) {
        try {
            TextView tv = (TextView) getView(textViewId);
            tv.setText(val);
        } catch (Exception e) {
            Log.d("wisely", "只有TextView才可以设置内容");
            throw new RuntimeException(e);
        }
    }

    public void setImage(int imageViewId, String url) {
        try {
            ImageView imageView = (ImageView) getView(imageViewId);
            UIUtils.showImage(getContext(), url, imageView);
        } catch (Exception e) {
            Log.d("wisely", "只有ImageView才能设置图片");
        }
    }

}
