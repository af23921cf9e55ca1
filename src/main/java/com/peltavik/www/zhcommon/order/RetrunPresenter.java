/*
 * Supplies CommonPresenter with the return request: getObservable hands the body to
 * Api.getRetrueResponse, which, unlike the sibling presenters, is given no address here.
 */
package com.peltavik.www.zhcommon.order;

import com.peltavik.www.zhcommon.net.Api;
import com.peltavik.www.zhcommon.utils.CommonPresenter;
import com.peltavik.www.zhcommon.utils.Presenter;

import okhttp3.RequestBody;

import rx.Observable;

public class RetrunPresenter extends CommonPresenter {
    public RetrunPresenter(Presenter.Callback2 callback) {
        super(callback);
    }

    @Override
    protected Observable getObservable(Api api, RequestBody body) {
        return api.getRetrueResponse(body);
    }

}
