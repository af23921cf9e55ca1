/*
 * Draws five stars in a row, choosing each from off, half and on bitmaps by how much of the score
 * Num falls on that star. Num comes from the rbv_starNum attribute or defaults to 1.0, and setNum
 * changes it and asks for a redraw. The view's size is fixed by the off bitmap. onSizeChanged
 * stores the laid-out height so onDraw can centre the stars vertically.
 */
package com.peltavik.www.zhcommon.widget;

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

import com.peltavik.www.zhcommon.R;

public class RatingBarView extends View{
    private Bitmap background , Show;
    private float Num ;
    /**
     * Gap is the left offset of the first star in pixels; ViewHeight is the last height given to
     * onSizeChanged.
     */
    private int Gap,ViewHeight;
    private Bitmap half;
    int minWidth,minHeight;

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
    private void initView(AttributeSet attrs){
        initAttrs(attrs);
        Resources res = getResources();
        // Only the first star is shifted; the following stars touch one another.
        Gap = 1;
        background = BitmapFactory.decodeResource(res, R.mipmap.star_off);
        Show = BitmapFactory.decodeResource(res, R.mipmap.star_on);
        half = BitmapFactory.decodeResource(res, R.mipmap.star_half);
        minHeight = res.getDrawable(R.mipmap.star_on).getIntrinsicHeight();
        minWidth = res.getDrawable(R.mipmap.star_on).getIntrinsicWidth()*5;
    }
    private void initAttrs(AttributeSet attrs){
        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.RatingBarView);
            // If the attribute is missing, Num is 1.0, which is one full star.
            Num = ta.getFloat(R.styleable.RatingBarView_rbv_starNum, 1.0f);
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
        // The measure specs are ignored, so parents cannot shrink or stretch the view. Example: a
        // 40x40 bitmap gives 200 x 60 pixels.
        setMeasuredDimension(background.getWidth()*5, (int)(background.getHeight()*1.5));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint paint =new Paint();
        for (int i = 0; i <5; i++) {
            // Example with a 40-pixel bitmap: stars start at x = 1, 41, 81, 121 and 161.
            int left = Gap+background.getWidth()*i;
            // Example: a height of 60 and a 40-pixel bitmap give top = 10.
            int top = (ViewHeight-background.getHeight()) / 2;
            // full star from 0.8, half star from 0.3
            double j = Num-i;
            Bitmap drawBitmap =background;
            // Example with Num 3.5: stars 0 to 2 get j of 3.5, 2.5 and 1.5 and are on; star 3 gets
            // 0.5 and is half; star 4 gets -0.5 and is off.
            if(j>=0.8){
                drawBitmap = Show;
            }else if(j>=0.3){
                drawBitmap = half;
            }
            canvas.drawBitmap(drawBitmap, left, top, paint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        ViewHeight = h;
        super.onSizeChanged(w, h, oldw, oldh);
    }

    public void setNum(float num) {
        Num = num;
        Log.d("wisely","------------setNum");
        requestLayout();
        // invalidate is what makes onDraw run again with the new Num.
        invalidate();
    }

    public float getNum() {
        return Num;
    }

    /**
     * This bitmap also sets the measured size and the vertical centring; nothing is redrawn until
     * the next layout or invalidate.
     */
    public void setBackground(Bitmap background) {
        this.background = background;
    }

    public void setShow(Bitmap show) {
        Show = show;
    }

    public Bitmap getShow() {
        return Show;
    }
}
