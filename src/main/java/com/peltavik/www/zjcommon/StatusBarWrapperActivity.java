/*
 * A detail-screen base that paints the status bar black after BaseDetailActivity's own onCreate
 * setup. Subclasses inherit this colour.
 */
package com.peltavik.www.zjcommon;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.peltavik.www.zjcommon.utils.StatusBarUtil;

public class StatusBarWrapperActivity extends BaseDetailActivity{
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, Color.BLACK);
    }
}
