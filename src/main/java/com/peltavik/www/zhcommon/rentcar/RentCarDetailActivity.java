/*
 * Shows a rental shop's detail screen, opened by route path or by show() with a string "id" extra.
 * onCreate binds views and sets up a title bar whose status color follows the scroll position. It
 * then posts one detail request carrying the shop id, location and a member id. On success, showUI
 * fills the texts, banner images, service tags, introduction and collect icon. The click handler
 * later reads the state that showUI leaves behind (linkphone, isCollection), so clicks made before
 * the response arrives see empty values.
 */
package com.peltavik.www.zhcommon.rentcar;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.smtt.sdk.WebView;
import com.peltavik.www.zhcommon.BaseActivity;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.RentCarDetailBean;
import com.peltavik.www.zhcommon.controller.GoodsCallback;
import com.peltavik.www.zhcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zhcommon.utils.Constants;
import com.peltavik.www.zhcommon.utils.LocationUtils;
import com.peltavik.www.zhcommon.utils.ShowCircleText;
import com.peltavik.www.zhcommon.utils.StatusBarUtil;
import com.peltavik.www.zhcommon.utils.SystemUtil;
import com.peltavik.www.zhcommon.utils.ToastUtils;
import com.peltavik.www.zhcommon.utils.WebViewUtils;
import com.peltavik.www.zhcommon.widget.CustomScrollView;
import com.peltavik.www.zhcommon.widget.FlyBanner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/RentCar/ShopDetail")
public class RentCarDetailActivity extends BaseActivity {
    /**
     * Filled from the "id" intent extra both by the ARouter injector class and again in onCreate.
     * It is sent as the request's id parameter.
     */
    @Autowired(name = "id")
    public String id;
    @InjectView(R.id.banner)
    FlyBanner banner;
    @InjectView(R.id.tv_tuji)
    TextView tvTuji;
    @InjectView(R.id.tv_guide_name)
    TextView tvGuideName;
    @InjectView(R.id.tv_address)
    TextView tvAddress;
    @InjectView(R.id.tb_dis)
    TextView tbDis;
    @InjectView(R.id.ll_car_descript)
    LinearLayout llCarDescript;
    @InjectView(R.id.webView)
    WebView webView;
    @InjectView(R.id.scrollView)
    CustomScrollView scrollView;
    @InjectView(R.id.iv_collect)
    ImageView ivCollect;
    @InjectView(R.id.title)
    LinearLayout title;

    private Activity activity;
    /**
     * Set by showUI from the response; it decides whether the collect button adds or removes.
     */
    private boolean isCollection;
    /**
     * The response's collection id, turned into text by string concatenation.
     */
    private String collectionId;
    private StatusBarUtil barUtil;
    /**
     * Shop contact number from the response. It is null until showUI runs, and the call button
     * handles that case with a toast.
     */
    private String linkphone;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rentcar_detail);
        // Must follow setContentView, because the view lookups need the inflated layout.
        ButterKnife.inject(this);
        activity = this;
        id = getIntent().getStringExtra("id");
        barUtil = new StatusBarUtil();
        barUtil.setStatusbar(R.id.title, null, activity);
        // Passes the vertical scroll offset t, so the title bar's status color tracks how far the
        // content has scrolled.
        scrollView.setScrollListener(new CustomScrollView.ScrollListener() {
            @Override
            public void scrollOritention(int l, int t, int oldl, int oldt) {
                barUtil.setStatusColorByTop(t, R.id.title, activity);
            }
        });
        // Parameters come from getParams_2, so id must already be set at this point. This success
        // callback is the only path into showUI.
        new GoodsCallback.RentcarDetailCallback(this, new ISuccessCallback<RentCarDetailBean>() {
            @Override
            public void onSuccess(RentCarDetailBean detailBean) {
                showUI(detailBean);
            }
        }).post(getParams_2()).showProgress();

    }

    private void showUI(RentCarDetailBean detailBean) {
        RentCarDetailBean.DataBean data = detailBean.getData();
        String address = data.getAddress();
        linkphone = data.getLinkphone();
        String distance = data.getDistance();
        String name = data.getName();
        tvAddress.setText(address);
        tvGuideName.setText(name);
        tbDis.setText(distance);

        List<String> image = data.getImage();
        banner.setImagesUrl(image);

        List<String> rentserver = data.getRentserver();
        // Cleared first so each showUI call replaces, rather than appends to, the service tags.
        // One tag is added per rentserver entry.
        llCarDescript.removeAllViews();
        for (int i = 0; i < rentserver.size(); i++) {
            ShowCircleText.showText(activity, llCarDescript, rentserver.get(i));
        }

        String shopintroduction = data.getShopintroduction();
        // The introduction string is rendered in the WebView through WebViewUtils.
        WebViewUtils.setWebViewDataForImageFormat(webView, shopintroduction);

        RentCarDetailBean.DataBean.CollectionBean collection = data.getCollection();

        isCollection = collection.isIsCollection();
        collectionId = collection.getCollectionId() + "";
        // The icon mirrors isCollection, the same flag the collect click branches on.
        if (isCollection) {
            ivCollect.setImageResource(R.mipmap.shoucanghong);
        } else {
            ivCollect.setImageResource(R.mipmap.shoucangbai);
        }
    }

    /**
     * Builds the request parameters: longitude and latitude from the LocationUtils singleton, the
     * shop id, and mId from Constants, all as strings. A null id becomes the text "null" through
     * String.valueOf.
     */
    private Map<String, String> getParams_2() {
        Map<String, String> params = new HashMap<>();
        LocationUtils utils = LocationUtils.getInstance();
        double lat = utils.getLat();
        double lon = utils.getLon();
        int mid = Constants.getMid();
        params.put("longitude", String.valueOf(lon));
        params.put("latitude", String.valueOf(lat));
        params.put("id", String.valueOf(id));
        params.put("mId", String.valueOf(mid));
        return params;
    }

    /**
     * Single handler for four ids. The collect case branches on isCollection, so it reflects the
     * state from the last showUI.
     */
    @OnClick({R.id.iv_share, R.id.iv_detail_fnish, R.id.ll_call_phone, R.id.iv_collect_click})
    public void OnCLick(View view) {
        switch (view.getId()) {
            case R.id.iv_collect_click:
                if (!isCollection) {

                    addCollection();
                } else {
                    deleteCollection();
                }
                break;
            case R.id.iv_detail_fnish:
                finish();
                break;
            case R.id.iv_share:
                break;
            case R.id.ll_call_phone:
                // TextUtils.isEmpty covers both null (no response yet) and an empty number;
                // otherwise the number goes to SystemUtil.phoneTo.
                if (!TextUtils.isEmpty(linkphone)) {
                    SystemUtil.phoneTo(activity, linkphone);
                } else {
                    ToastUtils.showToast(activity, "没有留下号码啦");
                }
                break;
        }
    }

    private void addCollection() {
        Constants.getMid();

    }

    private void deleteCollection() {
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields once the activity is destroyed.
        ButterKnife.reset(this);
    }
    /**
     * Launches this screen with id converted to text, for example 42 becomes "42", which matches
     * the getStringExtra("id") in onCreate.
     */
    public static void show(Context context,int id){
        Intent intent=new Intent(context,RentCarDetailActivity.class);
        intent.putExtra("id",""+id);
        context.startActivity(intent);
    }
}
