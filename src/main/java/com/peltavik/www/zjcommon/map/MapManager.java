/*
 * Wraps a Baidu MapView and its BaiduMap to configure the map, hide its controls, center it, show
 * the user's location dot, and turn a list of ClusterItem data into markers. Binding happens in
 * with(), which also inflates the marker views into the static fields of PoiBitmapCache. Because
 * those fields are static, each new binding replaces the views for every user of that cache.
 * Location values come from the LocationUtils singleton, and both showMyLocation and
 * moveToLocation feed MyLocationData into the map. dealCluster2Marker clears every overlay before
 * re-adding the location data and the new markers.
 */
package com.peltavik.www.zjcommon.map;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.peltavik.www.zjcommon.CoreApp;
import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.utils.LocationUtils;
import com.peltavik.www.zjcommon.widget.SuperTextView;

import java.util.ArrayList;
import java.util.List;

public class MapManager {
    private BaiduMap baiduMap;
    private MapView mapView;
    LocationUtils locationUtils;

    public MapManager(MapView mapView) {
        with(mapView);
    }

    /**
     * Can be called again to rebind to another MapView; the map settings are applied again each
     * time.
     */
    public void with(MapView mapView) {

        this.mapView = mapView;
        baiduMap = mapView.getMap();

        PoiBitmapCache.markerRoot = View.inflate(CoreApp.getAppContext(), R.layout.view_marker, null);
        PoiBitmapCache.markerImage = (ImageView) PoiBitmapCache.markerRoot.findViewById(R.id.markerImage);
        PoiBitmapCache.markerName = (SuperTextView) PoiBitmapCache.markerRoot.findViewById(R.id.markerName);
        locationUtils = LocationUtils.getInstance();

        mapSettings();
    }

    /**
     * Turns off the base map's own POI labels and the compass.
     */
    private void mapSettings() {
        baiduMap.showMapPoi(false);
        baiduMap.setCompassEnable(false);
    }

    /**
     * 隐藏所有的地图上点缀的view，包括百度官方的一些标志
     */
    public void hideAllWithoutMap() {
        showComponents(false, false, false);
    }

    /**
     * 隐藏地图上的百度logo
     */
    public void hideBaiduIcon() {
        // Removes whatever child sits at index 1 of the MapView, so this depends on the view's
        // child order; each further call removes the next view that has moved into that slot.
        mapView.removeViewAt(1);
    }

    /**
     * 隐藏比例尺
     */
    public void hideMapScale() {
        mapView.showScaleControl(false);
    }

    /**
     * 隐藏缩放按钮
     */
    public void hideZoomControl() {
        mapView.showZoomControls(false);
    }

    private void showComponents(boolean baiduIcon, boolean mapScale, boolean zoom) {

        // Only the false case acts: passing true leaves the child at index 1 as it is rather than
        // restoring anything.
        if (!baiduIcon) mapView.removeViewAt(1);
        mapView.showScaleControl(mapScale);
        mapView.showZoomControls(zoom);
    }

    public void setMapCenter(float scale, double lat, double lng) {
        // The location layer is on only while the status is applied and is left off when this
        // returns; showMyLocation switches it back on.
        baiduMap.setMyLocationEnabled(true);
        LatLng mapCenterPoint = new LatLng(lat, lng);
        // scale is used as the zoom level; moveToLocation passes 13.
        MapStatusUpdate msUpdate = MapStatusUpdateFactory.newLatLngZoom(mapCenterPoint, scale);
        baiduMap.setMapStatus(msUpdate);
        baiduMap.setMyLocationEnabled(false);

    }

    public void moveToLocation() {

        // Takes the coordinates held by the LocationUtils singleton and forwards them.
        double lat = locationUtils.getLat();
        double lon = locationUtils.getLon();
        moveToLocation(lat,lon);
    }

    /**
     * 地图定位到经纬度，只显示定位图标
     */
    public void moveToLocation(double lat, double lon) {

        // NORMAL mode, direction enabled, and null for the custom marker icon.
        MyLocationConfiguration config = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, null);
        baiduMap.setMyLocationConfiguration(config);

        setMapCenter(13, lat, lon);
        // showMyLocation switches the location layer on; the data set after it puts the icon at
        // lat/lon, using a default accuracy when there is no cached fix.
        showMyLocation();
        BDLocation bdLocation=locationUtils.getLatlng();
        MyLocationData locData = new MyLocationData.Builder()
                .accuracy(bdLocation != null ? bdLocation.getRadius() : 20)
                .direction(0).latitude(lat).longitude(lon).build();
        baiduMap.setMyLocationData(locData);
    }

    /**
     * 根据数据添加图标
     */
    public <DATA extends ClusterItem>
    List<Overlay> dealCluster2Marker(List<DATA> list) {

        List<OverlayOptions> options = new ArrayList<OverlayOptions>();

        for (int i = 0; i < list.size(); i++) {
            DATA data = list.get(i);
            Bundle bundle = new Bundle();
            // Each marker carries its position in list under "index", so a marker can be traced
            // back to list.get(index).
            bundle.putInt("index", i);
            OverlayOptions option = new MarkerOptions()
                    .icon(data.getBitmapDescriptor(false))
                    .position(data.getPosition())
                    .extraInfo(bundle);
            options.add(option);

        }
        // Clearing removes every earlier overlay, so markers from a previous call do not pile up;
        // showMyLocation then applies the location data again before the new markers go in. An
        // empty list leaves no markers.
        baiduMap.clear();
        showMyLocation();
        return baiduMap.addOverlays(options);
    }

    public void showMyLocation() {

        // Applies the configuration again and enables the layer on every call, undoing the
        // switch-off in setMapCenter.
        baiduMap.setMyLocationConfigeration(new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, null));
        baiduMap.setMyLocationEnabled(true);
        LocationUtils locationUtils=LocationUtils.getInstance();
        BDLocation bdLocation=locationUtils.getLatlng();
        // Accuracy is the cached fix's radius, or 20 when LocationUtils holds no BDLocation; the
        // position itself comes from getLat/getLon, not from that BDLocation.
        MyLocationData locData = new MyLocationData.Builder()
                .accuracy(bdLocation!=null?bdLocation.getRadius():20)
                .direction(0)//偏移的角度
                .latitude(locationUtils.getLat())
                .longitude(locationUtils.getLon())
                .build();
        baiduMap.setMyLocationData(locData);
    }
}
