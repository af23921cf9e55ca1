/*
 * Shows the booking detail of a specialty-goods order. show and showForNotWhereOrdersActivity
 * start it with the order id in the "oId" extra. The overrides give BaseOrderDetailActivity what
 * it needs: a presenter that posts the request, the expected response class, the layout, the view
 * binding and a tag. setData(Response) casts the result and hands it to the private setData. That
 * method fills the receiver, price and goods rows and the timeline rows. It also stores shopId,
 * name and the inherited sn, explain and amount for the shop click and for the base class.
 */
package com.peltavik.www.zjcommon.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.widget.MappableView;

public class OrderDetailForGoodsActivity$$ViewInjector {
  /**
   * Looks up each view in source by resource ID, casts it to the field's declared type and assigns
   * it to target. Field-only entries are done first and the clickable shop-name row comes last.
   * findRequiredView throws when an ID is absent from source, and the description string names the
   * field in that error.
   */
  public static void inject(ButterKnife.Finder finder, final OrderDetailForGoodsActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tv_address'");
    target.tv_address = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_receiver_name, "field 'tv_receiver_name'");
    target.tv_receiver_name = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_contact_phone, "field 'tv_contact_phone'");
    target.tv_contact_phone = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_freight, "field 'tv_freight'");
    target.tv_freight = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_real_pay, "field 'tv_real_pay'");
    target.tv_real_pay = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_goods, "field 'll_goods'");
    target.ll_goods = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.mv_sn, "field 'mv_sn'");
    target.mv_sn = (MappableView) view;
    view = finder.findRequiredView(source, R.id.mv_order, "field 'mv_order'");
    target.mv_order = (MappableView) view;
    view = finder.findRequiredView(source, R.id.mv_pay, "field 'mv_pay'");
    target.mv_pay = (MappableView) view;
    view = finder.findRequiredView(source, R.id.mv_send, "field 'mv_send'");
    target.mv_send = (MappableView) view;
    view = finder.findRequiredView(source, R.id.mv_done, "field 'mv_done'");
    target.mv_done = (MappableView) view;
    // This row is both bound to a field and wired to a handler, which is why its description names
    // the method too.
    view = finder.findRequiredView(source, R.id.mv_shop_name, "field 'mv_shop_name' and method 'onViewClicked'");
    target.mv_shop_name = (MappableView) view;
    // Each click on the shop-name row ignores the clicked view and just calls onViewClicked, which
    // opens the shop page for the current shopId.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClicked();
        }
      });
  }

  /**
   * Clears the same twelve fields that inject assigns, so target no longer holds references to the
   * old view tree.
   */
  public static void reset(OrderDetailForGoodsActivity target) {
    target.tv_address = null;
    target.tv_receiver_name = null;
    target.tv_contact_phone = null;
    target.tv_freight = null;
    target.tv_real_pay = null;
    target.ll_goods = null;
    target.mv_sn = null;
    target.mv_order = null;
    target.mv_pay = null;
    target.mv_send = null;
    target.mv_done = null;
    target.mv_shop_name = null;
  }
}
