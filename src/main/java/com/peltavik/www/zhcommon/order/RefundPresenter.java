/*
 * Supplies CommonPresenter with the request for refund order details: getObservable posts the
 * given body to a fixed refund-info address through Api.getRefundResponse, and the constructor
 * only hands the callback to the superclass.
 */
package com.peltavik.www.zhcommon.order;

import com.peltavik.www.zhcommon.net.Api;
import com.peltavik.www.zhcommon.utils.CommonPresenter;
import com.peltavik.www.zhcommon.utils.Presenter;

import okhttp3.RequestBody;

import rx.Observable;

public class RefundPresenter extends CommonPresenter {
    public RefundPresenter(Presenter.Callback2 callback) {
        super(callback);
    }

    @Override
    protected Observable getObservable(Api api, RequestBody body) {
        return api.getRefundResponse("http://api.example/zyjiekou/shopline-api/shopline/order/refunds/orderRefundsInfo",body);
    }
}
