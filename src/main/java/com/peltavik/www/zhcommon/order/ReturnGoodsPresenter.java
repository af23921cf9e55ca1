/*
 * Supplies CommonPresenter with the request that saves return-goods information: getObservable
 * posts the body to a fixed save address through Api.returnsInfo, and the constructor only passes
 * the callback to the superclass.
 */
package com.peltavik.www.zhcommon.order;

import com.peltavik.www.zhcommon.net.Api;
import com.peltavik.www.zhcommon.utils.CommonPresenter;
import com.peltavik.www.zhcommon.utils.Presenter;

import okhttp3.RequestBody;

import rx.Observable;

public class ReturnGoodsPresenter extends CommonPresenter {

    @Override
    protected Observable getObservable(Api api, RequestBody body) {
        return api.returnsInfo("http://api.example/zyjiekou/shopline-api/shopline/sReturns/save", body);
    }

    public ReturnGoodsPresenter(Presenter.Callback2 callback) {
        super(callback);
    }
}
