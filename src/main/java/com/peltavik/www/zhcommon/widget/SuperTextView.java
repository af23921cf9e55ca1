package com.peltavik.www.zhcommon.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView that draws its own background: a solid fill, an optional bitmap filling the view, and
 * an optional stroke, all inside a rounded rectangle whose corners are rounded one by one (a corner
 * is rounded only when enabled). With nothing set it draws like a plain TextView.
 */
public class SuperTextView extends TextView {
    private int solid;
    private int strokeColor;
    private float strokeWidth;
    private float corner;
    private boolean leftTopCornerEnable;
    private boolean rightTopCornerEnable;
    private boolean leftBottomCornerEnable;
    private boolean rightBottomCornerEnable;
    private Bitmap drawable;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF rect = new RectF();

    public SuperTextView(Context context) {
        super(context);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Background fill colour; 0 (transparent) draws no fill.
     */
    public void setSolid(int solid) {
        this.solid = solid;
        invalidate();
    }

    /**
     * Border colour; the border is drawn only with a width above 0 (see setStrokeWidth).
     */
    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        invalidate();
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        invalidate();
    }

    /**
     * Radius in px of every enabled corner.
     */
    public void setCorner(float corner) {
        this.corner = corner;
        invalidate();
    }

    public void setLeftTopCornerEnable(boolean leftTopCornerEnable) {
        this.leftTopCornerEnable = leftTopCornerEnable;
        invalidate();
    }

    public void setRightTopCornerEnable(boolean rightTopCornerEnable) {
        this.rightTopCornerEnable = rightTopCornerEnable;
        invalidate();
    }

    public void setLeftBottomCornerEnable(boolean leftBottomCornerEnable) {
        this.leftBottomCornerEnable = leftBottomCornerEnable;
        invalidate();
    }

    public void setRightBottomCornerEnable(boolean rightBottomCornerEnable) {
        this.rightBottomCornerEnable = rightBottomCornerEnable;
        invalidate();
    }

    /**
     * A bitmap stretched over the whole view, under the text and inside the rounded corners.
     */
    public void setDrawable(Bitmap drawable) {
        this.drawable = drawable;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = strokeWidth / 2f;
        rect.set(half, half, getWidth() - half, getHeight() - half);
        float lt = leftTopCornerEnable ? corner : 0;
        float rt = rightTopCornerEnable ? corner : 0;
        float rb = rightBottomCornerEnable ? corner : 0;
        float lb = leftBottomCornerEnable ? corner : 0;
        path.reset();
        path.addRoundRect(rect, new float[]{lt, lt, rt, rt, rb, rb, lb, lb}, Path.Direction.CW);

        if (solid != 0) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(solid);
            canvas.drawPath(path, paint);
        }
        if (drawable != null) {
            canvas.save();
            canvas.clipPath(path);
            canvas.drawBitmap(drawable, null, new Rect(0, 0, getWidth(), getHeight()), null);
            canvas.restore();
        }
        if (strokeWidth > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(strokeColor);
            canvas.drawPath(path, paint);
        }
        super.onDraw(canvas);
    }
}
