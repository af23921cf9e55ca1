/*
 * Draws points of interest, route lines and the user's position on a Baidu map, and moves the
 * camera to fit them. Each instance wraps one BaiduMap. The constructor inflates a shared marker
 * view and adds an online tile layer. The addPoi and putOnMap methods turn list items into markers
 * that carry their list position in a Bundle, and the click listener passes that position back
 * through PoiOnClickCallBack along with overlayList. Because optionsList and overlayList are
 * shared by these methods, whichever one ran last decides what a click index points to. The static
 * route helpers clear the map and draw a track whose line is kept in the static polylineOverlay.
 */
package com.peltavik.www.zhcommon.map;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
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
import com.google.gson.Gson;
import com.peltavik.www.zhcommon.CoreApp;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.LineItemBean;
import com.peltavik.www.zhcommon.bean.PoiListBean;
import com.peltavik.www.zhcommon.bean.PoiType;
import com.peltavik.www.zhcommon.bean.SortType;
import com.peltavik.www.zhcommon.bean.TenPointBean;
import com.peltavik.www.zhcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zhcommon.utils.LocationUtils;
import com.peltavik.www.zhcommon.utils.LogUtil;
import com.peltavik.www.zhcommon.widget.SuperTextView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * T is the list element type. Only elements that are ClusterItem (or LineDetailClusterItem, in the
 * line-detail methods) become markers; all others are skipped.
 */
public class MapUITools<T> {

    /**
     * Singleton that supplies the current latitude, longitude and BDLocation used for distances,
     * the location dot and the scenic-area check.
     */
    LocationUtils locationUtils= LocationUtils.getInstance();
    TileProvider tileProvider;
    TileOverlay tileOverlay;//在线缓存

    public static BitmapDescriptor bmStart = BitmapDescriptorFactory.fromResource(R.mipmap.icon_start);
    public static BitmapDescriptor bmEnd = BitmapDescriptorFactory.fromResource(R.mipmap.icon_end);

    /**
     * Static, so every instance shares it. It holds only the most recent track polyline, so
     * removeLineMarker can take that line off without clearing the map.
     */
    public static Overlay polylineOverlay;

    private int page=1;
    private int rows=50;
    private BaiduMap baiduMap;

    /**
     * Marker options built so far. The map methods either clear it or append to it, and addPoi
     * uses its size to find where the new options start.
     */
    private List<OverlayOptions> optionsList;//再叠加到地图
    /**
     * Set by the first calculateTenPoint overload to the centre of the bounding box of at most the
     * first ten points.
     */
    private LatLng PCenter=null;//记录那十个地址的中点

    private ArrayMap findMarkerSource;
    private PoiOnClickCallBack poiOnClickCallBack;
    /**
     * Overlays returned by the latest addOverlays call. The click callback receives this list, so
     * its order must match the "index" stored in each marker.
     */
    private List<Overlay> overlayList;//记录十个地址

    //定位最小与最大层级
    private static final int MIN_LEVEL=16;
    /**
     * Together with MIN_LEVEL, this limits the online tile layer to zoom levels 16 through 18.
     */
    private static final int MAX_LEVEL=18;
    private final String urlZH="http://maptiles.example/{z}/tile{x}_{y}.png";

    /**
     * baiduMap must be non-null, because prepare calls it right away.
     */
    public MapUITools(BaiduMap baiduMap){
        this.baiduMap=baiduMap;
        prepare();
    }
    private void prepare(){
        // These views are static, so each new instance replaces the ones inflated by any earlier
        // instance.
        PoiBitmapCache.markerRoot=View.inflate(CoreApp.getAppContext(), R.layout.view_marker,null);
        PoiBitmapCache.markerImage= (ImageView) PoiBitmapCache.markerRoot.findViewById(R.id.markerImage);
        PoiBitmapCache.markerName= (SuperTextView) PoiBitmapCache.markerRoot.findViewById(R.id.markerName);
        optionsList=new ArrayList<>();//再叠加到地图
        overlayList=new ArrayList<>();//记录十个地址
        baiduMap.showMapPoi(false);//隐藏底图的Poi
        //打开在线缓存
        AddTileOverlay();

    }

    /**
     * 添加for循环转化的Poi点
     * @param listLast
     * @return
     */
    public List<Overlay> addPoi(List<T> listLast){
        return addPoi(listLast,true);
    }
    public List<Overlay> addPoi(List<T> listLast,boolean isSubset){
        // When false, both the pending options and everything on the map are dropped before
        // redrawing. When true, the earlier options stay in optionsList and on the map, and only
        // the new ones are submitted.
        if(!isSubset){
            optionsList.clear();
            baiduMap.clear();//重新画
        }
        // Index in optionsList where this call's options begin. For example, with 5 options kept
        // and 3 cluster items added, from is 5 and only options 5 to 7 are submitted.
        int from=optionsList.size();

        for(int i=0;i<listLast.size();++i){
            // Items that are not ClusterItem are skipped, but i still counts them, so the stored
            // index is the item's position in listLast.
            if(listLast.get(i) instanceof ClusterItem){
                ClusterItem clusterItem= (ClusterItem) listLast.get(i);
                Bundle bundle=new Bundle();
                bundle.putInt("index",i);//传入对象在数组中的位置,用于从overlayList找到overlay
                MarkerOptions markerOptions=new MarkerOptions()
                        .icon(clusterItem.getBitmapDescriptor(false))
                        .position(clusterItem.getPosition())
                        .extraInfo(bundle);
                optionsList.add(markerOptions);
            }
        }

        // overlayList is replaced by only the newly added overlays. When every item is a
        // ClusterItem, overlay k matches the marker whose Bundle index is k.
        overlayList=baiduMap.addOverlays(optionsList.subList(from,optionsList.size()));
        return overlayList;
    }
    /**
     * 添加路线详情的Poi点
     * @param listLast
     */
    public void addPoiForLineDetail(List<T> listLast){

        for(int i=0;i<listLast.size();++i){
            if(listLast.get(i) instanceof LineDetailClusterItem){
                LineDetailClusterItem clusterItem= (LineDetailClusterItem) listLast.get(i);
                Bundle bundle=new Bundle();
                bundle.putInt("index",i);//传入对象在数组中的位置,用于从overlayList找到overlay
                // The icon receives i+1, a 1-based sequence number.
                MarkerOptions markerOptions=new MarkerOptions()
                        .icon(clusterItem.getBitmapDescriptor(false,i+1))
                        .position(clusterItem.getPosition())
                        .extraInfo(bundle);
                optionsList.add(markerOptions);
            }
        }
        // This submits every option in optionsList, not just those added in this call.
        overlayList=baiduMap.addOverlays(optionsList);
    }
    /**
     * 画路线详情的折线
     */
    public void addLineForLineDetail(List<T> listLast) {
        // Polyline points follow list order and include only LineDetailClusterItem elements.
        List<LatLng> points=new ArrayList<LatLng>();
        for(int i=0;i<listLast.size();++i){
            if(listLast.get(i) instanceof LineDetailClusterItem){
                LineDetailClusterItem clusterItem= (LineDetailClusterItem) listLast.get(i);
                points.add(clusterItem.getPosition());
            }
        }
        //设置折线的属性
        OverlayOptions mOverlayOptions = new PolylineOptions()
                .width(5)
                .color(0xAA42BB32)
                .points(points);
        //在地图上绘制折线
        baiduMap.addOverlay(mOverlayOptions);
    }
    public void calculateTenPoint(List<TenPointBean.DataBean.ListBean> listLast,
            DefaultAdapter adapter){

        // Distances are set on the beans before they reach the adapter, so the list can display
        // them.
        countDistance(listLast);

        adapter.setData(listLast);

        //获取当前页默认显示的十个点的中点
        if(listLast.size()>=10){
            // With 25 items, only items 0 to 9 set the centre. With 7 items, all 7 are used.
            PCenter=getArrayCenter(listLast.subList(0,10));
        }else {
            PCenter=getArrayCenter(listLast);
        }
        //传进来当前页默认显示的十个点的中点
        getLevelAndUpdateMapStatus(0,PCenter);

        // Clearing here makes putOnMap submit only this page's markers.
        optionsList.clear();
        putOnMap(listLast);

    }

    /**
     * 计算距离
     * @param listLast
     */
    private void countDistance(List<TenPointBean.DataBean.ListBean> listLast){
        LocationUtils locationUtils= LocationUtils.getInstance();
        LatLng mLatLng=new LatLng(locationUtils.getLat(),locationUtils.getLon());
        LatLng latLng;
        int distance;
        for (int i = 0; i < listLast.size(); i++) {
            TenPointBean.DataBean.ListBean mListBean=listLast.get(i);

            latLng= new LatLng(mListBean.getLatitude(), mListBean.getLongitude());
            // DistanceUtil returns a double, and the int cast truncates it. For example, 152.8
            // becomes 152.
            distance=(int) DistanceUtil.getDistance(mLatLng, latLng);
            mListBean.setDistance(distance);
        }
    }
    /**
     * Returns the centre of the bounding box, not the average of the points. For example,
     * latitudes 30, 30.1 and 31 give a centre latitude of 30.5.
     */
    private LatLng getArrayCenter(List<TenPointBean.DataBean.ListBean> listData){
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for(TenPointBean.DataBean.ListBean listBean:listData){
            builder.include(listBean.getPosition());
        }
        return  builder.build().getCenter();
    }
    /**
     * 添加非转化的poi点
     * @return
     */
    public MapUITools putOnMap(List listLast){
        for (int i = 0; i < listLast.size(); i++) {
            if(listLast.get(i) instanceof ClusterItem){
                ClusterItem clusterItem= (ClusterItem) listLast.get(i);
                Bundle bundle=new Bundle();
                bundle.putInt("index",i);//传入对象在数组中的位置,用于从overlayList找到overlay
                MarkerOptions markerOptions=new MarkerOptions()
                        .icon(clusterItem.getBitmapDescriptor(false))
                        .position(clusterItem.getPosition())
                        .extraInfo(bundle);
                optionsList.add(markerOptions);
            }
        }

        // Any options already in optionsList are submitted again together with the new ones.
        overlayList=baiduMap.addOverlays(optionsList);
        //当前定位一个圆圈
        MyLocationConfiguration locationConfiguration=new MyLocationConfiguration(MyLocationConfiguration
                .LocationMode.NORMAL,true,null);
        baiduMap.setMyLocationConfigeration(locationConfiguration);
        BDLocation bdLocation=locationUtils.getLatlng();
        // If no BDLocation is available yet, the accuracy circle defaults to a radius of 20.
        float radius =20.0f;
        if(bdLocation!=null){
            radius =bdLocation.getRadius();
        }
        MyLocationData maLocationData=new MyLocationData.Builder()
            .accuracy(radius).direction(0)
                .latitude(locationUtils.getLat())
                .longitude(locationUtils.getLon())
                .build();
        baiduMap.setMyLocationData(maLocationData);
        return this;
    }

    /**
     * 根据距离取缩放等级并移动地图
     * @param distance
     */
    public void getLevelAndUpdateMapStatus(int distance,LatLng latLng){
        //先用距离在BaiduMapLevel中查找位置,再从LevelGroup得到level
        int posi= BaiduMapLevel.binarySearch(distance);
        // binarySearch gives the position of distance in BaiduMapLevel, and LevelGroup gives the
        // zoom level at that position. The map then jumps to latLng without animation.
        int level =BaiduMapLevel.LevelGroup[posi];
        baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(latLng,level));
    }

    /**
     * 判断景点范围内
     * @param left 当前景点界限
     * @param right
     * @return
     */
    public boolean checkIsInTheScenicSpot(LatLng left, LatLng right) {
        // Reads the latest position at the moment of the call. Because the builder includes both
        // corners, left and right can be given in either order.
        locationUtils= LocationUtils.getInstance();
        double lat= locationUtils.getLat();
        double lng= locationUtils.getLon();
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        builder.include(left);
        builder.include(right);
        LatLngBounds lb = builder.build();
        return lb.contains(new LatLng(lat, lng));
    }

    //接受点击的点进行数据转换
    public void MarkerClickConvert2DataPoition(){

        baiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Markers without a Bundle, such as the route start and end markers, are ignored,
                // but the click is still consumed.
                if(marker.getExtraInfo()==null){
                    return true;
                }
                int index=marker.getExtraInfo().getInt("index");
                if(poiOnClickCallBack!=null){

                    poiOnClickCallBack.poiOnClick(index,overlayList);
                }
                // Returning true tells the map the click is handled, so its default marker
                // behaviour does not run.
                return true;
            }
        });

    }
    public void setPoiOnClickCallBack(PoiOnClickCallBack poiOnClickCallBack) {
        this.poiOnClickCallBack = poiOnClickCallBack;
    }
    public interface PoiOnClickCallBack{
        void poiOnClick(int index,List<Overlay> overlayList);
    }
    public LatLng getPCenter() {
        return PCenter;
    }

    public void setPCenter(LatLng PCenter) {
        this.PCenter = PCenter;
    }
    public PoiOnClickCallBack getPoiOnClickCallBack() {
        return poiOnClickCallBack;
    }
    public Overlay getOverlay(int index){
        // Returns null for a missing list or an out-of-range index instead of throwing.
        if(null==overlayList||index<0||index>=overlayList.size())return null;
        return overlayList.get(index);
    }


    /**
     * 对在线地图的缓存进行管理
     * AddTileOverlay 添加显示
     * recyclingTileOverlay 回收
     */
    private void AddTileOverlay(){
        // Removes the previous tile layer first, so repeated calls do not stack layers.
        if(tileOverlay!=null&&baiduMap!=null){
            tileOverlay.removeTileOverlay();
        }
        //ZHCache
        tileProvider=new UrlTileProvider() {

            @Override
            public int getMaxDisLevel() {
                return MAX_LEVEL;
            }

            @Override
            public int getMinDisLevel() {
                return MIN_LEVEL;
            }

            @Override
            public String getTileUrl() {
                return urlZH;
            }
        };
        TileOverlayOptions tileOverlayOptions=new TileOverlayOptions();
        tileOverlayOptions.tileProvider(tileProvider);
        // Tiles from urlZH are shown only between MIN_LEVEL and MAX_LEVEL.
        tileOverlay=baiduMap.addTileLayer(tileOverlayOptions);
    }

    private void recyclingTileOverlay(){
        if(tileOverlay!=null&&baiduMap!=null){
            tileOverlay.removeTileOverlay();
        }
    }
    /**
     * Removes the online tile layer. Call this when the map's screen is destroyed.
     */
    public void onDestry(){
        recyclingTileOverlay();
    }


    /**
     * Returns early on a null or empty list, which ensures putOnMap below can read element 0. If
     * latLng is null the camera stays put and only the markers are redrawn.
     */
    public void calculateTenPoint(BaiduMap baiduMap,
            List<PoiListBean.DataBean.ListBean> listLast,
            DefaultAdapter adapter,LatLng latLng,float level) {
        if(listLast==null||listLast.size()==0){
            return;
        }
        if(adapter!=null){
            adapter.setData(listLast);
        }
        if(latLng!=null){
            //移动到传进来的中点
            getLevelAndUpdateMapStatus(baiduMap,level,latLng);
        }
        putOnMap(baiduMap,listLast,adapter);
        return;

    }


    /**
     * Unlike the instance overload, this one uses the given zoom directly without any distance
     * lookup.
     */
    private static void getLevelAndUpdateMapStatus(BaiduMap baiduMap,
            float level, LatLng latLng) {

        baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(latLng,level));
    }

    private List<Overlay> putOnMap(BaiduMap baiduMap,List<PoiListBean.DataBean.ListBean> listBeanList,
            DefaultAdapter adapter) {
        PoiListBean.DataBean.ListBean listBean;
        // The first element's type decides how the whole list is drawn.
        String type=listBeanList.get(0).getType();
        optionsList.clear();
        baiduMap.clear();
        //绘制路线poi点和连线
        if(type.equals(PoiType.route.name())){
            listBean=listBeanList.get(0);

            // Selects the first row so the list highlights the route that is being drawn.
            adapter.setSelectSingle(0).commitSelect();
            // The track goes first because drawHistoryTrack clears the map. Adding the route's
            // markers afterwards keeps them visible.
            putOnMapOnLine(baiduMap,listBean);
            overlayList=putOptionsListForLine(listBean,baiduMap);
            return overlayList;
        }
        //绘制普通poi点
        else {
            // The plain marker branch returns null, so overlayList is updated only through
            // putOnMap.
            putOnMap(listBeanList);
        }
        return null;
    }

    /**
     * 获取连续的定位并划线
     * @param listBean
     */
    public static void putOnMapOnLine(BaiduMap baiduMap, PoiListBean.DataBean.ListBean listBean) {
        // Parses only the first dot's linecoordinate, which is a JSON array of objects, each
        // mapped to a LineItemBean by Gson. A JSONException is logged and nothing is drawn.
        removeLineMarker();
        List<PoiListBean.DataBean.dotListBean> dotList = listBean.getDotList();
        if(dotList!=null&&dotList.size()>=1){
            List<LineItemBean> list=new ArrayList<>();
            String linecoordinate=dotList.get(0).getLinecoordinate();
            try {
                JSONArray jsonArray=new JSONArray(linecoordinate);
                Gson gson=new Gson();
                for(int i=0,length=jsonArray.length();i<length;++i){
                    LineItemBean lineItemBean=gson.fromJson(jsonArray.getJSONObject(i).toString(), LineItemBean.class);
                    list.add(lineItemBean);
                }
                List<LatLng> latLngList=new ArrayList<>();

                for (LineItemBean item:list) {

                    LatLng latLng=new LatLng(item.getLatitude(),item.getLonlng());
                    latLngList.add(latLng);
                }


                // With desc order, the last coordinate gets the start icon and the first gets the
                // end icon.
                drawHistoryTrack(latLngList,
                        SortType.desc,baiduMap);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        else{
            LogUtil.d("没有点不用画路线");
        }
    }

    /**
     * 画线
     * @param mlatLngList 轨迹点
     * @param sortTypeer
     */
    public static void drawHistoryTrack(List<LatLng> mlatLngList, SortType sortTypeer,BaiduMap baiduMap) {

        // Everything on the map is removed first, including markers and the location dot, so the
        // caller must add any other overlays after this call.
        baiduMap.clear();

        // A null or empty list leaves the map empty and drops the stored polyline.
        if (null == mlatLngList || mlatLngList.size() == 0) {
            if( polylineOverlay!=null){
                polylineOverlay.remove();
                polylineOverlay=null;
            }
            return;
        }
        // 只有一个点时只画起点
        if (mlatLngList.size() == 1) {
            // A single point gets a start marker only, and the camera animates to it at zoom 18.
            MarkerOptions startmMarkre = new MarkerOptions().position(mlatLngList.get(0))
                    .icon(bmStart).zIndex(9).draggable(true);
            baiduMap.addOverlay(startmMarkre);
            animateMapStatus(mlatLngList.get(0),18,baiduMap);
            return;
        }
        LatLng startPoint,endPoint;
        // asc takes the list in recorded order. Any other SortType, desc included, reverses which
        // end is the start.
        if (sortTypeer == SortType.asc) {
            startPoint = mlatLngList.get(0);
            endPoint = mlatLngList.get(mlatLngList.size() - 1);
        } else {
            startPoint = mlatLngList.get(mlatLngList.size() - 1);
            endPoint = mlatLngList.get(0);
        }
        MarkerOptions startmMarker = new MarkerOptions().position(startPoint)
                .icon(bmStart).zIndex(10).draggable(true);
        MarkerOptions endmMarker = new MarkerOptions().position(endPoint).icon(bmEnd)
                .zIndex(10).draggable(true);
        PolylineOptions polyLines = new PolylineOptions().width(10)
                .color(Color.BLUE).points(mlatLngList);

        baiduMap.addOverlay(startmMarker);
        baiduMap.addOverlay(endmMarker);

        // Only the polyline is kept statically. The start and end markers are not tracked.
        polylineOverlay=baiduMap.addOverlay(polyLines);

        animateMapStatus(mlatLngList, baiduMap);
    }

    public static void removeLineMarker() {
        if( polylineOverlay!=null){
            polylineOverlay.remove();
            polylineOverlay=null;
        }
    }

    public static void animateMapStatus(List<LatLng> list,BaiduMap baiduMap) {
        if (null == list || list.isEmpty()) {
            return;
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng point : list) {
            builder.include(point);
        }
        // Animates the camera so the bounding box of all points fits on screen.
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build()));
    }

    /**
     * Animates to a single point at a fixed zoom, used when a track has only one point.
     */
    public static void animateMapStatus(LatLng latLng,float zoom,BaiduMap baiduMap) {
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder()
                .target(latLng).zoom(zoom).build()));
    }


    public static List<Overlay> putOptionsListForLine(PoiListBean.DataBean.ListBean dataBean, BaiduMap baiduMap) {

        // This local list is separate from the field optionsList, so route markers do not disturb
        // the instance's pending options.
        List<OverlayOptions> optionsList = new ArrayList<>();
        List poiList = dataBean.getPoiList();
        List spotList = dataBean.getSpotList();
        List realList = new ArrayList<>();//poiList在前,spotList在后
        // Example: 3 POIs and 2 spots give indexes 0 to 2 for the POIs and 3 to 4 for the spots.
        int all = poiList.size() + spotList.size();
        try {
            for (int i = 0; i < all; ++i) {
                if (i < poiList.size()) {
                    realList.add(poiList.get(i));
                } else {
                    realList.add(spotList.get(i - poiList.size()));
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        for (int i = 0; i < realList.size(); i++) {
            if (realList.get(i) instanceof ClusterItem) {
                ClusterItem clusterItem = (ClusterItem) realList.get(i);
                Bundle bundle = new Bundle();
                // The index is the position in the merged list, which matches overlay order when
                // every merged element is a ClusterItem.
                bundle.putInt("index", i);//传入对象在数组中的位置,用于从overlayList找到overlay
                MarkerOptions markerOptions = new MarkerOptions()
                        .icon(clusterItem.getBitmapDescriptor(false))
                        .position(clusterItem.getPosition())
                        .extraInfo(bundle);
                optionsList.add(markerOptions);
            }
        }
        return   baiduMap.addOverlays(optionsList);

    }


}
