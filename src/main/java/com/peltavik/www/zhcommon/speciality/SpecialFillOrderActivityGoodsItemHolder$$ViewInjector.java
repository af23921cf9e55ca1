/*
 * Attaches the five views of one goods-item layout to the fields of a
 * SpecialFillOrderActivityGoodsItemHolder through ButterKnife's Finder, failing with the field
 * name if a view is missing. reset clears the same five fields to null.
 */
package com.peltavik.www.zhcommon.speciality;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.widget.SupreImageView;

public class SpecialFillOrderActivityGoodsItemHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final SpecialFillOrderActivityGoodsItemHolder target, Object source) {
    target.ivGoods = (SupreImageView) finder.findRequiredView(source, R.id.iv_goods, "field 'ivGoods'");
    target.tvPriceSingle = (TextView) finder.findRequiredView(source, R.id.tv_price_single, "field 'tvPriceSingle'");
    target.tvGoodsName = (TextView) finder.findRequiredView(source, R.id.tv_goods_name, "field 'tvGoodsName'");
    target.tvType = (TextView) finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    // ncv is cast to TextView, which matches the field type declared in the holder.
    target.ncv = (TextView) finder.findRequiredView(source, R.id.ncv, "field 'ncv'");
  }

  public static void reset(SpecialFillOrderActivityGoodsItemHolder target) {
    target.ivGoods = null;
    target.tvPriceSingle = null;
    target.tvGoodsName = null;
    target.tvType = null;
    target.ncv = null;
  }
}
