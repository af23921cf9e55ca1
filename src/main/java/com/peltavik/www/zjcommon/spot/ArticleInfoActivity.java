/*
 * Shows one article. show puts an id in the intent, and onCreate binds the views, reads that id
 * back and posts a detail request for it. The success callback passes the response's inner data to
 * setData, which fills the headline, the date and the web view. The request is posted only after
 * ButterKnife.inject, so the view fields that setData writes to are already bound when a response
 * is handled.
 */
package com.peltavik.www.zjcommon.spot;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zjcommon.BaseActivity;
import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.bean.FoodDetailBean;
import com.peltavik.www.zjcommon.controller.ResourceCallback;
import com.peltavik.www.zjcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zjcommon.utils.WebViewUtils;

public class ArticleInfoActivity extends  BaseActivity {

    /**
     * Read from the "id" extra that show writes, so it is null when the activity is started some
     * other way, and it goes unchanged into the detail request.
     */
    String id;

    @InjectView(R.id.tv_head)
    TextView tv_head;

    @InjectView(R.id.tv_date)
    TextView tv_date;

    @InjectView(R.id.wv)
    WebView wv;

    /**
     * The key "id" must match the one onCreate reads with getStringExtra, or the request is sent
     * with a null id.
     */
    public static void show(Context context, String id){
        Intent intent = new Intent(context,ArticleInfoActivity.class);
        intent.putExtra("id",id);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_info);
        setTitle("文章详情");

        ButterKnife.inject(this);

        id = getIntent().getStringExtra("id");

        ResourceCallback.ArticleDetailCallback callback = new ResourceCallback.ArticleDetailCallback(
                this,
                id,
                new ISuccessCallback<FoodDetailBean>() {
                    @Override
                    public void onSuccess(FoodDetailBean foodDetailBean) {
                        setData(foodDetailBean.getData());
                    }
                }
        );
        callback.post();

    }

    private void setData(FoodDetailBean.DataBean data) {

        String title = data.getTitle();
        String createDate = data.getCreateDate();
        String content = data.getContent();

        // Title and date are shown as returned, with no formatting of the date string.
        tv_head.setText(title);
        tv_date.setText(createDate);
        // The HTML body goes through the shared WebViewUtils helper instead of being loaded
        // directly, so this screen renders content the same way as the other callers of that
        // helper.
        WebViewUtils.setWebViewDataForImageFormat(wv,content);
    }

}
