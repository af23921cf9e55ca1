/*
 * Stores the dish name, quantity and price views of a FoodreserveHolder row, looked up by id; the
 * price id here is R.id.tvPrice, not the tv_price used by the other rows, and reset nulls all
 * three.
 */
package com.peltavik.www.zhcommon.holder;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;

public class FoodreserveHolder$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final FoodreserveHolder target, Object source) {
        target.tvReserveName = (TextView) finder.findRequiredView(source, R.id.tv_reserve_name, "field 'tvReserveName'");
        target.tvReserveNum = (TextView) finder.findRequiredView(source, R.id.tv_reserve_num, "field 'tvReserveNum'");
        target.tvPrice = (TextView) finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
    }

    public static void reset(FoodreserveHolder target) {
        target.tvReserveName = null;
        target.tvReserveNum = null;
        target.tvPrice = null;
    }
}
