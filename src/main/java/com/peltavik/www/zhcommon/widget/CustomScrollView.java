/*
 * A NestedScrollView that reports every scroll position change to one optional ScrollListener,
 * passing the new and previous horizontal and vertical offsets in pixels.
 */
package com.peltavik.www.zhcommon.widget;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

/**
 * 类用途：滑动对象，提供滑动所在的xy坐标
 */
public class CustomScrollView extends NestedScrollView {
    /**
     * Only one listener is held; setting another replaces it, and setting null stops the reports.
     */
    private ScrollListener mListener;

    public CustomScrollView(Context context) {
        super(context);
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The superclass runs first, so the listener sees the view already scrolled to l and t.
        super.onScrollChanged(l, t, oldl, oldt);
        if (mListener != null) {
            mListener.scrollOritention(l, t, oldl, oldt);
        }
    }

    public void setScrollListener(ScrollListener mListener) {
        this.mListener = mListener;
    }

    /**
     * 类用途：滑动的监听器
     */
    public interface ScrollListener {
        void scrollOritention(int x, int y,
                              int oldx, int oldy);
    }
}
