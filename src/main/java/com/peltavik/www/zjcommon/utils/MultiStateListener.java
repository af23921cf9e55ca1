/*
 * Drives a filter tab bar. Each tab selection swaps that tab's icon and text colour and then opens
 * a dropdown of options for the tab; tapping an option reports the tab index, value and key
 * through itemClickListener. drawableIds holds one row of icon ids per tab: column 0 is the
 * unselected icon, column 1 the selected one, and any later columns are extra states cycled by
 * reselecting the tab. keys holds one option list per tab. One PopupWindow and one adapter are
 * built on the first show and then reused with new data.
 */
package com.peltavik.www.zjcommon.utils;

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

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.bean.SelectCommonBean;
import com.peltavik.www.zjcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zjcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zjcommon.recyclerviewUtil.OnItemClickListener;
import com.peltavik.www.zjcommon.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class MultiStateListener implements TabLayout.OnTabSelectedListener {
    /**
     * The option list currently in the dropdown. The click handler reads the tapped item from it
     * by position, so it must be the same list the adapter shows.
     */
    private List<SelectCommonBean> key;
    List<SelectCommonBean>[] keys;
    public PopupWindow popupWindow;
    /**
     * Reselect counter used to pick the icon column; every fresh selection resets it to 0.
     */
    int count = 0;
    /**
     * Index of the tab whose options are showing; it is reported with each picked option.
     */
    int tabPosition;
    /**
     * 监听器
     */
    public interface itemClickListener {
        void mItemClick(int position, String value, String key);
    }

    itemClickListener itemClickListener;

    Context context;
    int[][] drawableIds;
    private DefaultAdapter popAdapter;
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
        setDrawable(view, position, 1);
        setTextColor(view, true);

        // Restarts the cycle so that the next reselect begins at column 2.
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

        // The first reselect after a selection jumps straight to 2; later reselects step by one.
        if (count < 2) {

            count = 2;
        } else {

            count++;
        }
        // Cycling only happens when this tab has a row of icons, and more than the two basic ones.
        if (drawableIds != null && drawableIds.length > position && drawableIds[position].length > 2) {
            int i = drawableIds[position].length;
            // The column wraps around the row length and skips column 0, which is the unselected
            // icon. With 4 icons, successive reselects give columns 2, 3, 1, 2, 3, 1; with 3 icons
            // they alternate 2, 1.
            int i1 = count % i;
            if (i1 == 0) {
                i1 = 1;
                count++;
            }
            setDrawable(view, position, i1);
        }
        showPop(tab);
    }

    /**
     * 显示pop
     */
    private void showPop(TabLayout.Tab tab) {
        // With no option lists at all, a toast is shown and no popup opens.
        if (keys == null || keys.length == 0) {
            ToastUtils.showToast(context, "筛选列表数据暂无");
            return;
        }
        // The popup, its layout and its adapter are created only once; later shows reuse them and
        // only swap the data.
        if (popupWindow == null) {

            View mView = LayoutInflater.from(context).inflate(R.layout.layout_select, null);
            popAdapter = new DefaultAdapter() {
                @Override
                public BaseHolder getHolder() {
                    SelectPopHoler selectPopHoler = new SelectPopHoler(context, R.layout.pop_holder);
                    return selectPopHoler;
                }
            };

            // A tab index beyond the last option list throws a RuntimeException instead of showing
            // the popup.
            if (tab.getPosition() >= keys.length) {
                throw new RuntimeException("你他娘的在想啥?");
            }
            tabPosition = tab.getPosition();
            key = new ArrayList<>();
            // key ends up referring to the list stored in keys, not to a copy of it.
            key = keys[tab.getPosition()];
            popAdapter.setData(key);
                popupWindow = new PopupWindow(mView, ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
            showPopu(popupWindow, mView);
            // Drops the popup below the tab's custom view, offset by 10 pixels on both axes.
            popupWindow.showAsDropDown(tab.getCustomView(), 10, 10);


        } else {
            if (tab.getPosition() >= keys.length) {
                throw new RuntimeException("你他娘的在想啥?");
            }
            tabPosition = tab.getPosition();
            key = keys[tab.getPosition()];
            // On later shows an empty option list leaves the popup closed, while the first show
            // displays it even when it is empty.
            if (key.size() == 0) {
                return;
            }
            popAdapter.setData(key);
            popupWindow.showAsDropDown(tab.getCustomView(), 10, 10);
        }
    }


    /**
     * Recolours the custom view's android.R.id.text1 and leaves the view unchanged if that child
     * is not a TextView.
     */
    private void setTextColor(View view, boolean selected) {
        View text = view.findViewById(android.R.id.text1);
        if (text instanceof TextView) {
            ((TextView) text).setTextColor(
                    Color.parseColor(selected ? "#1894cc" : "#666666"));
        }
    }
    /**
     * Changes the icon only when drawableIds has an entry at row and column and the custom view
     * holds an ImageView with id android.R.id.icon.
     */
    private void setDrawable(View view, int row, int column) {
        Log.d("wisely", "----view:" + view + "--row:" + row + "---column:" + column);

        Drawable drawable = getDrawable(row, column);
        View icon = view.findViewById(android.R.id.icon);
        ImageView iconImg;
        if (drawable != null && icon instanceof ImageView) {
            ((ImageView) icon).setImageResource(drawableIds[row][column]);
            iconImg = (ImageView) icon;
        }
    }

    /**
     * Returns null when drawableIds is missing or has no entry at row and column; otherwise it
     * loads the resource and sets its bounds to the intrinsic size.
     */
    private Drawable getDrawable(int row, int column) {
        Drawable drawable = null;
        if (drawableIds != null && drawableIds.length > row
                && drawableIds[row].length > column) {

            int d = drawableIds[row][column];
            drawable = context.getResources().getDrawable(d);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        return drawable;
    }

    /**
     * 显示PopupWindow
     */
    private void showPopu(final PopupWindow mPopupWindow, View mView) {
        // The popup is focusable and has a white background. A touch that reaches its root view
        // dismisses it, and returning false leaves the event unconsumed.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.setFocusable(true);
        mView.setOnTouchListener((v, event) -> {
            if (mPopupWindow != null && mPopupWindow.isShowing()) {
                mPopupWindow.dismiss();
            }
            return false;
        });
        RecyclerView recyclerView = (RecyclerView) mView.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The divider is 1 dp converted to pixels.
        int dp = UIUtils.dip2px(context, 1);

        recyclerView.addItemDecoration(new DividerItemDecoration(context, 1, dp, R.color.color_e5e5e5));
        recyclerView.setAdapter(popAdapter);
        // Looks up the tapped option in key by position and reports it together with tabPosition.
        // The popup closes on every tap, whether or not a listener is set.
        popAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, BaseHolder holder, int position, Object data) {
                if (itemClickListener != null) {
                    String selectValue = key.get(position).getSelectValue();
                    String selectKey = key.get(position).getSelectKey();
                    itemClickListener.mItemClick(tabPosition, selectValue, selectKey);

                }
                mPopupWindow.dismiss();
            }
        });
    }

    public void setItemClickListener(MultiStateListener.itemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public List<SelectCommonBean>[] getKeys() {
        return keys;
    }

    public void setKeys(List<SelectCommonBean>[] keys) {
        this.keys = keys;
    }
}
