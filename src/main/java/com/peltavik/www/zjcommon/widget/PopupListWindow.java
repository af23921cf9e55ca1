/*
 * Shows a list of strings as a drop-down popup, as wide as the screen, below an anchor view. The
 * constructor inflates a caller-supplied layout whose root must be a RecyclerView. It binds the
 * list to that view through an adapter that builds a ZoneHolder for each row, then wraps the same
 * view in a PopupWindow. showOrDismiss toggles the popup. A row click closes the popup and passes
 * the row's index and string to the registered OnCheckListener.
 */
package com.peltavik.www.zjcommon.widget;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.peltavik.www.zjcommon.holder.ZoneHolder;
import com.peltavik.www.zjcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zjcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zjcommon.recyclerviewUtil.OnItemClickListener;
import com.peltavik.www.zjcommon.utils.UIUtils;

import java.util.List;

/**
 * 以下拉方式显示在anchorView下方的列表弹窗,宽度为屏幕宽度
 */

public class PopupListWindow implements OnItemClickListener {
    /**
     * Created once in initPopupWindow. The null checks in showOrDismiss and onItemClick guard
     * against it being absent.
     */
    PopupWindow window;
    //弹窗内容,即业务自定义的RecyclerView
    View contentView;
    /**
     * This is the same list handed to the adapter, so a click position indexes straight into it.
     */
    List<String> list;
    OnCheckListener listener;

    DefaultAdapter adapter;

    /**
     * @param layoutId 业务自定义的recycleView
     */
    public PopupListWindow(final Activity context, int layoutId, List<String> list) {
        // Inflated with no parent, so the root's own layout_width and layout_height are dropped.
        // The popup's size is set in initPopupWindow instead.
        contentView = LayoutInflater.from(context).inflate(layoutId, null);
        this.list = list;
        // Must run after inflation and before the window is built, because both steps use
        // contentView.
        setRecyclerView(context, list);
        initPopupWindow(context);
    }

    private void initPopupWindow(Activity context) {
        int width = UIUtils.getScreenWidth(context);
        // Wrap-content height lets the popup grow with the number of rows, while the width always
        // matches the screen.
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (window == null) {
            window = new PopupWindow(contentView, width, height);
            window.setOutsideTouchable(true);
        }
    }

    private void setRecyclerView(final Activity context, List<String> list) {
        // This cast throws if the inflated layout's root is not a RecyclerView.
        RecyclerView recyclerView = (RecyclerView) contentView;
        adapter = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new ZoneHolder(context);
            }
        };
        adapter.setOnItemClickListener(this);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 1));
        recyclerView.setAdapter(adapter);
        // A raw cast is used here because the adapter takes an untyped list.
        adapter.setData((List) list);
    }

    public void showOrDismiss(View anchorView) {
        if (window != null) {
            if (window.isShowing()) window.dismiss();
            else window.showAsDropDown(anchorView);
        }
    }

    @Override
    public void onItemClick(RecyclerView parent, BaseHolder holder, int position, Object data) {
        // The popup is dismissed before the listener runs, so the listener already sees it closed.
        if (window != null && window.isShowing()) window.dismiss();
        String s = list.get(position);
        if (listener!=null) listener.onCheck(position,s);
    }

    public void setOnCheckListener(OnCheckListener listener){
        this.listener=listener;
    }

    public interface OnCheckListener{
        void onCheck(int position,String text);
    }

}
