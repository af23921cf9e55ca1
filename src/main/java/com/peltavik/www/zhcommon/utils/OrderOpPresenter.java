/*
 * Presenter whose request is chosen by the Ops given at construction; building the Observable is
 * delegated to that Ops with the prepared request body.
 */
package com.peltavik.www.zhcommon.utils;

import com.peltavik.www.zhcommon.net.Api;
import com.peltavik.www.zhcommon.order.op.Ops;

import okhttp3.RequestBody;

import rx.Observable;

public class OrderOpPresenter extends CommonPresenter {

    private Ops op;

    public OrderOpPresenter(Ops op, Callback2 callback) {
        super(callback);
        this.op = op;
    }

    @Override
    protected Observable getObservable(Api api, RequestBody params) {
        return op.getObservable(api,params);
    }
}
