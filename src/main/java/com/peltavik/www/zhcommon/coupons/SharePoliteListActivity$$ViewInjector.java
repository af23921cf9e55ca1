/*
 * Binds the share list screen's title container, title text, empty-state text and list by id onto
 * its fields. reset nulls the same four fields.
 */
package com.peltavik.www.zhcommon.coupons;

import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;

public class SharePoliteListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, com.peltavik.www.zhcommon.coupons.SharePoliteListActivity target, Object source) {
    // findRequiredView fails with the quoted field name when the layout lacks the id, so the
    // layout must provide all four.
    target.rlTitleLeftIcon = (RelativeLayout) finder.findRequiredView(source, R.id.rl_title_left_icon, "field 'rlTitleLeftIcon'");
    target.tvTitleMiddleText = (TextView) finder.findRequiredView(source, R.id.tv_title_middle_text, "field 'tvTitleMiddleText'");
    // ivErrorOrNodata is cast to TextView despite its name, so the view in the layout must be a
    // TextView.
    target.ivErrorOrNodata = (TextView) finder.findRequiredView(source, R.id.iv_error_or_nodata, "field 'ivErrorOrNodata'");
    target.recyclerview = (RecyclerView) finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
  }

  public static void reset(com.peltavik.www.zhcommon.coupons.SharePoliteListActivity target) {
    target.rlTitleLeftIcon = null;
    target.tvTitleMiddleText = null;
    target.ivErrorOrNodata = null;
    target.recyclerview = null;
  }
}
