/*
 * Shows one point of interest. onCreate inflates the layout, binds the views and sets up the
 * status bar so its color follows scrolling. It then reads the id from the launching intent and
 * requests the details. The reply goes through updateUi, which fills the views, stores the
 * coordinates and passes the name, score, reviews and id to the base detail class. The go-to
 * button opens a bottom sheet whose three entries hand the stored coordinates to GuideUtils. show
 * is the entry point other screens use, and it writes the id extra that initView reads.
 */
package com.peltavik.www.zhcommon.map;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.peltavik.www.zhcommon.BaseDetailActivity;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.PoiDetailBean;
import com.peltavik.www.zhcommon.bean.ReviewItemsBean;
import com.peltavik.www.zhcommon.controller.MapCallback;
import com.peltavik.www.zhcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zhcommon.utils.LocationUtils;
import com.peltavik.www.zhcommon.utils.StatusBarUtil;
import com.peltavik.www.zhcommon.utils.ToastUtils;
import com.peltavik.www.zhcommon.utils.UIUtils;
import com.peltavik.www.zhcommon.widget.CustomScrollView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PoiDetailActivity extends BaseDetailActivity {

    /**
     * Holds the point id read from the "id" extra. getParams_2 sends it, so it must be set before
     * getDate runs.
     */
    private String id;
    @InjectView(R.id.iv_photo)
    ImageView ivPhoto;
    @InjectView(R.id.tv_photos)
    TextView tvPhotos;
    @InjectView(R.id.ll_photo_click)
    LinearLayout llPhotoClick;
    @InjectView(R.id.tv_poi_name)
    TextView tvPoiName;
    @InjectView(R.id.tv_poi_address)
    TextView tvPoiAddress;
    @InjectView(R.id.tv_poi_dis)
    TextView tvPoiDis;
    @InjectView(R.id.fl_content)
    WebView flContent;
    @InjectView(R.id.fl_evalute)
    FrameLayout flEvalute;
    @InjectView(R.id.iv_back)
    ImageView ivBack;
    @InjectView(R.id.iv_like)
    ImageView ivLike;
    @InjectView(R.id.scrollView)
    CustomScrollView scrollView;
    @InjectView(R.id.tv_phone)
    TextView tvPhone;
    private StatusBarUtil barUtil;
    private Activity activity;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poi_detail);
        // Injection needs the content view in place first. It must also come before initView,
        // which uses scrollView, ivLike and flEvalute.
        ButterKnife.inject(this);
        // initView and the dialog listeners read this field, so it is set before either can run.
        activity = this;
        ivBack.setOnClickListener(this.mFinishOnClickListener);

        initView();

        // Runs after initView so that id is already filled when the request parameters are built.
        getDate();
    }

    private void initView() {

        barUtil = new StatusBarUtil();
        barUtil.setStatusbar(R.id.title, null, activity);
        scrollView.setScrollListener(new CustomScrollView.ScrollListener() {
            @Override
            public void scrollOritention(int l, int t, int oldl, int oldt) {
                // Each scroll passes the new top offset t, so the status bar color tracks how far
                // the page has moved.
                barUtil.setStatusColorByTop(t, R.id.title, activity);
            }
        });
        ivLike.setVisibility(View.GONE);
        // This is null when the intent carries no "id" extra, and the request map then holds null
        // under "id".
        id = getIntent().getStringExtra("id");
        getEvaluateView(flEvalute);
    }

    private void getDate() {
        // On success, only the data part of the reply is passed to updateUi. No failure handler is
        // given here.
        new MapCallback.PoiDetailCallback(this, new ISuccessCallback<PoiDetailBean>() {
            @Override
            public void onSuccess(PoiDetailBean poiDetailBean) {
                PoiDetailBean.DataBean data = poiDetailBean.getData();
                updateUi(data);
            }
        }).post(getParams_2()).showProgress().setBusiness(true);
    }


    @OnClick({R.id.tv_phone, R.id.tv_togo})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.tv_phone:
                break;
            case R.id.tv_togo:
                showCustomDialog();
                break;
        }
    }

    /**
     * Both are filled by updateUi from the reply. Until it arrives they are null, so the
     * navigation entries end in the catch blocks below.
     */
    private String latitude;
    private String longitude;

    private void showCustomDialog() {
        // 在这里实现自定义对话框
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        View view = View.inflate(activity, R.layout.poi_to_guide, null);


        // Each entry parses the stored strings with Double.valueOf and passes longitude before
        // latitude. A null or non-numeric value throws, and this catch only prints the trace.
        TextView tvToGoogle = (TextView) view.findViewById(R.id.tv_to_google);
        tvToGoogle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    GuideUtils.startNaviGoogle(activity, Double.valueOf(longitude), Double.valueOf(latitude));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        TextView tvToBaidu = (TextView) view.findViewById(R.id.tv_to_baidu);
        tvToBaidu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    GuideUtils.startBaiduNavi(activity, Double.valueOf(longitude), Double.valueOf(latitude));
                } catch (Exception e) {
                    e.printStackTrace();
                    // Of the three entries, only the Baidu one tells the user when the coordinates
                    // cannot be used.
                    ToastUtils.showToast(activity, "导航地址不正确!");
                }
            }
        });
        TextView tvToGaode = (TextView) view.findViewById(R.id.tv_to_gaode);
        tvToGaode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    GuideUtils.startNaviGao(activity, Double.valueOf(longitude), Double.valueOf(latitude));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // The inflated layout becomes the dialog's content before show displays it.
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.show();
    }

    private void updateUi(PoiDetailBean.DataBean data) {
        String cover = data.getCover();
        String name = data.getName();
        String address = data.getAddress();
        String distance = data.getDistance();
        String content = data.getContent();
        String reviewCount = data.getReviewCount();
        float reviewScore = data.getReviewScore();
        int poiId = data.getPoiId();
        // These are kept in fields for showCustomDialog. They stay strings and are parsed only
        // when a route is chosen.
        latitude = data.getLatitude();
        longitude = data.getLongitude();

        // The phone view is hidden for every loaded point, whatever the reply contains.
        tvPhone.setVisibility(View.GONE);

        UIUtils.showImage(activity, cover, ivPhoto);
        tvPoiName.setText(name);
        tvPoiAddress.setText(address);
        tvPoiDis.setText(distance);
        // Renders the content as an HTML string. With a null base URL, relative references inside
        // it resolve against about:blank.
        flContent.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
        setPoiName(name);
        List<ReviewItemsBean> reviewList = data.getReviewList();
        // The score and review count go to the base class together, and the review list follows,
        // filling the view registered by getEvaluateView in initView.
        setPoiRecomend(reviewScore, reviewCount);
        setEvaluateData(reviewList);
        // The numeric id is turned into text by concatenation, so 42 becomes "42".
        setGoodsId(poiId + "");
    }

    private Map<String, String> getParams_2() {
        Map<String, String> params = new HashMap<>();
        LocationUtils locationUtils = LocationUtils.getInstance();
        params.put("id", id);

        // The device position from LocationUtils is sent alongside the id. Each value is turned
        // into text by appending an empty string.
        params.put("latitude", locationUtils.getLat() + "");
        params.put("longitude", locationUtils.getLon() + "");
        return params;
    }

    /**
     * Starts this screen for poiId. The "id" key here must match the one initView reads.
     */
    public static void show(Activity context, String poiId) {
        Intent intent = new Intent(context, PoiDetailActivity.class);
        intent.putExtra("id", poiId);
        context.startActivity(intent);
    }
}
