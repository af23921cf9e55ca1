/*
 * Fetches food order detail data: the shared presenter base handles the request and the callback,
 * and this subclass only chooses api.getOrderDetailForFood for the request body it is given.
 */
package com.peltavik.www.zjcommon.order;

import com.peltavik.www.zjcommon.net.Api;
import com.peltavik.www.zjcommon.utils.CommonPresenter;
import com.peltavik.www.zjcommon.utils.Presenter;

import okhttp3.RequestBody;

import rx.Observable;

public class OrderDetailForFoodPresenter extends CommonPresenter{
    public OrderDetailForFoodPresenter(Presenter.Callback2 callback) {
        super(callback);
    }

    @Override
    protected Observable getObservable(Api api, RequestBody requestBody) {
        return api.getOrderDetailForFood(requestBody);
    }

}
