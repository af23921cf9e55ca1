/*
 * Gives each RecyclerView item a 10dp margin on the left, right and bottom, and the first item
 * also a 10dp top margin. Neighbouring items are therefore separated by one gap instead of two.
 */
package com.peltavik.www.zhcommon.widget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.peltavik.www.zhcommon.utils.UIUtils;

public class RectItemDecoration extends RecyclerView.ItemDecoration{
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int rectline = 10;
        int gap = UIUtils.dip2px(view.getContext(),rectline);
        int adapterPosition = parent.getChildAdapterPosition(view);
        // For a view with no adapter position the result is RecyclerView.NO_POSITION, so that view
        // gets no top offset.
        if(adapterPosition==0){
            outRect.top = gap;
        }
        outRect.bottom = gap;
        outRect.left = gap;
        outRect.right = gap;

    }
}
