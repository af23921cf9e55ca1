/*
 * CommonPresenter whose request comes from an Ops object: getObservable passes the Api and request
 * body to op and returns its Observable.
 */
package com.peltavik.www.zjcommon.utils;

import com.peltavik.www.zjcommon.net.Api;
import com.peltavik.www.zjcommon.order.op.Ops;

import okhttp3.RequestBody;

import rx.Observable;

public class OrderOpPresenter extends CommonPresenter {

    private Ops op;

    public OrderOpPresenter(Ops op, Presenter.Callback2 callback) {
        super(callback);
        this.op = op;
    }

    @Override
    protected Observable getObservable(Api api, RequestBody body) {
        return op.getObservable(api, body);
    }
}
