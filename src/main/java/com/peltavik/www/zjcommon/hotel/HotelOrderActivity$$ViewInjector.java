/*
 * Binds the hotel order screen's views to the fields of a HotelOrderActivity and wires its submit
 * button. inject finds each view by id through the finder, casts it to the field's type and stores
 * it, then gives the submit view a click listener that calls submitOrder. reset clears the same
 * nine fields so the activity stops holding its views.
 */
package com.peltavik.www.zjcommon.hotel;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.widget.NumberControllerView;

public class HotelOrderActivity$$ViewInjector {

  public static void inject(ButterKnife.Finder finder, final HotelOrderActivity target, Object source) {
    View view;
    // Each lookup is a required one, and the quoted text names the field or method the view
    // belongs to, so a missing view is reported under that name.
    view = finder.findRequiredView(source, R.id.ll_peoples, "field 'll_peoples'");
    target.ll_peoples = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.ncv, "field 'ncv'");
    target.ncv = (NumberControllerView) view;
    view = finder.findRequiredView(source, R.id.et_phone, "field 'et_phone'");
    target.et_phone = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tv_type'");
    target.tv_type = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_service, "field 'tv_service'");
    target.tv_service = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'");
    target.tv_price = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tv_date'");
    target.tv_date = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_amount, "field 'tv_amount'");
    target.tv_amount = (TextView) view;
    view = finder.findRequiredView(source, R.id.rl_root, "field 'rlRoot'");
    target.rlRoot = (RelativeLayout) view;
    // The submit view is kept in no field; only the listener holds it, and it hands the clicked
    // view on to submitOrder.
    view = finder.findRequiredView(source, R.id.tv_submit, "method 'submitOrder'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View clicked) {
          target.submitOrder(clicked);
        }
      });
  }

  public static void reset(HotelOrderActivity target) {
    target.ll_peoples = null;
    target.ncv = null;
    target.et_phone = null;
    target.tv_type = null;
    target.tv_service = null;
    target.tv_price = null;
    target.tv_date = null;
    target.tv_amount = null;
    target.rlRoot = null;
  }
}
