/*
 * A frame layout that fills three child containers, found by the ids fl_left, fl_middle and
 * fl_right. Each container gets a layout named by one styled attribute. Each attribute is
 * optional, and when one is missing its container is left untouched.
 */
package com.peltavik.www.zjcommon.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.peltavik.www.zjcommon.R;

public class ThreeSectionLayout extends FrameLayout {

    public ThreeSectionLayout(@NonNull Context context) {
        this(context, null);
    }

    public ThreeSectionLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ThreeSectionLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ThreeSectionLayout);
        // -1 marks an attribute that is not set, and inflate checks for it before doing anything.
        int leftLayoutId = ta.getResourceId(0, -1);
        int middleLayoutId = ta.getResourceId(1, -1);
        int rightLayoutId = ta.getResourceId(2, -1);
        FrameLayout fl_left = (FrameLayout) findViewById(R.id.fl_left);
        FrameLayout fl_middle = (FrameLayout) findViewById(R.id.fl_middle);
        FrameLayout fl_right = (FrameLayout) findViewById(R.id.fl_right);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflate(inflater, fl_left, leftLayoutId);
        inflate(inflater, fl_middle, middleLayoutId);
        inflate(inflater, fl_right, rightLayoutId);
        ta.recycle();
    }

    private void inflate(LayoutInflater inflater, ViewGroup parent, int layoutId) {
        if (layoutId != -1) {
            // The inflated views are attached to the container, so each layout's root takes its
            // layout params from that container.
            inflater.inflate(layoutId, parent);
        }
    }
}
