package com.peltavik.www.zhcommon.utils;

import android.webkit.WebView;

/**
 * Shows an html fragment in a web view (the system one or Tencent X5's) with its images scaled
 * to the view width.
 */
public class WebViewUtils {

    public static void setWebViewDataForImageFormat(WebView webView, String html) {
        webView.loadDataWithBaseURL(null, page(html), "text/html", "utf-8", null);
    }

    public static void setWebViewDataForImageFormat(com.tencent.smtt.sdk.WebView webView, String html) {
        webView.loadDataWithBaseURL(null, page(html), "text/html", "utf-8", null);
    }

    private static String page(String html) {
        String body = html == null ? "" : html;
        return "<html><head>"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">"
                + "<style>img{max-width:100%;height:auto;}</style>"
                + "</head><body>" + body + "</body></html>";
    }
}
