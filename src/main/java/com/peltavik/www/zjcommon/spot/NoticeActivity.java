/*
 * Shows one news item. show passes its id as the "id" extra, and onCreate binds the views, reads
 * the id back and posts a detail request for it. The success callback passes only non-null data to
 * setData, which fills the headline and the date and loads the HTML body into the web view. A
 * response without data leaves the screen as it was laid out.
 */
package com.peltavik.www.zjcommon.spot;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zjcommon.BaseActivity;
import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.bean.NoticeDetailResponse;
import com.peltavik.www.zjcommon.controller.ResourceCallback;
import com.peltavik.www.zjcommon.controller.base.ISuccessCallback;

public class NoticeActivity extends  BaseActivity {

    /**
     * Taken from the "id" extra, so it is null if the activity is started without show, and it is
     * passed to the request unchanged.
     */
    String id;

    @InjectView(R.id.tv_head)
    TextView tv_head;

    @InjectView(R.id.tv_date)
    TextView tv_date;

    @InjectView(R.id.webview)
    WebView webview;

    @InjectView(R.id.lin_describe)
    LinearLayout linDescribe;

    /**
     * The key "id" must match the one onCreate reads back.
     */
    public static void show(Context context,String id){
        Intent intent = new Intent(context,NoticeActivity.class);
        intent.putExtra("id",id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice);
        setTitle("新闻详情");

        ButterKnife.inject(this);

        id = getIntent().getStringExtra("id");

        ResourceCallback.NoticeDetailCallback callback = new ResourceCallback.NoticeDetailCallback(
                this,
                id,
                new ISuccessCallback<NoticeDetailResponse>() {
                    @Override
                    public void onSuccess(NoticeDetailResponse noticeDetailResponse) {
                        // An empty payload is dropped here, so setData can read from data without
                        // a null check.
                        if (noticeDetailResponse.getData() == null) {
                            return;
                        }
                        setData(noticeDetailResponse.getData());
                    }
                }
        );
        callback.post();


    }

    /**
     * Expects non-null data, which onSuccess makes sure of; any other caller has to do the same,
     * because the getters are called directly.
     */
    public void setData(NoticeDetailResponse.DataBean data) {


        String title = data.getTitle();
        String createDate = data.getCreateDate();
        String content = data.getContent();

        tv_head.setText(title);
        tv_date.setText(createDate);

        // Loaded as-is as UTF-8: loadData would read '#' and '%' in the HTML as URL encoding.
        webview.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
    }


}
