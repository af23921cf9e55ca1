/*
 * A flow layout that places children left to right and starts a new row when the next child would
 * pass the available width. onMeasure builds the children and computes a Location for each into
 * locations; onLayout then places child i at entry i, so it depends on the preceding measure pass.
 * Children come from the Adapter when one is set, rebuilt on every measure, or else from the views
 * already added. Clicking any child reports its position and this layout's id to the onItemClick
 * listener.
 */
package com.peltavik.www.zhcommon.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.peltavik.www.zhcommon.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 类用途：可换行的Layout，可实现流式布局，自动换行,自带ADAPTER和点击事件
 */
public class FlexLayout extends ViewGroup {

    /**
     * Box of one child in this layout's coordinates, padding included; onLayout uses left, top,
     * right and bottom.
     */
    public class Location {
        int left;
        int right;
        int top;
        int bottom;
        int width;
        int height;
    }

    private int vertical_space = 20;
    private int horizontal_space = 20;

    public FlexLayout(Context context) {
        super(context);
    }

    public FlexLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlexLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        parseAttribute(context, attrs);
    }

    private void parseAttribute(Context cxt, AttributeSet attrs) {
    }

    /**
     * Rebuilt by each onMeasure, one entry per child in child order.
     */
    List<Location> locations = new ArrayList<>();
    /**
     * Heights of completed rows; the last row's height is not added.
     */
    List<Integer> heightList = new ArrayList<>();
    Adapter adapter;

    public void setAdapter(Adapter adapter) {
        if (this.adapter != adapter) {
            this.adapter = adapter;
        }
        // The layout request makes onMeasure rebuild the children from the adapter, even when the
        // same adapter is set again.
        requestLayout();
        invalidate();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    protected void onMeasure(int widthMeasureSpec,
                             int heightMeasureSpec) {
        int childTotal = 0;
        if (adapter != null) {
            childTotal = adapter.getCount();
        }
        // An adapter with no items leaves no children. Without an adapter the existing children
        // are used, and with no children default measuring applies.
        if (adapter != null && childTotal == 0) {
            removeAllViews();
        }
        if (childTotal == 0) {
            if (getChildCount() == 0) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                return;
            } else {
                childTotal = getChildCount();
            }
        }
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        LogUtil.d("wisely-----flex---widthMode:" + widthMode + "----heightMode:" + heightMode);
        LogUtil.d("wisely-----flex---widthSize:" + widthSize + "----heightSize:" + heightSize);
        // 没有适配器时沿用已有子View，不能清空
        if (adapter != null) {
            // Every measure pass discards the current children and asks the adapter for fresh
            // views, so adapter views are not reused between passes.
            removeAllViews();
        }
        for (int i = 0; i < childTotal; i++) {
            if (adapter == null) {
                View childView = getChildAt(i);
                // The tag holds the index that the click listener below reads back as position.
                childView.setTag(i);
                childView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = (Integer) v.getTag();
                        if (onItemClick != null) {
                            onItemClick.itemClick(v, position, getId());
                        }
                    }
                });
                // Children may be as wide as the full spec width, padding not subtracted; the
                // height spec is passed through unchanged.
                childView.measure(MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.AT_MOST), heightMeasureSpec);
            } else {
                View childView = adapter.getView(this, i);
                childView.setTag(i);
                childView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = (Integer) v.getTag();
                        if (onItemClick != null) {
                            onItemClick.itemClick(v, position, getId());
                        }
                    }
                });
                childView.measure(MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.AT_MOST), heightMeasureSpec);
                // Measured before being added, and added in position order so getChildAt(i)
                // matches item i.
                addView(childView);
            }
        }
        heightList.clear();
        locations.clear();
        // maxWidth is the content width; lastLeft is the x offset inside it, lastTop the y offset
        // of the current row, and height the tallest child so far in that row.
        int maxWidth = widthSize - getPaddingLeft() - getPaddingRight();
        int lastLeft = 0;
        int lastTop = 0;
        int height = 0;
        for (int i = 0; i < childTotal; i++) {
            View child = getChildAt(i);
            int childMeasuredHeight = child.getMeasuredHeight();
            int childMeasuredWidth = child.getMeasuredWidth();
            LogUtil.d("wisely-----flex---childMeasuredWidth:" + childMeasuredWidth + "----childMeasuredHeight:" + childMeasuredHeight);
            Location location = new Location();
            location.width = childMeasuredWidth;
            location.height = childMeasuredHeight;
            // A row breaks only after it holds at least one child, so a child wider than maxWidth
            // sits alone on its row. lastLeft already includes the gap after the previous child:
            // with maxWidth 300, children 100 wide and gaps of 20, the first two go at 0 and 120
            // and the third, at 240 + 100 = 340, moves to a new row.
            if (lastLeft > 0 && lastLeft + childMeasuredWidth > maxWidth) {
                // The next row begins below the tallest child of the previous one plus the
                // vertical gap.
                lastTop += height + vertical_space;
                location.left = getPaddingLeft();
                location.top = lastTop + getPaddingTop();
                location.right = location.left + childMeasuredWidth;
                location.bottom = location.top + childMeasuredHeight;
                heightList.add(height);
                lastLeft = childMeasuredWidth + horizontal_space;
                height = child.getMeasuredHeight();
            } else {
                location.left = lastLeft + getPaddingLeft();
                location.top = lastTop + getPaddingTop();
                location.right = location.left + childMeasuredWidth;
                location.bottom = location.top + childMeasuredHeight;
                lastLeft += childMeasuredWidth + horizontal_space;
            }
            locations.add(location);
            height = Math.max(height, child.getMeasuredHeight());
        }
        // Total height is the last row's top plus its tallest child plus both paddings; the width
        // is reported as the full spec size.
        int heightMeasure = lastTop + height + getPaddingTop() + getPaddingBottom();
        heightSize = MeasureSpec.makeMeasureSpec(heightMeasure, MeasureSpec.EXACTLY);
        widthSize = MeasureSpec.makeMeasureSpec(maxWidth + getPaddingLeft() + getPaddingRight(), MeasureSpec.EXACTLY);
        Log.d("wisely", "----------------------onMeasure: heightMeasure:" + heightMeasure);
        super.onMeasure(widthSize, heightSize);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t,
                            int r, int b) {
        // Uses locations from the last measure pass; it needs at least as many entries as there
        // are children.
        int childTotal = getChildCount();
        LogUtil.d("wisely-----flex---layout----childCount:" + childTotal);
        for (int i = 0; i < childTotal; i++) {
            Location location = locations.get(i);
            Log.d("wisely", "----------------------onLayout: " + getChildAt(i).getClass().getName());
            int heightHintFlexlayout = this.getMeasuredHeight();
            int widthHintFlexlayout = this.getMeasuredWidth();
            Log.d("wisely", "----------------------onLayout: width:" + widthHintFlexlayout + "---heihgt:" + heightHintFlexlayout);
            getChildAt(i).layout(location.left, location.top, location.right, location.bottom);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int heightHintFlexlayout = this.getMeasuredHeight();
        int widthHintFlexlayout = this.getMeasuredWidth();
        Log.d("wisely", "----------------------onDraw: width:" + widthHintFlexlayout + "---heihgt:" + heightHintFlexlayout);
    }

    public onItemClick getOnItemClick() {
        return onItemClick;
    }

    public void setOnItemClick(onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    private onItemClick onItemClick;

    /**
     * Supplies the item count and a view per position; getView is called for each item on every
     * measure pass.
     */
    public static abstract class Adapter {
        public abstract int getCount();

        public abstract View getView(ViewGroup parent, int position);
    }

    /**
     * Receives the clicked child, its position and the id of this layout.
     */
    public interface onItemClick {
        void itemClick(View view, int position, int id);
    }
}
