/*
 * Connects the view with id tv on the help screen to the activity's download method. No field is
 * stored, so reset has nothing to clear.
 */
package com.peltavik.www.zjcommon.mine;

import android.view.View;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;

public class HelpActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final HelpActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv, "method 'download'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.download(p0);
        }
      });
  }

  public static void reset(HelpActivity target) {
  }
}
