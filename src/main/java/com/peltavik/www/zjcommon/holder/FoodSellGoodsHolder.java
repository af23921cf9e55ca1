/*
 * Inflates the sell-goods item layout and binds its photo, name, description and price views
 * through ButterKnife when the view is set up. It extends BaseHolder without a type argument, so
 * setData receives a plain Object.
 */
package com.peltavik.www.zjcommon.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.recyclerviewUtil.BaseHolder;

public class FoodSellGoodsHolder extends BaseHolder {

    @InjectView(R.id.iv_photo)
    ImageView ivPhoto;
    @InjectView(R.id.tv_name)
    TextView tvName;
    @InjectView(R.id.tv_describe)
    TextView tvDescribe;
    @InjectView(R.id.tv_price)
    TextView tvPrice;

    public FoodSellGoodsHolder(Context context) {
        super(context, R.layout.item_food_sell_good_holder);
    }

    @Override
    public void initView(View view) {
        ButterKnife.inject(this,view);
    }

    @Override
    public void setData(Object data) {

    }
}
