/*
 * Lays out a list of POIs on a Baidu map. It computes each item's distance from the device
 * location, sorts the list, picks a centre and a zoom level, and draws a marker for each
 * ClusterItem. calculateTenPoint drives the private helpers in a fixed order: the zoom depends on
 * the distances countDistance writes into each item, and the sort then fixes each marker's index.
 * The device location comes from the LocationUtils singleton.
 */
package com.peltavik.www.zjcommon.utils;

import android.os.Bundle;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.utils.DistanceUtil;
import com.peltavik.www.zjcommon.bean.PoiListBean;
import com.peltavik.www.zjcommon.map.BaiduMapLevel;
import com.peltavik.www.zjcommon.map.ClusterItem;
import com.peltavik.www.zjcommon.recyclerviewUtil.DefaultAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MapUtils {
    public static List<Overlay> calculateTenPoint(BaiduMap baiduMap, List<PoiListBean.DataBean.ListBean> listBean,DefaultAdapter adapter) {

        // Null or empty input returns null without touching the map, so callers must handle a null
        // marker list.
        if (listBean == null || listBean.size() == 0){
            return null;
        }else{
            // 计算中心点
            LatLng PCenter;
            // Only the first ten items and the device location set the centre; subList is a view
            // of the list and is read before the sort reorders it.
            if(listBean.size() >=10)
                PCenter = getArrayCenter(listBean.subList(0, 10));
            else
                PCenter = getArrayCenter(listBean);
            countDistance(listBean,PCenter);
            // Sorts the caller's list in place, and the same list object goes to the adapter, so
            // adapter rows and marker indices share one order.
            Collections.sort(listBean,new TenPointComparatorImpl());
            if(adapter!=null){
                adapter.setData(listBean);
            }
            // 此处计算要显示的级别
            int distance  =  (int) (getListMixVaule(listBean))/4;
            demo(baiduMap,listBean);
            getLevelAndUpdateMapStatus(baiduMap,distance,PCenter);
            List<Overlay> markers = putOnMap(baiduMap, listBean);
            return markers;
        }
    }

    private static void demo(BaiduMap mBaiduMap,List<PoiListBean.DataBean.ListBean> listBean) {
        // 开启定位图层
        mBaiduMap.setMyLocationConfigeration(new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, null));
        mBaiduMap.setMyLocationEnabled(true);
        LocationUtils locationUtils = LocationUtils.getInstance();
        BDLocation latlng = locationUtils.getLatlng();
        // Accuracy falls back to 20 when LocationUtils has no BDLocation yet; latitude and
        // longitude are read from LocationUtils either way.
        MyLocationData locData = new MyLocationData.Builder()
                .accuracy(latlng !=null ? latlng.getRadius():20)
                .direction(0)
                .latitude(locationUtils.getLat())
                .longitude(locationUtils.getLon())
                .build();
        mBaiduMap.setMyLocationData(locData);

    }
    /**
     * 计算每个点到当前位置的距离
     */
    private static void countDistance(List<PoiListBean.DataBean.ListBean> listBean, LatLng pCenter) {
        LatLng latLng = new LatLng(LocationUtils.getInstance().getLat(),LocationUtils.getInstance().getLon());
        for (int i=0;i<listBean.size();i++){
            PoiListBean.DataBean.ListBean listData = listBean.get(i);

            LatLng point = new LatLng(listData.getLatitude(),listData.getLongitude());

            double distance = DistanceUtil.getDistance(latLng, point);

            // The distance is truncated to int, so any fractional part from
            // DistanceUtil.getDistance is dropped.
            listData.setDistance((int) distance);
        }
    }
    /**
     *  取列表最后一项的距离
     */
    private static double getListMixVaule(List<PoiListBean.DataBean.ListBean> listBean) {
        double maxValue;
        maxValue = listBean.get(listBean.size() - 1).getDistance();
        return maxValue;
    }

    /**
     *  计算数组的中心点
     */
    private static LatLng getArrayCenter(List<PoiListBean.DataBean.ListBean> listBean) {
        LatLngBounds.Builder latLngBounds = new LatLngBounds.Builder();
        for (int i = 0; i < listBean.size(); i++){
            PoiListBean.DataBean.ListBean listData = listBean.get(i);
            latLngBounds = latLngBounds.include(listData.getPosition());
        }
        LocationUtils locationUtils = LocationUtils.getInstance();
        latLngBounds = latLngBounds.include(new LatLng(locationUtils.getLat(), locationUtils.getLon()));
        // This is the centre of the bounding box, which includes the device location; it is not
        // the mean of the points.
        LatLng center = latLngBounds.build().getCenter();

        return center;

    }

    /**
     * 获取级别并实现移动到哪里
     */
    private static void getLevelAndUpdateMapStatus(BaiduMap baiduMap, int distance,LatLng pCenter) {
        // The index from BaiduMapLevel.binarySearch selects the zoom from LevelGroup; the map then
        // moves to the centre at that zoom.
        int BLevel = BaiduMapLevel.binarySearch(distance);
        int level = BaiduMapLevel.LevelGroup[BLevel];

        baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(pCenter, level));

    }

    /**
     * 放到地图上
     */
    private static List<Overlay> putOnMap(BaiduMap baiduMap, List<PoiListBean.DataBean.ListBean> listBean) {
        List<OverlayOptions> optionsList = new ArrayList<>();
        OverlayOptions  options = null;
        LocationUtils locationUtils = LocationUtils.getInstance();
        for (int i =0;i<listBean.size();i++){
            // Only ClusterItem instances get markers; other items are skipped but still advance i,
            // so the index extra matches the item's position in the sorted list.
            if (listBean.get(i) instanceof ClusterItem) {
                ClusterItem item = (ClusterItem)listBean.get(i);
                Bundle temp = new Bundle();
                temp.putInt("index", i);
                options = new MarkerOptions()
                        .icon(item.getBitmapDescriptor(false))
                        .position(((ClusterItem) item).getPosition())
                .extraInfo(temp);
                optionsList.add(options);
            }

        }
        // clear removes all earlier overlays before the new markers are added; the location data
        // is then set again after the markers.
        baiduMap.clear();
        List<Overlay> markers = baiduMap.addOverlays(optionsList);
// 开启定位图层
        baiduMap.setMyLocationConfigeration(new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, null));
        BDLocation latlng = locationUtils.getLatlng();
        MyLocationData locData = new MyLocationData.Builder()
                .accuracy(latlng !=null ? latlng.getRadius():20)
                .direction(0)
                .latitude(locationUtils.getLat())
                .longitude(locationUtils.getLon())
                .build();
        baiduMap.setMyLocationData(locData);
            return markers;
    }

}
