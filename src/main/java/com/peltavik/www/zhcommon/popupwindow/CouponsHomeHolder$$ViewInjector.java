/*
 * Binds the six views of a CouponsHomeHolder coupon row by looking up each layout id in the source
 * through ButterKnife's Finder, and clears them again. inject must run before the holder touches
 * these fields. reset nulls the same six fields so the holder stops holding the row's views.
 */
package com.peltavik.www.zhcommon.popupwindow;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;

public class CouponsHomeHolder$$ViewInjector
{
    /**
     * Every lookup is required. If an id is missing from the source, the Finder fails and quotes
     * the field name given as the last argument.
     */
    public static void inject(ButterKnife.Finder finder, final CouponsHomeHolder target, Object source)
    {
        target.tvCouponsPrice = (TextView) finder.findRequiredView(source, R.id.tv_coupons_price, "field 'tvCouponsPrice'");
        target.llPrice = (LinearLayout) finder.findRequiredView(source, R.id.ll_price, "field 'llPrice'");
        target.tvCouName = (TextView) finder.findRequiredView(source, R.id.tv_cou_name, "field 'tvCouName'");
        target.tvType = (TextView) finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
        target.tvTimeOut = (TextView) finder.findRequiredView(source, R.id.tv_time_out, "field 'tvTimeOut'");
        target.tvFullReduction = (TextView) finder.findRequiredView(source, R.id.tv_full_reduction, "field 'tvFullReduction'");
    }

    public static void reset(CouponsHomeHolder target)
    {
        target.tvCouponsPrice = null;
        target.llPrice = null;
        target.tvCouName = null;
        target.tvType = null;
        target.tvTimeOut = null;
        target.tvFullReduction = null;
    }
}
