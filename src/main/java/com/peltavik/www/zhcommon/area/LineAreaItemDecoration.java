/*
 * Draws a divider of fixed pixel height under each row of a RecyclerView. getItemOffsets reserves
 * that height below every item, and onDraw paints a rectangle into each reserved gap. The
 * rectangle spans the list's width minus its left and right padding, in one colour fixed at
 * construction.
 */
package com.peltavik.www.zhcommon.area;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.utils.UIUtils;

/**
 * 列表分割线：每一项下方画一条细线，高度以dp给出
 */
public class LineAreaItemDecoration extends RecyclerView.ItemDecoration {

    private int lineHeight;
    private Paint paint;

    public LineAreaItemDecoration(Context context, float heightDp) {
        // dip2px rounds, so 0.5dp is at least 1px on every screen density.
        lineHeight = UIUtils.dip2px(context, heightDp);
        paint = new Paint();
        paint.setColor(ContextCompat.getColor(context, R.color.color_e5e5e5));
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Reserves lineHeight pixels below every item, the last one included, so the gap onDraw
        // fills always exists.
        outRect.set(0, 0, 0, lineHeight);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The line follows the row's bottom margin and current translation, so it moves with
            // animated rows; for example, bottom 200, margin 0 and translationY 10.4 give a top of
            // 210.
            int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
            c.drawRect(left, top, right, top + lineHeight, paint);
        }
    }
}
