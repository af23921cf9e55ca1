/*
 * An emergency help screen: it shows the current address from LocationUtils, fills in the saved
 * phone number and lets the user drag the map to pick another point. That point is
 * reverse-geocoded into a new address and new coordinates. Send checks the address and phone, then
 * posts the location and phone. A reply with data opens the result screen as success and dials the
 * SOS number, and an error opens it as failure. The MapView follows the activity's resume, pause
 * and destroy.
 */
package com.peltavik.www.zhcommon.map;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.peltavik.www.zhcommon.BaseActivity;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.controller.MapCallback;
import com.peltavik.www.zhcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zhcommon.net.SavaEmergencyBean;
import com.peltavik.www.zhcommon.utils.Constants;
import com.peltavik.www.zhcommon.utils.LocationUtils;
import com.peltavik.www.zhcommon.utils.LogUtil;
import com.peltavik.www.zhcommon.utils.SharedPreferencesUtils;
import com.peltavik.www.zhcommon.utils.StatusBarUtil;
import com.peltavik.www.zhcommon.utils.StringUtil;
import com.peltavik.www.zhcommon.utils.SystemUtil;
import com.peltavik.www.zhcommon.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 类  名:TourismEmergencyActivity
 * 类  想：旅游紧急救助页面
 */
public class TourismEmergencyActivity extends BaseActivity {


    private Activity activity;
    @InjectView(R.id.rl_title_left_icon)
    RelativeLayout rlTitleLeftIcon;
    @InjectView(R.id.tv_title_middle_text)
    TextView tvTitleMiddleText;
    /**
     * The address shown in tvAddress; it starts from the location fix and is replaced by each
     * successful reverse geocode.
     */
    private String address;
    @InjectView(R.id.mapView)
    MapView mapView;
    @InjectView(R.id.tv_hint1)
    TextView tvHint1;
    @InjectView(R.id.tv_hint2)
    TextView tvHint2;
    @InjectView(R.id.tv_address)
    TextView tvAddress;
    @InjectView(R.id.et_phone)
    EditText etPhone;
   @InjectView(R.id.tv_send_msg)
    TextView tvSendMsg;


    /**
     * Coordinates that change together with address, so the coordinates sent always belong to the
     * address on screen.
     */
    private double lat;
    private double lon;
    /**
     * Values read when Send is tapped; goNext reuses them for the result screen.
     */
    private String userAddress;
    private String userPhone;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tourism_emergency);
        ButterKnife.inject(this);
        activity=this;
        rlTitleLeftIcon.setOnClickListener(mFinishOnClickListener);
        tvTitleMiddleText.setText("旅游应急");
        new StatusBarUtil().setStatusbarForTopNotImage(R.id.rl_title, null, activity);
        /*1.定位并展示当前所在的位置*/
        LocationUtils instance = LocationUtils.getInstance();
        // Null when LocationUtils has no fix yet; the first hint is then shown instead of the
        // second.
        address = instance.getLatlng() == null ? null : instance.getLatlng().getAddress().address;
        lat = instance.getLat();
        lon = instance.getLon();
        if(TextUtils.isEmpty(address)){
            tvHint1.setVisibility(View.VISIBLE);
            tvHint2.setVisibility(View.GONE);
        }else{
            tvHint1.setVisibility(View.GONE);
            tvHint2.setVisibility(View.VISIBLE);
        }
        tvAddress.setText(address);
        // Falls back to an empty field when no phone has been saved.
        String phone = (String) SharedPreferencesUtils.getParam(this, "phone", "");
        etPhone.setText(phone);
        MapManager mapManager = new MapManager(mapView);
        mapManager.showMyLocation();
        mapManager.moveToLocation();
        // Dragging the map takes the address and the coordinates of the new centre together.
        mapView.getMap().setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {

            }

            // A new GeoCoder is made for each finished drag and destroyed in its result callback.
            // A failed lookup keeps the previous address and coordinates.
            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                // 获取中心点坐标
                final LatLng center = mapStatus.target;
                // 初始化检索模块
                final GeoCoder mSearch = GeoCoder.newInstance();
                // 设置反Geo检索监听器
                mSearch.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {

                    @Override
                    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                        if(reverseGeoCodeResult==null|| reverseGeoCodeResult.error != SearchResult.ERRORNO.NO_ERROR){
                            // 没找到检索结果
                            LogUtil.d("没能找到结果");
                        }else{
                            address = reverseGeoCodeResult.getAddress();
                            lat = center.latitude;
                            lon = center.longitude;
                            tvAddress.setText(address);
                        }
                        // Destroyed whether or not the lookup succeeded, so each drag's coder is
                        // released.
                        mSearch.destroy();
                    }

                    @Override
                    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

                    }

                });
                // 参数center为地图中心点坐标，改变后的地图状态
                mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(center));
            }
        });
    }

    @OnClick(R.id.tv_send_msg)
    public void OnClick() {
        userAddress  = tvAddress.getText().toString().trim();
        userPhone = etPhone.getText().toString().trim();
        if(TextUtils.isEmpty(userAddress)){
            ToastUtils.showToast(activity,"获取的位置不正确啊");
        }else if(!StringUtil.isMobile(userPhone)){
            ToastUtils.showToast(activity,"请输入正确的电话号码");
        }else{
            //发送请求
            new MapCallback.EmergencyTourismCallback(TourismEmergencyActivity.this, new ISuccessCallback<SavaEmergencyBean>() {
                @Override
                public void onSuccess(SavaEmergencyBean bean) {
                    // A reply without data changes nothing on screen and dials nothing.
                    if(bean.getData()!=null){
                        goNext(true);
                        String number = Constants.SOSTEL;
                        if(!TextUtils.isEmpty(number)){
                            SystemUtil.phoneTo(activity,number);
                        }
                    }
                }
            }){
                @Override
                public void back(String error) {
                    super.back(error);
                    goNext(false);
                }
            }.post(getParams_2());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        // The map is paused and destroyed before the base class, the reverse of the order in
        // onResume.
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }

    private void goNext(boolean success){
        CommitEmergencySuccess.show(activity, userAddress,userPhone,lon,lat,success);
    }

    /**
     * Doubles become strings through concatenation, e.g. lon 116.4 gives "116.4"; status is always
     * "0" and result is empty.
     */
    private Map<String, String> getParams_2() {
        Map<String,String> params = new HashMap<>();
        params.put("longitude",lon+"");
        params.put("latitude",lat+"");
        params.put("address",userAddress);
        params.put("phone",userPhone);
        params.put("status","0");
        params.put("result","");
        return params;
    }


    /**
     * Starts the screen from any activity; no extras are needed.
     */
    public static void show(Activity activity){
        activity.startActivity(new Intent(activity,TourismEmergencyActivity.class));
    }

}
