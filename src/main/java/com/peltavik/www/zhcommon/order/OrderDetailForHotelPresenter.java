/*
 * Fetches a hotel order's detail. CommonPresenter passes getObservable an Api and a request body,
 * and this subclass returns the Api's hotel order-detail call for a fixed endpoint with that body.
 */
package com.peltavik.www.zhcommon.order;

import com.peltavik.www.zhcommon.net.Api;
import com.peltavik.www.zhcommon.utils.CommonPresenter;
import com.peltavik.www.zhcommon.utils.Presenter;

import okhttp3.RequestBody;

import rx.Observable;

public class OrderDetailForHotelPresenter extends CommonPresenter {
    public OrderDetailForHotelPresenter(Presenter.Callback2 callback) {
        super(callback);
    }

    @Override
    protected Observable getObservable(Api api, RequestBody requestBody) {
        return api.
                getOrderDetailForHotel("https://shop.example/zyjiekou/shopline-api/shopline/order/hotelOrderInfo", requestBody);
    }
}
