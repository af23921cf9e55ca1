package com.peltavik.www.zhcommon.utils;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Gaps for the two-column shop goods grid: 5dp between and around the cells.
 */
public class ShopGridItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int half = (int) (view.getResources().getDisplayMetrics().density * 5 / 2 + 0.5f);
        outRect.set(half, half, half, half);
    }
}
