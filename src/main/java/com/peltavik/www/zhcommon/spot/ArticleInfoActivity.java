/*
 * Shows one article. show() starts the screen with the article id as the "id" extra, and onCreate
 * binds the views, reads the id back and posts a detail request. The success callback passes the
 * response's data to setData, which fills the heading, the date and the web view.
 */
package com.peltavik.www.zhcommon.spot;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zhcommon.BaseActivity;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.FoodDetailBean;
import com.peltavik.www.zhcommon.controller.ResourceCallback;
import com.peltavik.www.zhcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zhcommon.utils.WebViewUtils;

public class ArticleInfoActivity extends BaseActivity {


    @InjectView(R.id.tv_head)
    TextView tv_head;
    @InjectView(R.id.tv_date)
    TextView tv_date;
    @InjectView(R.id.wv)
    WebView wv;


    /**
     * The "id" key must match the one onCreate reads with getStringExtra, or the request goes out
     * with a null id.
     */
    public static void show(Context from,String id){

        Intent intent = new Intent(from, ArticleInfoActivity.class);
        intent.putExtra("id",id);
        from.startActivity(intent);



    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_info);
        setTitle("文章详情");
        // Must run after setContentView, because the views are looked up in the inflated layout;
        // setData later relies on these fields being set.
        ButterKnife.inject(this);

        id = getIntent().getStringExtra("id");
        new ResourceCallback.ArticleDetailCallback(this, id, new ISuccessCallback<FoodDetailBean>() {
            @Override
            public void onSuccess(FoodDetailBean entity) {
                setData(entity.getData());
            }

        }).post();



    }

    String id;

    /**
     * Runs only from the request's success callback. The title and date go straight into the text
     * views, and WebViewUtils renders the content string into wv.
     */
    private void setData(FoodDetailBean.DataBean data) {

        String title = data.getTitle();
        String createDate = data.getCreateDate();
        String content = data.getContent();

        tv_head.setText(title);
        tv_date.setText(createDate);
        WebViewUtils.setWebViewDataForImageFormat(wv,content);



    }
}
