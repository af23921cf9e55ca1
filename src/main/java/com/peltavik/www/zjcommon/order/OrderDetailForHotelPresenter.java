/*
 * Supplies CommonPresenter with the hotel order detail request: getObservable turns the given
 * request body into the Api's hotel detail call, and the callback goes straight to the superclass.
 */
package com.peltavik.www.zjcommon.order;

import com.peltavik.www.zjcommon.net.Api;
import com.peltavik.www.zjcommon.utils.CommonPresenter;
import com.peltavik.www.zjcommon.utils.Presenter;

import okhttp3.RequestBody;

import rx.Observable;

/**
 * 酒店订单的详情。
 */

public class OrderDetailForHotelPresenter extends CommonPresenter {

    public OrderDetailForHotelPresenter(Presenter.Callback2 callback) {
        super(callback);
    }

    @Override
    protected Observable getObservable(Api api, RequestBody biz) {
        return api.getOrderDetailForHotel(biz);
    }
}
