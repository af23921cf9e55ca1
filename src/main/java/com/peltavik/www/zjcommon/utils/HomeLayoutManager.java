/*
 * Places every adapter item in a two-column grid in one pass of onLayoutChildren, moving a running
 * x/y cursor as it goes. Item 0 fills the left column at double height, and items 1 and 2 stack in
 * the right column beside it. After that, items pair into rows: odd positions go on the left and
 * even positions on the right.
 */
package com.peltavik.www.zjcommon.utils;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.peltavik.www.zjcommon.CoreApp;

/**
 * description : 计算每个item的排布位置,粗暴实现效果
 */
public class HomeLayoutManager extends RecyclerView.LayoutManager {

    private static final String TAG = "HomeLayoutManager";

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {

        if (getItemCount() <= 0) return; // 没有子布局就不进行测量布局

        // Scrapping first lets the full pass below re-add every view without duplicating views
        // that are already attached.
        detachAndScrapAttachedViews(recycler); // 当adapter数据改变时，所有的子View进行回收

        int witdh = getHorizontalSpace();


        // 摆放所有的子View
        int mLeftX = 0;
        int mLeftY = 0;
        int spacing = UIUtils.dip2px(CoreApp.getAppContext(),5);

        for (int i = 0; i < getItemCount(); i++)
        {
            // The full RecyclerView width is split around one spacing gap; a 1080 px width with a
            // 15 px gap gives columns of (1080 - 15) / 2 = 532 px.
            int width = (getWidth() - spacing)/2;
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int itemHeight = UIUtils.dip2px(CoreApp.getAppContext(),102);
            int itemWidth = width;

            if(i == 0){
                // Two rows plus one gap make item 0 end exactly where item 2 ends, since items 1
                // and 2 are each itemHeight tall with one gap between them.
                itemHeight =  itemHeight * 2 + spacing;

            }

            // Cursor trace: item 0 at (0,0) moves x to width+gap; item 1 sits beside it and moves
            // y down one row; item 2 drops below item 1, then x resets to 0 and y ends below item
            // 0.
            if(i<3){
                if(i == 1){
                    layoutDecorated(view, mLeftX, mLeftY, mLeftX + itemWidth, mLeftY
                            + itemHeight);
                    mLeftY += itemHeight+spacing;
                }else if(i == 2){
                    layoutDecorated(view, mLeftX, mLeftY, mLeftX + itemWidth, mLeftY
                            + itemHeight);
                    mLeftX = 0;
                    mLeftY +=itemHeight+spacing;
                }else{
                    layoutDecorated(view, mLeftX, mLeftY, mLeftX + itemWidth, mLeftY
                            + itemHeight);
                    mLeftX += itemWidth + spacing;
                }
            }else{
                // 从第4项起按单数项目和双数项目两列排布
                if(i%2 == 1){
                    layoutDecorated(view, mLeftX, mLeftY, mLeftX + itemWidth, mLeftY
                            + itemHeight);
                    mLeftX += itemWidth + spacing;
                }else{
                    layoutDecorated(view, mLeftX, mLeftY, mLeftX + itemWidth, mLeftY
                            + itemHeight);
                    mLeftX = 0;
                    mLeftY +=itemHeight+spacing;
                }
            }
        }



    }

    private int getVerticalSpace()
    {
        return getHeight() - getPaddingBottom() - getPaddingTop();
    }

    private int getHorizontalSpace()
    {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }
}
