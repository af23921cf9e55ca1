/*
 * Fetches a group order detail by passing the callback to CommonPresenter and supplying
 * getGroupOrderDetail as the call made with the request body.
 */
package com.peltavik.www.zjcommon.order;

import com.peltavik.www.zjcommon.net.Api;
import com.peltavik.www.zjcommon.utils.CommonPresenter;
import com.peltavik.www.zjcommon.utils.Presenter;

import okhttp3.RequestBody;

import rx.Observable;

public class OrderDetailPresenter extends CommonPresenter {
    public OrderDetailPresenter(Presenter.Callback2 callback2) {
        super(callback2);
    }


    @Override
    protected Observable getObservable(Api mApi, RequestBody requestBody) {
        return mApi.getGroupOrderDetail(requestBody);
    }
}
