/*
 * Fetches a package order's detail through the shared CommonPresenter flow. getObservable maps the
 * given Api and body onto the Api's package order-detail call, and the ticket detail screen posts
 * it.
 */
package com.peltavik.www.zhcommon.order;

import com.peltavik.www.zhcommon.net.Api;
import com.peltavik.www.zhcommon.utils.CommonPresenter;
import com.peltavik.www.zhcommon.utils.Presenter;

import okhttp3.RequestBody;

import rx.Observable;

public class OrderDetailForPackagePresenter extends CommonPresenter {
    public OrderDetailForPackagePresenter(Presenter.Callback2 callback) {
        super(callback);
    }

    @Override
    protected Observable getObservable(Api api, RequestBody requestBody) {
        return api.getOrderDetailForPackage("https://shop.example/zyjiekou/shopline-api/shopline/order/ticketOrderInfo", requestBody);
    }
}
