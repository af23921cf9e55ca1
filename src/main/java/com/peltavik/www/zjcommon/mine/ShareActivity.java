/*
 * Shows a share panel for one piece of content and sends each platform icon tap to a ShareUtils
 * call. toMe packs the link, image URL, title and text into the launching intent under fixed keys.
 * onCreate sets the layout, binds the views, reads those extras back through shareContent and only
 * then registers this activity as the click listener. onClick picks the ShareUtils method and
 * media type for each icon. UMShareAPI is given every activity result and is released when the
 * activity is destroyed.
 */
package com.peltavik.www.zjcommon.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.peltavik.www.zjcommon.BaseActivity;
import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.utils.ShareUtils;

/**
 * UMeng分享Activity
 */
public class ShareActivity extends BaseActivity implements View.OnClickListener {
    /**
     * 图标URL
     */
    private String imageurl;
    /**
     * 内容跳转URL
     */
    private String url;
    /**
     * 标题
     */
    private String title;
    /**
     * 内容
     */
    private String text;

    private Activity context;

    @InjectView(R.id.qq_share)
    ImageView qq_share;
    @InjectView(R.id.qzone_share)
    ImageView qzone_share;
    @InjectView(R.id.weixin_share)
    ImageView weixin_share;
    @InjectView(R.id.sina_share)
    ImageView sina_share;
    @InjectView(R.id.circle_share)
    ImageView circle_share;
    @InjectView(R.id.btn_share_cancel)
    TextView btn_share_cancel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        ButterKnife.inject(this);
        context = this;
        shareContent();
        initView();
    }

    /**
     * These extra keys must match the ones read in shareContent; the image URL travels as
     * "imgurl", not under the field name imageurl.
     */
    public static void toMe(Context context, String url, String imgurl, String title, String text) {
        Intent intent = new Intent(context, ShareActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("imgurl", imgurl);
        intent.putExtra("title", title);
        intent.putExtra("text", text);
        context.startActivity(intent);
    }

    /**
     * 简单的分享数据处理
     */
    private void shareContent() {
        // An extra the caller did not put comes back null, so any of these fields may be null when
        // onClick passes it on.
        imageurl = getIntent().getStringExtra("imgurl");
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        text = getIntent().getStringExtra("text");
    }

    /**
     * Relies on ButterKnife.inject having run in onCreate; before that these fields are null.
     */
    private void initView() {
        qq_share.setOnClickListener(this);
        qzone_share.setOnClickListener(this);
        weixin_share.setOnClickListener(this);
        circle_share.setOnClickListener(this);
        sina_share.setOnClickListener(this);
        btn_share_cancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.qq_share:
                // A non-empty image URL goes to shareImg with the title; an empty or null one
                // falls back to shareImg2 with the link, title, text and the logo resource in both
                // image slots.
                if (!TextUtils.isEmpty(imageurl))
                    ShareUtils.shareImg(this, title, imageurl, SHARE_MEDIA.QQ);
                else
                    ShareUtils.shareImg2(this, url, title, text, R.mipmap.logo, R.mipmap.logo, SHARE_MEDIA.QQ);
                break;
            case R.id.qzone_share:
                ShareUtils.shareWeb(this, url, title, text, imageurl, R.mipmap.logo, SHARE_MEDIA.QZONE);
                break;
            // WeChat gets only the title and text; the link and image URL are not passed.
            case R.id.weixin_share:
                ShareUtils.shareText(this, title, text, SHARE_MEDIA.WEIXIN);
                break;
            case R.id.circle_share:
                ShareUtils.shareWeb(this, url, title, text, imageurl, R.mipmap.logo, SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case R.id.sina_share:
                ShareUtils.shareWeb(this, url, title, text, imageurl, R.mipmap.logo, SHARE_MEDIA.SINA);
                break;
            // Cancel reports RESULT_OK to the caller and closes without sharing.
            case R.id.btn_share_cancel:
                setResult(RESULT_OK);
                finish();
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the UMShareAPI instance obtained for this activity.
        UMShareAPI.get(this).release();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on to UMShareAPI, whatever its request code.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

}
