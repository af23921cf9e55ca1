/*
 * GridLayoutManager whose vertical scrolling can be switched off at runtime, for example to let an
 * enclosing scroll view handle the scrolling instead.
 */
package com.peltavik.www.zhcommon.widget;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.util.AttributeSet;

public class MyGridLayoutManager extends GridLayoutManager {
    private boolean isScrollEnabled = true;

    public MyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public MyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    public MyGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    /**
     * Takes effect on the next scroll check and needs no relayout.
     */
    public void setScrollEnabled(boolean flag) {
        this.isScrollEnabled = flag;
    }

    @Override
    public boolean canScrollVertically() {
        // When scrolling is enabled, the orientation check in the superclass still decides.
        return isScrollEnabled && super.canScrollVertically();
    }
}
