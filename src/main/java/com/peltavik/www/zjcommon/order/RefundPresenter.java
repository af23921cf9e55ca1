/*
 * Supplies CommonPresenter with the refund request. getObservable passes the request body to
 * Api.getRefundResponse and returns its Observable. The Callback2 goes to the superclass.
 */
package com.peltavik.www.zjcommon.order;

import com.peltavik.www.zjcommon.net.Api;
import com.peltavik.www.zjcommon.utils.CommonPresenter;
import com.peltavik.www.zjcommon.utils.Presenter;

import okhttp3.RequestBody;

import rx.Observable;

public class RefundPresenter extends CommonPresenter {

    public RefundPresenter(Presenter.Callback2 callback) {
        super(callback);
    }

    @Override
    protected Observable getObservable(Api api, RequestBody requestBody) {
        return api.getRefundResponse(requestBody);
    }
}
