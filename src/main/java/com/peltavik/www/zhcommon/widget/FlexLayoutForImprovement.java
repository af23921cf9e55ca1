/*
 * A flow layout that places children left to right and wraps to a new row when the next child
 * would pass the content width. setAdapter inflates the adapter's views into this group once;
 * onMeasure measures them and records one Location per child in locations, which onLayout then
 * applies by index, so a layout pass relies on the measure pass before it. Without an adapter, or
 * with one reporting no items, the children already added are laid out.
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

public class FlexLayoutForImprovement extends ViewGroup {

    /**
     * Copy of the id given to setId; getId still reads the superclass value.
     */
    private int id;

    /**
     * Box of one child in this layout's coordinates, with padding already included in left and
     * top.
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

    public FlexLayoutForImprovement(Context context) {
        super(context);
    }

    public FlexLayoutForImprovement(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlexLayoutForImprovement(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        parseAttribute(context, attrs);
    }

    private void parseAttribute(Context cxt, AttributeSet attrs) {
    }

    List<Location> locations = new ArrayList<>();
    List<Integer> heightList = new ArrayList<>();
    Adapter adapter;

    public void setAdapter(Adapter adapter) {
        if (this.adapter != adapter) {
            this.adapter = adapter;
        }
        // The adapter must be non-null; all current children are replaced by one view per adapter
        // position, added at that index.
        removeAllViews();
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            View view = adapter.getView(this, i);
            addView(view, i);
        }
        requestLayout();
        invalidate();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec,
                             int heightMeasureSpec) {
        // Adapter count, or the current child count when the adapter is absent or empty.
        int childTotal = MyGetChildCount();
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        LogUtil.d("wisely-----flex---widthMode:" + widthMode + "----heightMode:" + heightMode);
        LogUtil.d("wisely-----flex---widthSize:" + widthSize + "----heightSize:" + heightSize);
        heightList.clear();
        locations.clear();
        int maxWidth = widthSize - getPaddingLeft() - getPaddingRight();
        int lastLeft = 0;
        // lastTop starts at the top padding, so the tops recorded below already include it.
        int lastTop = getPaddingTop();
        int height = 0;
        for (int i = 0; i < childTotal; i++) {
            View child = getChildAt(i);
            if (child != null) {
                if (child.getVisibility() != GONE) {
                    // measureChild subtracts this layout's padding and applies the child's own
                    // layout params; a GONE child keeps its previous measured size and still gets
                    // a Location.
                    measureChild(child, widthMeasureSpec, heightMeasureSpec);
                }
            } else {
                // Reached when the adapter reports more items than there are children; default
                // measuring is used instead.
                super.onMeasure(widthMeasureSpec, heightSize);
                return;
            }
            int childMeasuredHeight = child.getMeasuredHeight();
            int childMeasuredWidth = child.getMeasuredWidth();
            LogUtil.d("wisely-----flex---childMeasuredWidth:" + childMeasuredWidth + "----childMeasuredHeight:" + childMeasuredHeight);
            Location location = new Location();
            location.width = childMeasuredWidth;
            location.height = childMeasuredHeight;
            // A child moves to a new row whenever lastLeft plus its width exceeds maxWidth;
            // lastLeft includes the gap after the previous child, so with maxWidth 300, children
            // 100 wide and gaps of 20, the third child at 240 + 100 = 340 wraps.
            if (lastLeft + childMeasuredWidth > maxWidth) {
                // The new row starts below the previous row's tallest child plus vertical_space.
                lastTop += height + vertical_space;
                location.left = getPaddingLeft();
                location.top = lastTop;
                location.right = location.left + childMeasuredWidth;
                location.bottom = location.top + childMeasuredHeight;
                heightList.add(height);
                lastLeft = childMeasuredWidth + horizontal_space;
                height = child.getMeasuredHeight();
            } else {
                location.left = lastLeft + getPaddingLeft();
                location.top = lastTop;
                location.right = location.left + childMeasuredWidth;
                location.bottom = location.top + childMeasuredHeight;
                lastLeft += childMeasuredWidth + horizontal_space;
            }
            locations.add(location);
            height = Math.max(height, child.getMeasuredHeight());
        }
        // Height is the top of the last row plus its tallest child and the bottom padding. For example, rows of 40 and 30
        // give 60 + 30 = 90.
        int heightMeasure = lastTop + height + getPaddingBottom();
        heightSize = MeasureSpec.makeMeasureSpec(heightMeasure, MeasureSpec.EXACTLY);
        widthSize = MeasureSpec.makeMeasureSpec(maxWidth + getPaddingLeft() + getPaddingRight(), MeasureSpec.EXACTLY);
        Log.d("wisely", "----------------------onMeasure: heightMeasure:" + heightMeasure);
        super.onMeasure(widthSize, heightSize);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t,
                            int r, int b) {
        int childTotal = getChildCount();
        LogUtil.d("wisely-----flex---layout----childCount:" + childTotal);
        for (int i = 0; i < childTotal; i++) {
            // Index i must exist in locations, which the preceding measure filled with one entry
            // per measured child.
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
        // Each child is drawn directly onto this canvas; with an adapter, the view freshly
        // returned by adapter.getView for each position is drawn instead of the attached child.
        int childTotal = MyGetChildCount();
        for (int i = 0; i < childTotal; i++) {
            if (adapter == null) {
                View childView = getChildAt(i);
                childView.draw(canvas);
            } else {
                View childView = adapter.getView(this, i);
                childView.draw(canvas);
            }
        }
        Log.d("wisely", "----------------------onDraw: width:" + widthHintFlexlayout + "---heihgt:" + heightHintFlexlayout);
    }


    @Override
    public int getId() {
        return super.getId();
    }


    @Override
    public void setId(int id) {
        this.id = id;
        super.setId(id);
    }


    /**
     * Returns the adapter's item count when positive, otherwise the number of attached children,
     * which is 0 when there are none.
     */
    private int MyGetChildCount() {
        int childTotal = 0;
        if (adapter != null) {
            childTotal = adapter.getCount();
        }
        if (childTotal == 0) {
            if (getChildCount() == 0) {
                return childTotal;
            } else {
                childTotal = getChildCount();
            }
        }
        return childTotal;
    }


    /**
     * Supplies the item count and one view per position; setAdapter and onDraw both call getView.
     */
    public static abstract class Adapter {
        public abstract int getCount();

        public abstract View getView(ViewGroup parent, int position);
    }


    public interface onItemClick {
        void itemClick(View view, int position, int id);
    }

}
