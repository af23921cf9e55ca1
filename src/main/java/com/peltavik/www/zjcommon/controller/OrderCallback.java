/*
 * Groups one nested callback per order request, and each one ties a result type to a single Api
 * method. Every nested class overrides only getObservable. That method passes the RequestBody it
 * receives unchanged to its endpoint and returns the raw Observable. The first six extend
 * AbstractJsonCallback and are declared abstract, so a caller must subclass them, for example
 * anonymously, before use. The last three extend MultiParamsCallbackImpl and are concrete, so they
 * can be created with new directly.
 */
package com.peltavik.www.zjcommon.controller;

import android.app.Activity;

import com.peltavik.www.zjcommon.bean.BookFoodBean;
import com.peltavik.www.zjcommon.bean.NotDataBean;
import com.peltavik.www.zjcommon.bean.OrdersListBean;
import com.peltavik.www.zjcommon.bean.RefundListBean;
import com.peltavik.www.zjcommon.bean.TicketOrderBean;
import com.peltavik.www.zjcommon.controller.base.AbstractJsonCallback;
import com.peltavik.www.zjcommon.controller.base.IBaseCallback;
import com.peltavik.www.zjcommon.controller.base.MultiParamsCallbackImpl;
import com.peltavik.www.zjcommon.groupTraveling.SubmitGroupResponse;
import com.peltavik.www.zjcommon.hotel.HotelOrderResponse;
import com.peltavik.www.zjcommon.net.Api;
import com.peltavik.www.zjcommon.net.ShippingTrackResponse;
import com.peltavik.www.zjcommon.speciality.SpecialOrderResponse;

import okhttp3.RequestBody;

import rx.Observable;

public class OrderCallback {

    /**
     * Abstract, so plain new does not compile and a subclass is needed. The IBaseCallback it is
     * given must accept SpecialOrderResponse.
     */
    public static abstract class SaveGoodsOrderCallback extends AbstractJsonCallback<SpecialOrderResponse> {

        public SaveGoodsOrderCallback(Activity context, IBaseCallback<SpecialOrderResponse> successCallback) {
            super(context, successCallback);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody requestBody) {
            // The body is handed on exactly as received, and nothing here adds or checks fields.
            return api.submitSpecialOrder(requestBody);
        }
    }


    public static abstract class SubmitGroupCallback extends AbstractJsonCallback<SubmitGroupResponse> {

        public SubmitGroupCallback(Activity context, IBaseCallback<SubmitGroupResponse> successCallback) {
            super(context, successCallback);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody requestBody) {
            return api.submitGroupOrder(requestBody);
        }
    }

    public static abstract class SubmitHotelCallback extends AbstractJsonCallback<HotelOrderResponse> {
        public SubmitHotelCallback(Activity context, IBaseCallback<HotelOrderResponse> successCallback) {
            super(context, successCallback);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody requestBody) {
            // The endpoint is getHotelOrder, with results typed as HotelOrderResponse.
            return api.getHotelOrder(requestBody);
        }
    }

    public static abstract class SubmitFoodCallback extends AbstractJsonCallback<BookFoodBean> {

        public SubmitFoodCallback(Activity context, IBaseCallback<BookFoodBean> successCallback) {
            super(context, successCallback);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody requestBody) {
            return api.bookFood(requestBody);
        }
    }

    public static abstract class SubmitTicketCallback extends AbstractJsonCallback<TicketOrderBean> {

        public SubmitTicketCallback(Activity context, IBaseCallback<TicketOrderBean> successCallback) {
            super(context, successCallback);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody requestBody) {
            return api.bookTicket(requestBody);
        }
    }

    /**
     * The success callback receives NotDataBean, the result type bound to the orderEstimate
     * endpoint below.
     */
    public static abstract class GoodsOrderEvaluateCallback extends AbstractJsonCallback<NotDataBean> {

        public GoodsOrderEvaluateCallback(Activity context, IBaseCallback<NotDataBean> successCallback) {
            super(context, successCallback);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody requestBody) {
            return api.orderEstimate(requestBody);
        }
    }

    /**
     * Concrete, unlike the six classes above, and its constructor takes no request values, only
     * the context and the success callback.
     */
    public static class OrderListCallback extends MultiParamsCallbackImpl<OrdersListBean> {

        public OrderListCallback(Activity context, IBaseCallback<OrdersListBean> successCallback) {
            super(context, successCallback);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody requestBody) {
            return api.getOrderList(requestBody);
        }
    }

    /**
     * Reads the refund list through refundList, with results typed as RefundListBean. The class
     * name is spelled as it stands.
     */
    public static class RefundListCalback extends MultiParamsCallbackImpl<RefundListBean>{

        public RefundListCalback(Activity context, IBaseCallback<RefundListBean> successCallback) {
            super(context, successCallback);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody requestBody) {
            return api.refundList(requestBody);
        }
    }

    public static class ShippingTrackCallback extends MultiParamsCallbackImpl<ShippingTrackResponse>{

        public ShippingTrackCallback(Activity context, IBaseCallback<ShippingTrackResponse> successCallback) {
            super(context, successCallback);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody requestBody) {
            // Shipping track data is requested through shippingTrack and typed as
            // ShippingTrackResponse.
            return api.shippingTrack(requestBody);
        }

    }
}
