/*
 * Binds the graffiti detail screen's views from source into the activity's fields and sends taps
 * on the like counter back to the activity. reset nulls the same six fields.
 */
package com.peltavik.www.zhcommon.mine;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.widget.FlyBanner;

public class GraffitiWallDetailActivity$$ViewInjector {
  /**
   * Every lookup uses findRequiredView, which fails when the id is missing from source, so all
   * bound fields are non-null once inject returns.
   */
  public static void inject(final ButterKnife.Finder finder, final com.peltavik.www.zhcommon.mine.GraffitiWallDetailActivity target, Object source) {
    target.tv_description = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_description, "field 'tv_description'");
    target.tv_time = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
    target.tv_phone = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_phone, "field 'tv_phone'");
    target.si_head_img = (ImageView) finder.findRequiredView(source, R.id.si_head_img, "field 'si_head_img'");
    View view;
    // The counter view is found once and used both as a field and as a click source. Each click is
    // forwarded to target.onClick with the clicked view.
    view = finder.findRequiredView(source, R.id.tv_collect_num, "field 'tv_collect_num' and method 'onClick'");
    target.tv_collect_num = (android.widget.TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.banner = (FlyBanner) finder.findRequiredView(source, R.id.banner, "field 'banner'");
  }

  /**
   * Drops the view references that inject set, so the activity no longer holds them.
   */
  public static void reset(com.peltavik.www.zhcommon.mine.GraffitiWallDetailActivity target) {
    target.tv_description = null;
    target.tv_time = null;
    target.tv_phone = null;
    target.si_head_img = null;
    target.tv_collect_num = null;
    target.banner = null;
  }
}
