package com.peltavik.www.zhcommon.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * A vertical dashed line down the middle of the view, used as the connector between the spots of
 * a route day. Dashes and gaps are 3dp each, the line is 1dp wide.
 */
public class VertiDashView extends View {
    private Paint paint;
    private final Path path = new Path();

    public VertiDashView(Context context) {
        super(context);
        init();
    }

    public VertiDashView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VertiDashView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        float density = getResources().getDisplayMetrics().density;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#cccccc"));
        paint.setStrokeWidth(density);
        paint.setPathEffect(new DashPathEffect(new float[]{3 * density, 3 * density}, 0));
        // Dash effects on a path need a software layer on hardware-accelerated windows.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float x = getWidth() / 2f;
        path.reset();
        path.moveTo(x, 0);
        path.lineTo(x, getHeight());
        canvas.drawPath(path, paint);
    }
}
