/*
 * Binds ArticleInfoActivity's heading, date and web views to its fields by resource id, and reset
 * clears them again. If a view is absent from the layout, findRequiredView fails and names the
 * quoted field.
 */
package com.peltavik.www.zhcommon.spot;

import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;

public class ArticleInfoActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, ArticleInfoActivity target, Object source) {
    target.tv_head = (TextView) finder.findRequiredView(source, R.id.tv_head, "field 'tv_head'");
    target.tv_date = (TextView) finder.findRequiredView(source, R.id.tv_date, "field 'tv_date'");
    target.wv = (WebView) finder.findRequiredView(source, R.id.wv, "field 'wv'");
  }

  public static void reset(ArticleInfoActivity target) {
    target.tv_head = null;
    target.tv_date = null;
    target.wv = null;
  }
}
