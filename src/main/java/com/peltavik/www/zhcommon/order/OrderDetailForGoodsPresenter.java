/*
 * Fetches goods order detail. The constructor passes the callback to CommonPresenter, and
 * getObservable supplies the API call to a fixed order-info endpoint, carrying the given request
 * body.
 */
package com.peltavik.www.zhcommon.order;

import com.peltavik.www.zhcommon.net.Api;
import com.peltavik.www.zhcommon.utils.CommonPresenter;
import com.peltavik.www.zhcommon.utils.Presenter;

import okhttp3.RequestBody;

import rx.Observable;

public class OrderDetailForGoodsPresenter extends CommonPresenter {
	public OrderDetailForGoodsPresenter(Presenter.Callback2 callback) {
		super(callback);
	}

	@Override
	protected Observable getObservable(Api api, RequestBody requestBody) {
		return api.getOrderDetailForGoods("https://shop.example/zyjiekou/shopline-api/shopline/order/specialtyOrderInfo", requestBody);
	}

}
