/*
 * Shows the extra details of one food shop. onCreate binds views, reads the shop id from a String
 * extra and sends the same detail request as the main food screen. When the response arrives,
 * setDetailData fills the hours, devices and service text and renders the introduction HTML in a
 * WebView.
 */
package com.peltavik.www.zjcommon.food;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zjcommon.BaseActivity;
import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.bean.FoodShopDetailBean;
import com.peltavik.www.zjcommon.controller.GoodsCallback;
import com.peltavik.www.zjcommon.controller.base.ISuccessCallback;

public class FoodDetailRecommedActivity extends BaseActivity {
    @InjectView(R.id.tv_open_close_time)
    TextView tv_open_close_time;
    @InjectView(R.id.tv_device)
    TextView tv_device;
    @InjectView(R.id.tv_service)
    TextView tv_service;
    @InjectView(R.id.wv)
    WebView wv;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food_detail_recommed);
        setTitle("美食详情");
        ButterKnife.inject(this);
        wv.setVerticalScrollBarEnabled(false);

        // Read as a String because openMe stores a String; a missing extra gives null.
        String id = getIntent().getStringExtra("id");

        new GoodsCallback.FoodDetailCallback(this,id, new ISuccessCallback<FoodShopDetailBean>() {
            @Override
            public void onSuccess(FoodShopDetailBean foodShopDetailBean) {
                setDetailData(foodShopDetailBean);
            }
        }).post();

    }

    private void setDetailData(FoodShopDetailBean foodShopDetailBean) {

        FoodShopDetailBean.DataBean data = foodShopDetailBean.getData();
        String openTime = data.getOpenTime();
        String closeTime = data.getCloseTime();
        String device = data.getDevice();
        String server = data.getServer();
        String introduction = data.getIntroduction();

        // Open and close times share one line, and a null value prints as "null".
        tv_open_close_time.setText("开店时间："+openTime+"   闭店时间："+closeTime);

        tv_device.setText(device);
        tv_service.setText(server);

        // The introduction is rendered as HTML with no base URL, so only absolute links and image
        // paths resolve.
        wv.loadDataWithBaseURL(null, introduction, "text/html","UTF-8", null);
    }

    /**
     * Expects the id as a String, matching the getStringExtra in onCreate.
     */
    public static void openMe(Activity mActivity, String id) {
        Intent intent = new Intent(mActivity,FoodDetailRecommedActivity.class);
        intent.putExtra("id",id);
        mActivity.startActivity(intent);
    }
}
