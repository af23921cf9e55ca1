/*
 * Binds and releases the refund detail activity's view fields. inject looks up each of the six
 * views by resource id in the given source, casts it to the field's type and stores it on the
 * target. reset nulls the same six fields so the activity stops referencing them.
 */
package com.peltavik.www.zhcommon.order;

import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.widget.MappableView;

public class OrderDetailForRefundGoodsActivity$$ViewInjector {
  /**
   * findRequiredView fails with an error naming the field when an id is absent, so the source must
   * contain all six ids with matching view types.
   */
  public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zhcommon.order.OrderDetailForRefundGoodsActivity target, Object source) {
    target.mvApplyDate = (MappableView) finder.findRequiredView(source, R.id.mv_apply_date, "field 'mvApplyDate'");
    target.mvAmount = (MappableView) finder.findRequiredView(source, R.id.mv_amount, "field 'mvAmount'");
    target.mvRefundCode = (MappableView) finder.findRequiredView(source, R.id.mv_refund_code, "field 'mvRefundCode'");
    target.mv_type = (MappableView) finder.findRequiredView(source, R.id.mv_type, "field 'mv_type'");
    target.mvAddress = (MappableView) finder.findRequiredView(source, R.id.mv_address, "field 'mvAddress'");
    target.ll_goods = (LinearLayout) finder.findRequiredView(source, R.id.ll_goods, "field 'll_goods'");
  }

  public static void reset(com.peltavik.www.zhcommon.order.OrderDetailForRefundGoodsActivity target) {
    target.mvApplyDate = null;
    target.mvAmount = null;
    target.mvRefundCode = null;
    target.mv_type = null;
    target.mvAddress = null;
    target.ll_goods = null;
  }
}
