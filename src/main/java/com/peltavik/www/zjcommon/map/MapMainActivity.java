/*
 * Shows one type of point of interest for a scenic area on a Baidu map, with a strip of type
 * buttons and a bottom-sheet list. onCreate reads scenicId, poiType and name from the intent that
 * openMe builds, loads the type buttons, builds the views in initView and posts the first point
 * request. Each response goes through setPoiTypeData, which places markers, collects audio URLs,
 * fills the list adapter chosen by poiType and recentres the map. Tapping a type button changes
 * poiType and requests again. Tapping a marker goes through MarkerClickListener to poiOnSelect,
 * which reads clusterList and audios by the same index that setPoiTypeData filled.
 */
package com.peltavik.www.zjcommon.map;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.StatusBarWrapperActivity;
import com.peltavik.www.zjcommon.bean.AudioBean;
import com.peltavik.www.zjcommon.bean.MapFunctionBean;
import com.peltavik.www.zjcommon.bean.PoiListBean;
import com.peltavik.www.zjcommon.bean.PoiType;
import com.peltavik.www.zjcommon.controller.MapCallback;
import com.peltavik.www.zjcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zjcommon.holder.LineHolder;
import com.peltavik.www.zjcommon.holder.MapHolder;
import com.peltavik.www.zjcommon.holder.MapScenesHolder;
import com.peltavik.www.zjcommon.holder.PoiItemHolder;
import com.peltavik.www.zjcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zjcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zjcommon.recyclerviewUtil.OnItemClickListener;
import com.peltavik.www.zjcommon.utils.AudioUtils;
import com.peltavik.www.zjcommon.utils.Constants;
import com.peltavik.www.zjcommon.utils.GridSpacingItemDecoration;
import com.peltavik.www.zjcommon.utils.LocationUtils;
import com.peltavik.www.zjcommon.utils.LogUtil;
import com.peltavik.www.zjcommon.utils.UIUtils;
import com.peltavik.www.zjcommon.widget.DividerItemDecoration;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MapMainActivity extends StatusBarWrapperActivity implements OnItemClickListener {

    /**
     * Created in initView and given a fresh marker list on every response.
     */
    MarkerClickListener markerClickListener;
    @InjectView(R.id.map)
    MapView map;

    @InjectView(R.id.ry_bottom)
    RecyclerView ryBottom;
    @InjectView(R.id.lin_map_more)
    LinearLayout linMapMore;
    @InjectView(R.id.iv_more_close)
    ImageView ivMoreClose;
    @InjectView(R.id.ry_bottom_for_more)
    RecyclerView ryBottomForMore;

    private DefaultAdapter adapter;
    private Activity mActivity;
    private MapTitleManager titleManager;
    private MapUITools mapUITools;
    private BaiduMap baiduMap;

    DefaultAdapter lineAdapter;
    LineItemClickListener lineItemClickListener;
    DefaultAdapter poiAdapter;
    DefaultAdapter spotAdapter;
    private DefaultAdapter forMoreAdapter;
    @InjectView(R.id.iv_location)
    ImageView ivLocation;


    private MapFunctionBean mapBean;
    private MapManager mapManager;
    @InjectView(R.id.iv_load_more)
    ImageView ivLoadMore;
    @InjectView(R.id.rl_root)
    RelativeLayout root;
    @InjectView(R.id.rv_poi)
    RecyclerView rv_poi;
    /**
     * scenicId and poiType come from the intent. poiType changes when a type button is tapped, and
     * it drives getParams_2, setAdapter and getApdater.
     */
    String scenicId;
    int poiType;

    /**
     * Stays true until the first response arrives, so only that first load hides the list sheet
     * instead of collapsing it.
     */
    boolean isFirst = true;

    private MapCallback.PoiTypeDataListCallback poiCallback;

    //地图功能类型图片
    private int[] images = {R.mipmap.map_lu, R.mipmap.map_jing, R.mipmap.map_ce, R.mipmap.map_shang, R.mipmap.map_chu,
            R.mipmap.map_camera, R.mipmap.map_park, R.mipmap.map_food, R.mipmap.map_ticket, R.mipmap.map_chu};
    //地图功能类型名称
    private String[] names = {"路线", "景点", "厕所", "商店", "出入口",
            "最佳拍摄点", "停车场", "餐饮", "售票处", "更多"};
    /**
     * The detail block for a tapped marker, built on R.id.cl_parent with the starting poiType.
     */
    private PoiItemBlock<ClusterItem> poiItemBlock;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragemnt_map);
        ButterKnife.inject(this);
        mActivity = this;
        // The extra keys match those set in openMe. poiType falls back to -2 when the extra is
        // absent.
        scenicId = getIntent().getStringExtra("scenicId");
        poiType = getIntent().getIntExtra("poiType", -2);
        String name = getIntent().getStringExtra("name");
        // Requests the map function types and fills the type strip with them, leaving out entries
        // named "景区" and "更多". The callback uses adapter, which initView assigns later in this
        // method.
        new MapCallback.MapPoiTypesCallback(this, new

                ISuccessCallback<MapFunctionBean>() {

                    @Override
                    public void onSuccess(MapFunctionBean mapFunctionBean) {
                        List<MapFunctionBean.DataBean.ListBean> mapBean = mapFunctionBean.getData().getList();

                        List<MapFunctionBean.DataBean.ListBean> newList = new ArrayList<>();
                        for (MapFunctionBean.DataBean.ListBean bean : mapBean) {
                            if (!TextUtils.equals(bean.getName(), "景区") && !TextUtils.equals(bean.getName(), "更多")) {
                                newList.add(bean);
                            }
                        }

                        adapter.setData(newList);
                    }
                }

        ).post();

        // Every response to this callback goes to setPoiTypeData. It has to exist before initView
        // runs, because initView posts the first request through it.
        poiCallback = new MapCallback.PoiTypeDataListCallback(this, new ISuccessCallback<PoiListBean>() {
            @Override
            public void onSuccess(PoiListBean poiListBean) {
                Log.d("wisely", "----------------------onSuccess: poicallback");
                setPoiTypeData(poiListBean);
            }
        });
        // Built on the injected map view, so ButterKnife.inject must already have run.
        mapManager = new MapManager(map);
        mapManager.hideAllWithoutMap();
        titleManager = new MapTitleManager(this, root);
        root.addView(titleManager.getTitleView());
        // The title is the name extra when it is non-empty. Otherwise it is the type name for
        // poiType.
        if (TextUtils.isEmpty(name)) {
            titleManager.setTitleText(PoiType.valueOf(poiType).getTypeName());
        } else {
            titleManager.setTitleText(name);
        }
        poiItemBlock = new PoiItemBlock<>(this, R.id.cl_parent, poiType);
        setStatusbar(R.id.ll_title, null);
        setStatusBarDark(true);

        initView();
    }

    /**
     * Builds the query for one point request. For example, scenicId "s1" and poiType 3 give
     * scenicId=s1, type=3, page=1, rows=100, plus the current latitude and longitude from
     * LocationUtils as strings. The scenicId key is omitted when scenicId is null or empty.
     */
    private Map<String, String> getParams_2() {
        Map<String, String> map = new HashMap<>();
        LocationUtils locationUtils = LocationUtils.getInstance();
        if (!TextUtils.isEmpty(scenicId)) {

            map.put("scenicId", scenicId);
        }
        map.put("type", "" + poiType);
        map.put("page", "1");
        map.put("rows", "100");
        map.put("latitude", "" + (locationUtils.getLat()));
        map.put("longitude", "" + (locationUtils.getLon()));
        return map;
    }

    /**
     * Builds the type-strip adapter and the three list adapters, then the marker listener and map
     * tools. The first request is posted only after those exist, because setPoiTypeData uses
     * mapUITools, markerClickListener and the adapters.
     */
    private void initView() {
        baiduMap = map.getMap();
        // Turns off the base map's own POI labels, so only this screen's markers show.
        baiduMap.showMapPoi(false);
        adapter = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new MapHolder(mActivity);
            }
        };
        adapter.setOnItemClickListener(this);

        ryBottom.addItemDecoration(new GridSpacingItemDecoration(5, 0,false));
        ryBottom.setAdapter(adapter);
        lineAdapter = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new LineHolder<>(mActivity);
            }
        };
        lineItemClickListener = new LineItemClickListener(this);
        lineAdapter.setOnItemClickListener(lineItemClickListener);

        spotAdapter = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new MapScenesHolder(mActivity);
            }
        };

        poiAdapter = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new PoiItemHolder(mActivity);
            }
        };
        rv_poi.addItemDecoration(new DividerItemDecoration(mActivity, 1));
        mapUITools = new MapUITools<>(map.getMap());
        baiduMap.setMyLocationEnabled(true);
        markerClickListener = new MarkerClickListener(this);
        baiduMap.setOnMarkerClickListener(markerClickListener);
        poiCallback.post(getParams_2());
        // rv_poi works as a hideable bottom sheet. Whenever it reaches the hidden state, audio
        // playback stops.
        poi_behavior = BottomSheetBehavior.from(rv_poi);
        poi_behavior.setHideable(true);
        poi_behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    AudioUtils.getInstance().stopPlayer();
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
        setAdapter();
    }

    /**
     * Picks the list adapter for poiType: the route type gets lineAdapter, the scenic-spot type
     * gets spotAdapter, and every other value gets poiAdapter. It is called before each request so
     * the sheet already holds the matching rows.
     */
    private void setAdapter() {
        if (poiType == PoiType.line.getTypeIndex()) {
            rv_poi.setAdapter(lineAdapter);
        } else if (poiType == PoiType.scenes.getTypeIndex()) {
            rv_poi.setAdapter(spotAdapter);
        } else {
            rv_poi.setAdapter(poiAdapter);
        }
    }

    /**
     * Same type-to-adapter mapping as setAdapter(). For routes it also hands the list and scenic
     * centre to the item click listener; without a scenic area the previous scale and centre stay.
     */
    private DefaultAdapter getApdater(List<PoiListBean.DataBean.ListBean> list, PoiListBean.DataBean.ScenicInfo scenic) {
        DefaultAdapter defaultAdapter;
        if (poiType == PoiType.line.getTypeIndex()) {
            if (scenic != null) {
                lineItemClickListener.refreshOverlays(list, scenic.getScale(), scenic.getLatitude(), scenic.getLongitude());
            } else {
                lineItemClickListener.refreshOverlays(list, lineItemClickListener.scale, lineItemClickListener.latitude, lineItemClickListener.longitude);
            }
            defaultAdapter = lineAdapter;
        } else if (poiType == PoiType.scenes.getTypeIndex()) {
            defaultAdapter = spotAdapter;
        } else {
            defaultAdapter = poiAdapter;
        }

        return defaultAdapter;
    }

    /**
     * Handles each point response. It fills audios and clusterList, adds the markers, sorts the
     * list for the sheet, fills the chosen adapter, sets the sheet state and recentres the map.
     */
    public void setPoiTypeData(PoiListBean response) {
        // A rotation of 180 means the type strip is expanded. It is folded back to 70dp with
        // rotation 360, the same as loadMore's collapse branch.
        if (ivLoadMore.getRotation() == 180) {
            ryBottom.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.dip2px(mActivity, 70)));
            ivLoadMore.setRotation(360);
        }
        List<PoiListBean.DataBean.ListBean> list = response.getData().getList();
        //每个兴趣点的第一条语音地址，没有则为空串
        audios.clear();
        for (PoiListBean.DataBean.ListBean listBean : list) {
            List<AudioBean> resList = listBean.getResList();
            if (resList != null && resList.size() > 0) {
                audios.add(resList.get(0).getUrl());
            } else {
                audios.add("");

            }
        }

        // Copied before the sort below, so clusterList keeps the same server order as audios.
        // poiOnSelect indexes both lists by the marker's "index" extra.
        clusterList.clear();
        clusterList.addAll(list);

        PoiListBean.DataBean.ScenicInfo scenic = response.getData().getScenic();
        // Hands the new markers to the listener, which also clears the previous selection because
        // old indexes no longer apply.
        List pois = mapUITools.addPoi(list, false);
        markerClickListener.refreshMarkers(pois);
        // Sorts in place for the sheet only, by ascending distance.
        Collections.sort(list, new Comparator<PoiListBean.DataBean.ListBean>() {
            @Override
            public int compare(PoiListBean.DataBean.ListBean o1, PoiListBean.DataBean.ListBean o2) {
                return Double.compare(o1.getDistance(), o2.getDistance());

            }
        });
        // getApdater receives the already sorted list. That way, positions in the route listener
        // match the rows this adapter shows.
        DefaultAdapter adapter = getApdater(list, scenic);
        adapter.setData(list);
        // The first response hides the sheet. Later responses, after a type tap, collapse it so
        // the list peeks above the map.
        if (isFirst) {
            isFirst = false;
            poi_behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        } else {
            poi_behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
        // Resets the map to Constants.center at the level taken from LevelGroup[index], then shows
        // the current location. If the response has a scenic area, its scale and centre then
        // override this view.
        int index = BaiduMapLevel.binarySearch(Constants.defaultZoom);
        int zoom = BaiduMapLevel.LevelGroup[index];
        baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(Constants.center, zoom));
        mapManager.showMyLocation();
        if (scenic != null) {
            int scale = scenic.getScale();
            double latitude = scenic.getLatitude();
            double longitude = scenic.getLongitude();

            mapManager.setMapCenter(scale, latitude, longitude);
        }

        // When the response has no items, a toast names the current type.
        if (list == null || list.size() == 0) {
            UIUtils.showToast(this, "该景区没有" + PoiType.valueOf(poiType).getTypeName() + "数据");
        }
    }

    /**
     * Toggles the strip height using the arrow's rotation as state. At 360 the strip goes to full
     * height and the arrow to 180; at 180 it goes back to 70dp and 360. Any other rotation, such
     * as an initial 0, counts as collapsed and expands the strip.
     */
    @OnClick(R.id.ll_load_more)
    public void loadMore() {
        try {
            if (ivLoadMore.getRotation() == 360) {
                ryBottom.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

                ivLoadMore.setRotation(180);
            }else if(ivLoadMore.getRotation() == 180){
                ryBottom.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.dip2px(mActivity, 70)));
                ivLoadMore.setRotation(360);
            } else {
                ryBottom.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                ivLoadMore.setRotation(180);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A type-strip tap takes the poiType of the tapped entry, and an entry named "景区" maps to the
     * scenic-spot type. It then swaps the list adapter and posts a new request, and setPoiTypeData
     * handles the result.
     */
    @Override
    public void onItemClick(RecyclerView parent, BaseHolder holder, int position, Object data) {
        List<MapFunctionBean.DataBean.ListBean> listBeans = adapter.getData();
        int type = listBeans.get(position).getPoiType();
        if (TextUtils.equals(listBeans.get(position).getName(), "景区")) {
            type = PoiType.scenes.getTypeIndex();
        }

        poiType = type;

        setAdapter();
        poiCallback.post(getParams_2());

    }

    private void showMore() {
        linMapMore.setVisibility(View.VISIBLE);
        ryBottom.setVisibility(View.GONE);
    }

    private void showDefault() {
        linMapMore.setVisibility(View.GONE);
        ryBottom.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.iv_location)
    public void showMyLocation() {
        mapManager.moveToLocation();
    }

    /**
     * Starts this activity with the three extras that onCreate reads.
     */
    public static void openMe(Context context, String scenicId, int poiType, String name) {
        Intent open = new Intent(context, MapMainActivity.class);
        open.putExtra("scenicId", scenicId);
        open.putExtra("poiType", poiType);
        open.putExtra("name", name);
        context.startActivity(open);
    }


    List<ClusterItem> clusterList = new ArrayList<>();
    List<String> audios = new ArrayList<>();

    BottomSheetBehavior<RecyclerView> poi_behavior;

    /**
     * Looks up the tapped overlay by the marker's "index" extra and passes it, with the previously
     * selected one, to poiOnSelect. A lastSelectIndex of -1 means nothing is selected yet. Taps
     * are ignored once the activity behind the weak reference is gone. Returning true consumes the
     * click.
     */
    class MarkerClickListener implements BaiduMap.OnMarkerClickListener {
        private List<Overlay> markers;
        private int lastSelectIndex = -1;
        private WeakReference<Activity> context;

        public MarkerClickListener(Activity context) {
            this.context = new WeakReference<>(context);
        }

        /**
         * Resets the selection because indexes from the previous marker list would point at the
         * wrong overlays.
         */
        public void refreshMarkers(List<Overlay> markers) {
            this.markers = markers;
            this.lastSelectIndex = -1;
        }

        @Override
        public boolean onMarkerClick(Marker marker) {


            if (context.get() != null) {
                Bundle extraInfo = marker.getExtraInfo();
                int index = extraInfo.getInt("index");
                Overlay overla = markers.get(index);
                Overlay lastOverlay = null;
                if (lastSelectIndex != -1) {
                    lastOverlay = markers.get(lastSelectIndex);

                }
                Log.d("wisely", "----------------------onMarkerClick: index:" + index + "-----lastSelectIndex:" + lastSelectIndex);
                poiOnSelect(index, lastSelectIndex, overla, lastOverlay);
                lastSelectIndex = index;


            }

            return true;
        }
    }

    /**
     * Gives the tapped marker its selected icon (true), hides the list sheet, and fills the detail
     * block with the item and its audio URL. It then restores the previous marker's normal icon
     * (false). For example, tapping index 2 and then index 5 highlights 5 and resets 2.
     */
    private void poiOnSelect(int index, int lastSelectIndex, Overlay overlay, Overlay lastOverlay) {
        Log.d("wisely", "----------------------poiOnSelect: index:" + index + "-----last:" + lastSelectIndex);
        ClusterItem poiItem = clusterList.get(index);
        //选中的marker
        if (overlay == null) {
            LogUtil.e("地图上没有该兴趣点");
        } else {
            Marker selMarker = (Marker) overlay;
            selMarker.setIcon(poiItem.getBitmapDescriptor(true));

            poi_behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            poiItemBlock.refreshAudio(audios.get(index));

            poiItemBlock.refreshData(poiItem);

            //上一个选中的marker
            if (lastOverlay == null) {
                LogUtil.e("地图上没有上一个兴趣点");
            } else {
                Marker lastMarker = (Marker) lastOverlay;
                lastMarker.setIcon(clusterList.get(lastSelectIndex).getBitmapDescriptor(false));

            }
        }


    }


    /**
     * A route row tap opens MapDetailActivity with the item's id and the scale and centre last
     * stored by refreshOverlays.
     */
    class LineItemClickListener implements OnItemClickListener {

        private WeakReference<Activity> context;

        public LineItemClickListener(Activity context) {
            this.context = new WeakReference<>(context);
        }

        private List<PoiListBean.DataBean.ListBean> list;
        /**
         * These values are kept between responses so getApdater can reuse them when a response has
         * no scenic area. They are 0 until the first refresh.
         */
        int scale;
        double latitude;
        double longitude;

        public void refreshOverlays(List<PoiListBean.DataBean.ListBean> list, int scale, double latitude, double longitude) {
            this.list = list;
            this.scale = scale;
            this.latitude = latitude;
            this.longitude = longitude;
        }

        @Override
        public void onItemClick(RecyclerView parent, BaseHolder holder, int position, Object data) {
            int id = list.get(position).getId();
            MapDetailActivity.openMe(context.get(), id, scale, latitude, longitude);
        }

    }

    /**
     * Back closes the list sheet first if it is expanded or collapsed. Otherwise it closes the
     * detail block if that is expanded, and only then finishes the activity as usual.
     */
    @Override
    public void onBackPressed() {
        if (poi_behavior.getState() == BottomSheetBehavior.STATE_EXPANDED || poi_behavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
            poi_behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        } else {
            if (poiItemBlock.isExpand()) {
                poiItemBlock.setState(BottomSheetBehavior.STATE_HIDDEN);
            } else {
                super.onBackPressed();
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mapUITools is assigned in initView, so it is checked for null before release.
        if (mapUITools != null) {
            mapUITools.onDestry();
        }
    }
}
