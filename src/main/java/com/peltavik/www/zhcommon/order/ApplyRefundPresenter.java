/*
 * Picks the Api call for a refund request from the tag set on the presenter. Tag 1 calls
 * applyRefund and tag 2 calls orderReturnsGoods. Anything else, including a tag that is not an
 * Integer, falls back to applyRefund. The request body is passed through unchanged, and the
 * branches differ only in which Api method they call.
 */
package com.peltavik.www.zhcommon.order;

import com.peltavik.www.zhcommon.net.Api;
import com.peltavik.www.zhcommon.utils.CommonPresenter;
import com.peltavik.www.zhcommon.utils.Presenter;

import okhttp3.RequestBody;

import rx.Observable;

public class ApplyRefundPresenter extends CommonPresenter {
    public ApplyRefundPresenter(Presenter.Callback2 callback) {
        super(callback);
    }

    @Override
    protected Observable getObservable(Api api, RequestBody requestBody) {
        int tag = 0;
        if (getTag() instanceof Integer){
            tag = (int) getTag();
        }
          if (tag ==1){
              //退款
              return   api.applyRefund("http://api.example/zyjiekou/shopline-api/shopline/order/orderRefunds",requestBody);
          }else if (tag ==2){
              //退货退款
              return api.orderReturnsGoods("http://api.example/zyjiekou/shopline-api/shopline/order/orderRefunds",requestBody);
          }

        return api.applyRefund("http://api.example/zyjiekou/shopline-api/shopline/order/orderRefunds",requestBody);
    }
}
