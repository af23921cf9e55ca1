/*
 * Adds a black status bar to BaseDetailActivity, set right after the base onCreate, for any screen
 * that extends this class.
 */
package com.peltavik.www.zhcommon;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.peltavik.www.zhcommon.utils.StatusBarUtil;

public class StatusBarWrapperActivity extends BaseDetailActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, Color.BLACK);
    }
}
