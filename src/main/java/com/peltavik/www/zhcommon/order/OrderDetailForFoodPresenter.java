/*
 * Supplies the request for a food order's detail: CommonPresenter calls getObservable with the Api
 * and request body, and this posts them to the food order info endpoint.
 */
package com.peltavik.www.zhcommon.order;

import com.peltavik.www.zhcommon.net.Api;
import com.peltavik.www.zhcommon.utils.CommonPresenter;
import com.peltavik.www.zhcommon.utils.Presenter;

import okhttp3.RequestBody;

import rx.Observable;

public class OrderDetailForFoodPresenter extends CommonPresenter {

    public OrderDetailForFoodPresenter(Presenter.Callback2 calback) {
        super(calback);
    }

    @Override
    protected Observable getObservable(Api api, RequestBody requestBody) {
        return api.getOrderDetailForFood("https://api.example/zyjiekou/shopline-api/shopline/order/foodOrderInfo", requestBody);
    }
}
