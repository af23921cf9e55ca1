/*
 * Shows a panorama page in a web view. show() passes the address as the "url" extra, and onCreate
 * reads it, configures the WebView in webSettinging and loads the address. The WebViewClient
 * installed there blocks every link navigation. It dials out only when the last path segment of a
 * link is a phone number.
 */
package com.peltavik.www.zhcommon.spot;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.peltavik.www.zhcommon.BaseActivity;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.utils.LogUtil;
import com.peltavik.www.zhcommon.utils.StatusBarUtil;
import com.peltavik.www.zhcommon.utils.StringUtil;
import com.peltavik.www.zhcommon.utils.SystemUtil;

public class FullViewDetailActivity extends BaseActivity {

    WebView mWebView;
    String url;

    public static void show(Context from,String url){

        Intent intent = new Intent(from, FullViewDetailActivity.class);
        intent.putExtra("url",url);
        from.startActivity(intent);

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_view_detail);

        setTitle("全景漫游");

        //设置状态栏
        StatusBarUtil barUtil = new StatusBarUtil();
        barUtil.setStatusbarForTopNotImage(R.id.rl_title, null, this);


        // Looked up by id rather than injected, so this screen needs no ButterKnife binder.
        mWebView = (WebView) findViewById(R.id.wv);

        url = getIntent().getStringExtra("url");

        webSettinging();

        mWebView.loadUrl(url);



    }


    private static final String APP_CACAHE_DIRNAME = "/webcache";
    private void webSettinging() {
        WebSettings webSettings = mWebView.getSettings();

        // Overview mode zooms the loaded page out so it fits the screen width; JavaScript is
        // enabled for the page's own scripts.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        webSettings.setJavaScriptEnabled(true);

        webSettings.setLoadWithOverviewMode(true);

        //设置可以访问文件
        webSettings.setAllowFileAccess(true);


        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setDatabaseEnabled(true);
        // The database and app-cache storage share one directory under the app's private files
        // directory, for example <filesDir>/webcache.
        String dir = this.getFilesDir().getAbsolutePath() + APP_CACAHE_DIRNAME;

        mWebView.getSettings().setDatabasePath(dir);

        mWebView.getSettings().setAppCachePath(dir);
        mWebView.getSettings().setAppCacheEnabled(true);





        String url = getIntent().getStringExtra("url");

        LogUtil.e("url="+url);
        mWebView.loadUrl(url);

        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                LogUtil.d(url + "aaaa");

                // 链接最后一段是手机号时拨打电话，其余链接一律不跳转
                if (!TextUtils.isEmpty(url)) {
                    // Takes the text after the last '/', so for a/b/c the segment checked is c. A
                    // link with no '/' or an empty link dials nothing.
                    int index = url.lastIndexOf('/');
                    if (index != -1) {
                        String phone = url.substring(index + 1);
                        if (StringUtil.isPhoneNumber(phone)) {//如果是手机号
                            SystemUtil.phoneTo(FullViewDetailActivity.this, phone);
                        }
                    }
                }

                // Returning true tells the WebView that the app handled the link, so no link is
                // loaded in the page, whether or not it was a phone number.
                return true;
            }


        });



        // Both overrides only call the defaults, so progress and received page titles leave the
        // activity title as set in onCreate.
        mWebView.setWebChromeClient(new WebChromeClient() {


            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });

    }









}
