/*
 * Opens a drop-down list under a tab whenever the tab is selected or reselected. The list is
 * filled from a string-array resource chosen by the tab's position in keys. The first call
 * inflates the layout, builds one adapter and one PopupWindow, and wires them together through
 * showPopu. Every later call reuses that window and adapter, swapping only the data before showing
 * it again. The popup closes when an item is tapped or when its content view is touched.
 */
package com.peltavik.www.zhcommon.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zhcommon.recyclerviewUtil.OnItemClickListener;
import com.peltavik.www.zhcommon.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FilterConditionListener implements TabLayout.OnTabSelectedListener {

    private Context context;
    /**
     * String-array resource ids indexed by tab position. A tab position at or beyond its length
     * makes showPop throw.
     */
    private int[] keys;
    /**
     * Created on the first showPop and shared by all tabs afterwards.
     */
    private PopupWindow popupWindow;
    private DefaultAdapter popAdapter;

    public FilterConditionListener(Context context, int[] keys) {

        this.context = context;
        this.keys = keys;

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        showPop(tab);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        showPop(tab);
    }

    private void showPop(TabLayout.Tab tab) {

        if (popupWindow == null) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_select, null);

            popAdapter = new DefaultAdapter() {
                @Override
                public BaseHolder getHolder() {

                    return new SelectPopHoler(context, R.layout.pop_holder);
                }
            };
            List<String> listm = new ArrayList<>();
            for (int i = 0; i < 5; i++) {
                listm.add("" + i);
            }
            // Checked before the window is created, so an out-of-range tab leaves popupWindow null
            // and the next call goes through creation again.
            if (tab.getPosition() >= keys.length) {
                throw new RuntimeException("你他娘的在想啥?");
            } else {
                // 新建弹窗
                List<String> list = Arrays.asList(context.getResources().getStringArray(keys[tab.getPosition()]));
                // The data is set before showPopu attaches the adapter to the RecyclerView.
                popAdapter.setData(list);
                popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                showPopu(popupWindow, view);
                // Offsets the popup 10 pixels right and 10 pixels down from the tab's custom view.
                popupWindow.showAsDropDown(tab.getCustomView(), 10, 10);
            }

        } else {
            if (tab.getPosition() >= keys.length) {
                throw new RuntimeException("你他娘的在想啥?");
            } else {
                // 更新弹窗数据
                List<String> list = Arrays.asList(context.getResources().getStringArray(keys[tab.getPosition()]));
                // This is the same adapter instance as on the first call, so the shown list
                // switches to the newly selected tab's array.
                popAdapter.setData(list);
                popupWindow.showAsDropDown(tab.getCustomView(), 10, 10);

            }
        }


    }

    private void showPopu(final PopupWindow mPopupWindow, View view) {
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.setFocusable(true);
        // Dismisses on touches that reach the content view itself. Returning false leaves the
        // event unconsumed.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                }
                return false;
            }
        });
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL,
                UIUtils.dip2px(context, 1), R.color.color_e5e5e5));
        recyclerView.setAdapter(popAdapter);
        // An item tap only closes the popup; the listener does not use the position or the data.
        popAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, BaseHolder holder, int position, Object data) {
                mPopupWindow.dismiss();
            }
        });
    }

}
