/*
 * Chooses the refund endpoint from the presenter's tag: 2 sends the body to orderReturnsGoods,
 * while 1, any other number, or a missing or non-Integer tag sends it to applyRefund.
 */
package com.peltavik.www.zjcommon.order;

import com.peltavik.www.zjcommon.net.Api;
import com.peltavik.www.zjcommon.utils.CommonPresenter;
import com.peltavik.www.zjcommon.utils.Presenter;

import okhttp3.RequestBody;

import rx.Observable;

public class ApplyRefundPresenter extends CommonPresenter {
    public ApplyRefundPresenter(Presenter.Callback2 callback2) {
        super(callback2);
    }

    @Override
    protected Observable getObservable(Api api, RequestBody body) {
        int tag = 0;
        if (getTag() instanceof Integer) {
            tag = (Integer) getTag();
        }
        return tag == 1 ? api.applyRefund(body) : tag == 2 ? api.orderReturnsGoods(body) : api.applyRefund(body);
    }
}
