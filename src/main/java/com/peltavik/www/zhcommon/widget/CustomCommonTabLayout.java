package com.peltavik.www.zhcommon.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.flyco.tablayout.CommonTabLayout;

/**
 * The app's tab bar: flyco's CommonTabLayout (tabs from setTabData, selection through
 * setCurrentTab / setOnTabSelectListener), declared under the app's own name for its layouts.
 */
public class CustomCommonTabLayout extends CommonTabLayout {

    public CustomCommonTabLayout(Context context) {
        super(context);
    }

    public CustomCommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomCommonTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
