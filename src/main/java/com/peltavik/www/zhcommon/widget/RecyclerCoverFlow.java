package com.peltavik.www.zhcommon.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * RecyclerView for a CoverFlowLayoutManger: children are drawn from the outside in, so the item
 * nearest the centre is drawn last and lies on top where items overlap.
 */
public class RecyclerCoverFlow extends RecyclerView {

    public RecyclerCoverFlow(Context context) {
        super(context);
        setChildrenDrawingOrderEnabled(true);
    }

    public RecyclerCoverFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
        setChildrenDrawingOrderEnabled(true);
    }

    public RecyclerCoverFlow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setChildrenDrawingOrderEnabled(true);
    }

    @Override
    protected int getChildDrawingOrder(int childCount, int i) {
        // Index of the child whose centre is nearest the centre of this view.
        int center = 0;
        int best = Integer.MAX_VALUE;
        int mid = getWidth() / 2;
        for (int c = 0; c < childCount; c++) {
            int d = Math.abs((getChildAt(c).getLeft() + getChildAt(c).getRight()) / 2 - mid);
            if (d < best) {
                best = d;
                center = c;
            }
        }
        // Children left of the centre in order, then those right of it from the far end, then
        // the centre child.
        if (i < center) {
            return i;
        }
        if (i < childCount - 1) {
            return childCount - 1 - (i - center);
        }
        return center;
    }
}
