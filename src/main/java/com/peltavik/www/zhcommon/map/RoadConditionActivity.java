/*
 * Shows a Baidu map with the traffic layer turned on, centred on a latitude and longitude at a
 * zoom taken from the launching intent. show builds that intent, and its two-argument form fills
 * in a fixed default position. The activity forwards resume, pause and destroy to the MapView so
 * the map follows the screen's lifecycle.
 */
package com.peltavik.www.zhcommon.map;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.peltavik.www.zhcommon.BaseActivity;
import com.peltavik.www.zhcommon.R;

@Route(path = "/Map/Traffic")
public class RoadConditionActivity extends BaseActivity {
    @InjectView(R.id.iv_left)
    ImageView ivLeft;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.map)
    MapView map;
    private BaiduMap baiduMap;

    private double lat;
    private double lon;
    private float zoom;

    public static void show(Context context, double lat, double lon, float zoom) {
        Intent intent = new Intent(context, RoadConditionActivity.class);
        intent.putExtra("lat", lat);
        intent.putExtra("lon", lon);
        intent.putExtra("zoom", zoom);
        context.startActivity(intent);
    }

    public static void show(Context context, float zoom) {
        // Only the zoom varies here; the centre is always this fixed point.
        show(context, 39.707719, 122.919086,zoom);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_road_condition);
        ButterKnife.inject(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        map.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        map.onPause();
    }

    @Override
    protected void onDestroy() {
        // The map is destroyed before super.onDestroy, while resume and pause call super first.
        map.onDestroy();
        super.onDestroy();
    }

    private void initView() {
        tvTitle.setText("路况");
        baiduMap = map.getMap();
        baiduMap.setTrafficEnabled(true);

        // When opened without extras, for example through the route path, lat, lon and zoom all
        // fall back to 0.
        lat = getIntent().getDoubleExtra("lat", 0);
        lon = getIntent().getDoubleExtra("lon", 0);
        zoom = getIntent().getFloatExtra("zoom", 0);
        baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(new LatLng(lat, lon), zoom));
    }


    @OnClick({R.id.iv_left, R.id.tv_title})
    public void onViewClicked(View view) {
        // Only the back icon acts; a title click reaches the switch and matches no case.
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
        }
    }
}
