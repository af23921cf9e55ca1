/*
 * Binds the views of a group-tour order screen to fields of OrderDetailForGroupActivity, and
 * clears those fields again. inject looks up each id in source through the ButterKnife Finder and
 * casts the result to the field's declared type. reset sets every field that inject assigned back
 * to null.
 */
package com.peltavik.www.zhcommon.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;

public class OrderDetailForGroupActivity$$ViewInjector {
  /**
   * findRequiredView fails with an error naming the quoted field when the id is absent from
   * source. Each cast throws ClassCastException if the layout holds a different view type under
   * that id. source is whatever object the Finder searches, such as the activity or an inflated
   * content view.
   */
  public static void inject(ButterKnife.Finder finder, final OrderDetailForGroupActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv, "field 'iv'");
    target.iv = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_adult_child_num, "field 'tv_adult_child_num'");
    target.tv_adult_child_num = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_product_name, "field 'tv_product_name'");
    target.tv_product_name = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_play_date, "field 'tv_play_date'");
    target.tv_play_date = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'");
    target.tv_price = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_order_sn, "field 'tv_order_sn'");
    target.tv_order_sn = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_reserve_date, "field 'tv_reserve_date'");
    target.tv_reserve_date = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_contact_name, "field 'tv_contact_name'");
    target.tv_contact_name = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tv_phone'");
    target.tv_phone = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_code, "field 'tv_code'");
    target.tv_code = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_peoples, "field 'll_peoples'");
    target.ll_peoples = (LinearLayout) view;
  }

  /**
   * Drops the activity's references to every view inject bound. After this the fields must not be
   * used until inject runs again.
   */
  public static void reset(OrderDetailForGroupActivity target) {
    target.iv = null;
    target.tv_name = null;
    target.tv_adult_child_num = null;
    target.tv_product_name = null;
    target.tv_play_date = null;
    target.tv_price = null;
    target.tv_order_sn = null;
    target.tv_reserve_date = null;
    target.tv_contact_name = null;
    target.tv_phone = null;
    target.tv_code = null;
    target.ll_peoples = null;
  }
}
