/*
 * Shows a scenic area's points of interest on a map with a draggable bottom list grouped by type
 * tabs. onCreate builds two request callbacks and then fires the type request. Its result fills
 * the tabs, picks the tab matching the incoming poiType or the first one, and triggers the list
 * request. The list result is handed to mapUITools with either the point adapter or the route
 * adapter. List taps and marker taps share poiOnSelect through lastSelectIndex, bottom sheet
 * slides shift the map centre, and an audio event shows a playback bar.
 */
package com.peltavik.www.zhcommon.map;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.Projection;
import com.baidu.mapapi.model.LatLng;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.peltavik.www.zhcommon.BaseActivity;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.FindPoiTypeBean;
import com.peltavik.www.zhcommon.bean.PoiListBean;
import com.peltavik.www.zhcommon.bean.PoiType;
import com.peltavik.www.zhcommon.controller.MapCallback;
import com.peltavik.www.zhcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zhcommon.event.AllEvents;
import com.peltavik.www.zhcommon.holder.ScenicSpotLineHolder;
import com.peltavik.www.zhcommon.holder.ScenicSpotListHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zhcommon.recyclerviewUtil.OnItemClickListener;
import com.peltavik.www.zhcommon.utils.AudioUtils;
import com.peltavik.www.zhcommon.utils.Constants;
import com.peltavik.www.zhcommon.utils.LocationUtils;
import com.peltavik.www.zhcommon.utils.LogUtil;
import com.peltavik.www.zhcommon.utils.MapSearchDialog;
import com.peltavik.www.zhcommon.utils.MapUtils;
import com.peltavik.www.zhcommon.utils.PermissionUtil;
import com.peltavik.www.zhcommon.utils.StatusBarUtil;
import com.peltavik.www.zhcommon.utils.TextTabEntity;
import com.peltavik.www.zhcommon.utils.ToastUtils;
import com.peltavik.www.zhcommon.utils.UIUtils;
import com.peltavik.www.zhcommon.widget.CustomCommonTabLayout;
import com.peltavik.www.zhcommon.widget.CustomMapBottomSheetBehavior;
import com.peltavik.www.zhcommon.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *               景区地图页面，按兴趣点类型（tab）在地图和底部列表中展示数据
 */
@Route(path = "/Map/ScenicArea")
public class MapListActivity extends BaseActivity implements OnItemClickListener, MapUITools.PoiOnClickCallBack {

    /**
     * Adapter for route entries (ScenicSpotLineHolder). It is swapped in whenever poiType equals
     * the route enum name.
     */
    private DefaultAdapter LineAdapter;


    /**
     * Currently selected type. It starts as the poiType extra or null, is replaced by the first
     * tab's type when no tab matches, and is compared with PoiType.route.name() to choose the
     * adapter.
     */
    private String poiType;
    private MapManager mapManager;
    @InjectView(R.id.map)
    MapView map;
    private BaiduMap mBaiduMap;
    @InjectView(R.id.ry_bottom)
    RecyclerView ryBottom;
    @InjectView(R.id.iv_location)
    ImageView ivLocation;
    @InjectView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @InjectView(R.id.custom_tab)
    CustomCommonTabLayout customTab;
    @InjectView(R.id.iv_finish)
    ImageView ivFinish;
    @InjectView(R.id.ed_sear_key)
    TextView edSearKey;
    private DefaultAdapter adapter;
    private List<PoiListBean.DataBean.ListBean> listBeans;
    private MapCallback.ScenicSpotPoiTypeList scenicSpotPoiTypeList;
    private List<FindPoiTypeBean.DataBean> findPoiTypeBeanData;
    private MapCallback.PoiTypeDataListCallback poiCallback;
    private MapUITools mapUITools;
    /**
     * Index of the previously highlighted list item or marker. It starts at -1 and is updated only
     * after poiOnSelect has used it to reset the old marker's icon.
     */
    private int lastSelectIndex = -1;
    private ScenicSpotPoiItemBlock<ClusterItem> poiItemBlock;

    private CustomMapBottomSheetBehavior bottomSheetBehavior;
    /**
     * Y position of ll_bottom at the previous slide callback, so each onSlide turns the absolute
     * position into a per-frame delta.
     */
    private float lastY;
    /**
     * Sent as the "page" value by getSearchParams; it starts at 1.
     */
    private int page = 1;
    private Activity mActivity;

    @InjectView(R.id.lin_pop)
    LinearLayout linPop;
    @InjectView(R.id.iv_play_status)
    ImageView ivPlayStatus;
    @InjectView(R.id.tv_audio_name)
    TextView tvAudioName;
    @InjectView(R.id.tv_close)
    TextView tvClose;
    String scenicId;
    /**
     * Starts as the title extra shown in edSearKey. The audio event later overwrites it with the
     * narrated item's name.
     */
    private String name;
    @InjectView(R.id.ll_title_parent)
    LinearLayout llTitleParent;
    private StatusBarUtil barUtil;


    /**
     * Opens the map with no preselected type, so the first type returned by the server becomes the
     * active tab.
     */
    public static void openMe(Context context, String scenicId, String name) {
        Intent intent = new Intent(context, MapListActivity.class);
        intent.putExtra("scenicId", scenicId);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }

    /**
     * Adds the poiType extra, which onCreate matches against the returned types to preselect that
     * tab.
     */
    public static void openMe(Context context, String scenicId, String poiType, String name) {
        Intent intent = new Intent(context, MapListActivity.class);
        intent.putExtra("scenicId", scenicId);
        intent.putExtra("poiType", poiType);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        setContentView(R.layout.activity_map_list);
        ButterKnife.inject(this);
        barUtil = new StatusBarUtil();
        barUtil.setStatusbarForTopNotImage(R.id.title_parent, null, mActivity);
        // Clears the title bar margins and paints it white after StatusBarUtil has adjusted the
        // status bar for R.id.title_parent.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.llTitleParent.getLayoutParams();
        layoutParams.setMargins(0, 0, 0, 0);
        this.llTitleParent.setLayoutParams(layoutParams);
        this.llTitleParent.setBackgroundColor(getResources().getColor(R.color.color_ffffff));

        // An empty or missing extra leaves poiType null, which later forces the fall back to the
        // first type.
        String mapTypeS = getIntent().getStringExtra("poiType");
        if (!(TextUtils.isEmpty(mapTypeS))) {
            poiType = mapTypeS;
            LogUtil.d("传进来的poiType=" + poiType);
        }

        scenicId = getIntent().getStringExtra("scenicId");
        name = getIntent().getStringExtra("name");

        scenicSpotPoiTypeList = new MapCallback.ScenicSpotPoiTypeList(MapListActivity.this, new ISuccessCallback<FindPoiTypeBean>() {
            @Override
            public void onSuccess(FindPoiTypeBean bean) {
                // With zero types the bottom sheet is hidden and no list request is made, so the
                // map stays without markers.
                findPoiTypeBeanData = bean.getData();
                int selectIndex = -1;
                int size = findPoiTypeBeanData.size();
                if (size == 0) {
                    ll_bottom.setVisibility(View.GONE);
                    ToastUtils.showToast(mActivity, "该景区暂无数据");
                    return;
                } else {
                    ll_bottom.setVisibility(View.VISIBLE);
                }
                ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
                // One text tab per type. If several types equal poiType, the last match wins
                // because selectIndex is overwritten.
                for (int i = 0; i < size; i++) {
                    FindPoiTypeBean.DataBean dataBean = findPoiTypeBeanData.get(i);
                    TextTabEntity textTabEntity = new TextTabEntity(dataBean.getName());
                    tabEntities.add(textTabEntity);
                    if (dataBean.getType().equals(poiType)) {
                        LogUtil.d("dataBean.getType()=" + dataBean.getType() + ",poiType=" + poiType + ",selectIndex=" + i);
                        selectIndex = i;
                    }
                }
                customTab.setTabData(tabEntities);
                // Example: poiType "spot" with types [toilet, spot] selects tab 1. An unknown
                // poiType sets poiType to types[0] and tab 0. Both paths then request the list
                // with the updated poiType.
                if (!(TextUtils.isEmpty(poiType)) && selectIndex != -1) {
                    customTab.setCurrentTab(selectIndex);
                    poiCallback.post(getParams_2()).showProgress();
                } else {
                    poiType = findPoiTypeBeanData.get(0).getType();
                    customTab.setCurrentTab(0);
                    poiCallback.post(getParams_2()).showProgress();
                }
            }
        }) {
            // Adds the scenic id under "scenicid" before the base class finishes building the JSON
            // body.
            @Override
            public void getRequestBody(JSONObject object) {
                try {
                    object.put("scenicid", MapListActivity.this.scenicId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                super.getRequestBody(object);
            }
        };

        poiCallback = new MapCallback.PoiTypeDataListCallback(this, new ISuccessCallback<PoiListBean>() {
            @Override
            public void onSuccess(PoiListBean bean) {
                // The adapter is chosen by the selected type. The adapter passed to
                // calculateTenPoint is chosen by the first item's type being the literal "route".
                // A missing scenic block gives a null centre and scale 0.
                listBeans = bean.getData().getList();
                PoiListBean.DataBean.ScenicInfo scenic = bean.getData().getScenic();
                LatLng scenciLanlng = scenic == null ? null : new LatLng(scenic.getLatitude(), scenic.getLongitude());
                int scale = scenic == null ? 0 : scenic.getScale();
                if (poiType.equals(PoiType.route.name())) {
                    ryBottom.setAdapter(LineAdapter);
                } else {
                    ryBottom.setAdapter(adapter);
                }
                if (listBeans != null && listBeans.size() > 0 && listBeans.get(0).getType().equals("route")) {
                    mapUITools.calculateTenPoint(map.getMap(), listBeans, LineAdapter, scenciLanlng, scale);
                } else
                    mapUITools.calculateTenPoint(map.getMap(), listBeans, adapter, scenciLanlng, scale);
                // A null or empty list opens the search dialog and moves the map to the user's
                // location instead of leaving a blank list.
                if (listBeans == null || listBeans.size() == 0) {
                    MapSearchDialog.showDialog(mActivity);
                    mapManager.moveToLocation();
                }
            }
        });
        // Created before initView because handlerBottomSheetBehavior hands the list's bottom sheet
        // behavior to this detail block.
        poiItemBlock = new ScenicSpotPoiItemBlock<>(this, R.id.cl_parent);
        mapManager = new MapManager(map);
        mapManager.hideAllWithoutMap();
        // Runs before the type request at the end of onCreate, so mapUITools, the adapters and the
        // bottom sheet exist when the chained list response arrives.
        initView();
        // 请求景区的兴趣点类型
        scenicSpotPoiTypeList.post().setBusiness(false);
    }


    /**
     * Builds the list request for the current poiType. Latitude and longitude are read from
     * LocationUtils at call time, so every tab switch sends the latest known position.
     */
    private Map<String, String> getParams_2() {
        Map<String, String> params = new HashMap<>();
        LocationUtils instance = LocationUtils.getInstance();
        params.put("areaId", scenicId);
        params.put("areaType", "4");
        params.put("type", poiType);
        params.put("latitude", "" + instance.getLat());
        params.put("longitude", "" + instance.getLon());
        return params;
    }


    /**
     * Order matters here. The map click listener is registered before the bottom sheet behavior
     * exists, which is why updateViewDetail2List checks it for null.
     */
    private void initView() {
        mBaiduMap = map.getMap();
        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                updateViewDetail2List();
            }

            @Override
            public boolean onMapPoiClick(MapPoi mapPoi) {
                return false;
            }

        });

        // Once the map has loaded, the sheet's current top is recorded as the slide baseline.
        // Passing -getY flips to a positive shift, so the centre point moves down by the sheet's y
        // (y 1000 moves targetScreen.y from 1200 to 2200).
        mBaiduMap.setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                if (ll_bottom.getVisibility() == View.VISIBLE) {
                    float getY = ll_bottom.getY();
                    lastY = getY;
                    LogUtil.e("getY=" + getY + ",peekHeight=" + bottomSheetBehavior.getPeekHeight());
                    modifyMapCenterForSlide(-getY);
                }
            }
        });

        adapter = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new ScenicSpotListHolder(mActivity);
            }
        };

        LineAdapter = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new ScenicSpotLineHolder(mActivity);
            }
        };
        // Point taps go to this activity's onItemClick. Route taps are handled inline below.
        adapter.setOnItemClickListener(this);
        LineAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, BaseHolder holder, int position, Object data) {
                // The item is read from the adapter's own data by position rather than from the
                // data argument. Items that are not ListBean are ignored.
                Object data1 = LineAdapter.getData().get(position);
                if (data1 instanceof PoiListBean.DataBean.ListBean) {
                    //给地图上画线,覆盖完之前的该路线的集合
                    PoiListBean.DataBean.ListBean dataBean = (PoiListBean.DataBean.ListBean) data1;
                    MapUtils.putOnMapOnLine(mBaiduMap, dataBean);
                    //给线上画点
                    MapUtils.putOptionsListForLine(dataBean, mBaiduMap);
                    // Marks only this route as selected after its line and points are drawn.
                    LineAdapter.setSelectSingle(position).commitSelect();

                }
            }
        });
        // The point adapter is the default until a route type is selected.
        ryBottom.setAdapter(adapter);
        ryBottom.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL_LIST));
        mapUITools = new MapUITools(map.getMap());

        // 设置自定义点击事件
        mapUITools.MarkerClickConvert2DataPoition();
        // Marker taps are converted to list positions by mapUITools and come back through
        // poiOnClick, sharing the list tap path.
        mapUITools.setPoiOnClickCallBack(this);

        // 开启定位图层
        mBaiduMap.setMyLocationEnabled(true);

        //BottomSheetBehavior滑动的监听
        handlerBottomSheetBehavior();
        customTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                selectToTab(position);

            }

            // Reselecting the current tab does nothing, so tapping it again does not refetch the
            // list.
            @Override
            public void onTabReselect(int position) {

            }
        });

        ivFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        edSearKey.setText(name);

        // strings[0] is the audio path and strings[1] the name. Each event shows the bar and
        // updates both. The status callback is registered only once, guarded by
        // audioCallbackAdded; because getUrl reads the audioPath field, later events change the
        // reported url without registering again.
        LiveEventBus.get().with(AllEvents.AudioLocalPath, String[].class).observe(this, new Observer<String[]>() {
            @Override
            public void onChanged(@Nullable String[] strings) {
                linPop.setVisibility(View.VISIBLE);
                audioPath = strings[0];
                name = strings[1];
                tvAudioName.setText("正在播放" + name + "语音解说");
                if (audioCallbackAdded) {
                    return;
                }
                audioCallbackAdded = true;
                AudioUtils.getInstance().addCallBack(new AudioUtils.IAudioStatusCallback() {
                    @Override
                    public String getUrl() {
                        return audioPath;
                    }

                    // Errors and completion both show the new icon and hide the playback bar.
                    // Pause and prepare only change the icon.
                    @Override
                    public void onError(Drawable drawable) {
                        ivPlayStatus.setImageDrawable(drawable);
                        linPop.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete(Drawable drawable) {
                        ivPlayStatus.setImageDrawable(drawable);
                        linPop.setVisibility(View.GONE);
                    }

                    @Override
                    public void onPause(boolean isPause, Drawable drawable) {
                        ivPlayStatus.setImageDrawable(drawable);
                    }

                    @Override
                    public void onPrePared(Drawable drawable) {
                        ivPlayStatus.setImageDrawable(drawable);
                    }

                    @Override
                    public void onAudioStart() {

                    }

                });
            }
        });


    }

    /**
     * 切换 tab 后按所选类型切换列表并重新请求数据
     *
     * @param position
     */
    private void selectToTab(int position) {
        // The adapter is swapped before the request so the list uses the right holder type at
        // once. The success handler sets the adapter again from the same poiType.
        FindPoiTypeBean.DataBean dataBean = findPoiTypeBeanData.get(position);
        poiType = dataBean.getType();
        if (poiType.equals(PoiType.route.name())) {
            ryBottom.setAdapter(LineAdapter);
        } else {
            ryBottom.setAdapter(adapter);
        }
        poiCallback.post(getParams_2()).showProgress();
    }

    /**
     * 初始化底部弹出列表
     */
    private void handlerBottomSheetBehavior() {
        // The sheet is 70% of the screen high and peeks at 50%. On a 2000 px screen that gives a
        // height of 1400 and a peek of 1000.
        int sheetHeight = (int) (UIUtils.getScreenHeight(mActivity) * 0.7);
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) ll_bottom.getLayoutParams();
        layoutParams.height = sheetHeight;
        ll_bottom.setLayoutParams(layoutParams);

        bottomSheetBehavior = CustomMapBottomSheetBehavior.from(ll_bottom);
        poiItemBlock.setCustomMapBottomSheetBehavior(bottomSheetBehavior);
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Once hidden, the sheet stops intercepting touches so the map underneath receives
                // gestures.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) bottomSheetBehavior.setInterceptTouchEvent(false);
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                float getY = ll_bottom.getY();
                //动画移动的布局 x 轴坐标保持不变，y 是指某状态下移动到多少  + 表示底部向下移动（y轴向下为正）
                // - 表示底部向上移动（y轴向上为负）
                float distance = getY - lastY;
                // Example: the sheet top moves from 1000 to 1100, so the distance is +100 and the
                // map centre shifts 100 px upward on screen.
                modifyMapCenterForSlide(distance);
                lastY = getY;
                LogUtil.d("滑动状态,getY=" + getY);
                LogUtil.d("真实移动的y=" + distance);

            }
        });

        //允许bottomSheetBehavior下滑隐藏
        bottomSheetBehavior.setHideable(true);
        int peekHeight = (int) (UIUtils.getScreenHeight(mActivity) * 0.5);
        bottomSheetBehavior.setPeekHeight(peekHeight);

    }

    /**
     * Moves the map so its centre follows the sheet in the opposite direction. The sign is
     * flipped, the offset is added to targetScreen.y, and that screen point is converted to a
     * LatLng to animate to.
     */
    private void modifyMapCenterForSlide(float distance) {
        //targetScreen 为地图中心点的屏幕坐标，按底部布局移动的反方向平移
        Point center = mBaiduMap.getMapStatus().targetScreen;
        // A positive distance becomes negative and a negative one becomes its absolute value, so
        // for any nonzero input the result is minus the input. Zero returns before touching the
        // map.
        if (distance > 0f) {
            //向下移动，距离为正，地图移动反方向为负
            distance = -distance;
        } else if (distance < 0f) {
            //向上移动，距离为负，移动反方向为正
            distance = Math.abs(distance);
        } else if (distance == 0f) {
            //不变
            return;
        }
        center.y = (int) (center.y + distance);
        Projection projection = mBaiduMap.getProjection();
        // The projection can be null before the map is ready, in which case the centre is left
        // unchanged.
        if (null == projection) {
            LogUtil.d("地图的projection== null");
            return;
        }
        LatLng currentLatlng = projection.fromScreenLocation(center);
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(currentLatlng));
        LogUtil.d("targetScreen=" + center);
    }


    /**
     * Shows the location layer with the current LocationUtils position. The accuracy radius comes
     * from the last BDLocation, or 20 when there is none.
     */
    @OnClick({R.id.iv_location})
    public void onViewClicked() {
        Log.d("wisely", "----------------------onViewClicked: ");
        //设置定位图层的显示方式
        mBaiduMap.setMyLocationConfigeration(new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, null));
        LocationUtils instance = LocationUtils.getInstance();
        BDLocation latlng = instance.getLatlng();
        MyLocationData locData = new MyLocationData.Builder()
                .accuracy(latlng != null ? latlng.getRadius() : 20)
                .direction(0).latitude(instance.getLat())
                .longitude(instance.getLon()).build();
        mBaiduMap.setMyLocationData(locData);

        // Centres on mapUITools.getPCenter() when checkIsInTheScenicSpot passes for
        // Constants.left/right, and on Constants.center otherwise.
        if (mapUITools.checkIsInTheScenicSpot(Constants.left, Constants.right)) {
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(mapUITools.getPCenter()));
        } else {
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(Constants.center));
        }
    }

    /**
     * Search paging parameters with a fixed 10 rows per page and the current location.
     */
    private Map<String, String> getSearchParams(String searchName) {
        Map<String, String> params = new HashMap<>();
        double lat = LocationUtils.getInstance().getLat();
        double lon = LocationUtils.getInstance().getLon();

        params.put("searchName", searchName);
        params.put("page", page + "");
        params.put("rows", "10");
        params.put("latitude", lat + "");
        params.put("longitude", lon + "");
        return params;
    }

    /**
     * Closing the audio bar hides it and stops the player. The registered status callback remains
     * in place for the next audio event.
     */
    @OnClick(R.id.tv_close)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_close:
                linPop.setVisibility(View.GONE);
                AudioUtils.getInstance().stopPlayer();
                break;
        }
    }

    private String audioPath;
    /**
     * Stays true for the activity's lifetime once the AudioUtils callback has been added.
     */
    private boolean audioCallbackAdded;

    /**
     * 底部列表条目点击
     *
     * @param parent
     * @param holder
     * @param position
     * @param data
     */
    @Override
    public void onItemClick(RecyclerView parent, BaseHolder holder, int position, Object data) {
        // Tapping the same position again passes null as the previous overlay, so only the current
        // marker is set to its selected icon. Example: last 2 then tap 5 highlights overlay 5 and
        // resets overlay 2.
        poiOnSelect(position, mapUITools.getOverlay(position), lastSelectIndex == position ?
                null : mapUITools.getOverlay(lastSelectIndex));
        lastSelectIndex = position;
    }

    /**
     * Does nothing for the route type. For other types the item must be a ClusterItem. The list is
     * hidden and the detail block is filled, and the marker icons are swapped only when the
     * overlays exist.
     */
    private void poiOnSelect(int position, Overlay currentOverLay, Overlay preOverLay) {
        if (!poiType.equals(PoiType.route.name())) {
            if (adapter.getData().get(position) instanceof ClusterItem) {
                List<ClusterItem> list = adapter.getData();
                ClusterItem clusterItem = list.get(position);
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                if (poiType.equals("spot"))
                    poiItemBlock.refreshData(clusterItem);
                else
                    poiItemBlock.refreshData(clusterItem);
                if (currentOverLay == null) {
                    LogUtil.e("地图上没有该兴趣点");
                    return;
                }
                Marker marker = (Marker) currentOverLay;
                marker.setIcon(clusterItem.getBitmapDescriptor(true));
                if (preOverLay == null) {
                    LogUtil.e("地图上没有上一个兴趣点");
                    return;
                }
                Marker preMarker = (Marker) preOverLay;
                // The previous item is found through lastSelectIndex, which callers update only
                // after this call returns.
                preMarker.setIcon(list.get(lastSelectIndex).getBitmapDescriptor(false));


            } else {
                ToastUtils.showToast(mActivity, "未知类型错误");
            }
        }
    }

    /**
     * Same selection flow as the three-argument version, but it checks for ClusterItem first and
     * excludes the literal type "line" rather than the route enum name.
     */
    private void poiOnSelect(int position, Overlay currentOverLay, Overlay preOverLay, boolean noSense) {
        if (adapter.getData().get(position) instanceof ClusterItem) {
            List<ClusterItem> list = adapter.getData();
            ClusterItem clusterItem = list.get(position);
            if (!poiType.equals("line")) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                if (poiType.equals("spot"))
                    poiItemBlock.refreshData(clusterItem);
                else
                    poiItemBlock.refreshData(clusterItem);
                if (currentOverLay == null) {
                    LogUtil.e("地图上没有该兴趣点");
                    return;
                }
                Marker marker = (Marker) currentOverLay;
                marker.setIcon(clusterItem.getBitmapDescriptor(true));
                if (preOverLay == null) {
                    LogUtil.e("地图上没有上一个兴趣点");
                    return;
                }
                Marker preMarker = (Marker) preOverLay;
                preMarker.setIcon(list.get(lastSelectIndex).getBitmapDescriptor(false));
            }
        } else {
            ToastUtils.showToast(mActivity, "未知类型错误");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the call-phone request is handled. A denial is logged and either outcome simply
        // returns.
        if (requestCode == PermissionUtil.REQUEST_CALL_PHONE) {
            // 如果请求被取消，那么结果将是一个空数组。
            if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                // 请求拨打电话权限失败
                Log.e("test", "请求拨打电话权限失败");
                return;
            } else {
                return;
            }
        }
    }


    /**
     * markerId is used directly as an adapter position, so marker ids from mapUITools must match
     * list indices for the right item to be shown.
     */
    @Override
    public void poiOnClick(int markerId, List<Overlay> overlayList) {
        poiOnSelect(markerId, mapUITools.getOverlay(markerId), lastSelectIndex == markerId ?
                null : mapUITools.getOverlay(lastSelectIndex));
        lastSelectIndex = markerId;
    }

    @Override
    public void onBackPressed() {
        // While the POI detail is expanded, back returns to the list instead of leaving the
        // screen.
        if (poiItemBlock.isExpand()) {
            updateViewDetail2List();
        } else {
            finish();
            // Closes with no enter animation and the activity_out exit animation.
            overridePendingTransition(0, R.anim.activity_out);
        }
    }

    /**
     * 隐藏详情并恢复底部列表
     */
    private void updateViewDetail2List() {
        // Hides the detail block and drops the list to its peek height. The guard covers map
        // clicks that arrive before the bottom sheet behavior is assigned.
        poiItemBlock.setState(BottomSheetBehavior.STATE_HIDDEN);
        if (bottomSheetBehavior != null) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Narration stops whenever the screen is no longer visible.
        AudioUtils.getInstance().stopPlayer();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mapUITools is released before the MapView it wraps is destroyed.
        if (mapUITools != null) {
            mapUITools.onDestry();
        }
        map.onDestroy();
        AudioUtils.getInstance().stopPlayer();
    }
}
