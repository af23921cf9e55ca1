/*
 * Shows one of three things in a single WebView, chosen in onCreate from the Intent extras: url
 * first, then content, then id; with none of them the page stays blank. The id path posts an
 * article request whose reply sets the title and loads the HTML body, and only that path can show
 * the collect button. Each tap on the button checks login, then sends an add or a remove;
 * isCollection and collectionId, changed only by successful replies, decide which request the next
 * tap sends. Back steps through page history before closing, and the WebView is destroyed with the
 * screen.
 */
package com.peltavik.www.zhcommon;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.peltavik.www.zhcommon.bean.AddCollectionResponse;
import com.peltavik.www.zhcommon.bean.ArticleDetailBean;
import com.peltavik.www.zhcommon.bean.Response;
import com.peltavik.www.zhcommon.controller.ResourceCallback;
import com.peltavik.www.zhcommon.controller.UserCallback;
import com.peltavik.www.zhcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zhcommon.mine.LoginActivity;
import com.peltavik.www.zhcommon.utils.Constants;
import com.peltavik.www.zhcommon.utils.IntentUtils;
import com.peltavik.www.zhcommon.utils.ToastUtils;
import com.peltavik.www.zhcommon.utils.UserInfoUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 网页/文章详情页。三种打开方式：
 * show(url) 加载网址；show(id, type, collectType) 按id取文章详情并显示其HTML正文，collectType不为空时可收藏；
 * showContent(text) 直接显示一段富文本。路由 /Article/Detail 带 id、type 两个字符串参数，与第二种相同。
 * Callers may pass the application context (route jumps do), which IntentUtils.start gives a new task.
 */
@Route(path = "/Article/Detail")
public class WebViewActivity extends BaseActivity {

    /**
     * Kept so the anonymous listeners and request callbacks can pass this screen as their context.
     */
    private Activity activity;
    private WebView webView;
    private ImageView ivCollect;
    private String id;
    private String collectType;
    /**
     * Starts false each time the screen opens, so the first tap sends an add request; only a
     * successful reply flips it.
     */
    private boolean isCollection;
    /**
     * Set when adding succeeds; removing the collection sends it.
     */
    private String collectionId;

    public static void show(Context context, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        IntentUtils.start(context, intent);
    }

    /**
     * @param id          文章id
     * @param type        文章类型，如 news、strategy
     * @param collectType 收藏类型（SendCollectionType的序号）
     */
    public static void show(Context context, String id, String type, String collectType) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        intent.putExtra("collectType", collectType);
        IntentUtils.start(context, intent);
    }

    /**
     * The text travels as HTML, so its styling survives the Intent.
     */
    public static void showContent(Context context, Spanned content) {
        Intent intent = new Intent(context, WebViewActivity.class);
        // A null text becomes an empty string, not a missing extra, so onCreate still takes the
        // content branch and shows an empty page instead of falling through to the id branch.
        intent.putExtra("content", content == null ? "" : Html.toHtml(content));
        IntentUtils.start(context, intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        activity = this;
        setTitle("");
        webView = findViewById(R.id.web_view);
        ivCollect = findViewById(R.id.iv_collect);
        // Settings and clients are applied before any load below, so the first page already runs
        // with JavaScript and opens its links in this view.
        initWebView();

        Intent intent = getIntent();
        String url = intent.getStringExtra("url");
        String content = intent.getStringExtra("content");
        id = intent.getStringExtra("id");
        String type = intent.getStringExtra("type");
        collectType = intent.getStringExtra("collectType");

        // Hidden by default; only the id branch with a non-empty collectType makes it visible
        // again.
        ivCollect.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        } else if (content != null) {
            loadHtml(content);
        } else if (!TextUtils.isEmpty(id)) {
            getArticleDetail(id, type);
            if (!TextUtils.isEmpty(collectType)) {
                initCollect();
            }
        }
    }

    private void initWebView() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Links open in this view, not in an outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Only pages loaded by address name the screen; an article keeps its own title.
                if (TextUtils.isEmpty(id) && !TextUtils.isEmpty(title) && !title.startsWith("http")) {
                    setTitle(title);
                }
            }
        });
    }

    private void loadHtml(String html) {
        // With a null base URL, relative links and images in the HTML have no address to resolve
        // against; UTF-8 is named so the Chinese text in the string is read correctly.
        webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }

    /**
     * 按id和类型取文章详情，标题放到标题栏，正文（HTML）放到网页里
     */
    private void getArticleDetail(final String id, final String type) {
        // A reply without data changes nothing, so the title stays the empty one set in onCreate.
        new ResourceCallback.getArticleDetailFroAny(activity, new ISuccessCallback<ArticleDetailBean>() {
            @Override
            public void onSuccess(ArticleDetailBean bean) {
                ArticleDetailBean.DataBean data = bean.getData();
                if (data == null) {
                    return;
                }
                setTitle(data.getTitle());
                loadHtml(data.getContent() == null ? "" : data.getContent());
            }
        }) {
            @Override
            public void getRequestBody(JSONObject json) {
                try {
                    json.put("id", id);
                    if (!TextUtils.isEmpty(type)) {
                        json.put("articleType", type);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }.post().showProgress();
    }

    /**
     * 收藏按钮：未登录先去登录；已登录则收藏/取消收藏
     */
    private void initCollect() {
        ivCollect.setVisibility(View.VISIBLE);
        ivCollect.setImageResource(R.mipmap.shoucangbai);
        ivCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login is checked on every tap, so after logging in the user can tap again
                // without reopening the page.
                if (!UserInfoUtils.isLogin(activity)) {
                    LoginActivity.openMe(activity);
                    return;
                }
                // The choice rests on the local flag alone; no request here tells this screen
                // whether the article was collected before.
                if (isCollection) {
                    deleteCollection();
                } else {
                    addCollection();
                }
            }
        });
    }

    private void addCollection() {
        new UserCallback.AddCollectionCallback(activity, new ISuccessCallback<AddCollectionResponse>() {
            @Override
            public void onSuccess(AddCollectionResponse response) {
                // Code 0 means success; any other code shows the server's message and leaves the
                // icon, the flag and collectionId as they were.
                if (response.getCode() == 0) {
                    ToastUtils.showToast(activity, "收藏成功");
                    ivCollect.setImageResource(R.mipmap.shoucanghong);
                    isCollection = true;
                    // Stored as text for the delete request; for example, an id of 57 becomes
                    // "57".
                    collectionId = "" + response.getData().getId();
                } else {
                    ToastUtils.showToast(activity, response.getMsg());
                }
            }
        }, "" + Constants.getMid(), id, collectType).post();
    }

    private void deleteCollection() {
        // Only reached while isCollection is true, and the add reply sets that flag together with
        // collectionId, so the id sent is the one from the last successful add.
        new UserCallback.DeleteCollectionCallback(activity, collectionId, new ISuccessCallback<Response>() {
            @Override
            public void onSuccess(Response response) {
                if (response.getCode() == 0) {
                    ToastUtils.showToast(activity, "取消收藏");
                    ivCollect.setImageResource(R.mipmap.shoucangbai);
                    isCollection = false;
                } else {
                    ToastUtils.showToast(activity, response.getMsg());
                }
            }
        }).post();
    }

    @Override
    public void onBackPressed() {
        // Back walks the page history first.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Frees the WebView's resources before the screen is torn down.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
