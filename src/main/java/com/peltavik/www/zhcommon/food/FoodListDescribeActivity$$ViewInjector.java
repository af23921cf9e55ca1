/*
 * Binds FoodListDescribeActivity's one recyclerview field to the recyclerview id in its layout,
 * and reset clears that field back to null.
 */
package com.peltavik.www.zhcommon.food;

import android.support.v7.widget.RecyclerView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;

public class FoodListDescribeActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zhcommon.food.FoodListDescribeActivity target, Object source) {
    target.recyclerview = (RecyclerView) finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
  }

  public static void reset(com.peltavik.www.zhcommon.food.FoodListDescribeActivity target) {
    target.recyclerview = null;
  }
}
