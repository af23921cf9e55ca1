/*
 * Binds the start image and seven text views of a GuideFragment from its inflated view and routes
 * taps on the image to onViewClicked; reset nulls all eight fields once the fragment's view is
 * gone.
 */
package com.peltavik.www.zhcommon;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class GuideFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final GuideFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_start, "field 'ivStart' and method 'onViewClicked'");
    target.ivStart = (ImageView) view;
    // The listener holds target, so every click goes to the injected fragment and the clicked view
    // argument is not used.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClicked();
        }
      });
    // Every id is required; a layout lacking one fails here.
    view = finder.findRequiredView(source, R.id.tx1, "field 'tx1'");
    target.tx1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tx2, "field 'tx2'");
    target.tx2 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tx3, "field 'tx3'");
    target.tx3 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tx4, "field 'tx4'");
    target.tx4 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tx5, "field 'tx5'");
    target.tx5 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tx6, "field 'tx6'");
    target.tx6 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tx7, "field 'tx7'");
    target.tx7 = (TextView) view;
  }

  /**
   * The click listener stays on the view; only the field references are cleared.
   */
  public static void reset(GuideFragment target) {
    target.ivStart = null;
    target.tx1 = null;
    target.tx2 = null;
    target.tx3 = null;
    target.tx4 = null;
    target.tx5 = null;
    target.tx6 = null;
    target.tx7 = null;
  }
}
