/*
 * Fills NoticeActivity's title, date, web view and description-layout fields from views found by
 * id in a source. reset sets all four back to null.
 */
package com.peltavik.www.zhcommon.spot;

import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;

public class NoticeActivity$$ViewInjector {
    /**
     * A required lookup fails with the quoted field name if the id is missing from the source.
     */
    public static void inject(ButterKnife.Finder finder, final NoticeActivity target, Object source) {
        target.tv_head = (TextView) finder.findRequiredView(source, R.id.tv_head, "field 'tv_head'");
        target.tv_date = (TextView) finder.findRequiredView(source, R.id.tv_date, "field 'tv_date'");
        target.webview = (WebView) finder.findRequiredView(source, R.id.webview, "field 'webview'");
        target.linDescribe = (LinearLayout) finder.findRequiredView(source, R.id.lin_describe, "field 'linDescribe'");
    }

    public static void reset(NoticeActivity target) {
        target.tv_head = null;
        target.tv_date = null;
        target.webview = null;
        target.linDescribe = null;
    }
}
