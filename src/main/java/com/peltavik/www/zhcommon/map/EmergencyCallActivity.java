/*
 * Shows an emergency-help screen with the user's current address on a map and the nearest hospital
 * and police station returned by a server query. onCreate inflates the layout and binds the views.
 * initView then sets up the map and, only when a cached location address exists, posts the
 * coordinates and fills both cards from the response. The coordinates and phone numbers in that
 * response are kept in fields that OnClick later reads to dial a number or start Baidu navigation;
 * until the query succeeds they are null and those buttons do nothing. The MapView is driven by
 * forwarding the activity's resume, pause and destroy calls to it.
 */
package com.peltavik.www.zhcommon.map;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baidu.mapapi.map.MapView;
import com.peltavik.www.zhcommon.BaseActivity;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.EmergencyQUeryBean;
import com.peltavik.www.zhcommon.controller.MapCallback;
import com.peltavik.www.zhcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zhcommon.utils.LocationUtils;
import com.peltavik.www.zhcommon.utils.StatusBarUtil;
import com.peltavik.www.zhcommon.utils.SystemUtil;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/Main/SOS")
public class EmergencyCallActivity extends BaseActivity {
    @InjectView(R.id.rl_title_left_icon)
    RelativeLayout rlTitleLeftIcon;
    @InjectView(R.id.tv_title_middle_text)
    TextView tvTitleMiddleText;
    @InjectView(R.id.mapView)
    MapView mapView;
    @InjectView(R.id.tv_emergency_address)
    TextView tvEmergencyAddress;
    @InjectView(R.id.ll_location)
    LinearLayout llLocation;
    @InjectView(R.id.ll_no_data)
    LinearLayout llNoData;
    @InjectView(R.id.tv_hospital_dis)
    TextView tvHospitalDis;
    @InjectView(R.id.tv_emergency_hospital)
    TextView tvEmergencyHospital;
    @InjectView(R.id.ll_hospital)
    LinearLayout llHospital;
    @InjectView(R.id.tv_police_dis)
    TextView tvPoliceDis;
    @InjectView(R.id.tv_emergency_police)
    TextView tvEmergencyPolice;
    @InjectView(R.id.ll_police)
    LinearLayout llPolice;
    @InjectView(R.id.cardView)
    CardView cardView;

    /**
     * Holds this same instance, assigned in onCreate before initView, which passes it to the
     * status bar helper, the query callback and the TourismEmergencyActivity launcher.
     */
    private Activity activity;

    private StatusBarUtil barUtil;

    /**
     * Copied from LocationUtils in initView and read by getParams_2, so they must be set before
     * the query is posted. They stay 0.0 when no address is known, but then no query is sent.
     */
    private double lat, lon;
    /**
     * Kept as the strings the response bean returns; OnClick parses them with Double.valueOf only
     * after checking that both are non-empty.
     */
    private String hospitalLatitude;//医院定位
    private String hospitalLongitude;
    private String hospitalphone;

    private String policeLatitude;
    private String policeLongitude;
    private String policeLinkphone;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emergency_call);
        // Injection must follow setContentView because every bound view is looked up in the
        // inflated layout. The next two lines use rlTitleLeftIcon and tvTitleMiddleText, which are
        // null before this call.
        ButterKnife.inject(this);
        rlTitleLeftIcon.setOnClickListener(mFinishOnClickListener);
        tvTitleMiddleText.setText("紧急求助");
        activity = this;
        initView();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView gets the activity lifecycle forwarded to it. Resume runs after super, while
        // pause and destroy below run before super.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }

    private void initView() {
        //沉浸式
        barUtil = new StatusBarUtil();
        barUtil.setStatusbarForTopNotImage(R.id.title, null, activity);

        // Built on the injected mapView, so this must run after ButterKnife.inject.
        MapManager manager = new MapManager(mapView);
        manager.showMyLocation();
        manager.moveToLocation();

        LocationUtils locationUtils = LocationUtils.getInstance();
        // address is null when LocationUtils has no cached position yet. TextUtils.isEmpty treats
        // null and an empty string alike, so both cases show the no-data layout instead of sending
        // a query.
        String address = locationUtils.getLatlng() == null ? null : locationUtils.getLatlng().getAddress().address;
        if (!TextUtils.isEmpty(address)) {
            llLocation.setVisibility(View.VISIBLE);
            llNoData.setVisibility(View.GONE);
            tvEmergencyAddress.setText(address);

            lat = locationUtils.getLat();
            lon = locationUtils.getLon();

            // Only a success callback is supplied. A failed request leaves both cards unfilled and
            // the click fields null, so the tell and guide buttons do nothing.
            new MapCallback.EmergencyQueryCallback(activity, new ISuccessCallback<EmergencyQUeryBean>() {
                @Override
                public void onSuccess(EmergencyQUeryBean emergencyQUeryBean) {
                    EmergencyQUeryBean.DataBean dataBean = emergencyQUeryBean.getData();

                    //医院部分
                    EmergencyQUeryBean.DataBean.HospitalBean hospitalBean = dataBean.getHospital();
                    // A missing hospital hides its whole card. Its coordinates and phone stay
                    // null, and OnClick checks for that before acting.
                    if (hospitalBean == null) {
                        llHospital.setVisibility(View.GONE);
                    } else {
                        String hospitalName = hospitalBean.getName();
                        String hospitalDis = hospitalBean.getDistance();

                        hospitalLatitude = hospitalBean.getLatitude();
                        hospitalLongitude = hospitalBean.getLongitude();
                        hospitalphone = hospitalBean.getLinkphone();

                        tvEmergencyHospital.setText(hospitalName);
                        tvHospitalDis.setText(hospitalDis);
                    }

                    //派出所
                    EmergencyQUeryBean.DataBean.PoliceStationBean policeStationBean = dataBean.getPoliceStation();
                    // Same rule as the hospital: a missing police station hides its card and
                    // leaves its fields null.
                    if (policeStationBean == null) {
                        llPolice.setVisibility(View.GONE);
                    } else {
                        String policeDis = policeStationBean.getDistance();
                        String policeName = policeStationBean.getName();

                        policeLatitude = policeStationBean.getLatitude();
                        policeLongitude = policeStationBean.getLongitude();
                        policeLinkphone = policeStationBean.getLinkphone();

                        tvEmergencyPolice.setText(policeName);
                        tvPoliceDis.setText(policeDis);
                    }
                }
            }).post(getParams_2()).showProgress();

        } else {
            llLocation.setVisibility(View.GONE);
            llNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Turns the coordinates into strings by concatenation, giving Double.toString output. For
     * example, lat 30.5 and lon 114.3 become "30.5" and "114.3" under the latitude and longitude
     * keys.
     */
    private Map<String, String> getParams_2() {
        Map<String, String> params = new HashMap<>();
        params.put("latitude", lat + "");
        params.put("longitude", lon + "");
        return params;
    }

    /**
     * Single handler for the seven buttons bound in the injector. The emergency numbers are
     * dialled as fixed strings, while the hospital and police actions depend on fields filled by
     * the query.
     */
    @OnClick({R.id.tv_120, R.id.tv_110, R.id.tv_emergency, R.id.tv_hospital_tell, R.id.tv_hospital_guide, R.id.tv_police_tell, R.id.tv_police_guide})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_120:
                SystemUtil.phoneTo(this, "120");
                break;
            case R.id.tv_110:
                SystemUtil.phoneTo(this, "110");
                break;
            case R.id.tv_emergency:
                TourismEmergencyActivity.show(activity);
                break;
            case R.id.tv_hospital_tell:
                if (!TextUtils.isEmpty(hospitalphone)) {
                    SystemUtil.phoneTo(this, hospitalphone);
                }
                break;
            case R.id.tv_hospital_guide:
                // Here return and break both just end the handler. Navigation needs both
                // coordinates, so a half-filled pair is skipped.
                if (TextUtils.isEmpty(hospitalLatitude) || TextUtils.isEmpty(hospitalLongitude)) {
                    return;
                }
                // startBaiduNavi takes longitude before latitude, so the arguments are passed in
                // that order.
                GuideUtils.startBaiduNavi(this, Double.valueOf(hospitalLongitude), Double.valueOf(hospitalLatitude));
                break;
            case R.id.tv_police_tell:
                if (!TextUtils.isEmpty(policeLinkphone)) {
                    SystemUtil.phoneTo(this, policeLinkphone);
                }
                break;
            case R.id.tv_police_guide:
                if (TextUtils.isEmpty(policeLatitude) || TextUtils.isEmpty(policeLongitude)) {
                    return;
                }
                GuideUtils.startBaiduNavi(this, Double.valueOf(policeLongitude), Double.valueOf(policeLatitude));
                break;
        }
    }

    /**
     * Launch helper for other screens. It uses a plain explicit intent with no extras, because
     * this screen reads its data from LocationUtils and the server.
     */
    public static void show(Activity activity) {
        activity.startActivity(new Intent(activity, EmergencyCallActivity.class));
    }
}
