/*
 * Lays out every item on each pass by walking the positions in order. It keeps a running x offset
 * (length) and y offset (top), and uses a fixed 102dp row height and a 5dp gap instead of measured
 * sizes.
 */
package com.peltavik.www.zhcommon.utils;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.peltavik.www.zhcommon.CoreApp;

/**
 * 两列布局：第一项占左侧两行高度，其余项每行两个
 */
public class HomeLayoutManager extends RecyclerView.LayoutManager {
    private static final String TAG = "HomeLayoutManager";

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() <= 0) return;

        // Scrapping the attached views first lets getViewForPosition reuse them rather than adding
        // duplicates on relayout.
        detachAndScrapAttachedViews(recycler);

        int width = getHorizontalSpace();
        int margin = UIUtils.dip2px(CoreApp.getAppContext(),5);
        int length = 0;
        int top = 0;
        for (int i = 0; i < getItemCount(); i++) {
            // The two columns split the full width minus one gap. For example, a width of 1080
            // with a margin of 15 gives 532, so the right column starts at 547.
            int mWidth = (getWidth() - margin) / 2;
            int mHeight = 0;
            View itemView = recycler.getViewForPosition(i);
            addView(itemView);
            measureChildWithMargins(itemView, 0, 0);
            mHeight = UIUtils.dip2px(CoreApp.getAppContext(),102);
            if (i == 0){
                // Item 0 spans two rows plus the gap between them, so its bottom lines up with
                // item 2.
                mHeight = UIUtils.dip2px(CoreApp.getAppContext(),102)*2+margin;
            }
            // Trace: item 0 sits at x 0, y 0; item 1 at x mWidth+margin, y 0; item 2 at the same
            // x, one row plus the gap lower. After item 2, top is two rows plus two gaps and
            // length resets to 0.
            if (i < 3) {
                if (i == 1) {
                    layoutDecorated(itemView, length, top, length + mWidth, top + mHeight);
                    top = mHeight + top+margin;
                } else {
                    if (i!=2){
                        layoutDecorated(itemView, length, top, length + mWidth, top + mHeight);
                        length = mWidth + length +margin;
                    }else {
                        layoutDecorated(itemView, length, top, length + mWidth, top + mHeight);
                        top = mHeight + top+margin;
                        length = 0;
                    }
                }
            }else {
                // From item 3 on, odd positions go left and even ones go right and end the row.
                if (i%2==1){
                    layoutDecorated(itemView, length, top, length + mWidth, top + mHeight);
                    length = mWidth + length +margin;
                }else {
                    layoutDecorated(itemView, length, top, length + mWidth, top + mHeight);
                    top = mHeight + top+margin;
                    length = 0;
                }
            }
        }
    }

    private int getVerticalSpace() {
        return getHeight() - getPaddingBottom() - getPaddingTop();
    }

    private int getHorizontalSpace() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

}
