/*
 * Shows a list of POI beans on a Baidu map and draws route lines. calculateTenPoint passes the
 * list to the adapter, sets the device location layer from LocationUtils, optionally moves the
 * camera, then hands off to putOnMap. If the first item's type is the route type, that item's dot
 * list becomes a polyline with start and end markers, and its POI and spot lists become markers.
 * Otherwise the map is cleared and each ClusterItem in the list becomes a marker. The static
 * polylineOverlay holds the current route line between calls and is shared by drawHistoryTrack and
 * removeLineMarker.
 */
package com.peltavik.www.zhcommon.utils;

import android.graphics.Color;
import android.os.Bundle;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.google.gson.Gson;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.LineItemBean;
import com.peltavik.www.zhcommon.bean.PoiListBean;
import com.peltavik.www.zhcommon.bean.PoiType;
import com.peltavik.www.zhcommon.bean.SortType;
import com.peltavik.www.zhcommon.map.BaiduMapLevel;
import com.peltavik.www.zhcommon.map.ClusterItem;
import com.peltavik.www.zhcommon.recyclerviewUtil.DefaultAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class MapUtils {

    /**
     * Start and end marker icons, built once when the class loads and reused by every call of
     * drawHistoryTrack.
     */
    public static BitmapDescriptor bmStart = BitmapDescriptorFactory.fromResource(R.mipmap.icon_start);
    public static BitmapDescriptor bmEnd = BitmapDescriptorFactory.fromResource(R.mipmap.icon_end);
    /**
     * The route line last added by drawHistoryTrack, kept across calls so removeLineMarker can
     * take it off the map; null when no line is tracked.
     */
    public static Overlay polylineOverlay;
    private static List<Overlay> overlayList;

    /**
     * Passes a null latLng, so the camera is left where it is and only the adapter, location layer
     * and markers are updated.
     */
    public static List<Overlay> calculateTenPoint(BaiduMap baiduMap, List<PoiListBean.DataBean.ListBean> poiListbeans,DefaultAdapter adapter) {
        return calculateTenPoint(baiduMap, poiListbeans, adapter, null, 0);
    }

    /**
     * Returns null without touching the adapter or map when the list is null or empty; otherwise
     * returns the marker overlays added by putOnMap.
     */
    public static List<Overlay> calculateTenPoint(BaiduMap baiduMap, List<PoiListBean.DataBean.ListBean> poiListbeans, DefaultAdapter adapter, LatLng latLng, float zoom) {
        if (poiListbeans == null || poiListbeans.size() == 0) {
            return null;
        } else {
            if(adapter!=null)adapter.setData(poiListbeans);
            demo(baiduMap, poiListbeans);
            if (latLng != null) {
                // zoom is a float, so this resolves to the float overload and uses zoom as the map
                // level directly, not the int overload that maps the level through BaiduMapLevel.
                getLevelAndUpdateMapStatus(baiduMap, zoom, latLng);
            }
            return putOnMap(baiduMap, poiListbeans, adapter);
        }
    }


    /**
     * Turns on the my-location layer in NORMAL mode with no custom icon and places the device at
     * LocationUtils' latitude and longitude. The accuracy circle uses the radius of the last
     * BDLocation, or 20 when LocationUtils has none.
     */
    private static void demo(BaiduMap baiduMap, List<PoiListBean.DataBean.ListBean> poiListbeans) {
        baiduMap.setMyLocationConfigeration(new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, null));
        baiduMap.setMyLocationEnabled(true);

        LocationUtils locationUtils = LocationUtils.getInstance();
        BDLocation location = locationUtils.getLatlng();
        float radius;
        if (location != null) {
            radius = location.getRadius();
        } else {
            radius = 20.00f;
        }
        MyLocationData locationData = new MyLocationData
                .Builder()
                .accuracy(radius)
                .direction(0)
                .latitude(locationUtils.getLat())
                .longitude(locationUtils.getLon())
                .build();

        baiduMap.setMyLocationData(locationData);
    }

    /**
     * Builds bounds over every POI position plus the device location and returns their centre. For
     * POIs at latitude 30 and 31 with the device at 32, the bounds span 30 to 32 and the centre
     * latitude is 31.
     */
    private static LatLng getArrayCenter(List<PoiListBean.DataBean.ListBean> poiListbeans) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (PoiListBean.DataBean.ListBean poi : poiListbeans) {
            builder.include(poi.getPosition());
        }
        LocationUtils locationUtils = LocationUtils.getInstance();
        builder.include(new LatLng(locationUtils.getLat(), locationUtils.getLon()));

        return builder.build().getCenter();
    }


    /**
     * 根据布局将地图缩放到合适级别并移动位置到 latLng
     *
     * @param level
     * @param latLng
     */
    private static void getLevelAndUpdateMapStatus(BaiduMap baiduMap, int level, LatLng latLng) {

        //根据布局将地图缩放到合适级别
        int centerLevel = BaiduMapLevel.binarySearch(level);
        // The value from binarySearch is used as an index into LevelGroup, so it has to fall
        // within that array or this throws.
        baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(latLng, BaiduMapLevel.LevelGroup[centerLevel]));

    }


    /**
     * 加载地图时以传过来的点为中心，按给定级别缩放
     *
     * @param level
     * @param latLng
     */
    private static void getLevelAndUpdateMapStatus(BaiduMap baiduMap, float level, LatLng latLng) {
        // Moves the camera to latLng and sets level as the zoom in one status update, without
        // animation.
        baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(latLng, level));
    }


    /**
     * 地图加载数据，只接受列表数据加载
     *
     * @param baiduMap
     * @param poiListbeans
     */
    private static List<Overlay> putOnMap(BaiduMap baiduMap, List<PoiListBean.DataBean.ListBean> poiListbeans, DefaultAdapter adapter) {

        // Only the first item's type decides the mode, so a list is drawn as a route whenever its
        // first item is one, and getType must not return null. In route mode only that first item
        // is drawn.
        if (poiListbeans.get(0).getType().equals(PoiType.route.name())) {
            if (adapter != null) {
                // Marks row 0 as selected so the list matches the route being drawn.
                adapter.setSelectSingle(0).commitSelect();
            }
            // The line is drawn first because drawHistoryTrack clears the map; if the order were
            // swapped, that clear would wipe the markers added next.
            putOnMapOnLine(baiduMap, poiListbeans.get(0));
            return putOptionsListForLine(poiListbeans.get(0), baiduMap);
        }

        return putOptionsList(poiListbeans, baiduMap);

    }

    /**
     * 将数据批量显示添加到地图上
     *
     * @param poiListbeans
     * @param baiduMap
     */
    private static List<Overlay> putOptionsList(List<PoiListBean.DataBean.ListBean> poiListbeans, BaiduMap baiduMap) {

        // Items that are not ClusterItem are skipped, but the index stored in each marker is still
        // the item's position in the full list, so it matches the adapter row. For [A, B, C] where
        // only A and C are ClusterItems, the markers carry index 0 and 2.
        List<OverlayOptions> overlayOptionsList = new ArrayList<>();

        LocationUtils locationUtils = LocationUtils.getInstance();

        {
            for (int i = 0; i < poiListbeans.size(); i++) {
                if (poiListbeans.get(i) instanceof ClusterItem) {
                    ClusterItem resultBean = (ClusterItem) poiListbeans.get(i);
                    Bundle bundle = new Bundle();
                    bundle.putInt("index", i);
                    OverlayOptions options = new MarkerOptions()
                            .icon(resultBean.getBitmapDescriptor(false))
                            .position(resultBean.getPosition()).extraInfo(bundle);
                    overlayOptionsList.add(options);
                }
            }
            // Clearing removes earlier markers and any route line before the new markers are
            // added.
            baiduMap.clear();
            List<Overlay> overlayList = baiduMap.addOverlays(overlayOptionsList);
            // Sets the location layer again after the clear, with the same fallback accuracy of 20
            // as demo when no BDLocation is available.
            baiduMap.setMyLocationConfigeration(new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, null));
            BDLocation location = locationUtils.getLatlng();
            baiduMap.setMyLocationData(new MyLocationData
                    .Builder()
                    .accuracy(location != null ? location.getRadius() : 20.00f)
                    .direction(0)
                    .latitude(locationUtils.getLat())
                    .longitude(locationUtils.getLon())
                    .build());
            return overlayList;

        }
    }


    /**
     * 将数据批量显示添加到地图上
     *
     * @param listBean
     * @param baiduMap
     */
    public static List<Overlay> putOptionsListForLine(PoiListBean.DataBean.ListBean listBean, BaiduMap baiduMap) {

        // Does not clear the map, so these markers are added on top of whatever is shown, such as
        // the line from putOnMapOnLine.
        List<OverlayOptions> overlayOptionsList = new ArrayList<>();

        List poiList = listBean.getPoiList();
        List spotList = listBean.getSpotList();

        List<Object> items = new ArrayList<>();

        // Both lists must be non-null here, since this runs outside the try. POIs come first and
        // spots follow: with 2 POIs and 3 spots, spot j gets combined index 2 + j, which is the
        // index stored in its marker.
        int total = poiList.size() + spotList.size();
        try {
            for (int i = 0; i < total; i++) {

                if (i < poiList.size()) {
                    items.add(poiList.get(i));
                } else {
                    items.add(spotList.get(i - poiList.size()));
                }

            }
        } catch (Exception e) {
            // If copying fails, the error is printed and items keeps whatever was copied before
            // it, so only those items get markers.
            e.printStackTrace();
        }

        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof ClusterItem) {
                ClusterItem resultBean = (ClusterItem) items.get(i);
                Bundle bundle = new Bundle();
                bundle.putInt("index", i);
                OverlayOptions options = new MarkerOptions()
                        .icon(resultBean.getBitmapDescriptor(false))
                        .position(resultBean.getPosition()).extraInfo(bundle);
                overlayOptionsList.add(options);
            }
        }

        return baiduMap.addOverlays(overlayOptionsList);
    }

    /**
     * 将点对象转换为点集合
     *
     * @param baiduMap
     * @param listBean
     */
    public static void putOnMapOnLine(BaiduMap baiduMap, PoiListBean.DataBean.ListBean listBean) {
        // Any earlier route line is removed first, so a bean with no dots leaves the map without a
        // line.
        removeLineMarker();
        List<PoiListBean.DataBean.dotListBean> markerList = listBean.getDotList();
        if (markerList == null || markerList.size() < 1) {
            LogUtil.d("没有点不用画路线");
            return;
        }

        // Only the first dot's coordinate string is read; it must be a JSON array of objects that
        // Gson maps to LineItemBean.
        String linecoordinate = markerList.get(0).getLinecoordinate();

        JSONArray jsonArray = null;
        List<LineItemBean> lineItemBeans = new ArrayList<>();
        try {
            jsonArray = new JSONArray(linecoordinate);

            Gson gson = new Gson();
            for (int i = 0; i < jsonArray.length(); i++) {
                lineItemBeans.add(gson.fromJson(jsonArray.getJSONObject(i).toString(), LineItemBean.class));
            }

            ArrayList<LatLng> latLngList = new ArrayList<>();
            for (LineItemBean lineItemBean : lineItemBeans) {
                latLngList.add(new LatLng(lineItemBean.getLatitude(), lineItemBean.getLonlng()));
            }
            // SortType.desc makes the last coordinate the start marker and the first coordinate
            // the end marker.
            drawHistoryTrack(latLngList, SortType.desc, baiduMap);
        } catch (JSONException e) {
            // A malformed array is printed and nothing is drawn. Errors Gson throws while mapping
            // an element are not JSONException, so they are not caught here.
            e.printStackTrace();
        }


    }


    /**
     * 地图画路线
     *
     * @param latLngList
     */
    public static void drawHistoryTrack(List<LatLng> latLngList, SortType sort, BaiduMap baiduMap) {
        // Everything on the map is cleared first. A null or empty list then only drops the tracked
        // line; a single point gets just a start marker, with the camera animated to it at zoom
        // 18.
        baiduMap.clear();
        if (latLngList == null || latLngList.size() == 0) {
            if (polylineOverlay != null) {
                polylineOverlay.remove();
                polylineOverlay = null;
            }
        } else if (latLngList.size() == 1) {
            baiduMap.addOverlay(new MarkerOptions().position(latLngList.get(0))
                    .icon(bmStart).zIndex(9).draggable(true));
            animateMapStatus(latLngList.get(0), 18f, baiduMap);
        } else {
            LatLng pStart;
            LatLng pEnd;
            // With asc the first point is the start and the last point the end; any other sort
            // reverses them.
            if (sort == SortType.asc) {
                pStart = latLngList.get(0);
                pEnd = latLngList.get(latLngList.size() - 1);
            } else {
                pStart = latLngList.get(latLngList.size() - 1);
                pEnd = latLngList.get(0);
            }
            OverlayOptions ooA = new MarkerOptions().position(pStart).icon(bmStart)
                    .zIndex(10).draggable(true);
            OverlayOptions ooE = new MarkerOptions().position(pEnd).icon(bmEnd)
                    .zIndex(10).draggable(true);
            PolylineOptions ooPolyline = new PolylineOptions().width(10)
                    .color(Color.BLUE).points(latLngList);
            baiduMap.addOverlay(ooA);
            baiduMap.addOverlay(ooE);
            // Only the polyline is stored; the two markers are not tracked and disappear on the
            // next clear.
            polylineOverlay = baiduMap.addOverlay(ooPolyline);
            // Animates to bounds around every point so the whole route is visible.
            animateMapStatus(latLngList, baiduMap);
        }

    }

    /**
     * 清除画好的线
     */
    public static void removeLineMarker() {
        if (polylineOverlay != null) {
            polylineOverlay.remove();
            polylineOverlay = null;
        }
    }


    /**
     * 使地图缩放到合适级别显示所有点
     *
     * @param latLngList
     */
    public static void animateMapStatus(List<LatLng> latLngList, BaiduMap baiduMap) {
        // A null or empty list leaves the camera unchanged.
        if (latLngList == null || latLngList.isEmpty()) {
            return;
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng item : latLngList) {
            builder.include(item);
        }
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build()));
    }


    /**
     * Animates the camera to centre on latLng at the given zoom level.
     */
    public static void animateMapStatus(LatLng latLng, float zoom, BaiduMap baiduMap) {
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(latLng).zoom(zoom).build()));
    }
}
