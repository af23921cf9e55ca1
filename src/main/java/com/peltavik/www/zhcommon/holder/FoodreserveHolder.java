/*
 * Renders a dish table in which adapter position 0 is a header row and each later position shows
 * one FoodsDishesBean. initView saves the price view's colours from the layout, so setData can
 * restore them after the header has turned the text grey.
 */
package com.peltavik.www.zhcommon.holder;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.FoodSetDetailBean;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;

public class FoodreserveHolder extends  BaseHolder<FoodSetDetailBean.DataBean.FoodsDishesBean> {
    @InjectView(R.id.tv_reserve_name)
    TextView tvReserveName;
    @InjectView(R.id.tv_reserve_num)
    TextView tvReserveNum;
    @InjectView(R.id.tvPrice)
    TextView tvPrice;
    /**
     * The price's colour state list as inflated, captured once in initView before any setData
     * changes it.
     */
    private ColorStateList priceColors;

    public FoodreserveHolder(Context context) {
        super(context, R.layout.item_food_reserve_holder);
    }

    @Override
    public void initView(View itemView) {
        // The row is inflated without a parent: it is given the list's width here.
        itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        ButterKnife.inject(this,itemView);
        priceColors = tvPrice.getTextColors();
    }

    @Override
    public void setData(FoodSetDetailBean.DataBean.FoodsDishesBean data) {
        // At position 0 the data argument is ignored, so the item there is never shown and may be
        // null.
        if(getAdapterPosition()==0){
            tvReserveName.setText("菜品");
            tvReserveNum.setText("数量");
            tvPrice.setText("原价");
            tvPrice.setTextColor(Color.parseColor("#666666"));
        }else{
            tvReserveName.setText(data.getName());
            // For example, count 2 shows "2份" and price 38 shows "¥38".
            tvReserveNum.setText(data.getCount()+"份");
            tvPrice.setText("¥"+data.getPrice());
            // A recycled header holder would otherwise keep the grey colour it was given at
            // position 0.
            tvPrice.setTextColor(priceColors);
        }
    }
}
