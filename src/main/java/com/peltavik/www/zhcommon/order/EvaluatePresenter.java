/*
 * Posts the review request: getObservable passes the request body to api.submitEvaluate with the
 * fixed saveReview url. The constructor hands the Callback2, such as EvaluateActivity, to
 * CommonPresenter.
 */
package com.peltavik.www.zhcommon.order;

import com.peltavik.www.zhcommon.net.Api;
import com.peltavik.www.zhcommon.utils.CommonPresenter;
import com.peltavik.www.zhcommon.utils.Presenter;

import okhttp3.RequestBody;

import rx.Observable;

public class EvaluatePresenter extends CommonPresenter {
    @Override
    protected Observable getObservable(Api api, RequestBody body) {
        String url = "http://server.example/zyjiekou/member-api/member/saveReview";
        return api.submitEvaluate(url, body);

    }

    public EvaluatePresenter(Presenter.Callback2 callback2) {
        super(callback2);
    }
}
