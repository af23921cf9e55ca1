/*
 * Shows one route on a Baidu map and lists its points in a bottom sheet. openMe puts the route id,
 * zoom level and center into the intent, and onCreate reads them, binds the views and builds the
 * title. initView then sets up the map helper, the list adapter and the sheet before requesting
 * the route. On success the route's segments are flattened into one point list, which feeds the
 * list, the markers and the drawn line. Marker clicks and list clicks both go through poiOnSelect,
 * which highlights the chosen marker and restores the previous one tracked in lastSelectIndex.
 */
package com.peltavik.www.zjcommon.map;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.model.LatLng;
import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.StatusBarWrapperActivity;
import com.peltavik.www.zjcommon.bean.LineDetailInMapResponse;
import com.peltavik.www.zjcommon.controller.MapCallback;
import com.peltavik.www.zjcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zjcommon.holder.LineDetailHolder;
import com.peltavik.www.zjcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zjcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zjcommon.recyclerviewUtil.OnItemClickListener;
import com.peltavik.www.zjcommon.utils.LogUtil;
import com.peltavik.www.zjcommon.utils.SnackbarUtil;
import com.peltavik.www.zjcommon.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class MapDetailActivity extends StatusBarWrapperActivity implements MapUITools.PoiOnClickCallBack, OnItemClickListener {
    @InjectView(R.id.map)
    MapView map;
    @InjectView(R.id.ry_bottom)
    RecyclerView ryBottom;
    @InjectView(R.id.rl)
    RelativeLayout rl;
    private BaiduMap mBaiduMap;
    private MapUITools mapUITools;
    private DefaultAdapter adapter;
    private Activity mActivity;
    private BottomSheetBehavior bottomSheetBehavior;


    /**
     * -1 means nothing has been selected yet; it is still passed to getOverlay before the first
     * selection.
     */
    private int lastSelectIndex = -1;
    int scale;
    double latitude, longitude;

    /**
     * The extra keys here must match the ones read in onCreate and initView, or those reads fall
     * back to their defaults.
     */
    public static void openMe(Context context, int id, int scale, double latitude, double longitude) {
        Intent open = new Intent(context, MapDetailActivity.class);
        open.putExtra("id", id);
        open.putExtra("scale", scale);
        open.putExtra("latitude", latitude);
        open.putExtra("longitude", longitude);
        context.startActivity(open);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        setContentView(R.layout.activity_map_detail);
        ButterKnife.inject(this);
        // A missing extra defaults to 0, and 0 makes the check in onSuccess skip the initial zoom.
        scale = getIntent().getIntExtra("scale", 0);
        latitude = getIntent().getDoubleExtra("latitude", 0);
        longitude = getIntent().getDoubleExtra("longitude", 0);

        MapTitleManager mapTitleManager = new MapTitleManager(this, rl);
        rl.addView(mapTitleManager.getTitleView());
        mapTitleManager.setTitleText("路线");
        initView();
    }

    private void initView() {
        mBaiduMap = map.getMap();
        mapUITools = new MapUITools(mBaiduMap);
        mapUITools.MarkerClickConvert2DataPoition();
        // Registers this activity so that marker clicks come back through poiOnClick.
        mapUITools.setPoiOnClickCallBack(this);
        adapter = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new LineDetailHolder(mActivity);
            }
        };
        ryBottom.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        handlerBottomSheetBehavior();
        postLineDetailContent(getIntent().getIntExtra("id", 0));
    }

    private void handlerBottomSheetBehavior() {
        // from requires ryBottom's layout params to carry a BottomSheetBehavior, so the layout
        // must keep that setup.
        bottomSheetBehavior = BottomSheetBehavior.from(ryBottom);
        // Hideable lets the sheet be swiped away; selecting a point brings it back to collapsed.
        bottomSheetBehavior.setHideable(true);
    }

    /**
     * 获取路线信息
     */
    private void postLineDetailContent(int id) {
        // The id is sent as a string, and only the success path updates the screen.
        new MapCallback.LineDetailCallback(this, String.valueOf(id), new ISuccessCallback<LineDetailInMapResponse>() {
            @Override
            public void onSuccess(LineDetailInMapResponse response) {
                //设置底部列表信息内容
                List<LineDetailInMapResponse.DataBean.ListBeanX> list = response.getData().getList();
                // A null or empty segment list leaves the list and the map untouched.
                if (null != list && list.size() != 0) {
                    List<LineDetailInMapResponse.DataBean.ListBeanX.ListBean> datas = new ArrayList<>();
                    for (LineDetailInMapResponse.DataBean.ListBeanX listBeanX : list) {
                        List<LineDetailInMapResponse.DataBean.ListBeanX.ListBean> list1 = listBeanX.getList();
                        // Example: segments holding 2, 0 and 3 points give a list of 5 entries
                        // with indices 0 to 4.
                        if (null != list1 && list1.size() > 0){ //空的路段忽略
                            datas.addAll(list1);
                        }
                    }
                    // The adapter, the markers and the line all receive the same list, so
                    // poiOnSelect can read adapter data at the index that getOverlay is given.
                    adapter.setData(datas);
                    mapUITools.addPoiForLineDetail(datas);
                    mapUITools.addLineForLineDetail(datas);

                    // The zoom needs all three values nonzero. For example, scale 15 at 30.2,
                    // 120.1 centers the map there at zoom 15, while an exact 0 in any of them
                    // leaves the map status unchanged.
                    if (scale != 0 && latitude != 0 && longitude != 0) {
                        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), scale));
                    }
                }
            }
        }).post();
    }

    /**
     * marker点击事件
     *
     * @param index       数据指针
     * @param overlayList marker的列表
     */
    @Override
    public void poiOnClick(int index, List<Overlay> overlayList) {
        Overlay newOverLay = mapUITools.getOverlay(index);
        Overlay lastSelectOverlayByIndex = mapUITools.getOverlay(lastSelectIndex);
        poiOnSelect(index,newOverLay,lastSelectOverlayByIndex);
        // This is updated only after poiOnSelect, because poiOnSelect treats lastSelectIndex as
        // the previous selection.
        lastSelectIndex = index;
    }

    private void poiOnSelect(int index, Overlay newOverLay, Overlay lastSelectOverlayByIndex) {
        // Entries of any other type only raise a toast, and no marker changes.
        if (adapter.getData().get(index) instanceof LineDetailClusterItem) {
            LineDetailClusterItem newDetailClusterItem = (LineDetailClusterItem) adapter.getData().get(index);
            if (newOverLay == null) {
                SnackbarUtil.show(ryBottom, "地图上没有该兴趣点");
                LogUtil.e("地图上没有该兴趣点");
            } else {
                Marker newMarker = (Marker) newOverLay;
                // Passes true and the one-based position to getBitmapDescriptor, so index 0 gives
                // 1.
                newMarker.setIcon(newDetailClusterItem.getBitmapDescriptor(true, index + 1));
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                if (null == lastSelectOverlayByIndex) {
                    LogUtil.e("地图上没有上一个兴趣点");
                } else if (lastSelectIndex != index) {
                    Marker lastSelectMarker = (Marker) lastSelectOverlayByIndex;
                    LineDetailClusterItem lastSelectDetailClusterItem = (LineDetailClusterItem) adapter.getData().get(lastSelectIndex);
                    lastSelectMarker.setIcon(lastSelectDetailClusterItem.getBitmapDescriptor(false, lastSelectIndex + 1));
                }
            }

        } else {
            ToastUtils.showToast(mActivity, "未知类型错误");
        }
    }

    /**
     * list列表条目点击事件
     */
    @Override
    public void onItemClick(RecyclerView parent, BaseHolder holder, int position, Object data) {
        // A list click uses the same selection path as a marker click, so both keep
        // lastSelectIndex in step.
        Overlay newOverLay = mapUITools.getOverlay(position);
        Overlay lastSelectOverlayByIndex = mapUITools.getOverlay(lastSelectIndex);
        poiOnSelect(position,newOverLay,lastSelectOverlayByIndex);
        lastSelectIndex = position;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MapView is driven by the activity lifecycle, so resume, pause and destroy are passed on
        // to it.
        map.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        map.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null checks keep teardown from failing if onCreate did not get far enough to create
        // these.
        if (null != map) {
            map.onDestroy();
        }
        if (null != mapUITools) {
            mapUITools.onDestry();
        }
    }
}
