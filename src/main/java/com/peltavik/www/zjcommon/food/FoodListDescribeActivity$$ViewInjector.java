/*
 * Binds the single RecyclerView of a FoodListDescribeActivity: inject finds it by id in source and
 * stores it on target, and reset sets that field back to null.
 */
package com.peltavik.www.zjcommon.food;

import android.view.View;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;

public class FoodListDescribeActivity$$ViewInjector {

  public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zjcommon.food.FoodListDescribeActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = (android.support.v7.widget.RecyclerView) view;
  }

  public static void reset(com.peltavik.www.zjcommon.food.FoodListDescribeActivity target) {
    target.recyclerview = null;
  }
}
