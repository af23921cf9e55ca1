/*
 * Shows a list of strings in a drop-down PopupWindow as wide as the screen. The constructor
 * inflates layout_id, whose root must be a RecyclerView because setRecyclerView casts it. It then
 * binds the list to a DefaultAdapter with vertical dividers and wraps the view in the window.
 * showOrDismiss toggles the window under an anchor. Tapping an item closes the window and passes
 * the tapped position and that entry of list to the OnCheckListener.
 */
package com.peltavik.www.zhcommon.widget;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zhcommon.recyclerviewUtil.OnItemClickListener;
import com.peltavik.www.zhcommon.utils.UIUtils;

import java.util.List;

public class PopupListWindow implements OnItemClickListener {
    PopupWindow window;
    View contentView;
    DefaultAdapter adapter;
    /**
     * The same list is given to the adapter and indexed in onItemClick, so both see the same
     * entries.
     */
    List<String> list;
    OnCheckListener listener;

    public PopupListWindow(Activity activity, int layout_id, List<String> list) {
        contentView = LayoutInflater.from(activity).inflate(layout_id, null);
        this.list = list;
        setRecyclerView(activity, list);
        initPopupWindow(activity);
    }

    private void initPopupWindow(Activity activity) {
        int screenWidth = UIUtils.getScreenWidth(activity);
        // The window is built once, with the screen width measured at construction time.
        if (window == null) {
            window = new PopupWindow(contentView, screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setOutsideTouchable(true);
        }
    }

    private void setRecyclerView(Activity activity, List<String> list) {
        RecyclerView recyclerView = (RecyclerView) contentView;
        adapter = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return null;
            }
        };
        // Item clicks come back to this object's onItemClick.
        adapter.setOnItemClickListener(this);
        // 1: vertical orientation
        recyclerView.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL_LIST));
        recyclerView.setAdapter(adapter);
        adapter.setData(list);
    }

    /**
     * Does nothing if the window was never created.
     */
    public void showOrDismiss(View anchor) {
        if (window != null) {
            if (window.isShowing()) {
                window.dismiss();
            } else {
                window.showAsDropDown(anchor);
            }
        }
    }

    @Override
    public void onItemClick(RecyclerView parent, BaseHolder holder, int position, Object data) {
        // The window is closed before the callback runs, so the listener sees it already
        // dismissed.
        if (window != null && window.isShowing()) {
            window.dismiss();
        }
        // position comes from the adapter, so it must be a valid index in list.
        String content = list.get(position);
        if (listener != null) {
            listener.onCheck(position,content);
        }
    }


    public void setOnCheckListener(OnCheckListener listener) {
        this.listener = listener;
    }

    public interface OnCheckListener {
        void onCheck(int position,String content);
    }
}
