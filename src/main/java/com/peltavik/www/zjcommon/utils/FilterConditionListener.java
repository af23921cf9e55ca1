/*
 * Shows a drop-down list under a TabLayout tab whenever a tab is selected or tapped again. The
 * list is filled from the string-array resource that keys maps to that tab's position. The
 * PopupWindow, its RecyclerView and the adapter are built on the first selection and reused
 * afterwards. Later selections only swap the adapter's data and show the same window, anchored to
 * the tab's custom view. Tapping an item or touching the popup's root view dismisses it.
 */
package com.peltavik.www.zjcommon.utils;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zjcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zjcommon.recyclerviewUtil.OnItemClickListener;
import com.peltavik.www.zjcommon.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FilterConditionListener implements TabLayout.OnTabSelectedListener {

    private Context context;
    /**
     * Created together with popupWindow on first use; both stay null until the first selection and
     * are then shared by every tab.
     */
    private DefaultAdapter popAdapter;
    private PopupWindow popupWindow;
    /**
     * Indexed by tab position, so it needs one entry per selectable tab; a position at or past its
     * length throws a RuntimeException.
     */
    private int[] keys;

    /**
     *
     * @param keys 每个 tab 对应的字符串数组资源 id
     */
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
        // Reselecting shows the popup again, because dismissing the popup leaves the tab selected
        // and onTabSelected would not fire a second time.
        showPop(tab);
    }

    private void showPop(TabLayout.Tab tab) {
        // Only the first call builds the window; the else branch reuses it and only replaces the
        // list contents.
        if(popupWindow == null){
            View mView = LayoutInflater.from(context).inflate(R.layout.layout_select, null);
            popAdapter = new DefaultAdapter<String>() {
                @Override
                public BaseHolder<String> getHolder() {
                    SelectPopHoler selectPopHoler = new SelectPopHoler(context, R.layout.pop_holder);
                    return  selectPopHoler;
                }
            };
            ArrayList<String> objects = new ArrayList<>();
            for (int i = 0; i < 5; i++){
                objects.add(i+"");
            }
            if( tab.getPosition()>=keys.length){
                throw new RuntimeException("你他娘的在想啥?");
            }
            String[] stringArray = context.getResources().getStringArray(keys[tab.getPosition()]);
            List<String> strings = Arrays.asList(stringArray);
            popAdapter.setData(strings);
            // Width is MATCH_PARENT and height is WRAP_CONTENT, so the popup grows with the number
            // of strings in the chosen array.
            popupWindow = new PopupWindow(mView, LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
            // Configuration runs before showAsDropDown so the background, focus and adapter are
            // already in place when the window first appears.
            showPopu(popupWindow,mView);

            // Anchored below the tab's custom view and shifted 10 px right and 10 px down.
            popupWindow.showAsDropDown(tab.getCustomView(),10,10);
        }else{
            if( tab.getPosition()>=keys.length){
                throw new RuntimeException("你他娘的在想啥?");
            }
            String[] stringArray = context.getResources().getStringArray(keys[tab.getPosition()]);
            List<String> strings = Arrays.asList(stringArray);
            popAdapter.setData(strings);
            popupWindow.showAsDropDown(tab.getCustomView(),10,10);
        }

    }

    private void showPopu(final PopupWindow mPopupWindow, View mView) {
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0xffffffff));
        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.setFocusable(true);
        // Any touch that reaches the root view closes the popup; returning false leaves the event
        // unconsumed.
        mView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (mPopupWindow != null && mPopupWindow.isShowing())
                    mPopupWindow.dismiss();
                return false;
            }
        });

        RecyclerView recyclerview = (RecyclerView) mView.findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        recyclerview.addItemDecoration(new DividerItemDecoration(context, 1, UIUtils.dip2px(context,1), R.color.color_e5e5e5));
        recyclerview.setAdapter(popAdapter);
        // The listener is attached once to the shared adapter, so it stays in effect after the
        // data is replaced for another tab.
        popAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, BaseHolder holder, int position, Object data) {
                mPopupWindow.dismiss();
            }
        });



    }


}
