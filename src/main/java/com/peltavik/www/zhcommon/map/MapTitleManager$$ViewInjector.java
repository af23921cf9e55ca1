/*
 * Binds MapTitleManager's title views. inject finds the required search text view and title
 * container and stores them in the target's fields. It then gives the back and clear-search icons
 * click listeners that both call target.finish. reset clears only the two fields and leaves the
 * listeners on the views.
 */
package com.peltavik.www.zhcommon.map;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;

public class MapTitleManager$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MapTitleManager target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ed_sear_key, "field 'ed_sear_key'");
    target.ed_sear_key = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_title_parent, "field 'll_title_parent'");
    target.ll_title_parent = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.iv_finish, "method 'finish'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View p0) {
        target.finish(p0);
      }
    });
    // Both icons go to the same method, which tells them apart only by the clicked view's id.
    view = finder.findRequiredView(source, R.id.iv_clean_sear_value, "method 'finish'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View p0) {
        target.finish(p0);
      }
    });
  }

  public static void reset(MapTitleManager target) {
    target.ed_sear_key = null;
    target.ll_title_parent = null;
  }
}
