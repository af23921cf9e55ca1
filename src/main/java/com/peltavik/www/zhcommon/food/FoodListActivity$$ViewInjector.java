/*
 * Fills FoodListActivity's view fields from the views of its layout and sends the clicks of four
 * views to its onViewClicked. inject looks up each view by id in the given source and casts it to
 * the field's type. reset sets the same thirteen fields back to null. The activity reaches inject
 * through ButterKnife.inject(this) just after setContentView, so every id is looked up in the food
 * list layout.
 */
package com.peltavik.www.zhcommon.food;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.widget.FlyBanner;

public class FoodListActivity$$ViewInjector {
  /**
   * findRequiredView fails instead of returning null when an id is absent; the description string
   * names the field or method to report in that case. The target parameter is final because the
   * anonymous click listeners below capture it.
   */
  public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zhcommon.food.FoodListActivity target, Object source) {
    target.recyclerview = (XRecyclerView) finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.llAddRecommend = (LinearLayout) finder.findRequiredView(source, R.id.ll_add_recommend, "field 'llAddRecommend'");
    target.tabLayout = (TabLayout) finder.findRequiredView(source, R.id.tablayout, "field 'tabLayout'");
    target.ll_recommend = (LinearLayout) finder.findRequiredView(source, R.id.ll_recommend, "field 'll_recommend'");
    target.etContent = (EditText) finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
    target.fly = (FlyBanner) finder.findRequiredView(source, R.id.fly, "field 'fly'");
    // tv_select_position is both the tvLocation field and a click target, so one lookup serves
    // both. The description names the field and the method together for that reason.
    View view = finder.findRequiredView(source, R.id.tv_select_position, "field 'tvLocation' and method 'onViewClicked'");
    target.tvLocation = (TextView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = (Toolbar) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.collapsingToolbar = (CollapsingToolbarLayout) finder.findRequiredView(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'");
    target.appbar = (AppBarLayout) finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.ivTitleLeft = (ImageView) finder.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft'");
    target.ivBlack = (ImageView) finder.findRequiredView(source, R.id.iv_black, "field 'ivBlack'");
    target.ivErrorOrNodata = (TextView) finder.findRequiredView(source, R.id.iv_error_or_nodata, "field 'ivErrorOrNodata'");
    // The remaining three views have no field; they are looked up only to attach listeners, so the
    // same view variable is reused. Every listener forwards to onViewClicked, which tells the
    // views apart by id.
    view = finder.findRequiredView(source, R.id.tv_local_food, "method 'onViewClicked'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_hot_list, "method 'onViewClicked'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_food_bangdan, "method 'onViewClicked'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only fields are cleared; the click listeners stay on the views. A delayed task in the activity
   * that touches recyclerview after this has run sees null, which is why the activity checks it
   * before use.
   */
  public static void reset(com.peltavik.www.zhcommon.food.FoodListActivity target) {
    target.recyclerview = null;
    target.llAddRecommend = null;
    target.tabLayout = null;
    target.ll_recommend = null;
    target.etContent = null;
    target.fly = null;
    target.tvLocation = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.ivTitleLeft = null;
    target.ivBlack = null;
    target.ivErrorOrNodata = null;
  }
}
