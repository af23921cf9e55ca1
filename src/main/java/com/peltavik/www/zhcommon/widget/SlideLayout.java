/*
 * Lays the two children side by side in onLayout and shows the menu by scrolling this whole layout
 * horizontally, from 0 (closed) to the menu's measured width (open). onInterceptTouchEvent watches
 * a gesture until it is clearly horizontal and then takes it. onTouchEvent follows the finger with
 * scrollTo and, on release, starts a Scroller animation that computeScroll plays out frame by
 * frame. Both touch methods share the down point, the last x and the dragging flag.
 */
package com.peltavik.www.zhcommon.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.Scroller;

/**
 * A list row that slides open to the left. The first child is the row content and fills the
 * layout; the second child (the menu, e.g. a delete button) is laid out just right of it and comes
 * into view when the row is dragged left. A release past half the menu width leaves the row open,
 * otherwise it closes again.
 */
public class SlideLayout extends FrameLayout {
    /**
     * Drives the settle animation after release; computeScroll reads it on each frame.
     */
    private Scroller scroller;
    /**
     * Distance in px that a finger must move before the move counts as a drag.
     */
    private int touchSlop;
    private float downX;
    private float downY;
    private float lastX;
    /**
     * Set by either touch method once a drag is recognised, and cleared on down and on release.
     */
    private boolean dragging;

    public SlideLayout(Context context) {
        super(context);
        init(context);
    }

    public SlideLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SlideLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        int height = bottom - top;
        View content = getChildAt(0);
        if (content != null) {
            content.layout(0, 0, width, height);
        }
        View menu = getChildAt(1);
        if (menu != null) {
            // Placed at x = width, just past the right edge, so it shows only when scrollX > 0.
            // With width 1080 and a menu of 200, it spans 1080..1280 and is fully shown at scrollX
            // 200.
            menu.layout(width, 0, width + menu.getMeasuredWidth(), height);
        }
    }

    private int getMenuWidth() {
        View menu = getChildAt(1);
        // Returns 0 with no second child; every scroll is then clamped to 0, so the row cannot
        // open.
        return menu == null ? 0 : menu.getMeasuredWidth();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                dragging = false;
                // A touch during an animation stops it where it is, so the new drag continues from
                // the current scroll.
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                // A mostly horizontal move beyond the slop starts a slide and takes the touch from
                // the children.
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    dragging = true;
                    // Keeps the parent, such as a vertical list, from taking the rest of this
                    // gesture.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = event.getY();
                // Returning true on down keeps the later events of the gesture coming here when no
                // child took the down.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Movement since the last event, with the sign reversed: a finger moving 10 px
                // left gives dx = +10 and scrolls 10 px further open.
                float dx = lastX - event.getX();
                lastX = event.getX();
                // Catches a drag on a gesture that reached this method directly, without passing
                // the check in onInterceptTouchEvent.
                if (!dragging && Math.abs(event.getX() - downX) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    int target = (int) (getScrollX() + dx);
                    // Clamped to [0, menu width]: with a menu of 200 and scrollX 195, a move of
                    // +10 stops at 200.
                    target = Math.max(0, Math.min(getMenuWidth(), target));
                    scrollTo(target, 0);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    // With a menu of 200, a release at scrollX 101 opens the row and a release at
                    // 100 closes it.
                    if (getScrollX() > getMenuWidth() / 2) {
                        smoothOpenSlide();
                    } else {
                        smoothCloseSlide();
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    private void smoothOpenSlide() {
        // Scrolls the distance still left to fully open, using the Scroller's default duration.
        scroller.startScroll(getScrollX(), 0, getMenuWidth() - getScrollX(), 0);
        // The redraw this requests calls computeScroll, which starts the animation frames.
        invalidate();
    }

    /**
     * Slides the row back to closed, hiding the menu.
     */
    public void smoothCloseSlide() {
        // Scrolls by -scrollX, ending at 0 from wherever the row currently is.
        scroller.startScroll(getScrollX(), 0, -getScrollX(), 0);
        invalidate();
    }

    @Override
    public void computeScroll() {
        // Returns true while the animation runs; each frame moves to the current x and asks for
        // another frame.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            postInvalidate();
        }
    }
}
