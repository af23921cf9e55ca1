/*
 * Declares an order coupon entry whose showCoupons body does nothing.
 */
package com.peltavik.www.zhcommon.utils;

import android.app.Activity;

public class GoodsOrderUseCouponsUtils {

    public void showCoupons(final Activity activity){
    }
}
