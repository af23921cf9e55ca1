/*
 * Shows one notice or news item. The id from the intent's "id" extra is fetched through
 * NoticeDetailCallback. The response's title, creation date and HTML body fill a heading, a date
 * line and a web view. show is the entry point that stores the id under the key that onCreate
 * reads.
 */
package com.peltavik.www.zhcommon.spot;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zhcommon.BaseActivity;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.NoticeDetailResponse;
import com.peltavik.www.zhcommon.controller.ResourceCallback;
import com.peltavik.www.zhcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zhcommon.utils.StatusBarUtil;

public class NoticeActivity extends BaseActivity {
    @InjectView(R.id.webview)
    WebView webview;
    @InjectView(R.id.lin_describe)
    LinearLayout linDescribe;
    @InjectView(R.id.tv_head)
    TextView tv_head;
    @InjectView(R.id.tv_date)
    TextView tv_date;

    private StatusBarUtil barUtil;
    private Activity activity;
    /**
     * Read from the "id" extra. It is null if the screen was started without that extra.
     */
    String id;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice);
        setTitle("新闻详情");

        ButterKnife.inject(this);
        activity = this;
        barUtil = new StatusBarUtil();
        barUtil.setStatusbarForTopNotImage(R.id.title, null, activity);
        Intent intent = getIntent();
        id = intent.getStringExtra("id");

        // Null data returns early, so the views stay empty and nothing appears in their place.
        ResourceCallback.NoticeDetailCallback callback = new ResourceCallback.NoticeDetailCallback(this, id, new ISuccessCallback<NoticeDetailResponse>() {
            @Override
            public void onSuccess(NoticeDetailResponse bean) {
                NoticeDetailResponse.DataBean data = bean.getData();
                if (data == null) {
                    return;
                }
                setData(data);
            }
        });
        callback.post();

    }

    /**
     * Title and date are set as text exactly as received. The content goes straight into the web
     * view, with no base URL and no history URL.
     */
    public void setData(NoticeDetailResponse.DataBean data) {
        String title = data.getTitle();
        String creatDate = data.getCreateDate();

        String content = data.getContent();
        tv_head.setText(title);
        tv_date.setText(creatDate);
        // The body is an HTML string loaded as UTF-8. It is loaded as-is, not as URL-encoded or
        // base64 data.
        webview.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
    }


    /**
     * The extra key "id" must match the one read in onCreate.
     */
    public static void show(Context activity, String id) {
        Intent intent = new Intent(activity, NoticeActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }
}
