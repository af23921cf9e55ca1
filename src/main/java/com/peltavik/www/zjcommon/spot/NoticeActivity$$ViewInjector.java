/*
 * Binds NoticeActivity's headline, date, web view and description container by id, and reset nulls
 * all four. The lin_describe id goes to the field linDescribe, so failure messages quote that
 * field name. Every lookup is required, so the notice layout must hold all four ids, and inject
 * must run after setContentView, as NoticeActivity does.
 */
package com.peltavik.www.zjcommon.spot;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;

public class NoticeActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zjcommon.spot.NoticeActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_head, "field 'tv_head'");
    target.tv_head = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tv_date'");
    target.tv_date = (TextView) view;
    view = finder.findRequiredView(source, R.id.webview, "field 'webview'");
    target.webview = (WebView) view;
    view = finder.findRequiredView(source, R.id.lin_describe, "field 'linDescribe'");
    target.linDescribe = (LinearLayout) view;
  }

  public static void reset(com.peltavik.www.zjcommon.spot.NoticeActivity target) {
    target.tv_head = null;
    target.tv_date = null;
    target.webview = null;
    target.linDescribe = null;
  }
}
