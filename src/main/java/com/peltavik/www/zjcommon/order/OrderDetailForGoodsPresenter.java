/*
 * Supplies CommonPresenter with the goods-order detail request. getObservable passes the prepared
 * request body to Api.getOrderDetailForGoods, and the constructor hands the callback to
 * CommonPresenter.
 */
package com.peltavik.www.zjcommon.order;

import com.peltavik.www.zjcommon.net.Api;
import com.peltavik.www.zjcommon.utils.CommonPresenter;
import com.peltavik.www.zjcommon.utils.Presenter;

import okhttp3.RequestBody;

import rx.Observable;

public class OrderDetailForGoodsPresenter extends CommonPresenter {
    public OrderDetailForGoodsPresenter(Presenter.Callback2 callback) {
        super(callback);
    }

    @Override
    protected Observable getObservable(Api api, RequestBody requestBody) {
        return api.getOrderDetailForGoods(requestBody);
    }
}
