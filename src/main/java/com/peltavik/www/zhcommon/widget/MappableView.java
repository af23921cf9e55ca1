/*
 * Shows a key/value row: a key label, a value label and a shop-name label inflated from one layout
 * into this frame. Construction inflates the layout, then initView reads the MappableView styled
 * attributes once. It uses them to set padding, background, colors, the key's minimum width, texts
 * and side drawables, and to place the value either at the right edge or just after the key. After
 * that, the public setters change texts, drawables and value gravity through the same three
 * TextView fields, which initView assigns first. Every drawable passes through setDrawableBounds
 * before it is attached.
 */
package com.peltavik.www.zhcommon.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.peltavik.www.zhcommon.R;

public class MappableView extends FrameLayout {

    private int defaultHeight = 45;
    /**
     * The minimum key width and the four paddings start as dp values and are overwritten with
     * pixel values in initView, so they hold pixels only after construction.
     */
    private int minWidth = 90;
    private float paddingTop = 15;
    private float paddingBottom = 15;
    private float paddingLeft = 10;
    private float paddingRight = 10;
    TextView keyView;
    TextView valueView;
    TextView tvShopName;
    boolean space_between;

    public MappableView(@NonNull Context context) {
        this(context, null);
    }

    public MappableView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MappableView(@NonNull Context context,
                        @Nullable AttributeSet attrs,
                        int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        // With a non-null root, inflate attaches the layout to this view and returns the root, so
        // mappableView is this FrameLayout and later padding and background apply to the whole
        // widget.
        View mappableView = inflater.inflate(R.layout.widget_mappable, this);
        initView(context, mappableView, attrs);
    }

    private void initView(Context context, View mappableView, AttributeSet attrs) {
        keyView = (TextView) mappableView.findViewById(R.id.tv_key);
        valueView = (TextView) mappableView.findViewById(R.id.tv_value);
        tvShopName = (TextView) mappableView.findViewById(R.id.tvShopName);
        float scale = context.getResources().getDisplayMetrics().density;
        // Converts dp to pixels with rounding to nearest: at density 2, 90 becomes 180.5 and the
        // int cast gives 180.
        this.minWidth = (int) ((minWidth * scale) + 0.5);
        // The paddings stay float after the same conversion, e.g. 10 at density 2 gives 20.5; the
        // fraction is dropped only when setPadding casts to int.
        this.paddingLeft = (float) ((paddingLeft * scale) + 0.5);
        this.paddingTop = (float) ((paddingTop * scale) + 0.5);
        this.paddingRight = (float) ((paddingRight * scale) + 0.5);
        this.paddingBottom = (float) ((paddingBottom * scale) + 0.5);

        // A null attrs yields the defaults given here.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MappableView);

        // 两端对齐, 默认关闭
        space_between = typedArray.getBoolean(R.styleable.MappableView_mv_spaceBetween, false);

        //适配间隔对齐方式中间值呈现方式
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)
                valueView.getLayoutParams();
        // With space-between on, the value is pinned to the parent's right edge; otherwise it is
        // placed directly after the key. setLayoutParams below applies the changed rule.
        if (space_between) {
            //value 局右对齐
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        } else {
            layoutParams.addRule(RelativeLayout.RIGHT_OF, R.id.tv_key);
        }
        valueView.setLayoutParams(layoutParams);

        // Each padding attribute, if set, replaces the converted default; getDimension already
        // returns pixels.
        paddingLeft = typedArray.getDimension(R.styleable.MappableView_mv_paddingLeft, paddingLeft);
        paddingTop = typedArray.getDimension(R.styleable.MappableView_mv_paddingTop, paddingTop);
        paddingRight = typedArray.getDimension(R.styleable.MappableView_mv_paddingRight, paddingRight);
        paddingBottom = typedArray.getDimension(R.styleable.MappableView_mv_paddingBottom, paddingBottom);
        mappableView.setPadding((int) paddingLeft, (int) paddingTop, (int) paddingRight, (int) paddingBottom);
        // The default 0 is a fully transparent color, so no background shows unless the attribute
        // is set.
        mappableView.setBackgroundColor(typedArray.getColor(R.styleable.MappableView_mv_mappableBackground, 0));

        // Key and value get separate fallback colors when their attributes are absent.
        int keyTextColor = typedArray.getColor(R.styleable.MappableView_mv_keyTextColor, Color.parseColor("#999999"));
        int valueTextColor = typedArray.getColor(R.styleable.MappableView_mv_valueTextColor, Color.parseColor("#333333"));
        // The key width attribute sets only a minimum; without it the key is at least the
        // converted minWidth, e.g. 180 px at density 2.
        int keyMinWidth = (int) typedArray.getDimension(R.styleable.MappableView_mv_keyWidth, minWidth);

        String key_text = typedArray.getString(R.styleable.MappableView_mv_keyText);
        String value_text = typedArray.getString(R.styleable.MappableView_mv_valueText);

        Drawable keyLeft = typedArray.getDrawable(R.styleable.MappableView_mv_drawableKeyLeft);
        Drawable keyRight = typedArray.getDrawable(R.styleable.MappableView_mv_drawableKeyRight);
        Drawable valueLeft = typedArray.getDrawable(R.styleable.MappableView_mv_drawableValueLeft);
        Drawable valueRight = typedArray.getDrawable(R.styleable.MappableView_mv_drawableValueRight);
        // Bounds must be set before setCompoundDrawables below, which draws each drawable at its
        // bounds rather than its intrinsic size.
        setDrawableBounds(keyLeft, keyRight, valueLeft, valueRight);

        keyView.setTextColor(keyTextColor);
        keyView.setMinWidth(keyMinWidth);
        keyView.setText(key_text);
        keyView.setCompoundDrawables(keyLeft, null, keyRight, null);

        valueView.setTextColor(valueTextColor);
        valueView.setText(value_text);
        valueView.setCompoundDrawables(valueLeft, null, valueRight, null);
        // Recycling comes only after every attribute read; the array must not be used afterwards.
        typedArray.recycle();
    }

    /**
     * Gives each non-null drawable bounds equal to its intrinsic size, and skips nulls so callers
     * can leave sides empty.
     */
    private void setDrawableBounds(Drawable... drawables) {
        for (Drawable drawable:drawables){
            if (drawable != null) {
                drawable.setBounds(0, 0,
                        drawable.getIntrinsicWidth(),
                        drawable.getIntrinsicHeight());
            }
        }
    }


    public void setKeyText(CharSequence text) {
        keyView.setText(text);
    }

    public void setValueText(CharSequence text) {
        valueView.setText(text);
    }

    /**
     * Replaces the value's layout params with fresh full-width, wrap-height ones, which drops the
     * alignment rule added in initView, so gravity alone then positions the text within the row.
     */
    public void setValueText(CharSequence text, int gravity) {
        valueView.setText(text);
        valueView.setGravity(gravity);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        valueView.setLayoutParams(layoutParams);
    }

    public void setKeyAndValueText(CharSequence key, CharSequence value) {
        keyView.setText(key);
        valueView.setText(value);
    }

    public void setKeyDrawables(Drawable left, Drawable top, Drawable right,
                                Drawable bottom) {
        setDrawableBounds(left, top, right, bottom);
        keyView.setCompoundDrawables(left, top, right, bottom);
    }

    /**
     * Each id above zero is loaded as a drawable; zero or a negative id leaves that side empty.
     */
    public void setKeyDrawables(int left, int top, int right, int bottom) {
        Drawable mLeft = null, mTop = null, mRight = null, mBottom = null;
        if (left > 0) {
            mLeft = getResources().getDrawable(left);
        }
        if (top > 0) {
            mTop = getResources().getDrawable(top);
        }
        if (right > 0) {
            mRight = getResources().getDrawable(right);
        }
        if (bottom > 0) {
            mBottom = getResources().getDrawable(bottom);
        }
        setDrawableBounds(mLeft, mTop, mRight, mBottom);
        keyView.setCompoundDrawables(mLeft, mTop, mRight, mBottom);
    }

    public void setValueDrawables(Drawable left, Drawable top, Drawable right,
                                  Drawable bottom) {
        setDrawableBounds(left, top, right, bottom);
        valueView.setCompoundDrawables(left, top, right, bottom);
    }

    /**
     * Works like the key variant, including the id-above-zero check, but applies the drawables to
     * the value label.
     */
    public void setValueDrawables(int left, int top, int right, int bottom) {
        Drawable mLeft = null, mTop = null, mRight = null, mBottom = null;
        if (left > 0) {
            mLeft = getResources().getDrawable(left);
        }
        if (top > 0) {
            mTop = getResources().getDrawable(top);
        }
        if (right > 0) {
            mRight = getResources().getDrawable(right);
        }
        if (bottom > 0) {
            mBottom = getResources().getDrawable(bottom);
        }
        setDrawableBounds(mLeft, mTop, mRight, mBottom);
        valueView.setCompoundDrawables(mLeft, mTop, mRight, mBottom);
    }

    /**
     * 设置商家名称
     */
    public void setShopName(String shopName) {
        // Writes to the third label found in initView; the key and value labels are unaffected.
        tvShopName.setText(shopName);
    }
}
