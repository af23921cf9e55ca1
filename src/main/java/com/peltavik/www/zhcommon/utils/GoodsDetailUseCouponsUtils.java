/*
 * Loads the coupons available for a goods item and shop and shows the first coupon's name in a
 * TextView. Tapping the container opens a popup listing all the coupons. The response handler and
 * the click listener share the list field.
 */
package com.peltavik.www.zhcommon.utils;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.peltavik.www.zhcommon.bean.CouponsListBean;
import com.peltavik.www.zhcommon.controller.ResourceCallback;
import com.peltavik.www.zhcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zhcommon.popupwindow.GoodsCouponsPopup;

import java.util.List;

/**
 * 商品详情使用优惠券的逻辑
 */
public class GoodsDetailUseCouponsUtils {
    public void useCoupons(Activity context, String goodsId, String shopId, LinearLayout llParents, TextView tvCouponsPrice) {
        couponsListCallback = new ResourceCallback.CouponsListCallback(context, new ISuccessCallback<CouponsListBean>() {
            @Override
            public void onSuccess(CouponsListBean bean) {
                CouponsListBean.DataBean data = bean.getData();
                if (data != null) {
                    list = data.getList();
                    // Only the first coupon's name is displayed. A null data object or an empty
                    // list hides the whole container.
                    if (list != null && list.size() > 0) {
                        CouponsListBean.DataBean.ListBean listBean = list.get(0);
                        String name = listBean.getName();
                        tvCouponsPrice.setText(name);
                    } else {
                        llParents.setVisibility(View.GONE);
                    }
                } else {
                    llParents.setVisibility(View.GONE);
                }
            }
        }, goodsId, shopId);
        couponsListCallback.post().setBusiness(false);

        llParents.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // list stays null until a response with data arrives, so taps before then do
                // nothing.
                if (list != null) {
                    new XPopup.Builder(context)
                            .autoOpenSoftInput(true)
                            .asCustom(new GoodsCouponsPopup(context, list))
                            .show();
                }
            }
        });
    }

    private ResourceCallback.CouponsListCallback couponsListCallback;
    /**
     * Public, and filled by the response handler; GoodsCouponsPopup receives this same list.
     */
    public List<CouponsListBean.DataBean.ListBean> list;

}
