/*
 * Shows one point of interest from the map as a card and offers three actions on it. setData fills
 * the image, name, formatted distance, description and score from a ClusterItem, and saves its poi
 * id and coordinates in fields. onViewClicked later uses those saved values to open the spot
 * detail screen, open the map screen for this spot, or start Baidu navigation to it.
 */
package com.peltavik.www.zjcommon.holder;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.baidu.mapapi.model.LatLng;
import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.bean.PoiType;
import com.peltavik.www.zjcommon.map.ClusterItem;
import com.peltavik.www.zjcommon.map.GuideUtils;
import com.peltavik.www.zjcommon.map.MapMainActivity;
import com.peltavik.www.zjcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zjcommon.spot.ScenicSpotActivity;
import com.peltavik.www.zjcommon.utils.DistanceUtil;
import com.peltavik.www.zjcommon.utils.UIUtils;

public class MapScenesHolder extends BaseHolder<ClusterItem> {
    @InjectView(R.id.iv_ima)
    ImageView ivIma;
    @InjectView(R.id.tv_name)
    TextView tvName;
    @InjectView(R.id.tv_score_desc)
    TextView tvScoreDesc;
    @InjectView(R.id.tv_distance)
    TextView tvDistance;
    @InjectView(R.id.tv_click_detailPager)
    TextView tvClickDetailPager;
    @InjectView(R.id.tv_click_guidePager)
    TextView tvClickGuidePager;
    @InjectView(R.id.tv_click_guide)
    TextView tvClickGuide;
    @InjectView(R.id.tv_describe)
    TextView tvDescribe;
    /**
     * Poi id of the bound item, used by the detail and guide actions.
     */
    private int id;
    /**
     * Coordinates of the bound item, used only by the navigation action. It is null until setData
     * runs.
     */
    private LatLng position;

    public MapScenesHolder(Context context) {
        super(context, R.layout.item_poi_scenes);
    }

    @Override
    public void initView(View view) {
        ButterKnife.inject(this, view);
    }

    @Override
    public void setData(ClusterItem item) {
        UIUtils.showImage(getContext(), item.getImage(), ivIma);
        tvName.setText(item.getName());
        long distance = item.getDistance();
        // DistanceUtil turns the raw long distance into display text.
        String s = DistanceUtil.calcuDistance(distance);
        tvDistance.setText(s);
        tvDescribe.setText(item.getDescribe());
        tvScoreDesc.setText(item.getScore());
        id = item.getPoiId();
        position = item.getPosition();
    }

    @OnClick({R.id.tv_click_detailPager, R.id.tv_click_guidePager, R.id.tv_click_guide})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_click_detailPager:
                ScenicSpotActivity.openMe(getContext(), "" + id);
                break;
            case R.id.tv_click_guidePager:
                // Passes the spot type index and the name currently shown, trimmed of surrounding
                // spaces.
                MapMainActivity.openMe(getContext(), String.valueOf(id), PoiType.spot.getTypeIndex(), tvName.getText().toString().trim());
                break;
            case R.id.tv_click_guide:
                // The context is cast to Activity, so this holder must be created with an Activity
                // context. Navigation takes longitude before latitude.
                GuideUtils.startBaiduNavi(((Activity) getContext()), position.longitude, position.latitude);
                break;
        }
    }
}
