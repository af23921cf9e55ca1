/*
 * Binds the four views of a FoodSellGoodsHolder row (photo, name, description and price) from
 * source by resource id, failing with the field name if any id is absent; reset sets all four back
 * to null.
 */
package com.peltavik.www.zhcommon.holder;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;

public class FoodSellGoodsHolder$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final FoodSellGoodsHolder target, Object source) {
        target.ivPhoto = (ImageView) finder.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto'");
        target.tvName = (TextView) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvDescribe = (TextView) finder.findRequiredView(source, R.id.tv_describe, "field 'tvDescribe'");
        target.tvPrice = (TextView) finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    }

    public static void reset(FoodSellGoodsHolder target) {
        target.ivPhoto = null;
        target.tvName = null;
        target.tvDescribe = null;
        target.tvPrice = null;
    }
}
