/*
 * Draws a line after each visible RecyclerView child, below it for a vertical list or to its right
 * for a horizontal one, and reserves the same thickness as an item offset so the line has room.
 * The constructor chosen picks the drawing source: the theme's listDivider drawable, a given
 * drawable, a colored Paint, or a transparent Paint. drawVertical and drawHorizontal paint with
 * whichever of mDivider and mPaint is non-null, so both draw when both are set.
 */
package com.peltavik.www.zhcommon.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.peltavik.www.zhcommon.CoreApp;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.utils.LogUtil;
import com.peltavik.www.zhcommon.utils.UIUtils;

/**
 * 类用途：分割线
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Read through obtainStyledAttributes so the default divider follows the app theme.
     */
    private static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };
    public static final int HORIZONTAL_LIST = LinearLayoutManager.HORIZONTAL;
    public static final int VERTICAL_LIST = LinearLayoutManager.VERTICAL;
    private int mOrientation;
    private Drawable mDivider;
    /**
     * Thickness in pixels, used both as the drawn size and as the offset returned from
     * getItemOffsets.
     */
    private int mDividerHeight = 2;//分割线高度
    private Paint mPaint;

    public DividerItemDecoration(Context context, int orientation) {
        TypedArray a = context.obtainStyledAttributes(ATTRS);
        mDivider = a.getDrawable(0);
        a.recycle();
        setOrientation(orientation);
    }

    public DividerItemDecoration(Context context, int orientation, int drawableId) {
        this(context, orientation);
        mDivider = ContextCompat.getDrawable(context, drawableId);
        // Thickness comes from the drawable's intrinsic height; a drawable without one reports -1.
        mDividerHeight = mDivider.getIntrinsicHeight();
    }

    public DividerItemDecoration(Context context, int orientation, int dividerHeight, int mColorId) {
        // The theme drawable loaded by the delegated constructor stays in mDivider, so the colored
        // rect is drawn together with it.
        this(context, orientation);
        this.mDividerHeight = dividerHeight;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(context.getResources().getColor(mColorId));
        mPaint.setStyle(Paint.Style.FILL);
    }

    public DividerItemDecoration(Context context, int orientation, int dividerHeight, boolean transparent) {
        this(context, orientation);
        this.mDividerHeight = dividerHeight;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        if (transparent) {
            // Clearing the theme drawable leaves only the transparent Paint, so the gap is
            // reserved but nothing visible is drawn.
            mDivider = null;
            mPaint.setColor(context.getResources().getColor(R.color.transparent));
        } else {
            mPaint.setColor(context.getResources().getColor(R.color.color666666));
        }
        mPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Only the two LinearLayoutManager constants are accepted; anything else throws
     * IllegalArgumentException.
     */
    public void setOrientation(int orientation) {
        if (orientation != HORIZONTAL_LIST && orientation != VERTICAL_LIST) {
            throw new IllegalArgumentException("invalid orientation");
        }
        mOrientation = orientation;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent) {
        LogUtil.d("onDraw()");
        if (mOrientation == VERTICAL_LIST) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    /**
     * The default implementation forwards to the two-argument onDraw above, which is how
     * drawVertical or drawHorizontal actually runs.
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }

    public void drawVertical(Canvas c, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent
                .getPaddingRight();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);

            new RecyclerView(parent.getContext());
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();
            // Each line starts just past the child's bottom margin; for a child bottom of 100, a
            // bottomMargin of 4 and a thickness of 2, it spans 104 to 106.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + mDividerHeight;
            if (mDivider != null) {
                // Vertical lines are inset 15dp from the left padding edge and run to the right
                // padding edge.
                mDivider.setBounds(left + UIUtils.dip2px(CoreApp.getAppContext(), 15), top, right, bottom);
                mDivider.draw(c);
            }
            if (mPaint != null) {
                c.drawRect(left + UIUtils.dip2px(CoreApp.getAppContext(), 15),
                        top, right, bottom,
                        mPaint);
            }
        }
    }

    public void drawHorizontal(Canvas c, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent
                .getPaddingBottom();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();
            // Horizontal lines are not inset and span the parent's height between its top and
            // bottom padding.
            final int left = child.getRight() + params.rightMargin;
            final int right = left + mDividerHeight;
            if (mDivider != null) {
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(c);
            }
            if (mPaint != null) {
                c.drawRect(left, top, right, bottom,
                        mPaint);
            }
        }
    }

    /**
     * Called through the default four-argument getItemOffsets; every item, the last included, gets
     * the space, on the same side the line is painted.
     */
    @Override
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
        if (mOrientation == VERTICAL_LIST) {
            outRect.set(0, 0, 0, mDividerHeight);
        } else {
            outRect.set(0, 0, mDividerHeight, 0);
        }
    }
}
