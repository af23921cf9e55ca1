/*
 * Looks up the three text views of a FoodreserveHolder row in the given source and stores them in
 * the holder's fields, and reset clears those fields again.
 */
package com.peltavik.www.zjcommon.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;

public class FoodreserveHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final FoodreserveHolder target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent, so each id
    // must exist in the row layout.
    view = finder.findRequiredView(source, R.id.tv_reserve_name, "field 'tvReserveName'");
    target.tvReserveName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_reserve_num, "field 'tvReserveNum'");
    target.tvReserveNum = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
    target.tvPrice = (TextView) view;
  }

  public static void reset(FoodreserveHolder target) {
    target.tvReserveName = null;
    target.tvReserveNum = null;
    target.tvPrice = null;
  }
}
