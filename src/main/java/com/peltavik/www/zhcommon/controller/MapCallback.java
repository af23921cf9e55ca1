/*
 * Holds the map-screen requests: the scenic spot list, nearby and typed POI lists, POI detail,
 * tour line detail, in-map search, function icon categories, and the emergency rescue save and
 * query. Each nested class binds one Api method in getObservable. The AbstractCallbackImpl
 * subclasses build their JSONObject body in getRequestBody from constructor values and the
 * LocationUtils singleton. The MultiParamsCallbackImpl subclasses take their parameters from a map
 * passed to post. The two getFunctionIconListForType helpers show that path: they build a type and
 * platform map, construct MapSearchTypeCallback and post it, then either fill a DefaultAdapter or
 * forward the result to the caller's callback.
 */
package com.peltavik.www.zhcommon.controller;

import android.app.Activity;

import com.peltavik.www.zhcommon.bean.EmergencyQUeryBean;
import com.peltavik.www.zhcommon.bean.FindPoiTypeBean;
import com.peltavik.www.zhcommon.bean.LineDetailInMapResponse;
import com.peltavik.www.zhcommon.bean.MapScenicListNewBean;
import com.peltavik.www.zhcommon.bean.MapSearchTypeBean;
import com.peltavik.www.zhcommon.bean.PoiDetailBean;
import com.peltavik.www.zhcommon.bean.PoiListBean;
import com.peltavik.www.zhcommon.bean.TenPointBean;
import com.peltavik.www.zhcommon.controller.base.AbstractCallbackImpl;
import com.peltavik.www.zhcommon.controller.base.IBaseCallback;
import com.peltavik.www.zhcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zhcommon.controller.base.MultiParamsCallbackImpl;
import com.peltavik.www.zhcommon.net.Api;
import com.peltavik.www.zhcommon.net.SavaEmergencyBean;
import com.peltavik.www.zhcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zhcommon.utils.LocationUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

/**
 * 地图
 */
public class MapCallback {


    /**
     * The constructor is private because the outer class only groups the nested callbacks and
     * static helpers, and nothing here creates an instance.
     */
    private MapCallback() {

    }

    /**
     * 地图景区列表
     */
    public static class AllScenicCallback extends AbstractCallbackImpl<MapScenicListNewBean> {

        /**
         * The page is fixed at construction and nothing changes it afterwards, so each page needs
         * a new instance.
         */
        private int page;

        public AllScenicCallback(Activity context, IBaseCallback<MapScenicListNewBean> callback,
                                 int page) {
            super(context, callback);
            this.page = page;
        }

        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            return api.mapScenicList("http://api.example/zyjiekou/resource-api/resource/findScenicList", body);
        }

        @Override
        public void getRequestBody(JSONObject jsonObject) {

            // The singleton is fetched once, so both coordinates below come from the same
            // LocationUtils instance at the moment the body is built.
            LocationUtils locationUtils = LocationUtils.getInstance();

            try {
                jsonObject.put("latitude", locationUtils.getLat());
                jsonObject.put("longitude", locationUtils.getLon());
                // The page size is fixed at 20, so moving page up by one shifts the requested
                // window by 20 results.
                jsonObject.put("size", 20);
                jsonObject.put("page", page);
                // The name key is always present, with a fixed empty value.
                jsonObject.put("name", "");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     *  获取周边范围内的poi
     */
    public static class FindNearbyCallback extends MultiParamsCallbackImpl<PoiListBean> {

        /**
         * There is no body builder here: the posted map supplies every parameter, and this class
         * only chooses the nearby-POI address.
         */
        public FindNearbyCallback(Activity context, IBaseCallback<PoiListBean> callback) {
            super(context, callback);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            return api.findNearby("http://api.example/zyjiekou/resource-api/resource/poi/findNearby", body);
        }
    }

    /**
     *  获取景区的poi类型列表
     */
    public static class ScenicSpotPoiTypeList extends AbstractCallbackImpl<FindPoiTypeBean> {

        public ScenicSpotPoiTypeList(Activity context, IBaseCallback<FindPoiTypeBean> callback) {
            super(context, callback);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            return api.findPoiTypeByScenicId("http://api.example/zyjiekou/resource-api/resource/findPoiTypeByScenicId", body);
        }

        /**
         * Adds no fields, so the JSONObject handed in is sent unchanged.
         */
        @Override
        public void getRequestBody(JSONObject jsonObject) {
        }
    }

    /**
     *  获取某一类型的poi列表
     */
    public static class PoiTypeDataListCallback extends MultiParamsCallbackImpl<PoiListBean> {

        public PoiTypeDataListCallback(Activity context, IBaseCallback<PoiListBean> callback) {
            super(context, callback);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            return api.getPlaceList("http://api.example/zyjiekou/resource-api/resource/findPoiList", body);
        }
    }

    /**
     *  获取poi详情
     */
    public static class PoiDetailCallback extends MultiParamsCallbackImpl<PoiDetailBean> {

        public PoiDetailCallback(Activity context, IBaseCallback<PoiDetailBean> callback) {
            super(context, callback);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            return api.getPoiDetail("http://api.example/zyjiekou/resource-api/resource/poi/findPoiDetailById", body);
        }
    }

    /**
     *  获取旅游线路详情
     */
    public static class LineDetailCallback extends AbstractCallbackImpl<LineDetailInMapResponse> {

        /**
         * The tour line id is captured from the caller and written as id in getRequestBody.
         */
        private String id;
        public LineDetailCallback(Activity context, String id, IBaseCallback<LineDetailInMapResponse> callback) {
            super(context,callback);
            this.id = id;
        }

        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            // No address argument is passed, so the endpoint is defined by Api.getLineDetailInMap
            // itself, unlike most requests in this file.
            return api.getLineDetailInMap(body);
        }

        @Override
        public void getRequestBody(JSONObject jsonObject) {
            try {
                jsonObject.put("id", id);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     *  地图界面的搜索
     */
    public static class SearchPoiInMapCallback extends MultiParamsCallbackImpl<TenPointBean> {

        public SearchPoiInMapCallback(Activity context, IBaseCallback<TenPointBean> callback) {
            super(context, callback);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            // As with the line detail request, the search endpoint is fixed inside Api.mapSearch,
            // and the parameters come from the posted map.
            return api.mapSearch(body);
        }
    }

    /**
     *   按类型获取地图的功能图标分类
     */
    public static class MapSearchTypeCallback extends MultiParamsCallbackImpl<MapSearchTypeBean> {

        public MapSearchTypeCallback(Activity context, IBaseCallback<MapSearchTypeBean> callback) {
            super(context, callback);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            return api.getMapSearchType("http://api.example/zyjiekou/resource-api/resource/function/getByType", body);
        }
    }

    /**
     *   获取地图的功能Icon列表
     */
    public static void getFunctionIconListForType(Activity context, String type,
                                                  final DefaultAdapter adapter) {

        // A fresh map is built on each call, so type and platform are the whole parameter set sent
        // to the icon category endpoint.
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("platform", "0");
        // The anonymous ISuccessCallback handles only success. It hands data.getData() to the
        // adapter's setData as a raw List, and setBusiness(false) is applied to what post returns.
        new MapSearchTypeCallback(context, new ISuccessCallback<MapSearchTypeBean>() {
            @Override
            public void onSuccess(MapSearchTypeBean data) {
                List list = data.getData();
                adapter.setData(list);
            }
        })
                .post(map)
                .setBusiness(false);
    }

    /**
     * This overload sends the same two parameters, but the result goes to the caller's callback,
     * and setBusiness is never called on the posted request.
     */
    public static void getFunctionIconListForType(Activity context, String type,
                                                  ISuccessCallback<MapSearchTypeBean> callback) {

        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("platform", "0");
        new MapSearchTypeCallback(context, callback).post(map);
    }

    /**
     * 紧急救援-旅游救助
     */
    public static class EmergencyTourismCallback extends MultiParamsCallbackImpl<SavaEmergencyBean> {

        public EmergencyTourismCallback(Activity context, IBaseCallback<SavaEmergencyBean> callback) {
            super(context, callback);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            // Saves a rescue request, and every field comes from the posted map.
            return api.tourismEmergency("http://api.example/zyjiekou/resource-api/resource/Bailout/saveBailoutInfo", body);
        }
    }

    /**
     * 紧急救援-救助信息查询
     */
    public static class EmergencyQueryCallback extends MultiParamsCallbackImpl<EmergencyQUeryBean> {

        public EmergencyQueryCallback(Activity context, IBaseCallback<EmergencyQUeryBean> callback) {
            super(context, callback);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            // Queries saved rescue information, again taking all parameters from the posted map.
            return api.emergencyQuery("http://api.example/zyjiekou/resource-api/resource/Bailout/getBailoutInfo", body);
        }
    }
}
