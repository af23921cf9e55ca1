/*
 * Binds the order detail activity's view fields to views found by id and wires their clicks. The
 * inject method looks up each view through the given finder on the source. A missing view fails at
 * once, and the failure carries the description string. Three views get click listeners that
 * forward the clicked view to the activity's onViewClicked. reset clears the assigned fields
 * afterwards.
 */
package com.peltavik.www.zhcommon.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.widget.MappableView;

public class OrderDetailForGoodsActivity$$ViewInjector {
  /**
   * target is final so the anonymous listeners below can capture it. Fields are assigned directly,
   * which requires them to be visible within this package.
   */
  public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zhcommon.order.OrderDetailForGoodsActivity target, Object source) {
    target.tv_address = (TextView) finder.findRequiredView(source, R.id.tv_address, "field 'tv_address'");
    target.tv_receiver_name = (TextView) finder.findRequiredView(source, R.id.tv_receiver_name, "field 'tv_receiver_name'");
    target.tv_contact_phone = (TextView) finder.findRequiredView(source, R.id.tv_contact_phone, "field 'tv_contact_phone'");
    target.tv_freight = (TextView) finder.findRequiredView(source, R.id.tv_freight, "field 'tv_freight'");
    // The field name and the layout id differ here: tv_real_pay is bound to R.id.tv_amount, so
    // renaming either side means updating this lookup.
    target.tv_real_pay = (TextView) finder.findRequiredView(source, R.id.tv_amount, "field 'tv_real_pay'");
    target.ll_goods = (LinearLayout) finder.findRequiredView(source, R.id.ll_goods, "field 'll_goods'");
    target.mv_memo = (MappableView) finder.findRequiredView(source, R.id.mv_memo, "field 'mv_memo'");
    target.mv_sn = (MappableView) finder.findRequiredView(source, R.id.mv_sn, "field 'mv_sn'");
    target.mv_order = (MappableView) finder.findRequiredView(source, R.id.mv_order, "field 'mv_order'");
    target.mv_pay = (MappableView) finder.findRequiredView(source, R.id.mv_pay, "field 'mv_pay'");
    target.mv_send = (MappableView) finder.findRequiredView(source, R.id.mv_send, "field 'mv_send'");
    target.mv_done = (MappableView) finder.findRequiredView(source, R.id.mv_done, "field 'mv_done'");
    // This view variable is reused for each view that needs both a field and a click listener, so
    // the cast and the listener apply to the same lookup.
    View view;
    view = finder.findRequiredView(source, R.id.mv_shop_name, "field 'mv_shop_name' and method 'onViewClicked'");
    target.mv_shop_name = (MappableView) view;
    // The listener passes the clicked view through so onViewClicked can tell the sources apart by
    // id.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    target.mv_pay_method = (MappableView) finder.findRequiredView(source, R.id.mv_pay_method, "field 'mv_pay_method'");
    target.iconRefund = (ImageView) finder.findRequiredView(source, R.id.icon_refund, "field 'iconRefund'");
    view = finder.findRequiredView(source, R.id.look_fefund_order, "field 'lookFefundOrder' and method 'onViewClicked'");
    target.lookFefundOrder = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    target.llRefund = (LinearLayout) finder.findRequiredView(source, R.id.ll_refund, "field 'llRefund'");
    target.tvRefundStatus = (TextView) finder.findRequiredView(source, R.id.tv_refund_status, "field 'tvRefundStatus'");
    target.tv_total_amount = (TextView) finder.findRequiredView(source, R.id.tv_total_amount, "field 'tv_total_amount'");
    target.tv_coupons_price = (TextView) finder.findRequiredView(source, R.id.tv_coupons_price, "field 'tv_coupons_price'");
    target.rlFreightParent = (RelativeLayout) finder.findRequiredView(source, R.id.rl_freight_parent, "field 'rlFreightParent'");
    target.tvLogisticsContent = (TextView) finder.findRequiredView(source, R.id.tv_logistics_content, "field 'tvLogisticsContent'");
    target.tvLogisticsTime = (TextView) finder.findRequiredView(source, R.id.tv_logistics_time, "field 'tvLogisticsTime'");
    // rl_logistics has no field on the activity. It is looked up only to attach the click
    // listener, and its description names just the method.
    view = finder.findRequiredView(source, R.id.rl_logistics, "method 'onViewClicked'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Nulls every field that inject assigned. It does not remove the click listeners, and it has
   * nothing to clear for rl_logistics.
   */
  public static void reset(com.peltavik.www.zhcommon.order.OrderDetailForGoodsActivity target) {
    target.tv_address = null;
    target.tv_receiver_name = null;
    target.tv_contact_phone = null;
    target.tv_freight = null;
    target.tv_real_pay = null;
    target.ll_goods = null;
    target.mv_memo = null;
    target.mv_sn = null;
    target.mv_order = null;
    target.mv_pay = null;
    target.mv_send = null;
    target.mv_done = null;
    target.mv_shop_name = null;
    target.mv_pay_method = null;
    target.iconRefund = null;
    target.lookFefundOrder = null;
    target.llRefund = null;
    target.tvRefundStatus = null;
    target.tv_total_amount = null;
    target.tv_coupons_price = null;
    target.rlFreightParent = null;
    target.tvLogisticsContent = null;
    target.tvLogisticsTime = null;
  }
}
