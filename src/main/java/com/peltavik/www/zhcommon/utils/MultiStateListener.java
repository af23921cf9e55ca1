/*
 * Drives a TabLayout whose tabs each swap an icon, recolour a label and drop down a popup list of
 * options for that tab. Icons come from drawableIds[tab][column]: column 0 when unselected, 1 when
 * selected, and higher columns cycled on reselect using count. Options come from keys[tab]. The
 * popup and its adapter are created on the first show and reused, and tabPosition and key record
 * which tab's list is open, so an item tap reports that tab's value and key to the registered
 * itemClickListener. Each tab needs a custom view holding android.R.id.text1 and
 * android.R.id.icon.
 */
package com.peltavik.www.zhcommon.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.SelectCommonBean;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zhcommon.recyclerviewUtil.OnItemClickListener;
import com.peltavik.www.zhcommon.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class MultiStateListener implements TabLayout.OnTabSelectedListener {


    /**
     * One row per tab; column 0 is the unselected icon, column 1 the selected icon, and any
     * further columns are states cycled through on reselect.
     */
    int[][] drawableIds;
    /**
     * Option list for each tab, indexed by tab position.
     */
    List<SelectCommonBean>[] keys;


    Context context;
    public PopupWindow popupWindow;
    private DefaultAdapter popAdapter;
    int tabPosition;
    /**
     * Reselect counter, reset to 0 when a tab is selected; its remainder picks the icon column.
     */
    int count = 0;


    /**
     * The list last handed to the popup adapter; the item click handler reads the tapped option
     * from it, so it must match what is displayed.
     */
    private List<SelectCommonBean> key;
    itemClickListener itemClickListener;
    public int index;


    public MultiStateListener(Context context) {
        this.context = context;
    }

    public MultiStateListener(Context context, int[][] drawableIds) {
        this.context = context;
        this.drawableIds = drawableIds;
    }

    public MultiStateListener(Context context, int[][] drawableIds, List<SelectCommonBean>[] keys) {
        this.context = context;
        this.drawableIds = drawableIds;
        this.keys = keys;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        View view = tab.getCustomView();
        Log.d("wisely", "onTabSelected------------position:" + position);
        // Selection shows column 1 and restarts the reselect cycle.
        setDrawable(view, position, 1);
        setTextColor(view, true);
        count = 0;
        showPop(tab);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        View view = tab.getCustomView();
        setDrawable(view, position, 0);
        setTextColor(view, false);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        View view = tab.getCustomView();
        // The first reselect after a selection jumps count to 2 so it shows column 2. A remainder
        // of 0 is moved to column 1, so column 0, the unselected icon, never appears. With 3
        // columns, reselects show 2, 1, 2, 1; with 4 columns they show 2, 3, 1, 2, 3, 1.
        if (count < 2) {
            count = 2;
        } else {
            count++;
        }

        // Rows with fewer than three columns keep their icon on reselect, but the popup is still
        // shown.
        if (drawableIds != null && drawableIds.length > position && drawableIds[position].length > 2) {
            int columnIndex = count % (drawableIds[position].length);
            if (columnIndex == 0) {
                count++;
                columnIndex = 1;
            }
            setDrawable(view, position, columnIndex);
        }
        showPop(tab);
    }

    private void showPop(TabLayout.Tab tab) {
        // Without option lists, a toast is shown and no popup opens.
        if (keys == null || keys.length == 0) {
            ToastUtils.showToast(context, "筛选列表数据暂无");
            return;
        }
        // On the first show, the popup, its content view and its adapter are built once and kept
        // for later calls.
        if (popupWindow == null) {
            View mPopView = LayoutInflater.from(context).inflate(R.layout.layout_select, null);
            popAdapter = new DefaultAdapter() {
                @Override
                public BaseHolder getHolder() {
                    return new SelectPopHoler(context, R.layout.pop_holder);
                }
            };
            // A tab position past the end of keys throws.
            if (tab.getPosition() >= keys.length) {
                throw new RuntimeException("你他娘的在想啥?");
            }

            tabPosition = tab.getPosition();
            key = new ArrayList<>();

            key = keys[tab.getPosition()];
            popAdapter.setData(key);
            popupWindow = new PopupWindow(mPopView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            showPopu(popupWindow, mPopView);
            // The popup drops below the tab's custom view, shifted by 10 pixels on each axis.
            popupWindow.showAsDropDown(tab.getCustomView(), 10, 10);

        } else {
            if (tab.getPosition() >= keys.length) {
                throw new RuntimeException("你他娘的在想啥?");
            }
            tabPosition = tab.getPosition();
            key = keys[tab.getPosition()];
            // On later shows, an empty option list leaves the popup closed.
            if (key.size() == 0) return;
            popAdapter.setData(key);
            popupWindow.showAsDropDown(tab.getCustomView(), 10, 10);

        }
    }

    private void setTextColor(View view, boolean selected) {


        // The label is coloured only when text1 is a TextView; other views are left alone.
        View textview = view.findViewById(android.R.id.text1);

        if (textview instanceof TextView) {
            ((TextView) textview).setTextColor(Color.parseColor(selected ? "#1894cc" : "#666666"));
        }
    }


    private void setDrawable(View view, int i, int j) {
        Log.d("wisely", "----view:" + view + "--row:" + i + "---column:" + j);
        // getDrawable serves as a range check here: when it returns null the icon is not changed,
        // so a missing row or column is ignored.
        Drawable drawable = getDrawable(i, j);


        View icon = view.findViewById(android.R.id.icon);
        if (null != drawable && icon instanceof ImageView) {
            ((ImageView) icon).setImageResource(drawableIds[i][j]);
        }
    }


    /**
     * Returns null when drawableIds is missing or has no row i or column j; otherwise loads the
     * resource and sets its bounds to its intrinsic size.
     */
    private Drawable getDrawable(int i, int j) {
        Drawable drawable = null;
        if (drawableIds != null && drawableIds.length > i && drawableIds[i].length > j) {

            int drawableId = drawableIds[i][j];
            drawable = context.getResources().getDrawable(drawableId);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        return drawable;
    }

    private void showPopu(PopupWindow mPopupWindow, View mPopView) {
        //设置背景
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        //外部不可触摸
        mPopupWindow.setOutsideTouchable(false);
        //设置可获取焦点
        mPopupWindow.setFocusable(true);

        //处理了点处空白处，popu消失的功能
        mPopView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touches that reach the popup's root view dismiss it; returning false lets the
                // view's own handling continue.
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                }
                return false;
            }
        });
        RecyclerView recyclerView = (RecyclerView) mPopView.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Rows are separated by 1dp dividers, converted to pixels with UIUtils.dip2px.
        recyclerView.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL, UIUtils.dip2px(context, 1), R.color.color_e5e5e5));
        recyclerView.setAdapter(popAdapter);
        popAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, BaseHolder holder, int position, Object object) {
                // Reports the tab recorded when the popup was shown, with the tapped option's
                // value and key; the popup closes whether or not a listener is set.
                if (itemClickListener != null) {
                    String selectValue = key.get(position).getSelectValue();
                    String selectKey = key.get(position).getSelectKey();
                    itemClickListener.mItemClick(tabPosition, selectValue, selectKey);
                }

                mPopupWindow.dismiss();
            }
        });
    }

    /**
     * Receives the tab position and the chosen option's value and key.
     */
    public interface itemClickListener {
        void mItemClick(int tabPosition, String selectValue, String selectKey);
    }

    public void setItemClickListener(itemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public List<SelectCommonBean>[] getKeys() {
        return keys;
    }

    public void setKeys(List<SelectCommonBean>[] keys) {
        this.keys = keys;
    }
}
