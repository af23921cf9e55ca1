/*
 * Binds the three views that ArticleInfoActivity shows to its fields by id, and reset clears them
 * again. inject has to run after the layout is set, and reset drops the references so the views
 * can be released.
 */
package com.peltavik.www.zjcommon.spot;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;

public class ArticleInfoActivity$$ViewInjector {
  /**
   * Every lookup is required, so a missing id fails with the quoted field name in its message, and
   * each cast assumes the view type used in the layout.
   */
  public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zjcommon.spot.ArticleInfoActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_head, "field 'tv_head'");
    target.tv_head = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tv_date'");
    target.tv_date = (TextView) view;
    view = finder.findRequiredView(source, R.id.wv, "field 'wv'");
    target.wv = (WebView) view;
  }

  public static void reset(com.peltavik.www.zjcommon.spot.ArticleInfoActivity target) {
    target.tv_head = null;
    target.tv_date = null;
    target.wv = null;
  }
}
