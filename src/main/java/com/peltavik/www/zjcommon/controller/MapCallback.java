/*
 * Holds the request classes behind the map screens: nearby points, POI lists by map function, the
 * function list itself, line details, scenic spots and scenic crowd figures. As in the other
 * controller classes, each one chooses an Api endpoint in getObservable and, where fields are
 * needed, fills the body in getRequestBody. Location-based requests read the current coordinates
 * from the LocationUtils singleton each time the body is built, and NearByPoiPointCallback can be
 * reused with a new point type through postWithNewPoiType. Two classes send their requests to a
 * fixed absolute address instead of a plain endpoint method.
 */
package com.peltavik.www.zjcommon.controller;

import android.app.Activity;

import com.peltavik.www.zjcommon.bean.LineDetailInMapResponse;
import com.peltavik.www.zjcommon.bean.MapFunctionBean;
import com.peltavik.www.zjcommon.bean.MapScenicListBean;
import com.peltavik.www.zjcommon.bean.PoiListBean;
import com.peltavik.www.zjcommon.bean.SpotComfortResponse;
import com.peltavik.www.zjcommon.bean.SpotPassengerResponse;
import com.peltavik.www.zjcommon.bean.TenPointBean;
import com.peltavik.www.zjcommon.controller.base.AbstractCallbackImpl;
import com.peltavik.www.zjcommon.controller.base.IBaseCallback;
import com.peltavik.www.zjcommon.controller.base.MultiParamsCallbackImpl;
import com.peltavik.www.zjcommon.net.Api;
import com.peltavik.www.zjcommon.utils.LocationUtils;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

public class MapCallback {
    /**
     * The private constructor keeps this class from being instantiated, so it only groups the
     * nested classes.
     */
    private MapCallback(){

    }


    /**
     * 附近的poi结果列表
     */
    public static class SearchPoiInMapCallback extends MultiParamsCallbackImpl<TenPointBean>{

        /**
         * Search parameters come from the multi-param base; the result shares TenPointBean with
         * NearByPoiPointCallback.
         */
        public SearchPoiInMapCallback(Activity context, IBaseCallback<TenPointBean> successCallback) {
            super(context, successCallback);
        }


        @Override
        protected Observable getObservable(Api api, RequestBody requestBody) {
            return api.mapSearch(requestBody);
        }

    }

    /**
     * 路线详情页面
     */
    public static class LineDetailCallback extends AbstractCallbackImpl<LineDetailInMapResponse>{
        private String id;

        public LineDetailCallback(Activity context, String id, IBaseCallback<LineDetailInMapResponse> successCallback) {
            super(context, successCallback);
            this.id = id;
        }


        @Override
        protected Observable getObservable(Api api, RequestBody requestBody) {
            return api.getLineDetailInMap(requestBody);
        }


        @Override
        public void getRequestBody(JSONObject jsonObject) {
            try {
                // The line id is the only field; a JSONException is printed, and the request is
                // built without the id.
                jsonObject.put("id",id);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 根据地图功能，查询对应的POI详细信息
     */
    public static class PoiTypeDataListCallback extends MultiParamsCallbackImpl<PoiListBean>{

        public PoiTypeDataListCallback(Activity context, IBaseCallback<PoiListBean> successCallback) {
            // The map-function filter and any paging come from the multi-param base.
            super(context, successCallback);
        }


        @Override
        protected Observable getObservable(Api api, RequestBody requestBody) {
            return api.getPlaceList(requestBody);
        }
    }

    /**
     * 获取地图中的功能列表
     */
    public static class MapPoiTypesCallback extends AbstractCallbackImpl<MapFunctionBean>{


        public MapPoiTypesCallback(Activity context, IBaseCallback<MapFunctionBean> successCallback) {
            super(context, successCallback);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody requestBody) {
            return api.getMapFunction(requestBody);
        }


        @Override
        public void getRequestBody(JSONObject jsonObject) {
            try {
                // The constant type "map" asks for the function list used on the map screen.
                jsonObject.put("type","map");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 附近的poi点
     */
    public static class NearByPoiPointCallback extends AbstractCallbackImpl<TenPointBean>{
        /**
         * Not final: postWithNewPoiType overwrites it, so the value used is whatever was set
         * before the latest body was built.
         */
        private int poiType;

        public NearByPoiPointCallback(Activity context, int poiType, IBaseCallback<TenPointBean> successCallback) {
            super(context, successCallback);
            this.poiType = poiType;
        }


        @Override
        protected Observable getObservable(Api api, RequestBody requestBody) {
            return api.getTenPoint(requestBody);
        }

        /**
         * The field is assigned before post() so that the body built for this request carries the
         * new type, letting one instance serve every function switch.
         */
        public void postWithNewPoiType(int poiType){
            this.poiType = poiType;
            post();
        }


        @Override
        public void getRequestBody(JSONObject jsonObject) {
            try {
                // The location is read on each build, not at construction. JSONObject.put(String,
                // double) throws for NaN or infinite values, so with a NaN longitude the exception
                // skips the longitude and latitude puts, and the request goes out with only page,
                // rows and type.
                double lat = LocationUtils.getInstance().getLat();
                double lon = LocationUtils.getInstance().getLon();
                // Paging is fixed at page 1 with 100 rows, so at most the first 100 points the
                // server returns for a type are requested.
                jsonObject.put("page", 1);
                jsonObject.put("rows", 100);
                jsonObject.put("type", poiType);
                jsonObject.put("longitude", lon);
                jsonObject.put("latitude", lat);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 附近景区列表CALLBACK
     */
    public static class AllScenicCallback extends AbstractCallbackImpl<MapScenicListBean>{


        public AllScenicCallback(Activity context, IBaseCallback<MapScenicListBean> successCallback) {
            super(context, successCallback);
        }


        @Override
        protected Observable getObservable(Api api, RequestBody requestBody) {
            return api.mapScenicList(requestBody);
        }


        @Override
        public void getRequestBody(JSONObject jsonObject) {
            // Takes the coordinates at build time, so each post uses the latest known position; a
            // NaN value throws JSONException at that put, leaving the fields after it unset.
            LocationUtils locationUtils = LocationUtils.getInstance();
            try {
                jsonObject.put("latitude", locationUtils.getLat());
                jsonObject.put("longitude", locationUtils.getLon());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 景区舒适度
     */
    public static class SpotComfortListCallback extends AbstractCallbackImpl<SpotComfortResponse>{


        public SpotComfortListCallback(Activity context, IBaseCallback<SpotComfortResponse> successCallback) {
            super(context, successCallback);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody requestBody) {
            // The full address is fixed in code and passed with the body, so moving this service
            // means editing this string and the one in SpotPassengerListCallback.
            String url = "http://lyapi2.tourdata.example:8000/msapi/v1.0/BaseDataService/UniformConfig/GetConfigItemsList";
            return api.spotComfortList(url,requestBody);
        }


        @Override
        public void getRequestBody(JSONObject jsonObject) {
            try {
                // SysCode and Key are fixed, so this request always asks for the same
                // configuration item list.
                jsonObject.put("SysCode","BigDataMange");
                jsonObject.put("Key","TouristDistinct_ScenicRate");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 当前时间的景区人员
     */
    public static class SpotPassengerListCallback extends AbstractCallbackImpl<SpotPassengerResponse>{

        public SpotPassengerListCallback(Activity context, IBaseCallback<SpotPassengerResponse> successCallback) {
            super(context, successCallback);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody requestBody) {
            // Uses a fixed full address, like SpotComfortListCallback, with no body fields of its
            // own.
            String url = "http://lyapi2.tourdata.example:8000/msapi/v1.0/BaseDataService/ScenicExtend/GetCurrentScenicDatas";
            return api.spotPassengerList(url,requestBody);
        }


        @Override
        public void getRequestBody(JSONObject jsonObject) {

        }
    }

}
