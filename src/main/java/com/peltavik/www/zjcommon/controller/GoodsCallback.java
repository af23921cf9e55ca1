/*
 * Collects small request classes, one per Api endpoint, each pairing a response bean type with the
 * Api call that fetches it. Every nested class overrides getObservable to pick the endpoint for an
 * already built RequestBody, and the classes that need specific fields also override
 * getRequestBody to fill the JSON object. Classes extending MultiParamsCallbackImpl mostly leave
 * the body to that base class. Classes extending AbstractIdCallbackImpl hand their id to the base
 * constructor instead of storing it. The fields declared here hold only constructor arguments, and
 * the two shipping-cost classes choose both the body shape and the endpoint from the same fields.
 */
package com.peltavik.www.zjcommon.controller;

import android.app.Activity;
import android.text.TextUtils;

import com.peltavik.www.zjcommon.bean.AgritainListBean;
import com.peltavik.www.zjcommon.bean.CalculateAmountBean;
import com.peltavik.www.zjcommon.bean.CalculateAmountCartBean;
import com.peltavik.www.zjcommon.bean.FoodListBean;
import com.peltavik.www.zjcommon.bean.FoodSetDetailBean;
import com.peltavik.www.zjcommon.bean.FoodShopDetailBean;
import com.peltavik.www.zjcommon.bean.FoodShopListBean;
import com.peltavik.www.zjcommon.bean.HomeLineImageBean;
import com.peltavik.www.zjcommon.bean.HotelAreaBean;
import com.peltavik.www.zjcommon.bean.ShopDetailBean;
import com.peltavik.www.zjcommon.bean.SpecialShopDetailBean;
import com.peltavik.www.zjcommon.bean.SpecialShopListBean;
import com.peltavik.www.zjcommon.bean.SpecialityListBean;
import com.peltavik.www.zjcommon.bean.TicketBean;
import com.peltavik.www.zjcommon.bean.TicketDetailResponseBean;
import com.peltavik.www.zjcommon.controller.base.AbstractCallbackImpl;
import com.peltavik.www.zjcommon.controller.base.AbstractIdCallbackImpl;
import com.peltavik.www.zjcommon.controller.base.IBaseCallback;
import com.peltavik.www.zjcommon.controller.base.MultiParamsCallbackImpl;
import com.peltavik.www.zjcommon.groupTraveling.GroupDetailResponse;
import com.peltavik.www.zjcommon.groupTraveling.GroupListResponse;
import com.peltavik.www.zjcommon.groupTraveling.ReserveGroupOrderResponse;
import com.peltavik.www.zjcommon.hotel.EvaluateListResponse;
import com.peltavik.www.zjcommon.hotel.HotelDetailResponse;
import com.peltavik.www.zjcommon.hotel.HotelListResponse;
import com.peltavik.www.zjcommon.hotel.HotelStockResponse;
import com.peltavik.www.zjcommon.net.Api;
import com.peltavik.www.zjcommon.ticket.TicketListResponse;
import com.peltavik.www.zjcommon.utils.Constants;

import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

public class GoodsCallback {
    /**
     * The private constructor keeps this class from being instantiated, so it serves only as a
     * namespace for the static nested request classes.
     */
    private GoodsCallback() {

    }

    /**
     * Overrides no body hook, so every parameter sent to the speciality shop list endpoint comes
     * from MultiParamsCallbackImpl; the same holds for the other list classes below that only
     * override getObservable.
     */
    public static class GoodsListCallback extends MultiParamsCallbackImpl<SpecialShopListBean> {

        public GoodsListCallback(Activity context, IBaseCallback<SpecialShopListBean> successCallback) {
            super(context, successCallback);
        }


        @Override
        protected Observable getObservable(Api api, RequestBody requestBody) {
            return api.getSpecialityShopList(requestBody);
        }

    }


    public static class FoodListCallback extends MultiParamsCallbackImpl<FoodShopListBean> {

        public FoodListCallback(Activity context, IBaseCallback<FoodShopListBean> successCallback) {
            super(context, successCallback);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody requestBody) {
            return api.getFoodShopList(requestBody);
        }


    }


    /**
     * The id goes to AbstractIdCallbackImpl rather than into a field here, so how it reaches the
     * request body is decided by that base class.
     */
    public static class FoodReserveCallback extends AbstractIdCallbackImpl<FoodSetDetailBean> {

        public FoodReserveCallback(Activity context, String id, IBaseCallback<FoodSetDetailBean> successCallback) {
            super(context, id, successCallback);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody requestBody) {
            return api.getFoodSetDetail(requestBody);
        }

    }


    public static class GoodsRecommendListCallback extends MultiParamsCallbackImpl<SpecialityListBean> {

        public GoodsRecommendListCallback(Activity context, IBaseCallback<SpecialityListBean> successCallback) {
            super(context, successCallback);
        }


        @Override
        protected Observable getObservable(Api api, RequestBody requestBody) {
            return api.getSpecialityList(requestBody);
        }

    }

    public static class FoodRecommendListCallback extends MultiParamsCallbackImpl<FoodListBean> {

        public FoodRecommendListCallback(Activity context, IBaseCallback<FoodListBean> successCallback) {
            super(context, successCallback);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody requestBody) {
            return api.getFoodList(requestBody);
        }
    }


    /**
     * Builds its own body instead of using the multi-param base, because the food shop info
     * request needs the id plus an optional member field.
     */
    public static class FoodDetailCallback extends AbstractCallbackImpl<FoodShopDetailBean> {
        private String id;

        public FoodDetailCallback(Activity context, String id, IBaseCallback<FoodShopDetailBean> successCallback) {
            super(context, successCallback);
            this.id = id;
        }


        @Override
        public void getRequestBody(JSONObject jsonObject) {
            try {
                jsonObject.put("id", id);
                // mId is added only when Constants.isLogin() is true, so a guest request omits the
                // key entirely rather than sending an empty value.
                if (Constants.isLogin()) {
                    jsonObject.put("mId", Constants.getMid());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        protected Observable getObservable(Api api, RequestBody requestBody) {
            return api.getFoodShopInfo(requestBody);
        }
    }

    /**
     * Sends only the id, with no member field, unlike FoodDetailCallback.
     */
    public static class GoodsDetailCallback extends AbstractCallbackImpl<SpecialShopDetailBean> {
        private String id;

        public GoodsDetailCallback(Activity context, String id, IBaseCallback<SpecialShopDetailBean> successCallback) {
            super(context, successCallback);
            this.id = id;
        }


        @Override
        public void getRequestBody(JSONObject jsonObject) {
            try {
                jsonObject.put("id", id);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        protected Observable getObservable(Api api, RequestBody requestBody) {
            return api.getSpecialityShopDetail(requestBody);
        }

    }
///////////////////////////////////////////////////////////////////////////
// 门票
///////////////////////////////////////////////////////////////////////////


    public static class TicketListCallback extends MultiParamsCallbackImpl<TicketListResponse> {

        /**
         * Ticket list parameters come entirely from MultiParamsCallbackImpl.
         */
        public TicketListCallback(Activity context, IBaseCallback<TicketListResponse> successCallback) {
            super(context, successCallback);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody requestBody) {
            return api.getTicketList(requestBody);
        }

    }


    /**
     * Puts the id into its own body and calls getTicketData, while TicketStockCallback below
     * reaches getTicketDetailInfo with its id passed through AbstractIdCallbackImpl.
     */
    public static class TicketDeetailCallback extends AbstractCallbackImpl<TicketBean> {
        private String id;

        public TicketDeetailCallback(Activity context, String id, IBaseCallback<TicketBean> successCallback) {
            super(context, successCallback);
            this.id = id;
        }


        @Override
        public void getRequestBody(JSONObject jsonObject) {
            try {
                jsonObject.put("id", id);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        protected Observable getObservable(Api api, RequestBody requestBody) {
            return api.getTicketData(requestBody);
        }
    }

    /**
     * Same id-through-base pattern as FoodReserveCallback, aimed at the ticket detail info
     * endpoint.
     */
    public static class TicketStockCallback extends AbstractIdCallbackImpl<TicketDetailResponseBean> {

        public TicketStockCallback(Activity context, String id, IBaseCallback<TicketDetailResponseBean> successCallback) {
            super(context, id, successCallback);
        }


        @Override
        protected Observable getObservable(Api api, RequestBody requestBody) {
            return api.getTicketDetailInfo(requestBody);
        }

    }


///////////////////////////////////////////////////////////////////////////
// 旅行团
///////////////////////////////////////////////////////////////////////////

    public static class GroupListCallback extends MultiParamsCallbackImpl<GroupListResponse> {

        public GroupListCallback(Activity context, IBaseCallback<GroupListResponse> successCallback) {
            super(context, successCallback);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody requestBody) {
            return api.getGroupList(requestBody);
        }

    }

    /**
     * Body carries only the group id; the group list parameters in GroupListCallback do not apply
     * here.
     */
    public static class GroupDetailCallback extends AbstractCallbackImpl<GroupDetailResponse> {
        private String id;

        public GroupDetailCallback(Activity context, String id, IBaseCallback<GroupDetailResponse> successCallback) {
            super(context, successCallback);
            this.id = id;
        }


        @Override
        public void getRequestBody(JSONObject jsonObject) {
            try {
                jsonObject.put("id", id);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        protected Observable getObservable(Api api, RequestBody requestBody) {
            return api.getGroupDetail(requestBody);
        }
    }

    /**
     * The id is passed to the base constructor, which is responsible for placing it in the
     * reservation request.
     */
    public static class ReserveGroupInfoCallback extends AbstractIdCallbackImpl<ReserveGroupOrderResponse> {

        public ReserveGroupInfoCallback(Activity context, String id, IBaseCallback<ReserveGroupOrderResponse> successCallback) {
            super(context, id, successCallback);
        }


        @Override
        protected Observable getObservable(Api api, RequestBody requestBody) {
            return api.getReserveGroup(requestBody);
        }
    }

///////////////////////////////////////////////////////////////////////////
// 酒店
///////////////////////////////////////////////////////////////////////////


    public static class HotelListCallback extends MultiParamsCallbackImpl<HotelListResponse> {

        /**
         * Hotel list filters come from the multi-param base unchanged.
         */
        public HotelListCallback(Activity context, IBaseCallback<HotelListResponse> successCallback) {
            super(context, successCallback);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody requestBody) {
            return api.getHotelList(requestBody);
        }


    }


    /**
     * Combines both patterns: it extends the multi-param base for its shared parameters and also
     * stores an id of its own.
     */
    public static class HotelDetailCallback extends MultiParamsCallbackImpl<HotelDetailResponse> {
        private String id;

        public HotelDetailCallback(Activity context, String id, IBaseCallback<HotelDetailResponse> successCallback) {
            super(context, successCallback);
            this.id = id;
        }

        @Override
        protected Observable getObservable(Api api, RequestBody requestBody) {
            return api.getHotelDetail(requestBody);
        }


        @Override
        public void getRequestBody(JSONObject jsonObject) {
            // The base fields are written first and the id after; because JSONObject.put replaces
            // an existing mapping, this id wins over any "id" key the base may have set.
            super.getRequestBody(jsonObject);
            try {
                jsonObject.put("id", id);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    public static class RoomStockCallback extends MultiParamsCallbackImpl<HotelStockResponse> {

        /**
         * Room stock parameters come entirely from the multi-param base.
         */
        public RoomStockCallback(Activity context, IBaseCallback<HotelStockResponse> successCallback) {
            super(context, successCallback);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody requestBody) {
            return api.checkHotelStock(requestBody);
        }


    }


    public static class HotelAreaCallback extends MultiParamsCallbackImpl<HotelAreaBean> {

        /**
         * Area list parameters come entirely from the multi-param base.
         */
        public HotelAreaCallback(Activity context, IBaseCallback<HotelAreaBean> successCallback) {
            super(context, successCallback);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody requestBody) {
            return api.getAllAreaList(requestBody);
        }
    }


    public static class ShopInfoCallback extends AbstractCallbackImpl<ShopDetailBean> {
        private String id;

        /**
         * The id is kept here and written by getRequestBody as the only body field.
         */
        public ShopInfoCallback(Activity context, String id, IBaseCallback<ShopDetailBean> successCallback) {
            super(context, successCallback);
            this.id = id;
        }


        @Override
        public void getRequestBody(JSONObject jsonObject) {
            try {
                jsonObject.put("id", id);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        protected Observable getObservable(Api api, RequestBody requestBody) {
            return api.getShopDetail(requestBody);
        }
    }


///////////////////////////////////////////////////////////////////////////
//  运费
///////////////////////////////////////////////////////////////////////////

    public static class ExpressListCartCallback extends AbstractCallbackImpl<CalculateAmountCartBean> {
        /**
         * productsId and quantity are set only by the single-product constructor, and items only
         * by the array constructor; which group is filled decides the request mode.
         */
        private String productsId;
        private String quantity;
        private JSONArray items;

        /**
         * Single-product mode: items stays null, and the request later wraps the id and quantity
         * in a one-element array.
         */
        public ExpressListCartCallback(Activity context, String productsId, String quantity, IBaseCallback<CalculateAmountCartBean> successCallback) {
            super(context, successCallback);
            this.productsId = productsId;
            this.quantity = quantity;
        }

        /**
         * Array mode: productsId and quantity stay null, so both TextUtils.isEmpty checks below
         * are true and the given array is sent as is.
         */
        public ExpressListCartCallback(Activity context, JSONArray items, IBaseCallback<CalculateAmountCartBean> successCallback) {
            super(context, successCallback);
            this.items = items;
        }

        @Override
        public void getRequestBody(JSONObject jsonObject) {
            try {
                // TextUtils.isEmpty is true for both null and "", so passing two empty strings to
                // the first constructor also takes this branch, with items still null.
                if (TextUtils.isEmpty(productsId) && TextUtils.isEmpty(quantity)) {
                    jsonObject.put("items", items);
                } else {
                    // This local array shadows the field; for productsId "12" and quantity "3" the
                    // body becomes {"items":[{"id":"12","quantity":"3"}]}, with quantity sent as a
                    // string.
                    JSONArray items = new JSONArray();
                    JSONObject jsonItem = new JSONObject();
                    jsonItem.put("id", productsId);
                    jsonItem.put("quantity", quantity);
                    items.put(jsonItem);
                    jsonObject.put("items", items);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        protected Observable getObservable(Api api, RequestBody requestBody) {
            // Repeats the test from getRequestBody on the same fields, which are set only in the
            // constructors, so an array body always goes to calculateAmountCar and a single-item
            // body to calculateAmount.
            if (TextUtils.isEmpty(productsId) && TextUtils.isEmpty(quantity)){
                return api.calculateAmountCar(requestBody);
            }else {
                return api.calculateAmount(requestBody);
            }
        }
    }


    /**
     * Same body building and endpoint choice as ExpressListCartCallback; only the response type
     * differs, being parsed as CalculateAmountBean.
     */
    public static class ExpressListCallback extends AbstractCallbackImpl<CalculateAmountBean> {
        private String productsId;
        private String quantity;
        private JSONArray items;

        /**
         * Single-product mode, as in the cart class: items stays null.
         */
        public ExpressListCallback(Activity context, String productsId, String quantity, IBaseCallback<CalculateAmountBean> successCallback) {
            super(context, successCallback);
            this.productsId = productsId;
            this.quantity = quantity;
        }

        /**
         * Array mode: productsId and quantity stay null, so the array is sent unchanged.
         */
        public ExpressListCallback(Activity context, JSONArray items, IBaseCallback<CalculateAmountBean> successCallback) {
            super(context, successCallback);
            this.items = items;
        }

        @Override
        public void getRequestBody(JSONObject jsonObject) {
            try {
                // True for null or empty strings, so only the array constructor, or two empty
                // strings, selects the items branch.
                if (TextUtils.isEmpty(productsId) && TextUtils.isEmpty(quantity)) {
                    jsonObject.put("items", items);
                } else {
                    JSONArray items = new JSONArray();
                    JSONObject jsonItem = new JSONObject();
                    jsonItem.put("id", productsId);
                    jsonItem.put("quantity", quantity);
                    items.put(jsonItem);
                    jsonObject.put("items", items);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        protected Observable getObservable(Api api, RequestBody requestBody) {
            // Array-mode requests also go to calculateAmountCar here, even though the response
            // type differs from the cart class.
            if (TextUtils.isEmpty(productsId) && TextUtils.isEmpty(quantity)){
                return api.calculateAmountCar(requestBody);
            }else {
                return api.calculateAmount(requestBody);
            }
        }
    }


    public static class AgriListCallback extends MultiParamsCallbackImpl<AgritainListBean> {
        /**
         * List parameters come from the multi-param base; the response is parsed as
         * AgritainListBean.
         */
        public AgriListCallback(Activity context, IBaseCallback<AgritainListBean> successCallback) {
            super(context, successCallback);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody requestBody) {
            return api.getAgritainList(requestBody);
        }
    }

    public static class AgriImgCallback extends MultiParamsCallbackImpl<HomeLineImageBean> {
        /**
         * Sends the multi-param body to getLineImage and parses the reply as HomeLineImageBean.
         */
        public AgriImgCallback(Activity context, IBaseCallback<HomeLineImageBean> successCallback) {
            super(context, successCallback);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody requestBody) {
            return api.getLineImage(requestBody);
        }
    }

    public static class EvaluateListCallback extends MultiParamsCallbackImpl<EvaluateListResponse> {
        /**
         * Evaluation list parameters, including any paging, come from the multi-param base.
         */
        public EvaluateListCallback(Activity context, IBaseCallback<EvaluateListResponse> successCallback) {
            super(context, successCallback);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody requestBody) {
            return api.getEvaluateList(requestBody);
        }
    }


}
