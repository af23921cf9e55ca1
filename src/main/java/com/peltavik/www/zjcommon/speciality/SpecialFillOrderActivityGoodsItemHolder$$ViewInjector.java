/*
 * Binds the five views of one goods row into a SpecialFillOrderActivityGoodsItemHolder by id, and
 * clears them again. inject must run on the inflated row before the holder's fields are used, and
 * reset drops all five references. ncv is cast to TextView, so the row layout must hold a TextView
 * under that id.
 */
package com.peltavik.www.zjcommon.speciality;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.widget.SupreImageView;

public class SpecialFillOrderActivityGoodsItemHolder$$ViewInjector
{
  public static void inject(ButterKnife.Finder finder, com.peltavik.www.zjcommon.speciality.SpecialFillOrderActivityGoodsItemHolder target, Object source)
  {
    View view;

    view = finder.findRequiredView(source, R.id.iv_goods, "field 'ivGoods'");
    target.ivGoods = ((SupreImageView)view);
    view = finder.findRequiredView(source, R.id.tv_price_single, "field 'tvPriceSingle'");
    target.tvPriceSingle = ((TextView)view);
    view = finder.findRequiredView(source, R.id.tv_goods_name, "field 'tvGoodsName'");
    target.tvGoodsName = ((TextView)view);
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = ((TextView)view);
    view = finder.findRequiredView(source, R.id.ncv, "field 'ncv'");
    target.ncv = ((TextView)view);
  }

  public static void reset(com.peltavik.www.zjcommon.speciality.SpecialFillOrderActivityGoodsItemHolder target)
  {
    target.ivGoods = null;
    target.tvPriceSingle = null;
    target.tvGoodsName = null;
    target.tvType = null;
    target.ncv = null;
  }
}
