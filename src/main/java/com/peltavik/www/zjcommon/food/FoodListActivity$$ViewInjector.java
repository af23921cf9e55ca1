/*
 * Binds the views of a FoodListActivity onto its fields and click handlers, and clears those
 * fields again. inject looks each id up in source through the finder, casts the result to the
 * field's type and stores it on target. The three filter text views and the 'more' link also get a
 * click listener that passes the clicked view on to target.onViewClicked. reset nulls every field
 * that inject stored, so it only makes sense after inject has run.
 */
package com.peltavik.www.zjcommon.food;

import android.view.View;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;

public class FoodListActivity$$ViewInjector {

  public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zjcommon.food.FoodListActivity target, Object source) {
    View view;
    // The description string names the field and method that need this view; findRequiredView puts
    // it in the error it raises when the id cannot be found in source.
    view = finder.findRequiredView(source, R.id.tv_filter_price, "field 'tvFilterPrice' and method 'onViewClicked'");
    target.tvFilterPrice = (android.widget.TextView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(android.view.View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_filter_distance, "field 'tvFilterDistance' and method 'onViewClicked'");
    target.tvFilterDistance = (android.widget.TextView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(android.view.View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_filter_foodtype, "field 'tvFilterFoodtype' and method 'onViewClicked'");
    target.tvFilterFoodtype = (android.widget.TextView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(android.view.View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = (android.support.v7.widget.RecyclerView) view;
    view = finder.findRequiredView(source, R.id.ll_add_recommend, "field 'llAddRecommend'");
    target.llAddRecommend = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tl, "field 'tabLayout'");
    target.tabLayout = (android.support.design.widget.TabLayout) view;
    view = finder.findRequiredView(source, R.id.sv, "field 'sv'");
    target.sv = (com.peltavik.www.zjcommon.widget.CustomScrollView) view;
    view = finder.findRequiredView(source, R.id.ll_recommend, "field 'll_recommend'");
    target.ll_recommend = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rl_title'");
    target.rl_title = (android.widget.RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
    target.etContent = (android.widget.EditText) view;
    // This view only gets a click listener and is stored in no field, which is why reset has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.tv_recommend_more, "method 'onViewClicked'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(android.view.View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  public static void reset(com.peltavik.www.zjcommon.food.FoodListActivity target) {
    target.tvFilterPrice = null;
    target.tvFilterDistance = null;
    target.tvFilterFoodtype = null;
    target.recyclerview = null;
    target.llAddRecommend = null;
    target.tabLayout = null;
    target.sv = null;
    target.ll_recommend = null;
    target.rl_title = null;
    target.etContent = null;
  }
}
