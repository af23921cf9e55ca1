/*
 * Shows a Baidu map with the traffic layer on, centred on a point and zoom level passed in the
 * Intent. show packs lat, lon and zoom as extras; onCreate binds the views, and initView reads the
 * extras back, using 0 for any that are missing, before moving the camera there. Tapping the back
 * icon closes the screen.
 */
package com.peltavik.www.zjcommon.map;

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

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.peltavik.www.zjcommon.BaseActivity;
import com.peltavik.www.zjcommon.R;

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
        Intent show = new Intent(context, RoadConditionActivity.class);
        show.putExtra("lat", lat);
        show.putExtra("lon", lon);
        show.putExtra("zoom", zoom);
        context.startActivity(show);
    }

    /**
     * Overload with a fixed default centre, so the caller supplies only the zoom.
     */
    public static void show(Context context, float zoom) {
        show(context, 39.707719, 122.919086, zoom);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_road_condition);
        ButterKnife.inject(this);
        initView();
    }

    private void initView() {
        tvTitle.setText("路况");
        baiduMap = map.getMap();
        baiduMap.setTrafficEnabled(true);

        // These keys must match the ones show writes; an Intent without them centres the map at
        // 0,0 with zoom 0.
        lat = getIntent().getDoubleExtra("lat", 0.0);
        lon = getIntent().getDoubleExtra("lon", 0.0);
        zoom = getIntent().getFloatExtra("zoom", 0);

        // The traffic layer is turned on before the camera moves, so it shows from the first frame
        // at the new position.
        baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(new LatLng(lat, lon), zoom));
    }

    @OnClick({R.id.iv_left, R.id.tv_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            // Title taps reach this handler but take no action.
            case R.id.tv_title:
                break;
        }
    }
}
