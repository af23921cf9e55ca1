/*
 * Shows the points of interest of one PoiType on a Baidu map, with a list in a bottom sheet, and
 * lets the user pick one from the list or from a marker. openMe or openMeForSearch starts the
 * activity. onCreate reads the extras, builds the request callbacks and helpers, and then initView
 * posts either the scenic-list request or the POI-list request, depending on poiType. List
 * positions are used directly as overlay indices. Selecting an item hides the list, fills
 * poiItemBlock and swaps marker icons, with lastSelectIndex remembering the previous choice. The
 * close button or back collapses the detail again.
 */
package com.peltavik.www.zjcommon.map;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.Overlay;
import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.StatusBarWrapperActivity;
import com.peltavik.www.zjcommon.bean.MapScenicListBean;
import com.peltavik.www.zjcommon.bean.PoiListBean;
import com.peltavik.www.zjcommon.bean.PoiType;
import com.peltavik.www.zjcommon.bean.TenPointBean;
import com.peltavik.www.zjcommon.controller.MapCallback;
import com.peltavik.www.zjcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zjcommon.holder.LineHolder;
import com.peltavik.www.zjcommon.holder.MapScenesHolder;
import com.peltavik.www.zjcommon.holder.PoiItemHolder;
import com.peltavik.www.zjcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zjcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zjcommon.recyclerviewUtil.OnItemClickListener;
import com.peltavik.www.zjcommon.utils.AudioUtils;
import com.peltavik.www.zjcommon.utils.Constants;
import com.peltavik.www.zjcommon.utils.LocationUtils;
import com.peltavik.www.zjcommon.utils.LogUtil;
import com.peltavik.www.zjcommon.utils.MapUtils;
import com.peltavik.www.zjcommon.utils.SystemUtil;
import com.peltavik.www.zjcommon.utils.ToastUtils;
import com.peltavik.www.zjcommon.utils.UIUtils;
import com.peltavik.www.zjcommon.widget.DividerItemDecoration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MapListActivity extends StatusBarWrapperActivity implements OnItemClickListener, AudioUtils.IAudioStatusCallback, MapUITools.PoiOnClickCallBack {

    @InjectView(R.id.map)
    MapView map;
    @InjectView(R.id.ry_bottom)
    RecyclerView ryBottom;
    @InjectView(R.id.iv_location)
    ImageView ivLocation;
    @InjectView(R.id.bt_look_more)
    Button btLookMore;
    @InjectView(R.id.ll)
    LinearLayout ll;
    private DefaultAdapter adapter;
    private BottomSheetBehavior bottomSheetBehavior;
    private BaiduMap mBaiduMap;
    private PoiItemBlock<ClusterItem> poiItemBlock;
    private MapUITools mapUITools;
    /**
     * Index of the selected item, -1 until the first selection. It serves as both the adapter
     * position and the overlay index, and it lets poiOnSelect restore the previous marker's icon.
     */
    private int lastSelectIndex = -1;
    private MapTitleManager titleManager;
    private PoiType poiType;
    private Animation fadeIn;
    private Animation fadeOut;
    private Activity mActivity;
    private MapCallback.AllScenicCallback allScenicCallback;
    private List<MapScenicListBean.DataBean.ScenicBean.ListBean> list;
    private MapManager mapManager;
    private MapCallback.PoiTypeDataListCallback poiCallback;
    private int page = 1;
    String scenicId;

    /**
     * onCreate reads both extras back under these keys, and poiType falls back to 0 when it is
     * absent.
     */
    public static void openMe(Context context, String scenicId, int poiType) {
        Intent open = new Intent(context, MapListActivity.class);
        open.putExtra("scenicId", scenicId);
        open.putExtra("poiType", poiType);
        context.startActivity(open);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        setContentView(R.layout.activity_map_list);
        // Injection must follow setContentView, because the code below uses map and ll. Both
        // callbacks are created before initView, since initView posts them.
        ButterKnife.inject(this);
        int type = getIntent().getIntExtra("poiType", 0);
        scenicId = getIntent().getStringExtra("scenicId");
        poiType = PoiType.valueOf(type);
        allScenicCallback = new MapCallback.AllScenicCallback(this, new ISuccessCallback<MapScenicListBean>() {
            @Override
            public void onSuccess(MapScenicListBean mapScenicListBean) {
                setAllScenices(mapScenicListBean);
            }
        });
        poiCallback = new MapCallback.PoiTypeDataListCallback(this, new ISuccessCallback<PoiListBean>() {
            @Override
            public void onSuccess(PoiListBean poiListBean) {
                // The list, the map and the adapter go to MapUtils.calculateTenPoint. When the
                // response has no items, a toast names the POI type and mapManager moves the map
                // back to the current location.
                List<PoiListBean.DataBean.ListBean> list = poiListBean.getData().getList();
                MapUtils.calculateTenPoint(map.getMap(), list, adapter);
                if (list == null || list.size() == 0) {
                    UIUtils.showToast(MapListActivity.this, "附近没有" + poiType.getTypeName());
                    mapManager.moveToLocation();
                }
            }
        });
        // The detail block and mapManager are created before initView, so they already exist when
        // its requests are posted.
        poiItemBlock = new PoiItemBlock<>(this, R.id.cl_parent, type);
        mapManager = new MapManager(map);
        mapManager.hideAllWithoutMap();
        titleManager = new MapTitleManager(this, ll);
        ll.addView(titleManager.getTitleView(), 0);
        titleManager.setTitleText(poiType.getTypeName());
        initView();
        setStatusbar(R.id.ll_title, null);
        setStatusBarDark(true);
    }

    /**
     * Builds the POI-list request: scenicId only when it is non-empty, the type index, a fixed
     * first page of 100 rows, and the current position as strings. For example, latitude 30.25
     * becomes "30.25".
     */
    private Map<String, String> getParams_2() {
        Map<String, String> map = new HashMap<>();
        LocationUtils locationUtils = LocationUtils.getInstance();
        if (!TextUtils.isEmpty(scenicId)) {
            map.put("scenicId", scenicId);
        }
        map.put("type", poiType.getTypeIndex() + "");
        map.put("page", "1");//第几页
        map.put("rows", "100");//每页行数
        map.put("latitude", locationUtils.getLat() + "");
        map.put("longitude", locationUtils.getLon() + "");
        return map;
    }


    private void initView() {
        mBaiduMap = map.getMap();
        adapter = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                // getHolder reads poiType on each call. It returns LineHolder for line,
                // MapScenesHolder for scenes, and PoiItemHolder for every other type.
                return poiType == PoiType.line ? new LineHolder(mActivity) : poiType == PoiType.scenes ? new MapScenesHolder(mActivity) : new PoiItemHolder(mActivity);
            }
        };
        adapter.setOnItemClickListener(this);
        ryBottom.setAdapter(adapter);
        ryBottom.addItemDecoration(new DividerItemDecoration(mActivity, 1));//设置分隔线
        // setPoiOnClickCallBack(this) makes marker taps arrive in poiOnClick with an index.
        mapUITools = new MapUITools<>(map.getMap());
        mapUITools.MarkerClickConvert2DataPoition();
        mapUITools.setPoiOnClickCallBack(this);
        mBaiduMap.setMyLocationEnabled(true);//显示自身位置
        handlerBottomSheetBehavior();
        // Line and scenes each have their own request. Every other type posts the POI-list request
        // with getParams_2, whichever way the scenic-area check turns out.
        if (poiType == PoiType.line) {
            poiCallback.post(getParams_2());
        } else if (poiType == PoiType.scenes) {
            allScenicCallback.post();
        } else {
            boolean isInTheScenicSpot = mapUITools.checkIsInTheScenicSpot(Constants.left, Constants.right);
            if (isInTheScenicSpot) {
                poiCallback.post(getParams_2());
            } else {
                poiCallback.post(getParams_2());
            }
        }
    }

    /**
     * With no scenic data, only a toast is shown. Otherwise the map is centered from the extend's
     * scale and position, and one list feeds both the adapter and the markers, which keeps list
     * positions aligned with overlay indices.
     */
    public void setAllScenices(MapScenicListBean response) {
        MapScenicListBean.DataBean.ScenicBean scenic = response.getData().getScenic();
        MapScenicListBean.DataBean.ExtendBean extend = response.getData().getExtend();
        if (scenic == null) {
            UIUtils.showToast(this, "没有景区");
        } else {
            list = scenic.getList();
            // The scale arrives as a string and is parsed with Float.valueOf. For example, "16"
            // becomes 16.0f, and a non-numeric value throws NumberFormatException.
            String scale = extend.getDefaultScale();
            double latitude = extend.getLatitude();
            double longitude = extend.getLongitude();
            mapManager.setMapCenter(Float.valueOf(scale), latitude, longitude);
            adapter.setData((List) list);
            mapUITools.addPoi(list);
        }
    }

    /**
     * Fills the adapter and the markers from one POI list. It then centers the map on the scenic
     * info's scale and position, or on a fixed zoom of 15 and fixed coordinates when the response
     * has no scenic info.
     */
    public void setPoiTypeData(PoiListBean response) {
        List<PoiListBean.DataBean.ListBean> list = response.getData().getList();
        PoiListBean.DataBean.ScenicInfo scenic = response.getData().getScenic();
        adapter.setData((List) list);
        mapUITools.addPoi(list);
        if (scenic != null) {
            int scale = scenic.getScale();
            double latitude = scenic.getLatitude();
            double longitude = scenic.getLongitude();
            mapManager.setMapCenter(scale, latitude, longitude);
        } else {
            mapManager.setMapCenter(15.0F, 39.448939, 123.083225);
        }
    }

    /**
     * Makes the list a hideable bottom sheet. A floating look-more button appears while the list
     * is hidden and disappears once the list is collapsed.
     */
    private void handlerBottomSheetBehavior() {
        fadeIn = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        fadeOut = AnimationUtils.loadAnimation(this, R.anim.fade_out);
        bottomSheetBehavior = BottomSheetBehavior.from(ryBottom);
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Only HIDDEN and COLLAPSED are handled. The expanded, dragging and settling
                // states leave the button as it is.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    btLookMore.startAnimation(fadeIn);
                    btLookMore.setVisibility(View.VISIBLE);//列表隐藏时,显示"发现更多"浮空按钮
                } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {//列表折叠时,就把发现更多按钮隐藏掉
                    btLookMore.startAnimation(fadeOut);
                    btLookMore.setVisibility(View.INVISIBLE);
                    LogUtil.e("滑动高度=" + bottomSheetBehavior.getPeekHeight());
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
        // Hiding must be allowed, because poiOnSelect moves the list to STATE_HIDDEN when an item
        // is chosen.
        bottomSheetBehavior.setHideable(true);//允许滑动到隐藏的状态
        btLookMore.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the touch, so any touch event on the button, not only a
                // completed tap, collapses the list. The collapse then hides the button through
                // the callback above.
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);//把列表收起
                return true;
            }
        });
    }

    /**
     * 点击定位到当前位置
     */
    @OnClick(R.id.iv_location)
    public void onViewClicked() {
        Log.d("wisely", "----------------------onViewClicked: ");
        // Turns on the normal location mode, pushes the position from LocationUtils into the map's
        // location layer, and then pans the map.
        mBaiduMap.setMyLocationConfigeration(new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, null));
        LocationUtils locationUtils = LocationUtils.getInstance();
        BDLocation location = locationUtils.getLatlng();
        // Accuracy falls back to 20 when LocationUtils holds no BDLocation. Direction is fixed at
        // 0.
        MyLocationData locData = new MyLocationData.Builder()
                .accuracy(location != null ? location.getRadius() : 20)
                .direction(0)
                .latitude(locationUtils.getLat())
                .longitude(locationUtils.getLon())
                .build();
        mBaiduMap.setMyLocationData(locData);
        // The map pans to mapUITools' center when the scenic-area check passes, and to
        // Constants.center otherwise. It does not pan to the user's position.
        boolean isInTheScenicSpot = mapUITools.checkIsInTheScenicSpot(Constants.left, Constants.right);
        if (isInTheScenicSpot) {
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(mapUITools.getPCenter()));
        } else {
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(Constants.center));
        }
    }


    /**
     * The search request carries the key, the page field (starting at 1), 10 rows and the current
     * position as strings.
     */
    private Map<String, String> getSearchParams(String key) {
        Map<String, String> jsonObject = new HashMap<>();
        double lat = LocationUtils.getInstance().getLat();
        double lon = LocationUtils.getInstance().getLon();
        jsonObject.put("searchName", key);
        jsonObject.put("page", page + "");
        jsonObject.put("rows", "10");
        jsonObject.put("latitude", lat + "");
        jsonObject.put("longitude", lon + "");
        return jsonObject;
    }

    private void mapSearch(String key) {
        new MapCallback.SearchPoiInMapCallback(this, new ISuccessCallback<TenPointBean>() {
            @Override
            public void onSuccess(TenPointBean tenPointBean) {
                tenPointBean.getData().getList().get(0);
            }
        }

        ).post(getSearchParams(key));
    }

    private boolean isSearchOpen() {
        String key = getIntent().getStringExtra("key");
        return TextUtils.isEmpty(key);
    }


    /**
     * Only the search key is passed, so onCreate reads poiType as 0 and scenicId as null.
     */
    public static void openMeForSearch(Context context, String key) {
        Intent open = new Intent(context, MapListActivity.class);
        open.putExtra("key", key);
        context.startActivity(open);
    }


    @OnClick(R.id.tv_close)
    public void onViewClicked(View view) {
        // Only tv_close is bound here. It collapses both the detail and the list through
        // updateViewDetail2List.
        switch (view.getId()) {
            case R.id.tv_close:
                updateViewDetail2List();
                break;
            default:
                break;
        }
    }


    /**
     * The view's tag is cast to a String: an audio URL for spot items and a phone number for every
     * other type.
     */
    private void clickPhoneOrAudio(View view) {
        if (poiType == PoiType.spot) {
            String url = (String) view.getTag();
            AudioUtils.getInstance().playAudio(url);
        } else {
            SystemUtil.phoneTo(this, (String) view.getTag());
        }
    }


    @Override
    public void onItemClick(RecyclerView parent, BaseHolder holder, int position, Object data) {
        // The list position doubles as the overlay index. lastSelectIndex is updated only after
        // poiOnSelect, so poiOnSelect can still find the previous marker.
        Overlay overlay = mapUITools.getOverlay(position);
        Overlay last = mapUITools.getOverlay(lastSelectIndex);
        poiOnSelect(position, overlay, last);
        lastSelectIndex = position;
    }

    /**
     * Takes the same selection path as onItemClick, through the four-argument poiOnSelect.
     */
    public void onItemClickAndPlayAudio(int position) {
        Overlay overlay = mapUITools.getOverlay(position);
        Overlay last = mapUITools.getOverlay(lastSelectIndex);
        poiOnSelect(position, overlay, last, true);
        lastSelectIndex = position;
    }


    private void poiOnSelect(int position, Overlay overlay, Overlay last) {

        // An item that is not a ClusterItem only produces a toast. For the line type nothing
        // further happens. Other types hide the list, load the item into poiItemBlock and swap
        // marker icons.
        if (adapter.getData().get(position) instanceof ClusterItem) {
            List data = adapter.getData();
            ClusterItem item = (ClusterItem) data.get(position);
            if (poiType != PoiType.line) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                if (poiType == PoiType.spot) {
                    poiItemBlock.refreshData(item);
                } else {
                    poiItemBlock.refreshData(item);
                }


                // A missing overlay is only logged. For example, selecting 2 and then 5 gives
                // overlay 5 the selected icon and resets overlay 2 with data item 2's unselected
                // icon. Selecting 5 again keeps it selected, because last equals overlay.
                if (overlay == null) {
                    LogUtil.e("地图上没有该兴趣点");
                } else {
                    Marker marker = (Marker) overlay;
                    marker.setIcon(item.getBitmapDescriptor(true));  //选中marker
                    if (last == null) {
                        LogUtil.e("地图上没有上一个兴趣点");
                    } else if (last != overlay) {
                        Marker lastMarker = (Marker) last;
                        // lastSelectIndex is read before the caller updates it, so here it still
                        // names the previous item.
                        lastMarker.setIcon(((ClusterItem) data.get(lastSelectIndex)).getBitmapDescriptor(false)); //非选中marker

                    }
                }

            }
        } else {
            ToastUtils.showToast(mActivity, "未知类型错误");
        }
    }

    /**
     * Follows the same steps as the three-argument overload.
     */
    private void poiOnSelect(int position, Overlay overlay, Overlay last, boolean playAudio)  //当点击按钮播放音频时,才需要调用
    {

        if (adapter.getData().get(position) instanceof ClusterItem) {
            List data = adapter.getData();
            ClusterItem item = (ClusterItem) data.get(position);
            if (poiType != PoiType.line) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                if (poiType == PoiType.spot) {
                    poiItemBlock.refreshData(item);
                } else {
                    poiItemBlock.refreshData(item);
                }


                if (overlay == null) {
                    LogUtil.e("地图上没有该兴趣点");
                } else {
                    Marker marker = (Marker) overlay;
                    marker.setIcon(item.getBitmapDescriptor(true));  //选中marker
                    if (last == null) {
                        LogUtil.e("地图上没有上一个兴趣点");
                    } else if (last != overlay) {
                        Marker lastMarker = (Marker) last;
                        lastMarker.setIcon(((ClusterItem) data.get(lastSelectIndex)).getBitmapDescriptor(false)); //非选中marker

                    }
                }

            }
        } else {
            ToastUtils.showToast(mActivity, "未知类型错误");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 3 with a first result other than PERMISSION_GRANTED (0) means the call
        // permission was refused, and that is only logged.
        if (requestCode == 3 && grantResults.length > 0 && grantResults[0] != 0) {
            Log.e("test", "请求拨打电话权限失败");
        }
    }


    @Override
    public String getUrl() {
        return null;
    }

    @Override
    public void onComplete(final Drawable drawable) {
        // The icon update is posted with runOnUiThread, so it runs on the main thread whichever
        // thread delivers the callback.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                updateAudioPlayIcon(drawable);
            }
        });
    }

    @Override
    public void onError(final Drawable drawable) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                updateAudioPlayIcon(drawable);
            }
        });
    }

    @Override
    public void onPause(boolean pause, Drawable drawable) {
        updateAudioPlayIcon(drawable);

    }

    @Override
    public void onPrePared(Drawable drawable) {
        updateAudioPlayIcon(drawable);
    }

    @Override
    public void onAudioStart() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });

    }


    private void updateAudioPlayIcon(final Drawable drawable) {
    }

    /**
     * Marker taps take the same path as list clicks, with the marker index used as the list
     * position.
     */
    @Override
    public void poiOnClick(int index, List<Overlay> overlayList) {
        Overlay overlay = mapUITools.getOverlay(index);
        Overlay last = mapUITools.getOverlay(lastSelectIndex);
        poiOnSelect(index, overlay, last);
        lastSelectIndex = index;
    }


    @Override
    public void onBackPressed() { //优先收起列表
        // Back first closes an expanded detail block. Only when the block is already closed does
        // the activity finish, with the exit animation.
        if (poiItemBlock.isExpand()) {
            updateViewDetail2List();
        } else {
            finish();
            overridePendingTransition(0, R.anim.activity_out);
        }
    }

    /**
     * 把详情关闭,翻转成列表
     */
    private void updateViewDetail2List() {
        // Collapses the detail block and returns the list to its collapsed state. The null check
        // guards against the sheet not yet being set up.
        poiItemBlock.setState(BottomSheetBehavior.STATE_COLLAPSED);
        if (bottomSheetBehavior != null) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the player, so audio ends once the activity is no longer visible.
        AudioUtils.getInstance().stopPlayer();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // These helpers are checked for null because only initView creates them. The location
        // layer is switched off before the MapView itself is destroyed.
        if (mapUITools != null) {
            mapUITools.onDestry();
        }
        if (mBaiduMap != null) {
            mBaiduMap.setMyLocationEnabled(false);
        }
        map.onDestroy();
    }
}
