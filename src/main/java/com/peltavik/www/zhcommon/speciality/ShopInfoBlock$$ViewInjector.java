/*
 * Binds the four shop summary views found under source into ShopInfoBlock's fields and clears them
 * in reset. Here source is the rl_shop_info view that ShopInfoBlock's constructor passes in.
 */
package com.peltavik.www.zhcommon.speciality;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.widget.RatingBarView;

public class ShopInfoBlock$$ViewInjector {
  /**
   * Every lookup is required, and the ids are searched only inside source.
   */
  public static void inject(ButterKnife.Finder finder, ShopInfoBlock target, Object source) {
    target.storeName = (TextView) finder.findRequiredView(source, R.id.storeName, "field 'storeName'");
    target.rbv = (RatingBarView) finder.findRequiredView(source, R.id.rbv, "field 'rbv'");
    target.tv_score = (TextView) finder.findRequiredView(source, R.id.tv_score, "field 'tv_score'");
    target.storeIcon = (ImageView) finder.findRequiredView(source, R.id.storeIcon, "field 'storeIcon'");
  }

  public static void reset(ShopInfoBlock target) {
    target.storeName = null;
    target.rbv = null;
    target.tv_score = null;
    target.storeIcon = null;
  }
}
