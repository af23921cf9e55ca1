/*
 * Binds the eight CouponsHolder view fields by resource id from a source and casts each one to its
 * declared type; reset sets the same eight fields back to null.
 */
package com.peltavik.www.zhcommon.holder;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;

public class CouponsHolder$$ViewInjector {
  /**
   * The description string passed with each lookup names the field being filled; each cast needs a
   * matching view class in the layout.
   */
  public static void inject(ButterKnife.Finder finder, final CouponsHolder target, Object source) {
    target.tvCouponsPrice = (TextView) finder.findRequiredView(source, R.id.tv_coupons_price, "field 'tvCouponsPrice'");
    target.conditionsOfUse = (TextView) finder.findRequiredView(source, R.id.conditions_of_use, "field 'conditionsOfUse'");
    target.tvCouponsName = (TextView) finder.findRequiredView(source, R.id.tv_coupons_name, "field 'tvCouponsName'");
    target.tvUsefulTime = (TextView) finder.findRequiredView(source, R.id.tv_useful_time, "field 'tvUsefulTime'");
    target.tvUseScope = (TextView) finder.findRequiredView(source, R.id.tv_use_scope, "field 'tvUseScope'");
    target.ivRecivedNow = (ImageView) finder.findRequiredView(source, R.id.iv_recived_now, "field 'ivRecivedNow'");
    target.llLeft = (LinearLayout) finder.findRequiredView(source, R.id.ll_left, "field 'llLeft'");
    target.ivUsedFlag = (ImageView) finder.findRequiredView(source, R.id.iv_used_flag, "field 'ivUsedFlag'");
  }

  /**
   * Clears the fields in the same order that inject fills them.
   */
  public static void reset(CouponsHolder target) {
    target.tvCouponsPrice = null;
    target.conditionsOfUse = null;
    target.tvCouponsName = null;
    target.tvUsefulTime = null;
    target.tvUseScope = null;
    target.ivRecivedNow = null;
    target.llLeft = null;
    target.ivUsedFlag = null;
  }
}
