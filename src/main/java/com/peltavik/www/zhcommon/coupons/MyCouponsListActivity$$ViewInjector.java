/*
 * Binds the views of MyCouponsListActivity. inject looks up six required views by id in the source
 * and casts them into the activity's fields. reset sets the same six fields back to null.
 */
package com.peltavik.www.zhcommon.coupons;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.flyco.tablayout.CommonTabLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.peltavik.www.zhcommon.R;

public class MyCouponsListActivity$$ViewInjector {
  /**
   * The quoted text names the field in the error findRequiredView reports when a view with that id
   * is absent.
   */
  public static void inject(ButterKnife.Finder finder, final MyCouponsListActivity target, Object source) {
    target.rlTitleLeftIcon = (RelativeLayout) finder.findRequiredView(source, R.id.rl_title_left_icon, "field 'rlTitleLeftIcon'");
    target.tvTitleMiddleText = (TextView) finder.findRequiredView(source, R.id.tv_title_middle_text, "field 'tvTitleMiddleText'");
    target.tablayout = (CommonTabLayout) finder.findRequiredView(source, R.id.tablayout, "field 'tablayout'");
    target.ivErrorOrNodata = (TextView) finder.findRequiredView(source, R.id.iv_error_or_nodata, "field 'ivErrorOrNodata'");
    target.recyclerview = (XRecyclerView) finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.tab = (LinearLayout) finder.findRequiredView(source, R.id.tab, "field 'tab'");
  }

  /**
   * Runs through ButterKnife.reset in onDestroy, so the destroyed activity drops its view
   * references.
   */
  public static void reset(MyCouponsListActivity target) {
    target.rlTitleLeftIcon = null;
    target.tvTitleMiddleText = null;
    target.tablayout = null;
    target.ivErrorOrNodata = null;
    target.recyclerview = null;
    target.tab = null;
  }
}
