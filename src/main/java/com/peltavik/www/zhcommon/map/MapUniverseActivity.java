/*
 * Map screen that puts scenic spots and points of interest on a map as markers, with a bottom card
 * (recommendations plus a five-column category grid), a hideable list sheet over rv_bottom, and a
 * detail block for one selected point. onCreate binds views, builds the network callbacks and
 * requests all scenic spots, the category icons and the recommendations. Each result list replaces
 * both clusterList and markers, and a marker's "index" extra is used to look up both lists, so
 * they have to line up. Marker taps open the detail block. Back presses and map taps go through
 * hidePoiReturnLogic, which closes one layer per call: the popup first, then the list sheet, then
 * the detail block.
 */
package com.peltavik.www.zhcommon.map;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.Projection;
import com.baidu.mapapi.model.LatLng;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.StatusBarWrapperActivity;
import com.peltavik.www.zhcommon.WebViewActivity;
import com.peltavik.www.zhcommon.bean.MapFindNearBean;
import com.peltavik.www.zhcommon.bean.MapRecommondBean;
import com.peltavik.www.zhcommon.bean.MapScenicListNewBean;
import com.peltavik.www.zhcommon.bean.MapSearchTypeBean;
import com.peltavik.www.zhcommon.bean.PoiListBean;
import com.peltavik.www.zhcommon.bean.PoiType;
import com.peltavik.www.zhcommon.bean.SpecialHomeDataBean;
import com.peltavik.www.zhcommon.bean.TenPointBean;
import com.peltavik.www.zhcommon.controller.GoodsCallback;
import com.peltavik.www.zhcommon.controller.MapCallback;
import com.peltavik.www.zhcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zhcommon.holder.HomeRecommendHolder;
import com.peltavik.www.zhcommon.holder.MapNearbyHolder;
import com.peltavik.www.zhcommon.holder.PoiItemBlockHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zhcommon.recyclerviewUtil.OnItemClickListener;
import com.peltavik.www.zhcommon.utils.Constants;
import com.peltavik.www.zhcommon.utils.LocationUtils;
import com.peltavik.www.zhcommon.utils.LogUtil;
import com.peltavik.www.zhcommon.utils.MapSearchDialog;
import com.peltavik.www.zhcommon.utils.MapUtils;
import com.peltavik.www.zhcommon.utils.StatusBarUtil;
import com.peltavik.www.zhcommon.utils.UIUtils;
import com.peltavik.www.zhcommon.widget.CustomMapBottomSheetBehavior;
import com.peltavik.www.zhcommon.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The router path lets other modules open this screen by path; openMe opens it directly by class.
 */
@Route(path = "/Map/HomePage")
public class MapUniverseActivity extends StatusBarWrapperActivity implements OnItemClickListener {
    private StatusBarUtil barUtil;
    @InjectView(R.id.map)
    MapView map;
    @InjectView(R.id.cl_parent)
    CoordinatorLayout clParent;
    @InjectView(R.id.rl)
    RelativeLayout rl;
    /**
     * 景区列表
     */
    @InjectView(R.id.rv_bottom)
    RecyclerView rv_bottom;
    @InjectView(R.id.cardView)
    CardView cardView;//底部弹出底盘容器
    /**
     * 地图二级菜单
     */
    @InjectView(R.id.rv_nearby)
    RecyclerView rv_nearby;
    /**
     * 地图推荐
     */
    @InjectView(R.id.ll_add)
    LinearLayout ll_add;
    @InjectView(R.id.ib_road_info)
    ImageButton ibRoadInfo;//公路信息
    @InjectView(R.id.iv_passget_flow)
    ImageButton ivPassgetFlow;//旅游流量
    private Activity activity;
    private BaiduMap baiduMap;
    /**
     * Card Y position from the previous slide step. It starts at the card's Y when the map
     * finishes loading, and each slide adds only the difference to the map centre.
     */
    private float lastY;
    private PopupWindow popupWindow;
    private CustomMapBottomSheetBehavior bottomSheetBehavior;//RecyclerView底盘容器
    private MapFindNearBean findNearBean;
    BottomSheetBehavior<RecyclerView> listBehavior;//景区列表
    private DefaultAdapter nearbyAdapter;
    PoiItemBlock<ClusterItem> poiItemBlock;//景区简要条目
    private String poitype;
    private boolean poiIsClick = false;//点击带subList的类型,是在底部条目点击后置为true
    private List<ClusterItem> clusterList = new ArrayList<>();//景区列表数据
    /**
     * -1 means no marker is highlighted. It is reset to -1 each time markers is replaced, because
     * an old index would point into the previous list.
     */
    private int lastSelectIndex = -1;//最后点击的地图点位
    /**
     * Parallel to clusterList: the marker at index i shows clusterList item i, and poiOnSelect
     * relies on this.
     */
    List<Overlay> markers;//地图所有点位(兴趣点+所有隐式景区)
    MapManager mapManager;
    MapTitleManager titleManager;

    public static void openMe(Context context) {
        Intent intent = new Intent(context, MapUniverseActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_universe);
        // inject must follow setContentView, and initView must follow inject, because initView
        // reads map, cardView and rv_nearby.
        ButterKnife.inject(this);
        activity = this;
        initView();

        // The success handler hands the whole response to setAllScenices. This first response only
        // fills the list sheet, because isFirst is still true.
        scenicCallback = new MapCallback.AllScenicCallback(activity, new ISuccessCallback<MapScenicListNewBean>() {
            @Override
            public void onSuccess(MapScenicListNewBean respBean) {
                setAllScenices(respBean);
            }
        }, 1);
        scenicCallback.post().showProgress();
        /*代表兴趣点*/
        poiTypeCallback = new MapCallback.FindNearbyCallback(this, new ISuccessCallback<PoiListBean>() {
            @Override
            public void onSuccess(PoiListBean respBean) {
                List<PoiListBean.DataBean.ListBean> list = respBean.getData().getList();
                if (list == null || list.size() == 0) {
                    MapSearchDialog.showDialog(activity);
                    return;
                }
                lastSelectIndex = -1;//默认最后点击的阶梯位置
                clusterList.clear();
                clusterList.addAll(list);
                PoiListBean.DataBean.ScenicInfo scenic = respBean.getData().getScenic();
                // Without scenic info the scale is 0 and the centre is null, and both are passed
                // on like that to calculateTenPoint.
                int scale = scenic == null ? 0 : scenic.getScale();
                LatLng center = scenic == null ? null : new LatLng(scenic.getLatitude(), scenic.getLongitude());
                switchListModel();//显示兴趣点的RecyclerView
                //计算出底盘容器内,前10个兴趣点
                markers = MapUtils.calculateTenPoint(map.getMap(), list, poiAdapter, center, scale);
            }
        });
        getSearchType();
        getRecommend();//底盘容器之推荐点
        // The list sheet callback set in recyclerViewSettings reads poiItemBlock, so the block is
        // created before that method runs further down.
        poiItemBlock = new PoiItemBlock<>(this, R.id.cl_parent);

        mapManager = new MapManager(map);
        mapManager.hideAllWithoutMap();
        searchPoiInMapCallback = new MapCallback.SearchPoiInMapCallback(activity, new ISuccessCallback<TenPointBean>() {
            @Override
            public void onSuccess(TenPointBean respBean) {

            }
        });
        titleManager = new MapTitleManager(this, (ViewGroup) findViewById(R.id.rl));
        // The title view is built against rl as its parent but is only attached here.
        rl.addView(titleManager.getTitleView());
        titleManager.setTitleText("地图");
        titleManager.setiSearchKey(new MapTitleManager.ISearchKey() {
            @Override
            public void searchKey(String key) {
                // A title search asks for the first page of 10 spot-type results around the
                // current location.
                Map<String, String> params = new HashMap<>();
                params.put("searchName", key);
                params.put("type", "" + PoiType.spot.getTypeIndex());
                params.put("page", "1");
                params.put("rows", "10");
                params.put("latitude", "" + LocationUtils.getInstance().getLat());
                params.put("longitude", "" + LocationUtils.getInstance().getLon());
                searchPoiInMapCallback.post(params).showProgress();
            }
        });
        // Runs after poiItemBlock exists and creates poiAdapter, which the scenic and category
        // responses fill.
        recyclerViewSettings(rv_bottom);
        barUtil = new StatusBarUtil();
        barUtil.setStatusbarForTopNotImageForMap(R.id.ll_title, null, activity);
    }

    /**
     * The list sheet starts hidden. Whenever it becomes hidden while no detail block is open, the
     * card below is shown again.
     */
    private void recyclerViewSettings(RecyclerView recyclerView) {
        listBehavior = BottomSheetBehavior.from(recyclerView);
        listBehavior.setHideable(true);
        listBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        listBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // The card comes back only when the detail block is hidden too, so closing the
                // list under an open detail does not put the card over it.
                if (newState == BottomSheetBehavior.STATE_HIDDEN
                        && poiItemBlock.getBehavior().getState() == BottomSheetBehavior.STATE_HIDDEN) {
                    //当RecyclerView关闭时,显示单个兴趣点bottomSheetDialog;
                    showBottom();
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
        // Shared by both result types: setAllScenices sets its data directly, and the category
        // result passes it to MapUtils. Its taps go to this activity's onItemClick.
        poiAdapter = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new PoiItemBlockHolder(activity);
            }
        };
        poiAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(poiAdapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL_LIST));
    }

    private void hideBottom() {
        // The card is both hidden through its behavior and made invisible, and showBottom undoes
        // both by collapsing it to its peek height and making it visible again.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        cardView.setVisibility(View.INVISIBLE);
    }

    private void showBottom() {
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        cardView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemClick(RecyclerView parent, BaseHolder holder, int position, Object itemData) {
        //兴趣点跳转逻辑
        if (itemData instanceof MapScenicListNewBean.DataBean.ListBean) {
            MapScenicListNewBean.DataBean.ListBean listBean = (MapScenicListNewBean.DataBean.ListBean) itemData;
            String poitye = listBean.getPoiTye();
            String name = listBean.getName();
            int poiId = listBean.getPoiId();
            int shopId = listBean.getShopId();
            HandlerPoiTypeToDetail.ToDetail(activity,poiId,poitye,name,shopId);
        } else if (itemData instanceof PoiListBean.DataBean.ListBean) {
            PoiListBean.DataBean.ListBean listBean = (PoiListBean.DataBean.ListBean) itemData;
            String poitye = listBean.getPoiTye();
            String name = listBean.getName();
            int poiId = listBean.getPoiId();
            int shopId = listBean.getShopId();
            HandlerPoiTypeToDetail.ToDetail(activity,poiId,poitye,name,shopId);

        }
    }

    /**
     * 地图点击事件
     */
    private class MapClickListener implements BaiduMap.OnMapClickListener {
        @Override
        public void onMapClick(LatLng latLng) {
            // A map tap runs the same step-by-step closing as back and ignores whether anything
            // was closed.
            hidePoiReturnLogic();
        }

        @Override
        public boolean onMapPoiClick(MapPoi mapPoi) {
            // Returning false leaves the map's own POI taps unhandled here.
            return false;
        }
    }

    /**
     * 底部设施类型按钮的点击逻辑
     */
    class PoiTypeClickListener implements MapSearchAdapter.OnItemClickListener {

        @Override
        public void onItemClick(int poitypePosition) {
            // A category item tap only dismisses the popup. The chosen position is not used.
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        }
    }

    private class MarkerClickListener implements BaiduMap.OnMarkerClickListener {
        @Override
        public boolean onMarkerClick(Marker marker) {
            int index = marker.getExtraInfo().getInt("index");
            Overlay marker_current = markers.get(index);
            Overlay marker_last = null;
            if (lastSelectIndex == -1 || lastSelectIndex == index) {
                marker_last = null;
            } else {
                marker_last = markers.get(lastSelectIndex);
            }
            Log.d("wisely", "----------------------onMarkerClick: index:" + index + "-----lastSelectIndex:" + lastSelectIndex);
            poiOnSelect(index, marker_current, marker_last);
            lastSelectIndex = index;
            return true;
        }
    }

    private void initView() {
        baiduMap = map.getMap();
        // Sets up the 80% high card and its slide listener before any map callbacks can fire.
        handlerBottomSheetBehavior();
        baiduMap.setOnMapClickListener(new MapClickListener());
        baiduMap.setOnMarkerClickListener(new MarkerClickListener());
        baiduMap.setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                // Baseline for the slide deltas in the card's onSlide.
                lastY = cardView.getY();
            }
        });
        nearbyAdapter = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new MapNearbyHolder(activity);
            }
        };
        rv_nearby.setAdapter(nearbyAdapter);
        rv_nearby.setLayoutManager(new GridLayoutManager(activity, 5));
        nearbyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, BaseHolder holder, int position, Object itemData) {
                if (itemData instanceof MapSearchTypeBean.DataBean) {
                    MapSearchTypeBean.DataBean dataBean = (MapSearchTypeBean.DataBean) itemData;
                    poitype = dataBean.getPoitype();
                    // poiIsClick is only ever set to true, so once a category has been picked,
                    // closing a detail block returns to the list instead of the card for the rest
                    // of this activity.
                    poiIsClick = true;
                    poiTypeCallback.post(getParams_2()).showProgress();
                }
            }
        });
    }

    /**
     * An empty response shows a toast and keeps the current markers. Otherwise it resets the
     * selection, refills clusterList and builds new markers from the full list.
     */
    public void setAllScenices(MapScenicListNewBean scenicsBean) {
        MapScenicListNewBean.DataBean data = scenicsBean.getData();
        if (data == null || data.getSize() == 0) {
            UIUtils.showToast(this, "没有景区");
            return;
        }
        List<MapScenicListNewBean.DataBean.ListBean> list = data.getList();
        lastSelectIndex = -1;//默认最后点击的阶梯位置
        clusterList = transfer(list);
        markers = mapManager.dealCluster2Marker(list);
        // Every response fills the list sheet. Only later responses also open it.
        poiAdapter.setData(list);
        // The response requested in onCreate only fills the list. Later responses, from switching
        // back to scenic, also open the list sheet.
        if (isFirst) {
            isFirst = false;
        } else {
            setListBehaviorState();
        }
    }

    /**
     * Keeps only the entries that are ClusterItem instances, in their original order. Any other
     * entry is dropped, and an empty input gives an empty list.
     */
    private List<ClusterItem> transfer(List list) {
        List<ClusterItem> cards = new ArrayList<>();
        for (Object object : list) {
            if (object instanceof ClusterItem) {
                cards.add((ClusterItem) object);
            }
        }
        return cards;
    }

    @OnClick({R.id.wcClick, R.id.scenicClick, R.id.nearClick, R.id.iv_location,R.id.ib_road_info, R.id.iv_passget_flow})
    public void onViewClicked(View view) {
        // nearClick has no case and falls through to default, so it does nothing here.
        switch (view.getId()) {
            case R.id.ib_road_info:
                //跳转到路况
                RoadConditionActivity.show(activity, 12.0f);
                break;
            case R.id.iv_passget_flow:
                //跳转到客流量
                PassengerFlow.show(activity);
                break;
            case R.id.wcClick:
                // wcClick only switches the type to toilet, so the next scenic tap sends a fresh
                // scenic request.
                if (poiType != PoiType.toilet) {
                    poiType = PoiType.toilet;
                }
                overridePendingTransition(R.anim.activity_in, 0);
                break;
            case R.id.scenicClick:
                // A new request is sent only when switching from another type. The first scenic
                // tap reuses the data from onCreate, because poiType starts as scenic.
                if (poiType != PoiType.scenic) {
                    poiType = PoiType.scenic;
                    scenicCallback.post().setBusiness(false);
                }
                // Opened every time, showing whatever the list adapter holds at that moment.
                setListBehaviorState();
                break;
            case R.id.iv_location:
                mapManager.moveToLocation();
                break;
            default:
                break;
        }
    }

    private void setListBehaviorState() {
        listBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    private void showSeachNearly() {
        // The popup is built once and then reused, so its list adapter is created on the first
        // call only.
        if (popupWindow != null) {
            popupWindow.showAtLocation(clParent, Gravity.BOTTOM, 0, 0);
            return;
        }
        final View view = LayoutInflater.from(activity).inflate(R.layout.layout_search_map, null);
        popupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        ListView lv = (ListView) view.findViewById(R.id.lv);
        TextView tvClose = (TextView) view.findViewById(R.id.tvCloseClick);
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        });
        MapSearchAdapter adapter = new MapSearchAdapter(activity, findNearBean.getGrops());
        adapter.setOnItemClickListenr(new PoiTypeClickListener());
        lv.setAdapter(adapter);
        popupWindow.setTouchable(true);
        // 解决点击空白无法隐藏问题
        popupWindow.setOutsideTouchable(true);
        // 解决点击空白无法隐藏问题
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(clParent, Gravity.BOTTOM, 0, 0);
    }

    private void poiOnSelect(int position, Overlay marker_current, Overlay marker_last) {
        // position has to be a valid clusterList index. If there is no marker, only a log is
        // written and the selection is left unchanged.
        ClusterItem clusterItem = clusterList.get(position);
        if (marker_current != null) {
            ((Marker) marker_current).setIcon(clusterItem.getBitmapDescriptor(true));
        } else {
            LogUtil.e("地图上没有该兴趣点");
            return;
        }
        hideBottom();
        // The card and the list are both hidden, so only the detail block for clusterItem remains.
        listBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        poiItemBlock.refreshData(clusterItem);
        // Runs while lastSelectIndex still holds the previous index, which MarkerClickListener
        // keeps until this returns.
        ResetMarkerIconForLast(marker_last);
    }

    /**
     * 高亮item时,将上一个点击的恢复原状
     */
    private void ResetMarkerIconForLast(Overlay lastMarker) {
        if (lastMarker == null) {
            LogUtil.e("地图上没有上一个兴趣点");
            return;
        }
        // Looks up the item by lastSelectIndex, not by the marker, so it depends on the caller's
        // order.
        ClusterItem lastClusterItem = clusterList.get(lastSelectIndex);
        ((Marker) lastMarker).setIcon(lastClusterItem.getBitmapDescriptor(false));
    }

    private void switchListModel() {
        // List mode: the list sheet is shown collapsed and the card is hidden behind it.
        listBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        hideBottom();
    }

    @Override
    public void onBackPressed() {
        // The activity closes only when nothing was open to close.
        if (!hidePoiReturnLogic()) {
            super.onBackPressed();
        }
    }

    private boolean hidePoiReturnLogic() {
        // Both states are read once up front, so the later checks see the states from before this
        // call changed anything.
        int detailState = poiItemBlock.getBehavior().getState();
        int listState = listBehavior.getState();
        LogUtil.d("详情的DetailState=" + detailState);
        // Checked in order, with one layer closed per call. Example: the list is open, so it is
        // hidden, the card is shown and true is returned. If only a detail is open, it is closed
        // and true is returned. If nothing is open, the card is shown and false is returned.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            return true;
        } else if (listState != BottomSheetBehavior.STATE_HIDDEN) {
            listBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            showBottom();
            return true;
        } else if (detailState != BottomSheetBehavior.STATE_HIDDEN) {
            poiItemBlock.setState(BottomSheetBehavior.STATE_HIDDEN);
            // After a category tap, closing the detail returns to the collapsed list with the card
            // hidden. Otherwise it returns to the card.
            if (PoiListIsClick()) {
                if (listState != BottomSheetBehavior.STATE_COLLAPSED) {
                    listBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
                hideBottom();
            } else {
                showBottom();
                if (listState != BottomSheetBehavior.STATE_HIDDEN) {
                    listBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                }
            }
            // Puts the last tapped marker back to its normal icon. lastSelectIndex keeps its
            // value, so the next tap on a different marker resets that one again.
            if (lastSelectIndex != -1) {
                ResetMarkerIconForLast(markers.get(lastSelectIndex));
            }
            return true;
        } else if (detailState == BottomSheetBehavior.STATE_HIDDEN) {
            showBottom();
        }
        return false;
    }

    private Map<String, String> getParams_2() {
        // Category request: the type saved from the last grid tap plus the current latitude and
        // longitude.
        Map<String, String> params = new HashMap<>();
        LocationUtils locationUtils = LocationUtils.getInstance();
        params.put("type", poitype);
        params.put("latitude", "" + locationUtils.getLat());
        params.put("longitude", "" + locationUtils.getLon());
        return params;
    }

    /**
     * Starts as scenic, to match the scenic list requested in onCreate.
     */
    PoiType poiType = PoiType.scenic;

    private void hidePoiAdvancingLogic() {
    }

    private void handlerBottomSheetBehavior() {
        int screenHeight = UIUtils.getScreenHeight(activity);
        // The card takes 80% of the screen height, for example 1536 px on a 1920 px screen.
        int bottomSheetHeight = (int) (((double) screenHeight) * 0.8);
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) cardView.getLayoutParams();
        layoutParams.height = bottomSheetHeight;
        cardView.setLayoutParams(layoutParams);

        bottomSheetBehavior = CustomMapBottomSheetBehavior.from(cardView);

        // 120 dp of peek height, for example 360 px at a density of 3, is passed both to
        // setHeidHeight and to setPeekHeight.
        int peekHeight = UIUtils.dip2px(activity, 120);
        bottomSheetBehavior.setHeidHeight(peekHeight);
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {

            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                float peekY = cardView.getY();
                // Positive means the card moved down since the last step. The delta, not the
                // absolute position, is sent on.
                float disY = peekY - lastY;
                modifyMapCenterForSlide(disY);
                lastY = peekY;
                LogUtil.d("滑动状态,getY=" + peekY);
                LogUtil.d("真实移动的y=" + disY);
            }
        });
        bottomSheetBehavior.setHideable(true);
        bottomSheetBehavior.setPeekHeight(peekHeight);
    }

    private void modifyMapCenterForSlide(float disY) {
        // Moves the map centre against the card's motion. disY is negated: for example, with
        // targetScreen y at 800 and the card moving up 30 px (disY -30), the point becomes 830, is
        // converted to a LatLng and animated to. A zero delta returns early, and so does a null
        // projection before the map is ready.
        Point centerPoint = baiduMap.getMapStatus().targetScreen;
        if (disY > 0) {
            //上升插值为负数
            disY = -disY;
        } else if (disY < 0) {
            //下降插值为正数
            disY = Math.abs(disY);
        } else if (disY == 0) {
            //不需要移动
            return;
        }
        int y = centerPoint.y;
        int newY = (int) (disY + y);
        centerPoint.y = newY;
        Projection projection = baiduMap.getProjection();
        if (projection == null) {
            LogUtil.d("地图的projection== null");
            return;
        }

        LatLng center = projection.fromScreenLocation(centerPoint);
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(center));
        LogUtil.d("targetScreen=" + centerPoint);

    }

    public void getSearchType() {
        // The category grid adapter is passed in so the request can fill it directly.
        MapCallback.getFunctionIconListForType(activity, Constants.functionMap, nearbyAdapter);
    }

    public void getRecommend() {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "APP_map_template");
        // Each item adds a new holder to ll_add. Nothing is removed first, so this relies on being
        // called only once, from onCreate.
        new GoodsCallback.MapRecommondDataCallback(activity, new ISuccessCallback<SpecialHomeDataBean>() {
            @Override
            public void onSuccess(SpecialHomeDataBean respBean) {
                List<SpecialHomeDataBean.DataBean> data = respBean.getData();
                int size = data.size();
                for (int i = 0; i < size; i++) {
                    SpecialHomeDataBean.DataBean dataBean = data.get(i);
                    HomeRecommendHolder holder = new HomeRecommendHolder(activity);
                    holder.init(ll_add);
                    holder.setData(dataBean);
                }
            }
        }).post(params).setBusiness(false);
    }

    private void setRecommendData(View view, final MapRecommondBean.DataBean.ArticleListBean.ListBean listBean) {
        ImageView img = (ImageView) view.findViewById(R.id.img);
        TextView tvDescr = (TextView) view.findViewById(R.id.tv_descr);
        // The cover goes in the image and the title in the text. Tapping the title opens the
        // article HTML, parsed by Html.fromHtml, in WebViewActivity.
        UIUtils.showImage(activity, listBean.getCover(), img);
        tvDescr.setText(listBean.getTitle());
        tvDescr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewActivity.showContent(activity, Html.fromHtml(listBean.getContent()));
            }
        });
    }

    private Map<String, String> getAllScenicParams() {
        // Scenic request parameters: the current location plus the area type and id taken from
        // Constants.
        LocationUtils locationUtils = LocationUtils.getInstance();
        Map<String, String> params = new HashMap<>();
        params.put("latitude", "" + locationUtils.getLat());
        params.put("longitude", "" + locationUtils.getLon());
        params.put("type", "scenic");
        params.put("areaType", Constants.appAddressType);
        params.put("id", Constants.appAddressId);
        return params;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The map view has its own destroy, which has to be forwarded from the activity's
        // lifecycle.
        map.onDestroy();
    }

    private boolean PoiListIsClick() {
        return poiIsClick;
    }

    DefaultAdapter poiAdapter;
    /**
     * True until the first scenic response has been handled by setAllScenices.
     */
    boolean isFirst = true;
    MapCallback.AllScenicCallback scenicCallback;
    MapCallback.FindNearbyCallback poiTypeCallback;
    MapCallback.SearchPoiInMapCallback searchPoiInMapCallback;
}
