/*
 * Draws a row of five stars, each full, half or empty according to a float score. The score comes
 * from the first styled attribute (default 1) or from setNum. The star bitmaps are decoded from
 * resources at construction. onMeasure sizes any wrap-content dimension to five empty-star widths
 * or one star height. onSizeChanged records the view height, which onDraw then uses to center the
 * stars vertically.
 */
package com.peltavik.www.zjcommon.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.peltavik.www.zjcommon.R;

public class RatingBarView extends View {

    private Bitmap Show;
    private Bitmap background;
    private Bitmap half;//一半
    private int Gap;
    private int ViewHeight;
    private float Num;
    int minWidth;
    int minHeight;

    public RatingBarView(Context context) {
        super(context);
        initView(null);
    }

    public RatingBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public RatingBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    /**
     * Attributes are read first so that Num is set before any draw. Gap is a fixed left offset of
     * one pixel.
     */
    private void initView(AttributeSet attrs) {
        initAttrs(attrs);
        Resources res = getResources();
        this.Gap = 1;
        background = BitmapFactory.decodeResource(res, R.mipmap.star_off);
        Show = BitmapFactory.decodeResource(res, R.mipmap.star_on);
        half = BitmapFactory.decodeResource(res, R.mipmap.star_half);
        minHeight = res.getDrawable(R.mipmap.star_on).getIntrinsicHeight();
        minWidth = res.getDrawable(R.mipmap.star_on).getIntrinsicWidth() * 5;
    }

    /**
     * 初始化自定义属性
     *
     * @param attrs
     */
    private void initAttrs(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.RatingBarView);
            // Reads index 0 of the RatingBarView styleable and falls back to 1 when that attribute
            // is not set.
            Num = ta.getFloat(0, 1f);
            ta.recycle();
        } else {
            Num = 1.0f;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int mWidth;
        int mHeight;
        mWidth = background.getWidth() * 5;
        mHeight = background.getHeight();
        // Only wrap-content dimensions are replaced with bitmap sizes. When neither dimension is
        // wrap-content, the size from super.onMeasure stands. For example, a 40 px wide empty star
        // gives a measured width of 200 px.
        if (getLayoutParams().width == ViewGroup.LayoutParams.WRAP_CONTENT && getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            setMeasuredDimension(mWidth, mHeight);
        } else if (getLayoutParams().width == ViewGroup.LayoutParams.WRAP_CONTENT) {
            setMeasuredDimension(mWidth, heightSize);
        } else if (getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            setMeasuredDimension(widthSize, mHeight);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Bitmap temp;
        Paint mPaint = new Paint();
        for (int i = 0; i < 5; i++) {
            temp = background;
            // Stars are laid edge to edge, and Gap shifts the whole row right by one pixel rather
            // than spacing the stars apart.
            int left = background.getWidth() * i + Gap;
            // Centers each star in the height saved by onSizeChanged. If the view is shorter than
            // a star, top becomes negative and the star is clipped.
            int top = (ViewHeight - background.getHeight()) / 2;

            // 按当前星的剩余分值选择全星、半星或空星
            float diff = Num - i;
            // Example for Num 3.5: stars 0 to 2 have diff of at least 1 and are full, star 3 has
            // 0.5 and is half, and star 4 has -0.5 and stays empty. A remainder below 0.3 also
            // leaves a star empty.
            if (diff >= 0.8) {
                temp = Show;
            } else if (diff >= 0.3) {
                temp = half;
            }
            canvas.drawBitmap(temp, left, top, mPaint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Saved for onDraw, which centers the stars within this height.
        ViewHeight = h;
        super.onSizeChanged(w, h, oldw, oldh);
    }

    public float getNum() {
        return Num;
    }

    public void setNum(float num) {
        Num = num;
        Log.d("wisely", "------------setNum");
        // Requests a remeasure and a redraw so the new score is painted.
        requestLayout();
        invalidate();
    }

    /**
     * Replaces the empty-star bitmap, which also sets the measured size and the horizontal step in
     * onDraw. No redraw is requested here.
     */
    public void setBackground(Bitmap background) {
        this.background = background;
    }

    public void setShow(Bitmap show) {
        this.Show = show;
    }

    public Bitmap getShow() {
        return Show;
    }
}
