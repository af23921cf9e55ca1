package com.peltavik.www.zhcommon.wheel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The province/city/district wheel slots of the address form (activity_build). The form binds the
 * three wheels but fills none of them (the region is picked through tv_addr_city), so the wheel
 * holds no items and draws nothing.
 */
public class WheelView extends View {

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
