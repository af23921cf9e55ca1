/*
 * Binds one dish row of a set-meal detail list into three text views, and uses the row at adapter
 * position zero as a column header instead of a dish. initView injects the views and saves the
 * price view's layout colors before setData first runs. setData can then restore those colors on
 * dish rows after a header bind has turned the text grey.
 */
package com.peltavik.www.zjcommon.holder;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.bean.FoodSetDetailBean;
import com.peltavik.www.zjcommon.recyclerviewUtil.BaseHolder;

public class FoodreserveHolder extends BaseHolder<FoodSetDetailBean.DataBean.FoodsDishesBean> {
    @InjectView(R.id.tv_reserve_name)
    TextView tvReserveName;
    @InjectView(R.id.tv_reserve_num)
    TextView tvReserveNum;
    @InjectView(R.id.tvPrice)
    TextView tvPrice;
    /**
     * Price colors read from the layout once, so dish rows can return to them after a header bind.
     */
    private ColorStateList priceColors;

    public FoodreserveHolder(Context context) {
        super(context, R.layout.item_food_reserve_holder);
    }

    @Override
    public void initView(View v) {
        ButterKnife.inject(this, v);
        // Must run after inject, since tvPrice is still null before it.
        priceColors = tvPrice.getTextColors();
    }

    @Override
    public void setData(FoodSetDetailBean.DataBean.FoodsDishesBean data) {
        // Position 0 ignores data and shows fixed header labels in all three columns.
        if (getAdapterPosition() == 0) {
            tvReserveName.setText("菜品");
            tvReserveNum.setText("数量");
            tvPrice.setText("原价");
            tvPrice.setTextColor(Color.parseColor("#666666"));
        } else {
            tvReserveName.setText(data.getName());

            // A count of 2 shows as "2份", and the price gets a leading ¥ sign.
            tvReserveNum.setText(data.getNum() + "份");

            tvPrice.setText("¥" + data.getPrice());
            // Restores the saved colors, because a recycled holder may last have shown the grey
            // header.
            tvPrice.setTextColor(priceColors);
        }
    }
}
