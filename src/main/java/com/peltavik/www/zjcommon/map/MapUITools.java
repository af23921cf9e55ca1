/*
 * Wraps one BaiduMap to draw points of interest, a route line, a URL tile layer and the user's
 * location dot. The constructor runs prepare, which inflates a marker view into PoiBitmapCache,
 * hides the base map's own POIs and adds the tile layer. Bean lists of nearby or scenic points go
 * through one pipeline: distance from the LocationUtils fix, sort, zoom level from the last
 * point's distance, center from the first ten points, then drawing. Each marker carries its list
 * position in an "index" Bundle, which the click listener reads back and passes with overlayList
 * to PoiOnClickCallBack. optionsList, overlayList and PCenter are shared between calls, so each
 * drawing call changes what the next one starts from.
 */
package com.peltavik.www.zjcommon.map;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.util.Log;
import android.view.View;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.map.TileOverlay;
import com.baidu.mapapi.map.TileOverlayOptions;
import com.baidu.mapapi.map.TileProvider;
import com.baidu.mapapi.map.UrlTileProvider;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.utils.DistanceUtil;
import com.peltavik.www.zjcommon.CoreApp;
import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.bean.MapScenicListBean;
import com.peltavik.www.zjcommon.bean.TenPointBean;
import com.peltavik.www.zjcommon.controller.MapCallback;
import com.peltavik.www.zjcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zjcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zjcommon.utils.LocationUtils;
import com.peltavik.www.zjcommon.utils.ScenicPointComparatorImpl;
import com.peltavik.www.zjcommon.utils.TenPointComparatorImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MapUITools<T> {
    /**
     * The tile layer currently on the map; AddTileOverlay and recyclingTileOverlay remove it
     * through this handle.
     */
    TileOverlay tileOverlay;
    TileProvider tileProvider;
    /**
     * Tile URL template whose {z}, {x} and {y} placeholders the UrlTileProvider fills for each
     * requested tile.
     */
    private final String urlZH = "http://tiles.example:88/{z}/tile{x}_{y}.png";
    LocationUtils locationUtils = LocationUtils.getInstance();
    private int page = 1;
    private int rows = 50;
    private ArrayMap findMarkerSource;

    /**
     * Marker options built by the drawing methods; addPoi with isClear true and
     * addPoiForLineDetail append to it, while putOnMap and putOnMapForScenic clear it first.
     */
    private List<OverlayOptions> optionsList;
    /**
     * Overlays returned by the most recent addOverlays call; handed to the click callback and read
     * by getOverlay.
     */
    private List<Overlay> overlayList;

    /**
     * Zoom range in which the custom tiles are shown, 16 to 18 inclusive.
     */
    private static final int MIN_LEVEL = 16;
    private static final int MAX_LEVEL = 18;

    /**
     * Center chosen by the last calculateTenPoint or addPoiForAllScenic run, or set from outside.
     */
    private LatLng PCenter = null;

    private BaiduMap baiduMap;

    public MapUITools(BaiduMap baiduMap) {
        this.baiduMap = baiduMap;
        // prepare must run after baiduMap is assigned, because it calls showMapPoi and
        // addTileLayer on it.
        prepare();
    }

    /**
     * @Description: 准备工作
     */
    private void prepare() {
        // PoiBitmapCache fields are static, so every new MapUITools inflates a fresh marker view
        // and replaces the one used by all instances.
        PoiBitmapCache.markerRoot = View.inflate(CoreApp.getAppContext(), R.layout.view_marker, null);
        PoiBitmapCache.markerImage = PoiBitmapCache.markerRoot.findViewById(R.id.markerImage);
        PoiBitmapCache.markerName = PoiBitmapCache.markerRoot.findViewById(R.id.markerName);
        optionsList = new ArrayList<>();
        overlayList = new ArrayList<>();
        // Hides the base map's built-in POIs so that only the markers added here appear.
        baiduMap.showMapPoi(false);
        AddTileOverlay();
    }

    public List<Overlay> addPoi(List<T> array) {
        // Passes true, which takes the branch that keeps markers from earlier calls.
        return addPoi(array, true);
    }

    /**
     * @param array   放入地图上的所有数据　
     * @param isClear true : 保留上一次的点位　　　false:　清除上一次的点位
     */
    public List<Overlay> addPoi(List<T> array, boolean isClear) {
        // optionsList keeps options from earlier calls unless cleared here; only the new ones are
        // passed to addOverlays, as the earlier ones are already on the map.
        if (!isClear) {
            optionsList.clear();
            baiduMap.clear();
        }
        // Marks where this call's options begin: with 3 options left from before and 2 new
        // ClusterItems, subList(3, 5) adds only the 2 new ones.
        int from = optionsList.size();
        for (int i = 0; i < array.size(); i++) {
            // Items that are not ClusterItem are skipped but still use up a value of i, so the
            // stored index is always the item's position in array.
            if (array.get(i) instanceof ClusterItem) {
                ClusterItem item = (ClusterItem) array.get(i);
                Bundle temp = new Bundle();
                temp.putInt("index", i);
                OverlayOptions options = new MarkerOptions().icon(item.getBitmapDescriptor(false)).position(item.getPosition()).extraInfo(temp);
                optionsList.add(options);
            }
        }
        // overlayList is replaced by this batch's overlays only, even when earlier markers stay on
        // the map.
        overlayList = baiduMap.addOverlays(optionsList.subList(from, optionsList.size()));
        return overlayList;
    }

    public void setScenicCenter(MapScenicListBean.DataBean.ExtendBean extendBean) {
        String defaultScale = extendBean.getDefaultScale();
        double latitude = extendBean.getLatitude();
        double longitude = extendBean.getLongitude();
        // defaultScale is parsed as the zoom level; a non-numeric string makes Float.valueOf throw
        // NumberFormatException.
        baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), Float.valueOf(defaultScale)));
    }


    /**
     * description：这个是放置特别添加景区中的景点点位的接口
     */
    public void addPoiForAllScenic(List<MapScenicListBean.DataBean.ScenicBean.ListBean> array) {
        // Distances must be set before sorting, and sorting must come before reading the last
        // element; an empty list makes the last-element lookup throw IndexOutOfBoundsException.
        countDistanceForScenic(array);
        sortPointForScenic(array);
        // The last sorted point's distance divided by four picks the zoom; for example, 4000 m
        // gives 1000.
        int mixVaule = (int) getListMixVauleForScenic(array) / 4;//得到显示距离
        //得到10个点的Ｐcenter
        if (array.size() >= 10) {
            // Only the first ten sorted points, plus the user's position added in
            // getArrayCenterForScenic, decide the center.
            PCenter = getArrayCenterForScenic(array.subList(0, 10));
        } else {
            PCenter = getArrayCenterForScenic(array);
        }
        getLevelAndUpdateMapStatus(mixVaule, PCenter); //在这设置中心点
        putOnMapForScenic(array);
    }


    /**
     * description：这个接口是专门针对路线详情
     */
    public void addPoiForLineDetail(List<T> array) {
        for (int i = 0; i < array.size(); i++) {
            if (array.get(i) instanceof LineDetailClusterItem) {
                LineDetailClusterItem item = (LineDetailClusterItem) array.get(i);
                Bundle temp = new Bundle();
                temp.putInt("index", i);
                // Numbered icons start at 1, so the first stop is labelled 1 and its index Bundle
                // holds 0.
                OverlayOptions options = new MarkerOptions().icon(item.getBitmapDescriptor(false, i + 1)).position(item.getPosition()).extraInfo(temp);
                optionsList.add(options);
            }
        }
        // Adds the whole optionsList, including any options that earlier calls left in it, and
        // stores the result as overlayList.
        overlayList = baiduMap.addOverlays(optionsList);

    }


    /**
     * description：在此接口中添加线路
     */
    public void addLineForLineDetail(List<T> array) {
        List<LatLng> points = new ArrayList<LatLng>();
        for (int i = 0; i < array.size(); i++) {
            if (array.get(i) instanceof LineDetailClusterItem) {
                LineDetailClusterItem item = (LineDetailClusterItem) array.get(i);
                LatLng position = item.getPosition();
                points.add(position);
            }
        }
        // Polyline follows list order, 5 px wide, in a semi-transparent ARGB green; it is not put
        // in overlayList, so getOverlay never returns it.
        OverlayOptions ooPolyline = new PolylineOptions().width(5).color(0xAA42BB32).points(points);
        baiduMap.addOverlay(ooPolyline);

    }


    /**
     * The request runs asynchronously: this returns at once, and markers and adapter data appear
     * only when onSuccess runs.
     */
    public MapUITools getTenPoint(Activity activity, int poiType, DefaultAdapter adapter) {
        //获取数据
        MapCallback.NearByPoiPointCallback callback = new MapCallback.NearByPoiPointCallback(activity, poiType, new ISuccessCallback<TenPointBean>() {
            @Override
            public void onSuccess(TenPointBean response) {

                //解析数据
                List<TenPointBean.DataBean.ListBean> listBean = response.getData().getList();
                // Empty or missing lists stop here, because calculateTenPoint reads the last
                // element and would throw on them.
                if (listBean != null && listBean.size() != 0) {
                    calculateTenPoint(listBean, adapter);
                } else {
                    Log.d("wisely", "----------------------forward: 没有点位");
                }
            }
        });
        callback.post();
        return this;
    }


    /**
     * @Description: 计算10个点离当前位置的距离, 计算出显示范围
     */
    public void calculateTenPoint(List<TenPointBean.DataBean.ListBean> listBean, DefaultAdapter adapter) {
        countDistance(listBean);
        sortPoint(listBean);

        //放置在这个适配器里面
        adapter.setData(listBean);

        int mixVaule = (int) getListMixVaule(listBean) / 4;
        //得到10个点的Ｐcenter
        if (listBean.size() >= 10) {
            PCenter = getArrayCenter(listBean.subList(0, 10));
        } else {
            PCenter = getArrayCenter(listBean);
        }
        getLevelAndUpdateMapStatus(mixVaule, PCenter); //在这设置中心点
        putOnMap(listBean);
    }


    /**
     * @Description: 计算出每个点距离当前位置的距离
     */
    private void countDistance(List<TenPointBean.DataBean.ListBean> listBean) {
        LatLng latLng = new LatLng(LocationUtils.getInstance().getLat(), LocationUtils.getInstance().getLon());
        for (int i = 0; i < listBean.size(); i++) {
            TenPointBean.DataBean.ListBean item = listBean.get(i);
            LatLng poi = new LatLng(item.getLatitude(), item.getLongitude());
            // DistanceUtil returns metres; the int cast drops the fractional part, so 152.9 m is
            // stored as 152.
            double distance = DistanceUtil.getDistance(latLng, poi);
            item.setDistance((int) distance);
        }
    }


    /**
     * @Description: 计算出每个点距离当前位置的距离
     */
    private void countDistanceForScenic(List<MapScenicListBean.DataBean.ScenicBean.ListBean> listBean) {
        LatLng latLng = new LatLng(LocationUtils.getInstance().getLat(), LocationUtils.getInstance().getLon());
        for (int i = 0; i < listBean.size(); i++) {
            MapScenicListBean.DataBean.ScenicBean.ListBean item = listBean.get(i);
            LatLng poi = new LatLng(item.getLat(), item.getLng());
            double distance = DistanceUtil.getDistance(latLng, poi);
            item.setDistance((int) distance);
        }
    }

    /**
     * @Description: 给距离进行排序
     */
    private void sortPoint(List<TenPointBean.DataBean.ListBean> listBean) {
        // Sorts the caller's list in place, which is why the adapter and the markers share one
        // order.
        Collections.sort(listBean, new TenPointComparatorImpl());
    }

    /**
     * @Description:  给景区内的景点按距离进行排序
     */
    private void sortPointForScenic(List<MapScenicListBean.DataBean.ScenicBean.ListBean> listBean) {
        Collections.sort(listBean, new ScenicPointComparatorImpl());
    }

    /**
     * @return 获取排序之后最后一个点的距离
     */
    private double getListMixVaule(List<TenPointBean.DataBean.ListBean> listBean) {
        // The last element after sorting, read through getDistance, which countDistance filled in
        // first.
        return listBean.get(listBean.size() - 1).getDistance();
    }

    /**
     * @return 获取排序之后最后一个点的距离
     */
    private double getListMixVauleForScenic(List<MapScenicListBean.DataBean.ScenicBean.ListBean> listBean) {
        return listBean.get(listBean.size() - 1).getDistance();
    }

    /**
     * @Description: 获取中心点
     */
    private LatLng getArrayCenter(List<TenPointBean.DataBean.ListBean> listBean) {
        // The center is the middle of the bounding box, not the average: latitudes 30.0, 30.1 and
        // 30.4 give 30.2, not 30.167.
        LatLngBounds.Builder latLngBounds = new LatLngBounds.Builder();
        for (TenPointBean.DataBean.ListBean item : listBean) {
            latLngBounds.include(item.getPosition());
        }
        return latLngBounds.build().getCenter();
    }

    /**
     * @Description: 获取景区内中心点
     */
    private LatLng getArrayCenterForScenic(List<MapScenicListBean.DataBean.ScenicBean.ListBean> listBean) {
        LatLngBounds.Builder latLngBounds = new LatLngBounds.Builder();
        for (MapScenicListBean.DataBean.ScenicBean.ListBean item : listBean) {
            latLngBounds.include(item.getPosition());
        }
        // Unlike getArrayCenter, the user's current position is included, so the view frames the
        // user as well as the scenic points.
        latLngBounds.include(new LatLng(locationUtils.getLat(), locationUtils.getLon()));
        return latLngBounds.build().getCenter();
    }


    /**
     * @Description: 将获取的点放置在地图上   10P
     */
    public MapUITools putOnMap(List<TenPointBean.DataBean.ListBean> listBean) {
        // Only the option list is cleared here; markers already on the map stay, because
        // baiduMap.clear is not called.
        optionsList.clear();
        for (int i = 0; i < listBean.size(); i++) {
            // Only list entries that implement ClusterItem become markers; index i still counts
            // every entry.
            if (listBean.get(i) instanceof ClusterItem) {
                ClusterItem item = (ClusterItem) listBean.get(i);
                Bundle temp = new Bundle();
                temp.putInt("index", i);
                OverlayOptions options = new MarkerOptions().icon(item.getBitmapDescriptor(false)).position(item.getPosition()).extraInfo(temp);
                optionsList.add(options);
            }
        }
        overlayList = baiduMap.addOverlays(optionsList);

        // NORMAL mode with direction enabled; the null marker leaves the SDK's default location
        // icon in place.
        baiduMap.setMyLocationConfigeration(new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, null));
        BDLocation location = locationUtils.getLatlng();
        // Without a BDLocation fix the accuracy circle falls back to a radius of 20.
        MyLocationData locData = new MyLocationData.Builder().accuracy(location != null ? location.getRadius() : 20)
                // 此处设置开发者获取到的方向信息，顺时针0-360
                .direction(0).latitude(locationUtils.getLat()).longitude(locationUtils.getLon()).build();
        baiduMap.setMyLocationData(locData);
        return this;
    }


    /**
     * description：将景区内的景点点位放置在地图上
     *
     * @return ： com.peltavik.www.zjcommon.map.MapUITools
     */
    public MapUITools putOnMapForScenic(List<MapScenicListBean.DataBean.ScenicBean.ListBean> listBean) {
        optionsList.clear();
        for (int i = 0; i < listBean.size(); i++) {
            if (listBean.get(i) instanceof ClusterItem) {
                ClusterItem item = (ClusterItem) listBean.get(i);
                Bundle temp = new Bundle();
                temp.putInt("index", i);
                OverlayOptions options = new MarkerOptions().icon(item.getBitmapDescriptor(false)).position(item.getPosition()).extraInfo(temp);
                optionsList.add(options);
            }
        }
        overlayList = baiduMap.addOverlays(optionsList);

        baiduMap.setMyLocationConfigeration(new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, null));
        BDLocation location = locationUtils.getLatlng();
        MyLocationData locData = new MyLocationData.Builder().accuracy(location != null ? location.getRadius() : 20)
                // 此处设置开发者获取到的方向信息，顺时针0-360
                .direction(0).latitude(locationUtils.getLat()).longitude(locationUtils.getLon()).build();
        baiduMap.setMyLocationData(locData);
        return this;
    }


    public void getLevelAndUpdateMapStatus(int distance, LatLng center) {
        // BaiduMapLevel.binarySearch returns an index into LevelGroup, and the zoom value at that
        // index is applied with center as the map center.
        int index = BaiduMapLevel.binarySearch(distance);
        int level = BaiduMapLevel.LevelGroup[index];
        baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(center, (float) level));
    }


    /**
     * @param leftTop     区域左上角的定位
     * @param rightBottom 区域右下角的定位
     *                    判断当前位置是否在景区内
     */
    public boolean checkIsInTheScenicSpot(LatLng leftTop, LatLng rightBottom) {
        // The field is reloaded from the singleton before the check, so the current fix is used.
        locationUtils = LocationUtils.getInstance();
        double lat = locationUtils.getLat();
        double lon = locationUtils.getLon();
        // The box is built from the two corners, so their order does not matter; contains then
        // tests the current fix against it.
        LatLngBounds latLngBounds = new LatLngBounds.Builder().include(leftTop).include(rightBottom).build();
        boolean isContains = latLngBounds.contains(new LatLng(lat, lon));
        return isContains;
    }


    /**
     * @Description: 点击点位之后转换成对应的列表的值
     */
    public void MarkerClickConvert2DataPoition() {
        // Setting a listener replaces any earlier one on this map.
        baiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // A marker added without an extra-info Bundle would make getExtraInfo return null
                // and throw here.
                int index = marker.getExtraInfo().getInt("index");
                if (poiOnClickCallBack != null) {
                    poiOnClickCallBack.poiOnClick(index, overlayList);
                }

                // Returning true marks the click as handled.
                return true;
            }
        });
    }


    public interface PoiOnClickCallBack {
        void poiOnClick(int index, List<Overlay> overlayList);
    }


    public LatLng getPCenter() {
        return PCenter;
    }

    public void setPCenter(LatLng PCenter) {
        this.PCenter = PCenter;
    }

    private PoiOnClickCallBack poiOnClickCallBack;

    public PoiOnClickCallBack getPoiOnClickCallBack() {
        return poiOnClickCallBack;
    }

    public void setPoiOnClickCallBack(PoiOnClickCallBack poiOnClickCallBack) {
        this.poiOnClickCallBack = poiOnClickCallBack;
    }

    public Overlay getOverlay(int index) {
        // Out-of-range indices and an unset list give null instead of throwing.
        if (overlayList != null && index >= 0 && index < overlayList.size()) return overlayList.get(index);
        else return null;
    }


    private void AddTileOverlay() {

        // Any previous tile layer is removed first, so repeated calls leave only one tile layer on
        // the map.
        if (tileOverlay != null && baiduMap != null) {
            tileOverlay.removeTileOverlay();
        }
        tileProvider = new UrlTileProvider() {

            @Override
            public String getTileUrl() {
                return urlZH;
            }

            @Override
            public int getMinDisLevel() {
                return MIN_LEVEL;
            }

            @Override
            public int getMaxDisLevel() {
                return MAX_LEVEL;
            }
        };

        TileOverlayOptions tileOverlayOptions = new TileOverlayOptions();
        tileOverlayOptions.tileProvider(tileProvider);
        tileOverlay = baiduMap.addTileLayer(tileOverlayOptions);
    }

    private void recyclingTileOverlay() {

        if (tileOverlay != null && baiduMap != null) {
            tileOverlay.removeTileOverlay();
        }
    }


    public void onDestry() {
        // Only the tile layer is removed; markers, the route line and the click listener stay on
        // the map.
        recyclingTileOverlay();
    }


}
