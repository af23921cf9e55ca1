/*
 * Sends clicks on the view with id tv to the help screen's download method, passing the clicked
 * view. No fields are bound, so reset has nothing to clear.
 */
package com.peltavik.www.zhcommon.mine;

import android.view.View;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;

public class HelpActivity$$ViewInjector {
  public static void inject(final ButterKnife.Finder finder, final com.peltavik.www.zhcommon.mine.HelpActivity target, Object source) {
    View view;
    // findRequiredView fails if the layout lacks this id.
    view = finder.findRequiredView(source, R.id.tv, "method 'download'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.download(p0);
        }
      });
  }

  public static void reset(com.peltavik.www.zhcommon.mine.HelpActivity target) {
  }
}
