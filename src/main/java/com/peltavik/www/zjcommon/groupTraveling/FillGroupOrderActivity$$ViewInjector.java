/*
 * Binds FillGroupOrderActivity's view fields and its submit click by resource id. inject asks the
 * Finder for each required view in source, casts it to the field's type and assigns it, then gives
 * tv_submit a listener that forwards to the activity's onClick. reset nulls the same eight fields
 * so the activity stops holding view references.
 */
package com.peltavik.www.zjcommon.groupTraveling;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.widget.NumberControllerView;

public class FillGroupOrderActivity$$ViewInjector {
  /**
   * Each cast assumes the view under that id has the field's type; a different type throws
   * ClassCastException. The description string names the field in the error the Finder raises when
   * an id is absent.
   */
  public static void inject(ButterKnife.Finder finder, final FillGroupOrderActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rg, "field 'rg'");
    target.rg = (RadioGroup) view;
    view = finder.findRequiredView(source, R.id.ncv_adult, "field 'ncv_adult'");
    target.ncv_adult = (NumberControllerView) view;
    view = finder.findRequiredView(source, R.id.ncv_child, "field 'ncv_child'");
    target.ncv_child = (NumberControllerView) view;
    view = finder.findRequiredView(source, R.id.tv_adault_price, "field 'tv_adault_price'");
    target.tv_adault_price = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_child_price, "field 'tv_child_price'");
    target.tv_child_price = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_total_price, "field 'tv_total_price'");
    target.tv_total_price = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_caleParent, "field 'll_caleParent'");
    target.ll_caleParent = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = (TextView) view;
    // The forwarded call reaches onClick, which switches on the clicked view's id, so only
    // tv_submit's id leads to an order.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Clears the fields but does not remove the click listener set on tv_submit.
   */
  public static void reset(FillGroupOrderActivity target) {
    target.rg = null;
    target.ncv_adult = null;
    target.ncv_child = null;
    target.tv_adault_price = null;
    target.tv_child_price = null;
    target.tv_total_price = null;
    target.ll_caleParent = null;
    target.tvSubmit = null;
  }
}
