/*
 * Holds the request classes for the app's shared data: the function list, home page, weather,
 * article detail, default area, general configuration, city list, and the province and city area
 * lists. Each nested class binds one Api method in getObservable. The AbstractCallbackImpl
 * subclasses also fill a JSONObject in getRequestBody, using values captured by the constructor or
 * read from LocationUtils. The MultiParamsCallbackImpl subclasses only choose the address, because
 * their parameters arrive as a map given to post, as MapCallback's helpers show. Each constructor
 * passes the Activity and a typed IBaseCallback on to the base class.
 */
package com.peltavik.www.zhcommon.controller;

import android.app.Activity;

import com.peltavik.www.zhcommon.bean.AreaProvinceListBean;
import com.peltavik.www.zhcommon.bean.BannerTypeBean;
import com.peltavik.www.zhcommon.bean.DefaultAddress;
import com.peltavik.www.zhcommon.bean.DeployBean;
import com.peltavik.www.zhcommon.bean.FunctionBean;
import com.peltavik.www.zhcommon.bean.SpecialHomeDataBean;
import com.peltavik.www.zhcommon.bean.WeatherBean;
import com.peltavik.www.zhcommon.controller.base.AbstractCallbackImpl;
import com.peltavik.www.zhcommon.controller.base.IBaseCallback;
import com.peltavik.www.zhcommon.controller.base.MultiParamsCallbackImpl;
import com.peltavik.www.zhcommon.hotel.ZoneResponse;
import com.peltavik.www.zhcommon.net.Api;
import com.peltavik.www.zhcommon.utils.LocationUtils;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

/**
 * Application
 */
public class AppCallback {

    /**
     * 功能列表
     */
    public static class AppFunctionCallback extends AbstractCallbackImpl<FunctionBean> {

        public AppFunctionCallback(Activity context, IBaseCallback<FunctionBean> callback) {
            super(context, callback);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            // No address is passed here, so the endpoint is whatever Api.getFunctionList is bound
            // to, and the body comes from getRequestBody below.
            return api.getFunctionList(body);
        }

        @Override
        public void getRequestBody(JSONObject jsonObject) {
            try {
                // The type value is a constant that selects the function list. A JSONException is
                // only printed, so a failed put leaves the key out and the method still returns
                // normally.
                jsonObject.put("type", "func");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 首页数据
     */
    public static class HomeDataCallback extends AbstractCallbackImpl<SpecialHomeDataBean> {

        public HomeDataCallback(Activity context, IBaseCallback<SpecialHomeDataBean> callback) {
            super(context, callback);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            // The full address is passed to getIndexData, so this literal, not Api, decides where
            // the home data request goes.
            return api.getIndexData("http://api.example/zyjiekou/resource-api/resource/newIndex", body);
        }

        @Override
        public void getRequestBody(JSONObject jsonObject) {
            try {
                jsonObject.put("type", "indextemplate");
                // Coordinates are read from the LocationUtils singleton each time the body is
                // built, so they reflect the location known when the request is made, not when the
                // object was constructed.
                jsonObject.put("longitude", LocationUtils.getInstance().getLon());
                jsonObject.put("latitude", LocationUtils.getInstance().getLat());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 天气
     */
    public static class WeatcherCallback extends AbstractCallbackImpl<WeatherBean> {

        /**
         * The city is captured by the constructor and sent unchanged as the only body field.
         */
        private String city;

        public WeatcherCallback(Activity context, String city, IBaseCallback<WeatherBean> callback) {
            super(context, callback);
            this.city = city;
        }

        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            return api.getWeather("http://api.example/zyjiekou/resource-api/resource/weather/getWeather", body);
        }

        @Override
        public void getRequestBody(JSONObject jsonObject) {
            try {
                // With org.json, putting a null value removes the key instead of storing null, so
                // a null city gives an empty body rather than an error.
                jsonObject.put("city", city);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     *  获取文章详情
     */
    public static class bannerTypeCallback extends AbstractCallbackImpl<BannerTypeBean> {
        private String inlinkinfo;
        /**
         * The id is supplied by the caller and sent as the id field of the article detail request.
         * It is read only when the body is built.
         */
        public bannerTypeCallback(Activity context, String inlinkinfo, IBaseCallback<BannerTypeBean> callback) {
            super(context, callback);
            this.inlinkinfo = inlinkinfo;
        }

        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            return api.getBannerType("http://api.example/zyjiekou/resource-api/resource/article/getAppArticleDetail", body);
        }

        @Override
        public void getRequestBody(JSONObject jsonObject) {
            try {
                jsonObject.put("id", inlinkinfo);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     *  获取默认的地区信息
     */
    public static class getDefaultAddCallback extends MultiParamsCallbackImpl<DefaultAddress>{

        /**
         * There is no getRequestBody here, because the parameters come from the map the caller
         * posts; this class only fixes the default-area address.
         */
        public getDefaultAddCallback(Activity context, IBaseCallback<DefaultAddress> callback) {
            super(context, callback);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            return api.getDefaultAddress("http://api.example/zyjiekou/resource-api/resource/getCityInfo", body);
        }
    }

    /**
     * 获取通用配置
     */
    public static class getDeploy extends MultiParamsCallbackImpl<DeployBean> {

        public getDeploy(Activity context, IBaseCallback<DeployBean> callback) {
            super(context, callback);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            return api.getDeploy("http://api.example/zyjiekou/resource-api/resource/sGeneralConfiguration/findAll", body);
        }
    }

    /**
     *  获取城市列表
     */
    public static class ZoneListCallback extends MultiParamsCallbackImpl<ZoneResponse>{

        public ZoneListCallback(Activity context, IBaseCallback<ZoneResponse> callback) {
            super(context, callback);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            return api.getCityList("http://api.example/zyjiekou/resource-api/resource/getCityInfoList", body);
        }
    }

    /**
     *  获取省级列表
     */
    public static class AllProvinceCallback extends AbstractCallbackImpl<AreaProvinceListBean> {

        public AllProvinceCallback(Activity context, IBaseCallback<AreaProvinceListBean> callback) {
            super(context, callback);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            // This shares its address with AllCityCallback. The province request differs only in
            // sending no fields, while the city request adds pId.
            return api.getAreaProvinceList("http://api.example/zyjiekou/shopline-api/shopline/area/sArealist", body);
        }

        /**
         * Adds nothing, so the JSONObject handed in is sent as it is.
         */
        @Override
        public void getRequestBody(JSONObject jsonObject) {

        }
    }

    /**
     *  获取某一省下的市级列表
     */
    public static class AllCityCallback extends AbstractCallbackImpl<AreaProvinceListBean> {

        private String id;
        public AllCityCallback(Activity context, String id, IBaseCallback<AreaProvinceListBean> callback) {
            super(context, callback);
            this.id = id;
        }

        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            // This is the same area-list address as the province request, reached through a
            // different Api method; the pId field below narrows it to one province.
            return api.getAreaCityList("http://api.example/zyjiekou/shopline-api/shopline/area/sArealist", body);
        }

        @Override
        public void getRequestBody(JSONObject jsonObject) {
            try {
                // The pId comes from the constructor, and a null id drops the key, which would
                // make this body identical to the province request.
                jsonObject.put("pId",id);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
