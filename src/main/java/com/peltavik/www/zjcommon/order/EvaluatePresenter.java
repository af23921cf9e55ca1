/*
 * Submits a review through the shared CommonPresenter flow; getObservable receives the Api and
 * built request body and maps them onto the submitEvaluate call.
 */
package com.peltavik.www.zjcommon.order;

import com.peltavik.www.zjcommon.net.Api;
import com.peltavik.www.zjcommon.utils.CommonPresenter;
import com.peltavik.www.zjcommon.utils.Presenter;

import okhttp3.RequestBody;

import rx.Observable;

public class EvaluatePresenter extends CommonPresenter {
    public EvaluatePresenter(Presenter.Callback2 callback) {
        super(callback);
    }

    @Override
    protected Observable getObservable(Api api, RequestBody requestBody) {
        return api.submitEvaluate(requestBody);
    }
}
