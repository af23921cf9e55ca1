package com.peltavik.www.zhcommon.widget;

import android.content.Context;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * Bottom sheet behaviour of the map screens' list card. On top of BottomSheetBehavior it can stop
 * taking touches (setInterceptTouchEvent(false): the sheet can then not be dragged, e.g. while a
 * POI detail sheet is shown over it) and takes the height it keeps showing when collapsed
 * (setHeidHeight). A layout names it in app:layout_behavior, so it has the (Context,
 * AttributeSet) constructor.
 */
public class CustomMapBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {
    private boolean interceptTouchEvent = true;

    public CustomMapBottomSheetBehavior() {
        super();
    }

    public CustomMapBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The behaviour of a view whose layout params carry a CustomMapBottomSheetBehavior.
     *
     * @throws IllegalArgumentException if the view is not a child of a CoordinatorLayout or its
     *                                  behaviour is not a CustomMapBottomSheetBehavior
     */
    @SuppressWarnings("unchecked")
    public static <V extends View> CustomMapBottomSheetBehavior<V> from(V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
        if (!(behavior instanceof CustomMapBottomSheetBehavior)) {
            throw new IllegalArgumentException("The view is not associated with CustomMapBottomSheetBehavior");
        }
        return (CustomMapBottomSheetBehavior<V>) behavior;
    }

    /**
     * The height in px the sheet keeps showing when collapsed (its peek height).
     */
    public void setHeidHeight(int heidHeight) {
        setPeekHeight(heidHeight);
    }

    /**
     * false: the sheet ignores touches and nested scrolls, so it stays where it is until a state
     * is set in code; true (the default): it can be dragged as usual.
     */
    public void setInterceptTouchEvent(boolean interceptTouchEvent) {
        this.interceptTouchEvent = interceptTouchEvent;
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        return interceptTouchEvent && super.onInterceptTouchEvent(parent, child, event);
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        return interceptTouchEvent && super.onTouchEvent(parent, child, event);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, V child, View directTargetChild, View target, int axes, int type) {
        return interceptTouchEvent && super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type);
    }
}
