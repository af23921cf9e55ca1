/*
 * Holds the order-related requests: order and refund lists, shipping tracking, viewing reviews,
 * and submitting hotel, food, ticket, specialty and group tour orders and goods reviews. The query
 * classes extend MultiParamsCallbackImpl and take their parameters from the map the caller posts,
 * while getObservable only picks the endpoint. Every submit class extends AbstractJsonCallback and
 * is declared abstract. A caller must therefore subclass it and supply whatever that base leaves
 * abstract before a request can be made. Here getObservable fixes only the address and Api method.
 */
package com.peltavik.www.zhcommon.controller;

import android.app.Activity;

import com.peltavik.www.zhcommon.bean.BookFoodBean;
import com.peltavik.www.zhcommon.bean.EvaluatResponseBean;
import com.peltavik.www.zhcommon.bean.LookEvaluatBean;
import com.peltavik.www.zhcommon.bean.OrdersListBean;
import com.peltavik.www.zhcommon.bean.RefundListBean;
import com.peltavik.www.zhcommon.bean.TicketOrderBean;
import com.peltavik.www.zhcommon.controller.base.AbstractJsonCallback;
import com.peltavik.www.zhcommon.controller.base.IBaseCallback;
import com.peltavik.www.zhcommon.controller.base.MultiParamsCallbackImpl;
import com.peltavik.www.zhcommon.groupTraveling.SubmitGroupResponse;
import com.peltavik.www.zhcommon.hotel.HotelOrderResponse;
import com.peltavik.www.zhcommon.net.Api;
import com.peltavik.www.zhcommon.net.ShippingTrackResponse;
import com.peltavik.www.zhcommon.speciality.SpecialOrderResponse;

import okhttp3.RequestBody;

import rx.Observable;

/**
 * 订单
 */
public class OrderCallback {

    /**
     * 获取订单列表
     */
    public static class OrderListCallback extends MultiParamsCallbackImpl<OrdersListBean> {

        /**
         * The order list query keeps no state; its parameters come from the posted map through the
         * MultiParamsCallbackImpl base.
         */
        public OrderListCallback(Activity context, IBaseCallback<OrdersListBean> callback) {
            super(context, callback);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            return api.getOrderList("http://api.example/zyjiekou/shopline-api/shopline/order/list", body);
        }
    }

    /**
     * 确认提交的酒店
     */
    public static abstract class SubmitHotelCallback extends AbstractJsonCallback<HotelOrderResponse> {

        /**
         * The class is abstract, so this constructor is reached only through a subclass created by
         * the caller.
         */
        public SubmitHotelCallback(Activity context, IBaseCallback<HotelOrderResponse> callback) {
            super(context, callback);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            return api.getHotelOrder("http://api.example/zyjiekou/shopline-api/shopline/submitHotelOrder", body);
        }
    }

    /**
     * 确认提交的美食
     */
    public static abstract class SubmitFoodCallback extends AbstractJsonCallback<BookFoodBean> {

        /**
         * As with the hotel submit, instances exist only as subclasses, and the response is typed
         * as BookFoodBean.
         */
        public SubmitFoodCallback(Activity context, IBaseCallback<BookFoodBean> callback) {
            super(context, callback);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            return api.bookFood("http://api.example/zyjiekou/shopline-api/shopline/submitFoodOrder", body);
        }
    }

    /**
     * 确认提交的景点门票
     */
    public static abstract class SubmitTicketCallback extends AbstractJsonCallback<TicketOrderBean> {

        /**
         * Ticket submission follows the same pattern: the subclass must provide whatever
         * AbstractJsonCallback leaves abstract.
         */
        public SubmitTicketCallback(Activity context, IBaseCallback<TicketOrderBean> callback) {
            super(context, callback);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            return api.bookTicket("http://api.example/zyjiekou/shopline-api/shopline/submitTicketOrder", body);
        }
    }

    /**
     * 提交的商品评论
     */
    public static abstract class GoodsOrderEvaluateCallback extends AbstractJsonCallback<EvaluatResponseBean> {

        public GoodsOrderEvaluateCallback(Activity context,
                                          IBaseCallback<EvaluatResponseBean> callback) {
            super(context, callback);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            // Review submission goes to the member service path rather than the shopline path the
            // other order calls use, so its address changes independently.
            return api.orderEstimate("http://api.example/zyjiekou/member-api/member/saveReview", body);
        }
    }

    /**
     * 提交特产订单
     */
    public static abstract class SaveGoodsOrderCallback extends AbstractJsonCallback<SpecialOrderResponse> {

        public SaveGoodsOrderCallback(Activity context,
                                      IBaseCallback<SpecialOrderResponse> callback) {
            super(context, callback);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            return api.submitSpecialOrder("http://api.example/zyjiekou/shopline-api/shopline/submitOnceBuySpecialyOrder", body);
        }
    }

    /**
     * 提交跟团游订单
     */
    public static abstract class SubmitGroupCallback extends AbstractJsonCallback<SubmitGroupResponse> {

        /**
         * The constructor only forwards to AbstractJsonCallback; the group tour submit keeps no
         * state of its own.
         */
        public SubmitGroupCallback(Activity context,
                                   IBaseCallback<SubmitGroupResponse> callback) {
            super(context, callback);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            return api.submitGroupOrder("http://api.example/zyjiekou/shopline-api/shopline/submitHeelTourOrder", body);
        }
    }

    /**
     * 退款列表
     */
    public static class RefundListCalback extends MultiParamsCallbackImpl<RefundListBean>{

        public RefundListCalback(Activity context, IBaseCallback<RefundListBean> callback) {
            super(context, callback);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            // Like the function list request, this Api method takes no address, so the refund list
            // endpoint is fixed inside Api.
            return api.refundList(body);
        }
    }

    /**
     * 物流跟踪信息查询
     */
    public static class ShippingTrackCallback extends MultiParamsCallbackImpl<ShippingTrackResponse>{

        public ShippingTrackCallback(Activity context, IBaseCallback<ShippingTrackResponse> callback) {
            super(context, callback);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            // The parameters come entirely from the posted map; this class only binds the shipping
            // track address.
            return api.shippingTrack("http://api.example/zyjiekou/shopline-api/shopline/sOnlineDeliveryCorp/shippingTrack", body);
        }
    }

    /**
     * 查看已经评价的订单
     */
    public static class LookEvaluatCallback extends MultiParamsCallbackImpl<LookEvaluatBean>{

        public LookEvaluatCallback(Activity context, IBaseCallback<LookEvaluatBean> callback) {
            super(context, callback);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            // Fetches the reviews already submitted for an order, using whatever order id the
            // posted map carries.
            return api.lookEvaluat("http://api.example/zyjiekou/shopline-api/shopline/order/reviewedByOrderId", body);
        }
    }
}
