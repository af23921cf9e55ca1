/*
 * Looks up the detail screen's views by layout id and stores them in the activity's fields,
 * failing if one is missing. Clicks on the like-count text are passed to the activity's onClick.
 */
package com.peltavik.www.zjcommon.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.widget.FlyBanner;

public class GraffitiWallDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final GraffitiWallDetailActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_description, "field 'tv_description'");
    target.tv_description = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
    target.tv_time = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tv_phone'");
    target.tv_phone = (TextView) view;
    view = finder.findRequiredView(source, R.id.si_head_img, "field 'si_head_img'");
    target.si_head_img = (ImageView) view;
    // The description names both the field and the click method, because this single lookup serves
    // both bindings.
    view = finder.findRequiredView(source, R.id.tv_collect_num, "field 'tv_collect_num' and method 'onClick'");
    target.tv_collect_num = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = (FlyBanner) view;
  }

  /**
   * Nulls every injected field so the activity drops its view references. The click listener stays
   * attached to the view itself.
   */
  public static void reset(GraffitiWallDetailActivity target) {
    target.tv_description = null;
    target.tv_time = null;
    target.tv_phone = null;
    target.si_head_img = null;
    target.tv_collect_num = null;
    target.banner = null;
  }
}
