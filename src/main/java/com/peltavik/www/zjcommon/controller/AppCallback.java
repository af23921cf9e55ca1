/*
 * Groups the request callbacks for this module. Each is a nested subclass of AbstractCallbackImpl,
 * typed with the bean its response maps to. Every subclass supplies two pieces: getRequestBody
 * writes its request fields into the JSONObject it is handed, and getObservable chooses which Api
 * method is called with the prepared RequestBody. Constructor arguments such as a city name or an
 * id are kept in fields and are read only when getRequestBody runs.
 */
package com.peltavik.www.zjcommon.controller;

import android.app.Activity;

import com.peltavik.www.zjcommon.bean.AreaCityListBean;
import com.peltavik.www.zjcommon.bean.AreaProvinceListBean;
import com.peltavik.www.zjcommon.bean.FunctionBean;
import com.peltavik.www.zjcommon.bean.IndexDataBean;
import com.peltavik.www.zjcommon.bean.WeatherBean;
import com.peltavik.www.zjcommon.controller.base.AbstractCallbackImpl;
import com.peltavik.www.zjcommon.controller.base.IBaseCallback;
import com.peltavik.www.zjcommon.hotel.ZoneResponse;
import com.peltavik.www.zjcommon.net.Api;
import com.peltavik.www.zjcommon.utils.LocationUtils;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

/**
 * 处理当前模块所有的请求
 */
public class AppCallback {

    /**
     * app首页功能列表
     */
    public static class AppFunctionCallback extends AbstractCallbackImpl<FunctionBean> {
        public AppFunctionCallback(Activity context, IBaseCallback<FunctionBean> successCallback) {
            super(context, successCallback);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            return api.getFunctionList(body);
        }

        @Override
        public void getRequestBody(JSONObject json) {
            try {
                // JSONObject.put throws JSONException only for a null key or a non-finite number.
                // Here the exception is printed and not rethrown, so the field is simply missing.
                json.put("type", "func");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    public static class WeatcherCallback extends AbstractCallbackImpl<WeatherBean> {
        /**
         * Sent as the city field. A null city makes JSONObject.put remove the key rather than send
         * a null value.
         */
        private String city;

        public WeatcherCallback(Activity context,
                String city, IBaseCallback<WeatherBean> successCallback) {
            super(context, successCallback);
            this.city = city;
        }

        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            return api.getWeather(body);
        }

        @Override
        public void getRequestBody(JSONObject json) {
            try {
                json.put("city", city);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    public static class AllProvinceCallback extends AbstractCallbackImpl<AreaProvinceListBean> {


        public AllProvinceCallback(Activity context,
                IBaseCallback<AreaProvinceListBean> successCallback) {
            super(context, successCallback);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            return api.getAreaProvinceList(body);
        }

        /**
         * Adds no fields, so the JSON object is left exactly as it was handed in.
         */
        @Override
        public void getRequestBody(JSONObject json) {

        }
    }

    public static class AllCityCallback extends AbstractCallbackImpl<AreaCityListBean> {
        /**
         * Id sent under the key pId in the city list request.
         */
        private String id;

        public AllCityCallback(Activity context,String id,
                IBaseCallback<AreaCityListBean> successCallback) {
            super(context, successCallback);
            this.id = id;
        }

        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            return api.getAreaCityList(body);
        }

        @Override
        public void getRequestBody(JSONObject json) {
            try {
                json.put("pId", id);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public static class HomeDataCallback2 extends AbstractCallbackImpl<IndexDataBean> {
        public HomeDataCallback2(Activity context,
                IBaseCallback<IndexDataBean> successCallback) {
            super(context, successCallback);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            return api.getIndexData(body);
        }

        @Override
        public void getRequestBody(JSONObject json) {
            try {
                // aId is fixed at "1". Longitude and latitude are read from the LocationUtils
                // singleton when the body is built, not when the callback is constructed.
                json.put("aId", "1");
                json.put("longitude", LocationUtils.getInstance().getLon());
                json.put("latitude", LocationUtils.getInstance().getLat());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public static class ZoneListCallback extends AbstractCallbackImpl<ZoneResponse> {

        public ZoneListCallback(Activity context, IBaseCallback<ZoneResponse> successCallback) {
            super(context, successCallback);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            return api.getZone(body);
        }

        @Override
        public void getRequestBody(JSONObject json) {
            try {
                // cityId is fixed at "3" rather than taken from a constructor argument, so every
                // zone request asks for the same city id.
                json.put("cityId", "3");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
