/*
 * Shows the points of interest of one type, such as routes, toilets or spots, for a scenic area on
 * a Baidu map. onCreate reads the extras that openMe sets and builds the request callback, the
 * MapManager and the title. initView creates the adapters and posts the first request, and each
 * response flows through setPoiTypeData, which refills the parallel lists clusterList and audios,
 * draws markers, fills the list adapter that matches poiType and re-centers the map. A tap on a
 * grid item changes poiType and posts again. A marker tap goes through MarkerClickListener to
 * poiOnSelect, which uses the marker's index into both lists. Back first hides the list sheet,
 * then the item block, and only then leaves.
 */
package com.peltavik.www.zhcommon.map;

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
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.StatusBarWrapperActivity;
import com.peltavik.www.zhcommon.bean.MapFunctionBean;
import com.peltavik.www.zhcommon.bean.MapSearchTypeBean;
import com.peltavik.www.zhcommon.bean.PoiListBean;
import com.peltavik.www.zhcommon.bean.PoiType;
import com.peltavik.www.zhcommon.controller.MapCallback;
import com.peltavik.www.zhcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zhcommon.holder.LineHolder;
import com.peltavik.www.zhcommon.holder.MapHolder;
import com.peltavik.www.zhcommon.holder.MapScenesHolder;
import com.peltavik.www.zhcommon.holder.PoiItemHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zhcommon.recyclerviewUtil.OnItemClickListener;
import com.peltavik.www.zhcommon.utils.AudioUtils;
import com.peltavik.www.zhcommon.utils.Constants;
import com.peltavik.www.zhcommon.utils.GridSpacingItemDecoration;
import com.peltavik.www.zhcommon.utils.LocationUtils;
import com.peltavik.www.zhcommon.utils.LogUtil;
import com.peltavik.www.zhcommon.utils.StatusBarUtil;
import com.peltavik.www.zhcommon.utils.UIUtils;
import com.peltavik.www.zhcommon.widget.DividerItemDecoration;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements OnItemClickListener for the function grid under the map (ryBottom); list taps use
 * LineItemClickListener instead.
 */
public class MapMainActivity extends StatusBarWrapperActivity implements OnItemClickListener {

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
    @InjectView(R.id.iv_location)
    ImageView ivLocation;
    @InjectView(R.id.iv_load_more)
    ImageView ivLoadMore;
    @InjectView(R.id.rl_root)
    RelativeLayout root;

    private DefaultAdapter adapter;
    private Activity mActivity;
    private MapTitleManager titleManager;
    private BaiduMap baiduMap;
    private MapUITools mapUITools;

    private MapFunctionBean mapBean;
    private DefaultAdapter forMoreAdapter;
    private StatusBarUtil barUtil;

    private MapManager mapManager;

    /**
     * The first response leaves the list sheet hidden, and every later one opens it collapsed.
     */
    boolean isFirst = true;

    private PoiItemBlock<ClusterItem> poiItemBlock;

    private int[] images = {// 以下为地图图标
            R.mipmap.map_lu, R.mipmap.map_jing, R.mipmap.map_ce, R.mipmap.map_shang, R.mipmap.map_chu, // 前五个图标
            R.mipmap.map_camera, R.mipmap.map_park, R.mipmap.map_food, R.mipmap.map_ticket, R.mipmap.map_chu // 后五个图标
    };

    private String[] names = {"路线", "景点", "厕所", "商店", "出入口", "最佳拍摄点", "停车场", "餐饮", "售票处", "更多"};

    //----------------for poi entity-------------
    @InjectView(R.id.rv_poi)
    RecyclerView rv_poi;


    //----------------for poi entity-------------
    String scenicId;
    int poiType; // 景区下兴趣点类型（路线，厕所...）
    /**
     * Only one of these three adapters is attached to rv_poi at a time, chosen from poiType by
     * setAdapter and getApdater.
     */
    DefaultAdapter poiAdapter;
    DefaultAdapter spotAdapter;
    DefaultAdapter lineAdapter;

    /**
     * Posts the request built by getParams_2 and hands each successful PoiListBean to
     * setPoiTypeData.
     */
    private MapCallback.PoiTypeDataListCallback poiCallback;

    BottomSheetBehavior<RecyclerView> poi_behavior;
    MarkerClickListener markerClickListener;
    LineItemClickListener lineItemClickListener;

    /**
     * Holds the items of the latest response in response order, so a marker's index selects its
     * item.
     */
    List<ClusterItem> clusterList = new ArrayList<>();

    /**
     * Parallel to clusterList: entry i is the audio of item i.
     */
    List<String> audios = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragemnt_map);
        ButterKnife.inject(this);
        mActivity = this;

        scenicId = getIntent().getStringExtra("scenicId");
        // When no poiType extra is given, -2 is used; it is also the value passed to
        // PoiType.valueOf for the title.
        poiType = getIntent().getIntExtra("poiType", -2);
        String name = getIntent().getStringExtra("name");
        // Created before initView because initView posts the first request through it.
        poiCallback = new MapCallback.PoiTypeDataListCallback(this, new ISuccessCallback<PoiListBean>() {
            @Override
            public void onSuccess(PoiListBean bean) {
                Log.d("wisely", "----------------------onSuccess: poicallback");
                setPoiTypeData(bean);
            }
        });

        mapManager = new MapManager(map);
        // Removes the map's child at index 1 and turns off the scale and zoom controls.
        mapManager.hideAllWithoutMap();

        titleManager = new MapTitleManager(this, root);
        root.addView(titleManager.getTitleView());
        // The title row stands in place of the search row, which only MapFragment shows.
        findViewById(R.id.ll_map_search).setVisibility(View.GONE);
        // A null or empty name falls back to the type name of poiType.
        if (TextUtils.isEmpty(name)) {
            titleManager.setTitleText(PoiType.valueOf(poiType).getTypeName());
        } else {
            titleManager.setTitleText(name);
        }
        poiItemBlock = new PoiItemBlock<>(this, R.id.cl_parent);
        barUtil = new StatusBarUtil();
        barUtil.setStatusbarForTopNotImage(R.id.ll_title, null, mActivity);

        initView();
    }

    /**
     * Builds the query for the POI request. scenicId is left out when empty, page and rows are
     * fixed at 1 and 100, and poiType and the current LocationUtils coordinates are sent as
     * strings; poiType 3, for example, becomes "3".
     */
    private Map<String, String> getParams_2() {
        Map<String, String> params = new HashMap<>();
        LocationUtils instance = LocationUtils.getInstance();
        if (!TextUtils.isEmpty(scenicId))
            params.put("scenicId", scenicId);
        params.put("type", poiType + "");
        params.put("page", "1");
        params.put("rows", "100");
        params.put("latitude", instance.getLat() + "");
        params.put("longitude", instance.getLon() + "");
        return params;
    }

    private void initView() {
        baiduMap = map.getMap();
        // Hides Baidu's own POIs so that only the markers drawn from the response show.
        baiduMap.showMapPoi(false);

        // 地图下方
        adapter = new DefaultAdapter<MapFunctionBean.DataBean.ListBean>() {
            @Override
            public BaseHolder<MapFunctionBean.DataBean.ListBean> getHolder() {
                return new MapHolder(mActivity);
            }
        };
        adapter.setOnItemClickListener(this);
        // Lays the grid out in 5 columns with no spacing.
        ryBottom.addItemDecoration(new GridSpacingItemDecoration(5, 0, false));
        ryBottom.setAdapter(adapter);
        // The grid holds the "map" function group without its 景区 and 更多 entries.
        MapCallback.getFunctionIconListForType(mActivity, Constants.map, new ISuccessCallback<MapSearchTypeBean>() {
            @Override
            public void onSuccess(MapSearchTypeBean bean) {
                List<MapFunctionBean.DataBean.ListBean> list = new ArrayList<>();
                for (MapSearchTypeBean.DataBean type : bean.getData()) {
                    if (!TextUtils.equals(type.getName(), "景区") && !TextUtils.equals(type.getName(), "更多")) {
                        MapFunctionBean.DataBean.ListBean item = new MapFunctionBean.DataBean.ListBean();
                        item.setName(type.getName());
                        item.setPng(type.getPng());
                        // A poitype that is not an integer makes parseInt throw, and then the grid
                        // is never filled.
                        item.setPoiType(Integer.parseInt(type.getPoitype()));
                        list.add(item);
                    }
                }
                // The grid stays empty until this response replaces its data.
                adapter.setData(list);
            }
        });

        lineAdapter = new DefaultAdapter<PoiListBean.DataBean.ListBean>() {
            @Override
            public BaseHolder<PoiListBean.DataBean.ListBean> getHolder() {
                return new LineHolder<>(mActivity);
            }
        };
        // Kept as a field because getApdater gives it the current list and scenic center before
        // any tap.
        lineItemClickListener = new LineItemClickListener(this);
        lineAdapter.setOnItemClickListener(lineItemClickListener);

        spotAdapter = new DefaultAdapter<PoiListBean.DataBean.ListBean>() {
            @Override
            public BaseHolder<PoiListBean.DataBean.ListBean> getHolder() {
                return (BaseHolder) new MapScenesHolder(mActivity);
            }
        };

        poiAdapter = new DefaultAdapter<PoiListBean.DataBean.ListBean>() {
            @Override
            public BaseHolder<PoiListBean.DataBean.ListBean> getHolder() {
                return (BaseHolder) new PoiItemHolder(mActivity);
            }
        };

        // 竖直列表分割线
        rv_poi.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL_LIST));

        // Draws the markers in setPoiTypeData; the overlays it returns feed markerClickListener.
        mapUITools = new MapUITools<>(map.getMap());
        baiduMap.setMyLocationEnabled(true);

        markerClickListener = new MarkerClickListener(this);
        baiduMap.setOnMarkerClickListener(markerClickListener);

        poiCallback.post(getParams_2());
        // BottomSheetBehavior.from throws IllegalArgumentException unless rv_poi sits in a
        // CoordinatorLayout with a bottom sheet behavior.
        poi_behavior = BottomSheetBehavior.from(rv_poi);
        // Needed so that the code can set STATE_HIDDEN here, in setPoiTypeData, in poiOnSelect and
        // on back.
        poi_behavior.setHideable(true);
        poi_behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Hiding the list also stops any audio that is playing.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    AudioUtils.getInstance().stopPlayer();
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });

        // Attaches the list adapter that matches the poiType taken from the intent.
        setAdapter();
    }

    /**
     * Route types get lineAdapter and scenic types get spotAdapter; every other type gets
     * poiAdapter.
     */
    private void setAdapter() {
        if (poiType == PoiType.route.getTypeIndex()) {
            rv_poi.setAdapter(lineAdapter);
        } else if (poiType == PoiType.scenic.getTypeIndex()) {
            rv_poi.setAdapter(spotAdapter);
        } else {
            rv_poi.setAdapter(poiAdapter);
        }
    }

    /**
     * Chooses the adapter the same way setAdapter does, but for routes it first passes the list
     * and a map view to lineItemClickListener. A null scenic keeps the listener's previous scale
     * and center, which are 0 before any scenic has been seen.
     */
    private DefaultAdapter getApdater(List<PoiListBean.DataBean.ListBean> list, PoiListBean.DataBean.ScenicInfo scenic) {
        if (poiType == PoiType.route.getTypeIndex()) {
            if (scenic != null)
                lineItemClickListener.refreshOverlays(list, scenic.getScale(), scenic.getLatitude(), scenic.getLongitude());
            else
                lineItemClickListener.refreshOverlays(list, lineItemClickListener.scale, lineItemClickListener.latitude, lineItemClickListener.longitude);
            return lineAdapter;
        } else if (poiType == PoiType.scenic.getTypeIndex()) {
            return spotAdapter;
        } else {
            return poiAdapter;
        }
    }

    public void setPoiTypeData(PoiListBean bean) {
        // An expanded grid (arrow at 180) is shrunk back to 70dp with its arrow at 360 whenever
        // new data arrives.
        if (ivLoadMore.getRotation() == 180) {
            ryBottom.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.dip2px(mActivity, 70)));
            ivLoadMore.setRotation(360);
        }
        List<PoiListBean.DataBean.ListBean> list = bean.getData().getList();

        // One audio entry per item, empty ones included, so indices match clusterList.
        audios.clear();
        for (PoiListBean.DataBean.ListBean listBean : list) {
            audios.add(listBean.getAudio());
        }
        clusterList.clear();
        // Uses a raw cast to put the response items into the List<ClusterItem>; poiOnSelect later
        // calls ClusterItem methods on them.
        clusterList.addAll((List) list);

        PoiListBean.DataBean.ScenicInfo scenic = bean.getData().getScenic();

        List<Overlay> overlays = mapUITools.addPoi(list, false);

        // Gives the listener the new markers and clears its previous selection, so no index from
        // an earlier list is reused.
        markerClickListener.refreshMarkers(overlays);

        getApdater(list, scenic).setData(list);

        if (isFirst) {
            isFirst = false;
            poi_behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }else
            poi_behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

        // Looks up the position of Constants.defaultZoom in BaiduMapLevel and uses the LevelGroup
        // value at that position as the zoom around Constants.center; a scenic center set below
        // replaces this view.
        int binarySearch = BaiduMapLevel.binarySearch(Constants.defaultZoom);
        int level = BaiduMapLevel.LevelGroup[binarySearch];

        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLngZoom(Constants.center, level);
        baiduMap.setMapStatus(mapStatusUpdate);

        // Redraws the location dot before setMapCenter, which leaves the location layer disabled
        // when it returns.
        mapManager.showMyLocation();
        if (scenic != null) {
            int scale = scenic.getScale();
            double latitude = scenic.getLatitude();
            double longitude = scenic.getLongitude();
            mapManager.setMapCenter(scale, latitude, longitude);
        }

        // An empty result still clears the markers and the list, then shows a toast naming the
        // type.
        if (list == null || list.size() == 0) {
            UIUtils.showToast(this, "该景区没有" + PoiType.valueOf(poiType).getTypeName() + "数据");
        }

    }

    @OnClick(R.id.ll_load_more)
    public void loadMore() {
        try {
            if (ivLoadMore.getRotation() == 360) {
                ryBottom.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                ivLoadMore.setRotation(180);
            } else if (ivLoadMore.getRotation() == 180) {
                ryBottom.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.dip2px(mActivity, 70)));
                ivLoadMore.setRotation(360);
            } else {
                ryBottom.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                ivLoadMore.setRotation(180);
            }
        } catch (Exception e) {
            // Any layout failure is printed and the toggle is skipped.
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, BaseHolder holder, int position, Object data) {
        List<MapFunctionBean.DataBean.ListBean> listBeen = adapter.getData();
        int poiType = listBeen.get(position).getPoiType();
        this.poiType = TextUtils.equals(listBeen.get(position).getName(), "景区") ? PoiType.scenic.getTypeIndex() : poiType;
        setAdapter();
        poiCallback.post(getParams_2());
    }


    private void showMore() {
        // Shows the "more" panel in place of the grid; showDefault reverses this.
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
     * The extra keys here must match the ones onCreate reads.
     */
    public static void openMe(Context context, String scensicId, int poiType, String name) {
        Intent intent = new Intent(context, MapMainActivity.class);
        intent.putExtra("scenicId", scensicId);
        intent.putExtra("poiType", poiType);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }

    /**
     * Highlights marker index and shows its item and audio in poiItemBlock, then gives the
     * previous marker back its normal icon. For example, tapping marker 2 and then marker 5
     * highlights 5 and resets 2. A null overlay stops the method before anything changes, and a
     * null lastOverlay stops it after the highlight.
     */
    private void poiOnSelect(int index, int lastIndex, Overlay overlay, Overlay lastOverlay) {
        Log.d("wisely", "----------------------poiOnSelect: index:"+index+"-----last:"+lastIndex);
        // This runs before the null check, so an index outside clusterList throws here.
        ClusterItem clusterItem = clusterList.get(index);
        if (overlay == null) {
            LogUtil.e("地图上没有该兴趣点");
            return;
        }
        ((Marker) overlay).setIcon(clusterItem.getBitmapDescriptor(true));
        // The list sheet is hidden so it does not cover the item block.
        poi_behavior.setState(BottomSheetBehavior.STATE_HIDDEN);

        poiItemBlock.refreshAudio(audios.get(index));
        poiItemBlock.refreshData(clusterItem);

        if (lastOverlay == null) {
            LogUtil.e("地图上没有上一个兴趣点");
            return;
        }
        ((Marker) lastOverlay).setIcon(clusterList.get(lastIndex).getBitmapDescriptor(false));
    }

    @Override
    public void onBackPressed() {
        // The list sheet has priority: it is hidden first if collapsed or expanded, then an
        // expanded item block is hidden, and only then does back leave the activity.
        int state = poi_behavior.getState();
        if (state == BottomSheetBehavior.STATE_COLLAPSED || state == BottomSheetBehavior.STATE_EXPANDED) {
            poi_behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        } else {
            if (poiItemBlock.isExpand()) {
                poiItemBlock.setState(BottomSheetBehavior.STATE_HIDDEN);
            }else{
                super.onBackPressed();
            }

        }
    }

    /**
     * Opens MapDetailActivity for the tapped route, using the scale and center last passed to
     * refreshOverlays. It holds the activity only weakly.
     */
    class LineItemClickListener implements OnItemClickListener{
        private WeakReference<Activity> context;
        private List<PoiListBean.DataBean.ListBean> list;
        int scale;
        double latitude;
        double longitude;

        public LineItemClickListener(Activity context) {
            this.context = new WeakReference<>(context);
        }

        public void refreshOverlays(List<PoiListBean.DataBean.ListBean> list, int scale, double latitude, double longitude) {
            this.list = list;

            this.scale = scale;
            this.latitude = latitude;
            this.longitude = longitude;
        }

        @Override
        public void onItemClick(RecyclerView recyclerView, BaseHolder holder, int position, Object data) {
            // list is null until refreshOverlays has run, and the position must be within the last
            // list passed.
            int id = list.get(position).getId();
            MapDetailActivity.openMe(context.get(),id,scale,latitude,longitude);
        }
    }

    /**
     * Maps a tapped marker to its index and remembers the last selection, so poiOnSelect can reset
     * the previous icon.
     */
    class MarkerClickListener implements BaiduMap.OnMarkerClickListener {

        private List<Overlay> markers;
        private WeakReference<Activity> context;

        public MarkerClickListener(Activity context) {
            this.context = new WeakReference<>(context);
        }

        public void refreshMarkers(List<Overlay> markers) {
            this.markers = markers;
            lastSelectIndex = -1;
        }

        private int lastSelectIndex = -1;

        @Override
        public boolean onMarkerClick(Marker marker) {
            // Once the activity is gone, the click is consumed and nothing else runs.
            if (context.get() == null)
                return true;
            // The index stored in the marker's extra bundle must equal its position in markers,
            // clusterList and audios.
            int index = marker.getExtraInfo().getInt("index");
            Overlay overlay = markers.get(index);
            Overlay lastOverlay = null;
            // Tapping the selected marker again gives a null lastOverlay, so it stays highlighted.
            if (lastSelectIndex != -1 && lastSelectIndex != index)
                lastOverlay = markers.get(lastSelectIndex);
            Log.d("wisely", "----------------------onMarkerClick: index:"+index+"-----lastSelectIndex:"+lastSelectIndex);
            poiOnSelect(index, lastSelectIndex, overlay, lastOverlay);
            lastSelectIndex = index;
            // Returning true marks the click as handled by this listener.
            return true;
        }
    }

    @Override
    protected void onDestroy() {
        // Releases mapUITools and the location layer before MapView.onDestroy, which runs last.
        super.onDestroy();
        if (mapUITools != null) {
            mapUITools.onDestry();
        }
        if (baiduMap != null) {
            baiduMap.setMyLocationEnabled(false);
        }
        map.onDestroy();
    }
}
