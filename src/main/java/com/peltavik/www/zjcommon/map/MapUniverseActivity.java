/*
 * Shows a map screen. On creation it binds views, wires map and marker clicks, and posts requests
 * for the scenic list and the POI types. Their callbacks fill the bottom-sheet list, the marker
 * overlays and the grouped "find nearby" data. The markers and clusterList lists are both built
 * from the same response list. A marker click uses the index stored in the marker's extra info to
 * look up both lists, and lastSelectIndex keeps the previous pick so its icon can be restored.
 * Three layers can cover the map: the bottom sheet rv_bottom, the POI detail block and a lazily
 * built popup. Map clicks and the back key hide or collapse them in a fixed order.
 */
package com.peltavik.www.zjcommon.map;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.model.LatLng;
import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.StatusBarWrapperActivity;
import com.peltavik.www.zjcommon.bean.MapFindNearBean;
import com.peltavik.www.zjcommon.bean.MapFunctionBean;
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
import com.peltavik.www.zjcommon.utils.LocationUtils;
import com.peltavik.www.zjcommon.utils.LogUtil;
import com.peltavik.www.zjcommon.utils.MapUtils;
import com.peltavik.www.zjcommon.utils.UIUtils;
import com.peltavik.www.zjcommon.utils.assist.DialogHelper;
import com.peltavik.www.zjcommon.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MapUniverseActivity extends StatusBarWrapperActivity implements OnItemClickListener {

	private Activity activity;
	@InjectView(R.id.map) MapView map;

	DefaultAdapter adapter;
	DefaultAdapter lineAdapter;
	DefaultAdapter poiAdapter;
	private List<MapScenicListBean.DataBean.ScenicBean.ListBean> list;
	/**
	 * -1 means no marker is selected. It is set back to -1 whenever a new list replaces markers,
	 * so no stale index is used against the new list.
	 */
	private int lastSelectIndex = -1;
	PoiItemBlock<ClusterItem> poiItemBlock;
	private BaiduMap baiduMap;
	/**
	 * Overlays from the latest list load. Marker clicks index into this list with the "index"
	 * extra.
	 */
	List<Overlay> markers;
	private MapFindNearBean findNearBean;
	private PopupWindow popupWindow;
	private List<ClusterItem> clusterList;
	MapManager mapManager;

	MapTitleManager titleManager;
	@InjectView(R.id.rl) RelativeLayout rl;

	MapCallback.SearchPoiInMapCallback searchPoiInMapCallback;
	MapCallback.AllScenicCallback scenicCallback;
	MapCallback.PoiTypeDataListCallback poiTypeCallback;

	@Override public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_map_universe);
		// Needs the layout set by setContentView first, because each injected field is found by id
		// in it.
		ButterKnife.inject(this);
		activity = this;
		// initView reads the injected map, so it must come after inject.
		initView();
		scenicCallback = new MapCallback.AllScenicCallback(this, new ISuccessCallback<MapScenicListBean>() {
			@Override public void onSuccess(final MapScenicListBean mapScenicListBean) {
				setAllScenices(mapScenicListBean);
			}
		});
		scenicCallback.post();
		// A non-empty result switches the bottom list to poiAdapter and rebuilds clusterList and
		// markers from it. A null or empty list only shows a toast naming the current poiType,
		// which leaves the earlier markers and selection untouched.
		poiTypeCallback = new MapCallback.PoiTypeDataListCallback(this, new ISuccessCallback<PoiListBean>() {
			@Override public void onSuccess(final PoiListBean poiListBean) {
				List<PoiListBean.DataBean.ListBean> list = poiListBean.getData().getList();
				if (list == null || list.size() == 0) {
					UIUtils.showToast(activity, "没有" + poiType.getTypeName() + "数据");
				} else {
					// Cleared before markers is replaced, so the next marker click does not
					// restore an icon at an old index.
					lastSelectIndex = -1;
					rv_bottom.setAdapter(poiAdapter);
					clusterList = transfer(list);
					markers = MapUtils.calculateTenPoint(map.getMap(), list, poiAdapter);
				}
			}
		});
		MapCallback.MapPoiTypesCallback mapPoiTypesCallback =
				new MapCallback.MapPoiTypesCallback(this, new ISuccessCallback<MapFunctionBean>() {
			@Override public void onSuccess(final MapFunctionBean mapFunctionBean) {
				setMapFunction(mapFunctionBean);
			}
		});
		mapPoiTypesCallback.post();
		// The detail block is attached under cl_parent and is driven separately from the rv_bottom
		// sheet.
		poiItemBlock = new PoiItemBlock<>(this, R.id.cl_parent, PoiType.scenes.getTypeIndex());

		mapManager = new MapManager(this.map);
		mapManager.hideAllWithoutMap();

		searchPoiInMapCallback = new MapCallback.SearchPoiInMapCallback(this, new ISuccessCallback<TenPointBean>() {
			@Override public void onSuccess(final TenPointBean tenPointBean) {

			}
		});

		titleManager = new MapTitleManager(this, (ViewGroup) findViewById(R.id.rl));
		rl.addView(titleManager.getTitleView());
		titleManager.setTitleText("搜索景点/路线/厕所等");
		// Each search posts the keyword with the spot type, page 1 of 10 rows, and the current
		// latitude and longitude, all as strings.
		titleManager.setiSearchKey(new MapTitleManager.ISearchKey() {
			@Override public void searchKey(final String keyword) {
				HashMap<String, String> map = new HashMap<>();
				map.put("searchName", keyword);
				map.put("type", PoiType.spot.getTypeIndex() + "");
				map.put("page", "1");
				map.put("rows", "10");
				map.put("latitude", LocationUtils.getInstance().getLat() + "");
				map.put("longitude", LocationUtils.getInstance().getLon() + "");
				searchPoiInMapCallback.post(map);
			}
		});

		// Reads the injected rv_bottom, so it has to run after inject.
		recyclerViewSettings(rv_bottom);
		setStatusbar(R.id.ll_title, null);
		setStatusBarDark(true);
	}

	private void recyclerViewSettings(RecyclerView recyclerView) {
		// BottomSheetBehavior.from only works when the view's layout params carry a
		// BottomSheetBehavior inside a CoordinatorLayout.
		listBehavior = BottomSheetBehavior.from(recyclerView);
		listBehavior.setHideable(true);
		// The sheet starts hidden. It is revealed later by setListBehaviorState.
		listBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
		listBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
			@Override public void onStateChanged(@NonNull final View bottomSheet, final int newState) {

			}

			@Override public void onSlide(@NonNull final View bottomSheet, final float slideOffset) {
				Log.d("wisely", "----------------------onSlide: " + slideOffset);
			}
		});
		// The three adapters differ only in the holder they create. Only the scenic adapter gets
		// this activity as its item listener, and it is the one shown first.
		adapter = new DefaultAdapter() {
			@Override public BaseHolder getHolder() {
				return new MapScenesHolder(activity);
			}
		};
		lineAdapter = new DefaultAdapter() {
			@Override public BaseHolder getHolder() {
				return new LineHolder<>(activity);
			}
		};
		poiAdapter = new DefaultAdapter() {
			@Override public BaseHolder getHolder() {
				return new PoiItemHolder(activity);
			}
		};
		adapter.setOnItemClickListener(this);
		recyclerView.setAdapter(adapter);
		recyclerView.addItemDecoration(new DividerItemDecoration(activity, LinearLayoutManager.VERTICAL));
	}

	@Override public void onItemClick(RecyclerView parent, BaseHolder holder, int position, Object o) {}

	@Override protected void onResume() {
		super.onResume();
		map.onResume();
	}

	/**
	 * The map is paused and destroyed before the superclass call, the reverse of onResume, where
	 * the superclass runs first.
	 */
	@Override protected void onPause() {
		map.onPause();
		super.onPause();
	}

	@Override protected void onDestroy() {
		map.onDestroy();
		super.onDestroy();
	}

	/**
	 *
	 * @param context 上下文
	 */
	public static void openMe(Context context) {
		// Starts the screen with no extras. Everything it shows comes from the requests posted in
		// onCreate.
		Intent open = new Intent(context, MapUniverseActivity.class);
		context.startActivity(open);
	}

	DialogHelper dialogHelper;

	@InjectView(R.id.ib_road_info) ImageButton ibRoadInfo;
	@InjectView(R.id.iv_passget_flow) ImageButton ivPassgetFlow;
	@InjectView(R.id.cl_parent) CoordinatorLayout clParent;
	@InjectView(R.id.rv_bottom) RecyclerView rv_bottom;
	BottomSheetBehavior<RecyclerView> listBehavior;

	private void initView() {
		// Click listeners go on the BaiduMap taken from the injected MapView, so this needs inject
		// to have run.
		baiduMap = map.getMap();
		baiduMap.setOnMapClickListener(new MapClickListener());
		baiduMap.setOnMarkerClickListener(new MarkerClickListener());
	}

	/**
	 * Sorts each POI type into four named groups by comparing its poiType against fixed sets. One
	 * item can land in several groups: passageway goes to both 常用 and 旅游设施, bank to 旅游服务 and 交通出行,
	 * and shoppingPoint to 旅游服务 and 旅游设施. A type that matches no set is dropped. The result is
	 * stored in findNearBean, which showSeachNearly needs before it can build the popup.
	 */
	public void setMapFunction(MapFunctionBean mapFunction) {
		MapFunctionBean.DataBean data = mapFunction.getData();
		List<MapFunctionBean.DataBean.ListBean> list = data.getList();
		List<MapFunctionBean.DataBean.ListBean> allWaths = new ArrayList<>();
		List<MapFunctionBean.DataBean.ListBean> travelService = new ArrayList<>();
		List<MapFunctionBean.DataBean.ListBean> travelService1 = new ArrayList<>();
		List<MapFunctionBean.DataBean.ListBean> traffic = new ArrayList<>();
		for (int i = 0; i < list.size(); i++) {
			MapFunctionBean.DataBean.ListBean temp = list.get(i);
			if (temp.getPoiType() == PoiType.toilet.getTypeIndex() ||
					temp.getPoiType() == PoiType.parking.getTypeIndex() ||
					temp.getPoiType() == PoiType.bestPlase.getTypeIndex() ||
					temp.getPoiType() == PoiType.passageway.getTypeIndex()) {

				allWaths.add(temp);
			}
			if (temp.getPoiType() == PoiType.restaurant.getTypeIndex() ||
					temp.getPoiType() == PoiType.shoppingPoint.getTypeIndex() ||
					temp.getPoiType() == PoiType.stay.getTypeIndex() ||
					temp.getPoiType() == PoiType.bank.getTypeIndex()) {

				travelService.add(temp);
			}
			if (temp.getPoiType() == PoiType.helpPoint.getTypeIndex() ||
					temp.getPoiType() == PoiType.hospital.getTypeIndex() ||
					temp.getPoiType() == PoiType.shoppingPoint.getTypeIndex() ||
					temp.getPoiType() == PoiType.sightseeingStation.getTypeIndex() ||
					temp.getPoiType() == PoiType.ticket.getTypeIndex() ||
					temp.getPoiType() == PoiType.passageway.getTypeIndex() ||
					temp.getPoiType() == PoiType.bestPlase.getTypeIndex()) {
				travelService1.add(temp);
			}
			if (temp.getPoiType() == PoiType.parking.getTypeIndex() ||
					temp.getPoiType() == PoiType.busStop.getTypeIndex() ||
					temp.getPoiType() == PoiType.bank.getTypeIndex()) {

				traffic.add(temp);
			}
		}
		findNearBean = new MapFindNearBean();
		List<MapFindNearBean.GropBean> grops = new ArrayList<>();
		MapFindNearBean.GropBean gropBean = new MapFindNearBean.GropBean();
		gropBean.setName("常用");
		gropBean.setList(allWaths);
		MapFindNearBean.GropBean gropBean2 = new MapFindNearBean.GropBean();
		gropBean2.setName("旅游服务");
		gropBean2.setList(travelService);

		MapFindNearBean.GropBean gropBean3 = new MapFindNearBean.GropBean();
		gropBean3.setName("旅游设施");
		gropBean3.setList(travelService1);

		MapFindNearBean.GropBean gropBean4 = new MapFindNearBean.GropBean();
		gropBean4.setName("交通出行");
		gropBean4.setList(traffic);

		// The insertion order here fixes the order in which the groups appear in the popup list.
		grops.add(gropBean);
		grops.add(gropBean2);
		grops.add(gropBean3);
		grops.add(gropBean4);
		findNearBean.setGrops(grops);
	}

	/**
	 * A null scenic shows a toast and changes nothing else. Otherwise it replaces list,
	 * clusterList and markers, recenters the map and shows the scenic adapter.
	 */
	public void setAllScenices(MapScenicListBean response) {
		MapScenicListBean.DataBean data = response.getData();
		MapScenicListBean.DataBean.ScenicBean scenic = data.getScenic();
		MapScenicListBean.DataBean.ExtendBean extend = data.getExtend();
		if (scenic == null) {
			UIUtils.showToast(activity, "没有景区");
		} else {
			lastSelectIndex = -1;
			list = scenic.getList();
			this.clusterList = transfer(list);
			markers = mapManager.dealCluster2Marker(list);
			// The scale arrives as a string and is parsed with Float.valueOf. A non-numeric value
			// throws NumberFormatException.
			String scale = extend.getDefaultScale();
			mapManager.setMapCenter(Float.valueOf(scale), extend.getLatitude(), extend.getLongitude());
			adapter.setData((List) list);
			rv_bottom.setAdapter(adapter);

			// The first load keeps the sheet hidden. Later loads, for example after scenicClick
			// re-posts the request, collapse it so the list is visible.
			if (isFirst) {
				isFirst = false;
				listBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
			} else {
				setListBehaviorState();
			}
		}
	}

	/**
	 * Keeps only the elements that are ClusterItem, in their original order. For example,
	 * [ClusterItem a, String s, ClusterItem b] gives [a, b], so the result can be shorter than the
	 * input.
	 */
	private List<ClusterItem> transfer(List list) {
		List<ClusterItem> clusterList = new ArrayList<>();
		for (Object o : list) {
			if (o instanceof ClusterItem) clusterList.add((ClusterItem) o);
		}
		return clusterList;
	}

	boolean isFirst = true;
	/**
	 * The current category. It starts as scenes, so the first scenicClick does not post the scenic
	 * request a second time.
	 */
	PoiType poiType = PoiType.scenes;
	class PoiTypeClickListener implements MapSearchAdapter.OnItemClickListener {
		@Override public void onItemClick(final int poiType) {
			// Picking a type in the popup dismisses it when it is showing.
			if (popupWindow != null && popupWindow.isShowing()) {
				popupWindow.dismiss();
			}
		}
	}

	/**
	 * Builds the request for the current poiType: page 1, 100 rows, and the current location as
	 * strings.
	 */
	private Map<String, String> getParams_2() {
		Map<String, String> map = new HashMap<>();
		LocationUtils locationUtils = LocationUtils.getInstance();
		map.put("type", poiType.getTypeIndex() + "");
		map.put("page", "1");
		map.put("rows", "100");
		map.put("latitude", locationUtils.getLat() + "");
		map.put("longitude", locationUtils.getLon() + "");
		return map;
	}

	@OnClick({
		R.id.ib_road_info,
		R.id.iv_location,
		R.id.iv_passget_flow,
		R.id.nearClick,
		R.id.scenicClick,
		R.id.wcClick,
	}) public void onViewClicked(View view) {
		// Every bound view routes here, and the case is chosen by the clicked view's id.
		switch(view.getId()) {
			case R.id.ib_road_info:
				RoadConditionActivity.show(activity, 12F);
				break;
			case R.id.iv_location:
				mapManager.moveToLocation();
				break;
			case R.id.iv_passget_flow:
				com.peltavik.www.zjcommon.map.PassengerFlow.show(activity);
				break;
			case R.id.nearClick:
				// nearClick toggles the popup: it dismisses the popup when showing, and otherwise
				// shows or builds it.
				if (popupWindow != null && popupWindow.isShowing()) {
					popupWindow.dismiss();
				} else showSeachNearly();
				break;
			//只接显示景点
			case R.id.scenicClick:
				// The scenic request is only re-posted when switching from another type. Either
				// way the sheet is collapsed so the list can be seen.
				if (poiType != PoiType.scenes) {
					poiType = PoiType.scenes;
					scenicCallback.post();
				}
				setListBehaviorState();
				break;
			//只接显示厕所
			case R.id.wcClick:
				// poiType stays toilet after this, so a later scenicClick will post the scenic
				// request again.
				if (poiType != PoiType.toilet) {
					poiType = PoiType.toilet;
				}
				MapListActivity.openMe(activity, null, poiType.getTypeIndex());
				// Applies the enter animation to the activity just started by openMe.
				this.overridePendingTransition(R.anim.activity_in, 0);
				break;
			default:
				break;
		}
	}

	private void setListBehaviorState() {
		listBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
	}

	/**
	 * The popup is built once and reused. Later calls only show it again with its first adapter.
	 * While findNearBean is still null, because the types have not loaded, nothing is shown and
	 * the next click tries again.
	 */
	private void showSeachNearly() {
		if (popupWindow != null) {
			popupWindow.showAtLocation(clParent, Gravity.BOTTOM, 0, 0);
		} else {
			if (findNearBean == null) return;
			View view = LayoutInflater.from(activity).inflate(R.layout.layout_search_map, null);
			popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			ListView listView = (ListView) view.findViewById(R.id.lv);
			TextView tvCloseClick = (TextView) view.findViewById(R.id.tvCloseClick);
			tvCloseClick.setOnClickListener(new View.OnClickListener() {
				@Override public void onClick(final View v) {
					if (popupWindow != null && popupWindow.isShowing()) {
						popupWindow.dismiss();
					}
				}
			});
			MapSearchAdapter mapSearchAdapter = new MapSearchAdapter(activity, findNearBean.getGrops());
			mapSearchAdapter.setOnItemClickListenr(new PoiTypeClickListener());
			listView.setAdapter(mapSearchAdapter);
			popupWindow.setTouchable(true);
			popupWindow.setOutsideTouchable(true);
			// Setting a background drawable lets outside touches dismiss the popup on older
			// platform versions.
			popupWindow.setBackgroundDrawable(new BitmapDrawable());
			popupWindow.showAtLocation(clParent, Gravity.BOTTOM, 0, 0);//设置pop定位
		}
	}

	/**
	 * Returns true, which consumes the click so the map does not handle it further.
	 * lastSelectIndex is updated only after poiOnSelect, because poiOnSelect reads the old value
	 * to restore the previous icon.
	 */
	private class MarkerClickListener implements BaiduMap.OnMarkerClickListener {
		@Override public boolean onMarkerClick(Marker marker) {
			int index = marker.getExtraInfo().getInt("index");
			Overlay overlay = markers.get(index);
			Overlay lastOverlay = null;
			if (lastSelectIndex != -1) {
				// The earlier overlay is only looked up when a marker was selected before.
				lastOverlay = markers.get(lastSelectIndex);
			}
			Log.d("wisely", "----------------------onMarkerClick: index:" + index + "-----lastSelectIndex:" + lastSelectIndex);
			poiOnSelect(index, overlay, lastOverlay);
			lastSelectIndex = index;
			return true;
		}
	}

	private class MapClickListener implements BaiduMap.OnMapClickListener {
		@Override public void onMapClick(final LatLng latLng) {
			// A map tap hides both the detail block and the list sheet.
			poiItemBlock.setState(BottomSheetBehavior.STATE_HIDDEN);
			listBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
		}

		@Override public boolean onMapPoiClick(final MapPoi mapPoi) {
			// Returning false leaves map POI taps unconsumed.
			return false;
		}
	}

	/**
	 * Highlights the chosen marker, hides the list and shows the item in the detail block. The
	 * previous marker is then set back to its normal icon. For example, clicking marker 3 and then
	 * marker 5 sets 5 with getBitmapDescriptor(true) and 3 with getBitmapDescriptor(false).
	 */
	private void poiOnSelect(int index, Overlay overlay, Overlay lastOverlay) {
		ClusterItem item = clusterList.get(index);
		if (overlay == null) {
			LogUtil.e("地图上没有该兴趣点");
		} else {
			Marker marker = (Marker) overlay;
			marker.setIcon(item.getBitmapDescriptor(true));
			listBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
			poiItemBlock.refreshData(item);

			if (lastOverlay == null) {
				LogUtil.e("地图上没有上一个兴趣点");
			} else {
				Marker lastMarker = (Marker) lastOverlay;
				lastMarker.setIcon(clusterList.get(lastSelectIndex).getBitmapDescriptor(false));
			}
		}
	}

	/**
	 * Back closes one layer per press, in this order: the popup, then the expanded detail block,
	 * then a visible list sheet. Only when none of these applies does it leave the screen.
	 */
	@Override public void onBackPressed() {
		if (popupWindow != null && popupWindow.isShowing()) {
			popupWindow.dismiss();
		} else if (poiItemBlock.isExpand()) {
			poiItemBlock.setState(BottomSheetBehavior.STATE_COLLAPSED);
		} else if (listBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED || listBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
			listBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
		} else {
			super.onBackPressed();
		}
	}
}
