/*
 * Share screen that takes a url, image url, title and text from its starting Intent and hands them
 * to ShareUtils for the platform whose icon is tapped. toMe packs the four extras under the keys
 * that shareContent reads back, so the keys on both sides must match. onCreate binds the views,
 * reads the extras, then makes this activity the click listener for all six targets. Activity
 * results go to UMShareAPI, and UMShareAPI is released in onDestroy.
 */
package com.peltavik.www.zhcommon.mine;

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
import com.peltavik.www.zhcommon.BaseActivity;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.utils.ShareUtils;

/**
 * 分享页面
 */
public class ShareActivity extends BaseActivity implements View.OnClickListener {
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
    private String imageurl;
    private String url;
    private String title;
    private String text;
    private Activity context;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        ButterKnife.inject(this);
        this.context = this;
        shareContent();
        initView();

    }

    public static void toMe(Context mContext, String url, String imgurl, String shareTitle, String shareText) {
        Intent intent = new Intent(mContext, ShareActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("imgurl", imgurl);
        intent.putExtra("title", shareTitle);
        intent.putExtra("text", shareText);

        mContext.startActivity(intent);
    }
    private void shareContent() {

        // getStringExtra returns null for a missing extra, so a start that bypasses toMe leaves
        // these fields null.
        imageurl = getIntent().getStringExtra("imgurl");
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        text = getIntent().getStringExtra("text");
    }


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
                //分享qq纯图片
                //默认本地图片
                if(!TextUtils.isEmpty(imageurl)){
                    // A non-empty imageurl sends only that image, with the title, to QQ.
                    ShareUtils.shareImg(this, title, imageurl, SHARE_MEDIA.QQ);
                }else{
                    // Without an image url, QQ gets the link, title and text, with the default
                    // mipmap passed for both image arguments.
                    ShareUtils.shareImg2(this, url, title, text, R.mipmap.ima_default,R.mipmap.ima_default,
                            SHARE_MEDIA.QQ);
                }
                break;
            case R.id.qzone_share:
                // Web shares pass imageurl as it is, alongside the default mipmap; only the WEIXIN
                // and WEIXIN_CIRCLE cases close this screen right after starting the share.
                ShareUtils.shareWeb(this, url, title, text, imageurl, R.mipmap.ima_default, SHARE_MEDIA.QZONE);
                break;
            case R.id.weixin_share:
                ShareUtils.shareWeb(this, url, title, text, imageurl, R.mipmap.ima_default, SHARE_MEDIA.WEIXIN);
                finish();
                break;
            case R.id.sina_share:
                ShareUtils.shareWeb(this, url, title, text, imageurl, R.mipmap.ima_default, SHARE_MEDIA.SINA);
                break;
            case R.id.circle_share:
                ShareUtils.shareWeb(this, url, title, text, imageurl, R.mipmap.ima_default, SHARE_MEDIA.WEIXIN_CIRCLE);
                finish();
                break;
            case R.id.btn_share_cancel:
                // Cancel is the only branch that sets a result; the share branches leave the
                // default.
                setResult(RESULT_OK);
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UMShareAPI.get(this).release();//移除UMShareAPI管理的Activity
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result this activity receives is passed on to UMShareAPI with its request and
        // result codes.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

}
