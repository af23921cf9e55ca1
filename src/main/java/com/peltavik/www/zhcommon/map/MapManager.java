/*
 * Wraps a Baidu MapView: it hides built-in controls, centers the map, draws the my-location dot
 * and turns ClusterItems into markers. The constructor goes through with, which also sets the
 * static PoiBitmapCache views from an inflated view_marker layout; these views are shared, and
 * each call replaces them. Position and accuracy come from the LocationUtils singleton.
 */
package com.peltavik.www.zhcommon.map;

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
import com.peltavik.www.zhcommon.CoreApp;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.utils.LocationUtils;
import com.peltavik.www.zhcommon.widget.SuperTextView;

import java.util.ArrayList;
import java.util.List;

public class MapManager {
    private MapView mapView;
    private BaiduMap baiduMap;

    LocationUtils locationUtils;

    public MapManager(MapView mapView) {
        with(mapView);
    }

    /**
     * Rebinds this manager to mapView and inflates a new marker layout into the static
     * PoiBitmapCache fields.
     */
    public void with(MapView mapView){
        this.mapView = mapView;
        this.baiduMap = mapView.getMap();

        PoiBitmapCache.markerRoot = View.inflate(CoreApp.getAppContext(), R.layout.view_marker, null);
        PoiBitmapCache.markerImage = (ImageView) PoiBitmapCache.markerRoot.findViewById(R.id.markerImage);
        PoiBitmapCache.markerName = (SuperTextView) PoiBitmapCache.markerRoot.findViewById(R.id.markerName);

        locationUtils = LocationUtils.getInstance();
    }

    private void mapSettings() {
        baiduMap.showMapPoi(false);// 不显示地图上的poi
        baiduMap.setCompassEnable(false);// 不显示指南针


    }

    public void hideAllWithoutMap(){
        showComponents(false,false,false);
    }

    /**
     * Removes whatever child sits at index 1 of the MapView, so each call removes one more child.
     */
    public void hideBaiduIcon(){
        mapView.removeViewAt(1);
    }

    public void hideMapScale(){
        mapView.showScaleControl(false);
    }

    public void hideZoomControl(){
        mapView.showZoomControls(false);
    }

    private void showComponents(boolean showMapIcon, boolean showMapScale, boolean showZoomControl){
        if(!showMapIcon)
            hideBaiduIcon();
        mapView.showScaleControl(showMapScale);
        mapView.showZoomControls(showZoomControl);
    }

    /**
     * Turns the location layer on, moves the camera, then turns the layer off, so callers who want
     * the dot must enable it again. For example, an int scale of 16 becomes zoom 16.0.
     */
    public  void setMapCenter(float zoom,double latitude,double longitude) {
        baiduMap.setMyLocationEnabled(true);
        LatLng latLng = new LatLng(latitude, longitude);
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLngZoom(latLng, zoom);
        baiduMap.setMapStatus(mapStatusUpdate);
        baiduMap.setMyLocationEnabled(false);

    }

    /**
     * Uses the last coordinates held by LocationUtils.
     */
    public void moveToLocation(){
        moveToLocation(locationUtils.getLat(),locationUtils.getLon());
    }

    public void moveToLocation(double lat,double lon){

        // NORMAL mode with direction enabled and a null icon.
        MyLocationConfiguration config = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, null);
        baiduMap.setMyLocationConfiguration(config);

        // Fixed zoom 13. showMyLocation re-enables the layer that setMapCenter turned off; the data
        // set after it puts the dot at lat and lon, with 20 as the accuracy when there is no fix.
        setMapCenter(13,lat,lon);
        showMyLocation();
        BDLocation latLngForIcon = locationUtils.getLatlng();
        MyLocationData locationData = new MyLocationData.Builder()
                .accuracy(latLngForIcon != null ? latLngForIcon.getRadius() : 20.f)
                // 方向，顺时针0-360
                .direction(0).latitude(lat)
                .longitude(lon).build();
        baiduMap.setMyLocationData(locationData);
    }

    /**
     * Clears the map and adds one marker per item, each tagged with its position i in values under
     * "index". For three items, the tags are 0, 1 and 2, and MarkerClickListener uses them. The
     * dot is redrawn after clear, and addOverlays returns the overlays.
     */
    public <DATA extends ClusterItem> List<Overlay> dealCluster2Marker(List<DATA> values){
        List<OverlayOptions> options = new ArrayList<>();
        for (int i = 0; i < values.size(); i++) {
            ClusterItem cluster = values.get(i);
            Bundle bundle = new Bundle();
            bundle.putInt("index", i);
            LatLng position = cluster.getPosition();
            OverlayOptions option = new MarkerOptions()
                    .icon(cluster.getBitmapDescriptor(false))
                    .position(position)
                    .extraInfo(bundle);
            options.add(option);
        }
        baiduMap.clear();
        showMyLocation();
        return baiduMap.addOverlays(options);
    }

    /**
     * Enables the location layer and puts the dot at LocationUtils' current coordinates. The
     * accuracy is the fix's radius, or 20 when there is no fix.
     */
    public void showMyLocation(){
        baiduMap.setMyLocationConfigeration(new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL,true,null));
        baiduMap.setMyLocationEnabled(true);
        LocationUtils instance = LocationUtils.getInstance();
        float accuracy = 20.f;
        BDLocation latlng = instance.getLatlng();
        if (latlng != null) {
            accuracy = latlng.getRadius();
        }
        MyLocationData locationData = new MyLocationData.Builder()
                .accuracy(accuracy)
                // 方向，顺时针0-360
                .direction(0).latitude(instance.getLat())
                .longitude(instance.getLon()).build();
        baiduMap.setMyLocationData(locationData);
    }
}
