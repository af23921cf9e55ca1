/*
 * Fetches a group order's detail through the CommonPresenter flow. getObservable calls the Api's
 * group order-detail method with a fixed endpoint and the request body it is given.
 */
package com.peltavik.www.zhcommon.order;

import com.peltavik.www.zhcommon.net.Api;
import com.peltavik.www.zhcommon.utils.CommonPresenter;
import com.peltavik.www.zhcommon.utils.Presenter;

import okhttp3.RequestBody;

import rx.Observable;

public class OrderDetailPresenter extends CommonPresenter {
    public OrderDetailPresenter(Presenter.Callback2 callback) {
        super(callback);
    }

    @Override
    protected Observable getObservable(Api api, RequestBody requestBody) {
        return api.getGroupOrderDetail("https://shop.example/zyjiekou/shopline-api/shopline/order/heeltourOrderInfo", requestBody);
    }
}
