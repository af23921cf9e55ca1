/*
 * Binds the views of a SubmitGroupActivity layout to that activity's fields and wires its submit
 * button to submitOrder. inject looks up each id in the given source through the ButterKnife
 * Finder and casts the result to the field's type. reset sets the same fields back to null.
 */
package com.peltavik.www.zjcommon.groupTraveling;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;

public class SubmitGroupActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final SubmitGroupActivity target, Object source) {
    View view;
    // findRequiredView takes a description string that names the target member in its error when
    // the id is not found.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_date_num, "field 'tv_date_num'");
    target.tv_date_num = (TextView) view;
    view = finder.findRequiredView(source, R.id.et_name, "field 'ed_name'");
    target.ed_name = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_phone, "field 'et_phone'");
    target.et_phone = (EditText) view;
    view = finder.findRequiredView(source, R.id.ll_peoples, "field 'll_peoples'");
    target.ll_peoples = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_total_price, "field 'tv_total_price'");
    target.tv_total_price = (TextView) view;
    view = finder.findRequiredView(source, R.id.rl_root, "field 'rlRoot'");
    target.rlRoot = (RelativeLayout) view;
    // The submit view is not kept in a field. Only its click listener refers to the target, which
    // is why reset has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.tv_submit, "method 'submitOrder'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.submitOrder(p0);
        }
      });
  }

  /**
   * reset nulls the eight fields that inject assigned. It does not remove the click listener set
   * on the submit button.
   */
  public static void reset(SubmitGroupActivity target) {
    target.tv_title = null;
    target.tv_name = null;
    target.tv_date_num = null;
    target.ed_name = null;
    target.et_phone = null;
    target.ll_peoples = null;
    target.tv_total_price = null;
    target.rlRoot = null;
  }
}
