// Stand-in for the Baidu Map SDK's MapView (not served): a plain surface (no tiles) with logo, scale and zoom controls; taps reach markers or the map, drags move the camera of its BaiduMap.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

public class MapView extends FrameLayout {
    private final BaiduMap baiduMap = new BaiduMap(this);
    private TextView scaleView;
    private LinearLayout zoomControls;
    private float downX;
    private float downY;

    public MapView(Context context) {
        super(context);
        init();
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        float density = getResources().getDisplayMetrics().density;
        int pad = (int) (8 * density);
        // Child order is the SDK's: surface first, logo second (the app removes index 1 to hide it).
        View surface = new View(getContext());
        surface.setBackgroundColor(Color.rgb(0xF2, 0xEF, 0xE9));
        addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        TextView logo = new TextView(getContext());
        logo.setText("Baidu 地图");
        logo.setTextColor(Color.GRAY);
        LayoutParams logoParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START);
        logoParams.setMargins(pad, pad, pad, pad);
        addView(logo, logoParams);

        scaleView = new TextView(getContext());
        scaleView.setTextColor(Color.DKGRAY);
        LayoutParams scaleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START);
        scaleParams.setMargins(pad, pad, pad, (int) (32 * density));
        addView(scaleView, scaleParams);

        zoomControls = new LinearLayout(getContext());
        zoomControls.setOrientation(LinearLayout.VERTICAL);
        zoomControls.addView(zoomButton("+", 1));
        zoomControls.addView(zoomButton("-", -1));
        LayoutParams zoomParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END);
        zoomParams.setMargins(pad, pad, pad, pad);
        addView(zoomControls, zoomParams);
        onMapStatusChanged();
    }

    private TextView zoomButton(String text, final int delta) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setTextSize(20);
        button.setGravity(Gravity.CENTER);
        button.setBackgroundColor(Color.WHITE);
        int size = (int) (36 * getResources().getDisplayMetrics().density);
        button.setLayoutParams(new LinearLayout.LayoutParams(size, size));
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                baiduMap.zoomBy(delta);
            }
        });
        return button;
    }

    public final BaiduMap getMap() {
        return baiduMap;
    }

    /** The SDK's lifecycle calls: the plain surface holds nothing to pause or release. */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void showScaleControl(boolean show) {
        scaleView.setVisibility(show ? VISIBLE : GONE);
    }

    public void showZoomControls(boolean show) {
        zoomControls.setVisibility(show ? VISIBLE : GONE);
    }

    /** Shows how many metres 100 px cover at the current zoom and latitude. */
    void onMapStatusChanged() {
        double metresPerPixel = 40075016.686 * Math.cos(Math.toRadians(baiduMap.getTarget().latitude))
                / Projection.worldSize(baiduMap.getZoom());
        double metres = metresPerPixel * 100;
        scaleView.setText(metres >= 1000
                ? String.format(Locale.US, "%.1f 公里", metres / 1000)
                : String.format(Locale.US, "%d 米", Math.round(metres)));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (getWidth() > 0 && getHeight() > 0) {
            baiduMap.onLaidOut();
        }
    }

    /**
     * Only the down and up points count, so a drag moves the map once when the finger lifts and
     * there is no pinch, double-tap or rotate gesture, unlike the SDK's map, which follows the
     * finger and zooms on a pinch.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - downX;
                float dy = event.getY() - downY;
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (Math.abs(dx) <= slop && Math.abs(dy) <= slop) {
                    baiduMap.onTap(event.getX(), event.getY());
                } else {
                    baiduMap.onDrag(dx, dy);
                }
                return true;
            default:
                return true;
        }
    }
}
