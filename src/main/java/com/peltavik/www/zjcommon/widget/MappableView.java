/*
 * A row widget that shows a key label and a value label, set up from XML attributes and changeable
 * in code. The constructor inflates the row layout into this FrameLayout, then initView reads the
 * styled attributes once. Padding defaults are turned from dp into pixels and replaced by any
 * attribute values, and colours, texts, the key's minimum width and side drawables are applied to
 * the two labels. The public setters later change text, gravity and compound drawables, and every
 * drawable first passes through setDrawableBounds so it has a size before it is attached.
 */
package com.peltavik.www.zjcommon.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.peltavik.www.zjcommon.R;

/***
 * 通用键值对控件封装,名称由 xml attr 配置
 */
public class MappableView extends FrameLayout {

    TextView keyView, valueView, tvShopName;
    boolean space_between;
    private int defaultHeight = 45;
    private int minWidth = 90;
    private float paddingTop = 15;
    private float paddingBottom = 15;
    private float paddingLeft = 10;
    private float paddingRight = 10;

    public MappableView(@NonNull Context context) {
        this(context, null);
    }

    public MappableView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MappableView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as root attaches the layout and returns this view itself, so
        // initView's rootView, padding and background all apply to the widget, not to a child.
        View linearLayout = LayoutInflater.from(context).inflate(R.layout.widget_mappable, this);
        initView(context, linearLayout, attrs);
    }

    private void initView(Context context, View rootView, AttributeSet attrs) {
        keyView = (TextView) rootView.findViewById(R.id.tv_key);
        valueView = (TextView) rootView.findViewById(R.id.tv_value);
        tvShopName = (TextView) rootView.findViewById(R.id.tvShopName);

        // Defaults are dp values turned into pixels with +0.5 rounding: at density 2.0, minWidth
        // 90 becomes (int)180.5 = 180, and padding 15 becomes 30.5, which setPadding later
        // truncates to 30.
        final float density = context.getResources().getDisplayMetrics().density;
        minWidth = (int) (minWidth * density + 0.5);
        paddingLeft = (float) (paddingLeft * density + 0.5);
        paddingTop = (float) (paddingTop * density + 0.5);
        paddingRight = (float) (paddingRight * density + 0.5);
        paddingBottom = (float) (paddingBottom * density + 0.5);

        // Attributes are read by their index in the MappableView styleable array, so the indices
        // must follow the order of that declaration; the array is recycled only after the last
        // read.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MappableView);

        space_between = ta.getBoolean(13, false); // value 靠右
        // The value label's params are cast to RelativeLayout params, so tv_value must stay inside
        // a RelativeLayout; the rule chosen here either pins it to the right edge or places it
        // right after the key.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) valueView.getLayoutParams();
        if (space_between) {
            // value 靠右
            lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        } else {
            // value 在 key 之后
            lp.addRule(RelativeLayout.RIGHT_OF, R.id.tv_key);
        }
        valueView.setLayoutParams(lp);

        // Attribute dimensions are already in pixels and replace the converted defaults only when
        // the attribute is present.
        paddingLeft = ta.getDimension(10, paddingLeft);
        paddingTop = ta.getDimension(12, paddingTop);
        paddingRight = ta.getDimension(11, paddingRight);
        paddingBottom = ta.getDimension(9, paddingBottom);
        rootView.setPadding((int) paddingLeft, (int) paddingTop, (int) paddingRight, (int) paddingBottom);

        // Without the attribute the colour is 0, a fully transparent background.
        int bgColor = ta.getColor(8, 0);
        rootView.setBackgroundColor(bgColor);

        // key字段
        int keyColor = ta.getColor(5, Color.parseColor("#999999"));
        int valueColor = ta.getColor(15, Color.parseColor("#333333"));
        // The key's minimum width falls back to the converted minWidth so that values line up
        // across rows.
        int keyMinWidth = (int) ta.getDimension(6, minWidth);
        String keyText = ta.getString(4);
        String valueText = ta.getString(14);
        Drawable keyLeftDrawable = ta.getDrawable(0);
        Drawable keyRightDrawable = ta.getDrawable(1);
        Drawable valueLeftDrawable = ta.getDrawable(2);
        Drawable valueRightDrawalbe = ta.getDrawable(3);
        setDrawableBounds(keyLeftDrawable, keyRightDrawable, valueLeftDrawable, valueRightDrawalbe);

        keyView.setTextColor(keyColor);
        keyView.setMinWidth(keyMinWidth);
        keyView.setText(keyText);
        keyView.setCompoundDrawables(keyLeftDrawable, null, keyRightDrawable, null);

        valueView.setTextColor(valueColor);
        valueView.setText(valueText);
        valueView.setCompoundDrawables(valueLeftDrawable, null, valueRightDrawalbe, null);

        ta.recycle();
    }

    /**
     * setCompoundDrawables draws each drawable within its existing bounds, so each non-null one
     * gets its intrinsic size here; null entries, meaning no drawable on that side, are skipped.
     */
    private void setDrawableBounds(Drawable... drawables) {
        for (Drawable drawable : drawables) {
            if (drawable != null) {
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            }
        }
    }

    public void setKeyText(CharSequence cs) {
        keyView.setText(cs);
    }

    public void setValueText(CharSequence cs) {
        valueView.setText(cs);
    }

    /**
     * The new params carry no RelativeLayout rules, which drops the right-align or right-of
     * placement set in initView; the value then spans the full row width, and the given gravity
     * decides where its text sits.
     */
    public void setValueText(CharSequence cs, int gravity) {
        valueView.setText(cs);
        valueView.setGravity(gravity);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        valueView.setLayoutParams(params);
    }

    public void setKeyAndValueText(CharSequence key, CharSequence value) {
        keyView.setText(key);
        valueView.setText(value);
    }

    public void setKeyDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        setDrawableBounds(left, top, right, bottom);
        keyView.setCompoundDrawables(left, top, right, bottom);
    }

    /**
     * Resource ids of 0 or below mean no drawable on that side; the others are loaded and sized
     * before they are attached to the key label.
     */
    public void setKeyDrawables(int left, int top, int right, int bottom) {
        Drawable drawableLeft = null, drawableTop = null, drawableRight = null, drawableBottom = null;
        if (left > 0)
            drawableLeft = getResources().getDrawable(left);

        if (top > 0)
            drawableTop = getResources().getDrawable(top);

        if (right > 0)
            drawableRight = getResources().getDrawable(right);

        if (bottom > 0)
            drawableBottom = getResources().getDrawable(bottom);

        setDrawableBounds(drawableLeft, drawableTop, drawableRight, drawableBottom);
        keyView.setCompoundDrawables(drawableLeft, drawableTop, drawableRight, drawableBottom);
    }

    public void setValueDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        setDrawableBounds(left, top, right, bottom);
        valueView.setCompoundDrawables(left, top, right, bottom);
    }

    /**
     * Same id rule as setKeyDrawables, applied to the value label.
     */
    public void setValueDrawables(int left, int top, int right, int bottom) {
        Drawable drawableLeft = null, drawableTop = null, drawableRight = null, drawableBottom = null;
        if (left > 0)
            drawableLeft = getResources().getDrawable(left);

        if (top > 0)
            drawableTop = getResources().getDrawable(top);

        if (right > 0)
            drawableRight = getResources().getDrawable(right);

        if (bottom > 0)
            drawableBottom = getResources().getDrawable(bottom);

        setDrawableBounds(drawableLeft, drawableTop, drawableRight, drawableBottom);
        valueView.setCompoundDrawables(drawableLeft, drawableTop, drawableRight, drawableBottom);
    }

    public void setShopName(String text) {
        tvShopName.setText(text);
    }
}
