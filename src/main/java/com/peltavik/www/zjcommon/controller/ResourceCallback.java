/*
 * Collects one nested callback per content request, and each one ties a response type to one Api
 * method through getObservable. The base class each one extends decides where its request fields
 * come from. AbstractIdCallbackImpl subclasses pass an id to the base constructor, and
 * MultiParamsCallbackImpl subclasses take no request values in their constructors.
 * AbstractCallbackImpl subclasses fill the given JSONObject themselves in getRequestBody, from
 * values stored by their constructors or from fixed numbers. A JSONException there is only
 * printed, and the method returns normally with whatever fields were put before it.
 */
package com.peltavik.www.zjcommon.controller;

import android.app.Activity;

import com.peltavik.www.zjcommon.bean.AreaInfoBean;
import com.peltavik.www.zjcommon.bean.CategoryResponse;
import com.peltavik.www.zjcommon.bean.FoodDetailBean;
import com.peltavik.www.zjcommon.bean.HelpFileListResponse;
import com.peltavik.www.zjcommon.bean.LineDetailResponse;
import com.peltavik.www.zjcommon.bean.LineListResponse;
import com.peltavik.www.zjcommon.bean.NoticeDetailResponse;
import com.peltavik.www.zjcommon.bean.SearchListResponse;
import com.peltavik.www.zjcommon.bean.SpecialityDetailBean;
import com.peltavik.www.zjcommon.bean.SpotDetailResponse;
import com.peltavik.www.zjcommon.bean.SpotListInScenicResponse;
import com.peltavik.www.zjcommon.bean.SurveyResponse;
import com.peltavik.www.zjcommon.bean.TravelListBean;
import com.peltavik.www.zjcommon.controller.base.AbstractCallbackImpl;
import com.peltavik.www.zjcommon.controller.base.AbstractIdCallbackImpl;
import com.peltavik.www.zjcommon.controller.base.IBaseCallback;
import com.peltavik.www.zjcommon.controller.base.MultiParamsCallbackImpl;
import com.peltavik.www.zjcommon.fragment.DestinationResponse;
import com.peltavik.www.zjcommon.net.Api;
import com.peltavik.www.zjcommon.spot.BusinessResponse;
import com.peltavik.www.zjcommon.spot.FullViewResponse;
import com.peltavik.www.zjcommon.spot.NoticeListResponse;
import com.peltavik.www.zjcommon.travelandstrategy.StrategyListResponse;
import com.peltavik.www.zjcommon.travelandstrategy.StrategyResponse;
import com.peltavik.www.zjcommon.travelandstrategy.TourDetailResponse;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

public class ResourceCallback {

    /**
     * Private, so no instance is ever made. The class serves only as a holder for the nested
     * callbacks.
     */
    private ResourceCallback() {
    }

    /**
     * 景区详情
     */
    public static class ScenicInfoCallback extends AbstractIdCallbackImpl<AreaInfoBean> {

        /**
         * The id goes to the AbstractIdCallbackImpl constructor instead of a field here, so this
         * class adds no request fields of its own.
         */
        public ScenicInfoCallback(Activity context, String id, IBaseCallback<AreaInfoBean> successCallback) {
            super(context, id, successCallback);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody requestBody) {
            return api.getScenicInfo(requestBody);
        }
    }

    /**
     * 景点详情
     */
    public static class SpotDetailCallback extends AbstractIdCallbackImpl<SpotDetailResponse> {

        public SpotDetailCallback(Activity context, String id, IBaseCallback<SpotDetailResponse> successCallback) {
            super(context, id, successCallback);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody requestBody) {
            return api.getSpotDetail(requestBody);
        }
    }

    /**
     * 景区中的景点列表
     */
    public static class SpotListInScenicCallback extends MultiParamsCallbackImpl<SpotListInScenicResponse> {

        public SpotListInScenicCallback(Activity context, IBaseCallback<SpotListInScenicResponse> successCallback) {
            super(context, successCallback);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody requestBody) {
            return api.getSpotListInScenic(requestBody);
        }
    }


    /**
     * 目的地信息
     */
    public static class DestinationListCallback extends AbstractCallbackImpl<DestinationResponse> {

        /**
         * Set only by the constructor and read on every getRequestBody call, where it becomes the
         * name field.
         */
        private String keyword;

        public DestinationListCallback(Activity context, String keyword, IBaseCallback<DestinationResponse> successCallback) {
            super(context, successCallback);
            this.keyword = keyword;
        }

        @Override
        protected Observable getObservable(Api api, RequestBody requestBody) {
            return api.getDestinations(requestBody);
        }

        @Override
        public void getRequestBody(JSONObject jsonObject) {
            try {
                // Page and row count are fixed here and not set by the caller: page 0 with 100
                // rows. CategoryListCallback below uses page 1 with the same row count.
                jsonObject.put("page", 0);
                jsonObject.put("rows", 100);
                // On Android, JSONObject.put with a null value removes the key, so a null keyword
                // leaves the name field out entirely.
                jsonObject.put("name", keyword);
            } catch (JSONException e) {
                // Only printed, so the method returns normally with any fields put before the
                // failure still in the object.
                e.printStackTrace();
            }
        }
    }


    /**
     * 分类信息列表
     */
    public static class CategoryListCallback extends AbstractCallbackImpl<CategoryResponse> {

        /**
         * Maps each category kind to the number sent as categoryId, so GOODS gives 3. The ids
         * follow declaration order from 0 to 4, but getRequestBody reads the id field, not
         * ordinal(). Reordering the constants therefore leaves the sent values unchanged, while
         * editing a number changes what is sent.
         */
        public enum Type {
            TICKET(0), HOTEL(1), FOOD(2), GOODS(3), GROUP(4);

            int id;

            Type(int id) {
                this.id = id;
            }
        }

        /**
         * Set once by the constructor and not checked for null there. A null is only noticed in
         * getRequestBody.
         */
        private Type type;


        public CategoryListCallback(Activity context, Type type, IBaseCallback<CategoryResponse> successCallback) {
            super(context, successCallback);
            this.type = type;
        }

        @Override
        protected Observable getObservable(Api api, RequestBody requestBody) {
            return api.getCategoryList(requestBody);
        }

        @Override
        public void getRequestBody(JSONObject jsonObject) {
            try {
                jsonObject.put("page", 1);
                jsonObject.put("rows", 100);
                // type.id is read without a null check, so a null type throws
                // NullPointerException, which the JSONException catch below does not handle. For
                // Type.HOTEL, for example, the object gets categoryId 1.
                jsonObject.put("categoryId", type.id);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 搜索列表信息
     */
    public static class SearchListCallback extends MultiParamsCallbackImpl<SearchListResponse> {

        public SearchListCallback(Activity context, IBaseCallback<SearchListResponse> successCallback) {
            super(context, successCallback);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody requestBody) {
            return api.searchList(requestBody);
        }
    }

    /**
     * 帮助信息列表
     */
    public static class HelpFileListCallback extends AbstractCallbackImpl<HelpFileListResponse> {

        public HelpFileListCallback(Activity context, IBaseCallback<HelpFileListResponse> successCallback) {
            super(context, successCallback);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody requestBody) {
            return api.helpListFile(requestBody);
        }

        @Override
        public void getRequestBody(JSONObject jsonObject) {
            //不需要额外部分了
        }
    }


    /**
     * 问卷
     */
    public static class SurveyCallback extends AbstractCallbackImpl<SurveyResponse> {

        public SurveyCallback(Activity context, IBaseCallback<SurveyResponse> successCallback) {
            super(context, successCallback);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody requestBody) {
            return api.getSurvey(requestBody);
        }

        @Override
        public void getRequestBody(JSONObject jsonObject) {
            try {
                // Both values are fixed constants, not caller input, so every SurveyCallback asks
                // for the same id and type.
                jsonObject.put("id", 6);
                jsonObject.put("type", 2);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 线路列表
     */
    public static class TourListCallback extends MultiParamsCallbackImpl<TravelListBean>{

        public TourListCallback(Activity context, IBaseCallback<TravelListBean> successCallback) {
            super(context, successCallback);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody requestBody) {
            // Uses getTravelList typed as TravelListBean, while LineListCallback below, which has
            // the same doc comment, uses getLineList with LineListResponse.
            return api.getTravelList(requestBody);
        }
    }

    /**
     * 线路列表
     */
    public static class LineListCallback extends MultiParamsCallbackImpl<LineListResponse>{

        public LineListCallback(Activity context, IBaseCallback<LineListResponse> successCallback) {
            super(context, successCallback);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody requestBody) {
            return api.getLineList(requestBody);
        }
    }

    /**
     * 线路详情
     */
    public static class LineDetailCallback extends AbstractCallbackImpl<LineDetailResponse>{

        /**
         * Kept here and put into the object by getRequestBody, rather than passed to an id base
         * class as ScenicInfoCallback does. It goes in as the string given, not a number.
         */
        private String id;

        public LineDetailCallback(Activity context, String id, IBaseCallback<LineDetailResponse> successCallback) {
            super(context, successCallback);
            this.id = id;
        }

        @Override
        protected Observable getObservable(Api api, RequestBody requestBody) {
            return api.getLineDetail(requestBody);
        }

        @Override
        public void getRequestBody(JSONObject jsonObject) {
            try {
                // Under Android's JSONObject.put, a null id removes the id key, so the object then
                // carries no id at all.
                jsonObject.put("id", id);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 攻略列表
     */
    public static class StrategyListCallback extends MultiParamsCallbackImpl<StrategyListResponse>{

        public StrategyListCallback(Activity context, IBaseCallback<StrategyListResponse> successCallback) {
            super(context, successCallback);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody requestBody) {
            return api.getStrategyList(requestBody);
        }
    }


    /**
     * 攻略详情
     */
    public static class StrategyDetailCallback extends AbstractCallbackImpl<StrategyResponse>{
        /**
         * Follows the same pattern as LineDetailCallback: the id is stored by the constructor and
         * put as a string field in getRequestBody.
         */
        private String id;

        public StrategyDetailCallback(Activity context, String id, IBaseCallback<StrategyResponse> successCallback) {
            super(context, successCallback);
            this.id=id;
        }

        @Override
        protected Observable getObservable(Api api, RequestBody requestBody) {
            return api.getStrategyDetail(requestBody);
        }

        @Override
        public void getRequestBody(JSONObject jsonObject) {
            try {
                // A null id leaves no id key in the object, just as in LineDetailCallback.
                jsonObject.put("id", id);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public static class FullViewListCallback extends MultiParamsCallbackImpl<FullViewResponse>{

        public FullViewListCallback(Activity context, IBaseCallback<FullViewResponse> successCallback) {
            super(context, successCallback);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody requestBody) {
            // Needs no request values from its constructor, and results are typed as
            // FullViewResponse.
            return api.getFullViewList(requestBody);
        }
    }


    /**
     * 资讯列表
     */
    public static class NoticeListCallback extends MultiParamsCallbackImpl<NoticeListResponse>{

        public NoticeListCallback(Activity context, IBaseCallback<NoticeListResponse> successCallback) {
            super(context, successCallback);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody requestBody) {
            return api.getNoticeList(requestBody);
        }
    }

    /**
     * 资讯详情
     */
    public static class NoticeDetailCallback extends AbstractCallbackImpl<NoticeDetailResponse>{
        /**
         * Stored once by the constructor and written as the id field on each getRequestBody call.
         */
        private String id;
        public NoticeDetailCallback(Activity context, String id, IBaseCallback<NoticeDetailResponse> successCallback) {
            super(context, successCallback);
            this.id=id;
        }

        @Override
        protected Observable getObservable(Api api, RequestBody requestBody) {
            return api.getNoticeDetail(requestBody);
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
     * 商品列表
     */
    public static class ArticleListCallback extends MultiParamsCallbackImpl<BusinessResponse>{

        public ArticleListCallback(Activity context, IBaseCallback<BusinessResponse> successCallback) {
            super(context, successCallback);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody requestBody) {
            // The endpoint is getBusiness, and results are typed as BusinessResponse.
            return api.getBusiness(requestBody);
        }
    }


    public static class ArticleDetailCallback extends AbstractCallbackImpl<FoodDetailBean>{
        private String id;

        public ArticleDetailCallback(Activity context, String id, IBaseCallback<FoodDetailBean> successCallback) {
            super(context, successCallback);
            this.id=id;
        }

        @Override
        protected Observable getObservable(Api api, RequestBody requestBody) {
            // Uses getFoodDetail typed as FoodDetailBean. ArticleInfoCallback below puts its id
            // the same way but uses getSpecialityDetail with SpecialityDetailBean.
            return api.getFoodDetail(requestBody);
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
     * 特产资讯
     */
    public static class ArticleInfoCallback extends AbstractCallbackImpl<SpecialityDetailBean>{

        /**
         * Set by the constructor only. A null value leaves the id key out of the object, as
         * Android's JSONObject.put removes keys for null values.
         */
        private String id;

        public ArticleInfoCallback(Activity context, String id, IBaseCallback<SpecialityDetailBean> successCallback) {
            super(context, successCallback);
            this.id=id;
        }

        @Override
        protected Observable getObservable(Api api, RequestBody requestBody) {
            return api.getSpecialityDetail(requestBody);
        }

        @Override
        public void getRequestBody(JSONObject jsonObject) {
            try {
                jsonObject.put("id", id);
            } catch (JSONException e) {
                // As in the other overrides, the failure is printed and the method returns
                // normally.
                e.printStackTrace();
            }
        }
    }
}
