/*
 * Binds the six annotated view fields of the share screen to views found by id in a source, and
 * clears them again. inject runs once the layout exists, and reset nulls the same six fields so
 * the activity stops holding those views.
 */
package com.peltavik.www.zhcommon.coupons;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.flyco.tablayout.CommonTabLayout;
import com.peltavik.www.zhcommon.R;

public class WonderfulToShareActitity$$ViewInjector {
    /**
     * Each lookup goes through findRequiredView, which in ButterKnife throws when the id is
     * absent, and the string names the field in that error. Each cast must match the view type
     * declared in the layout.
     */
    public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zhcommon.coupons.WonderfulToShareActitity target, Object source) {
        target.rlTitleLeftIcon = (RelativeLayout) finder.findRequiredView(source, R.id.rl_title_left_icon, "field 'rlTitleLeftIcon'");
        target.tvTitleMiddleText = (TextView) finder.findRequiredView(source, R.id.tv_title_middle_text, "field 'tvTitleMiddleText'");
        target.tablayout = (CommonTabLayout) finder.findRequiredView(source, R.id.tablayout, "field 'tablayout'");
        target.ivErrorOrNodata = (TextView) finder.findRequiredView(source, R.id.iv_error_or_nodata, "field 'ivErrorOrNodata'");
        target.recyclerview = (RecyclerView) finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
        target.tab = (LinearLayout) finder.findRequiredView(source, R.id.tab, "field 'tab'");
    }

    /**
     * Clears only the fields that inject set. ButterKnife.reset reaches it from onDestroy.
     */
    public static void reset(com.peltavik.www.zhcommon.coupons.WonderfulToShareActitity target) {
        target.rlTitleLeftIcon = null;
        target.tvTitleMiddleText = null;
        target.tablayout = null;
        target.ivErrorOrNodata = null;
        target.recyclerview = null;
        target.tab = null;
    }
}
