/*
 * Binds the view fields of StrategyDetailActivity. Each required view is looked up by resource id
 * in source and cast to the field's declared type, and clicks on the contents image are routed to
 * the activity's onClick. reset clears the same fields to null. inject must run after the layout
 * is set, because findRequiredView throws when an id is missing from source.
 */
package com.peltavik.www.zhcommon.travelandstrategy;

import android.view.View;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;

public class StrategyDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zhcommon.travelandstrategy.StrategyDetailActivity target, Object source) {
    target.iv = (android.widget.ImageView) finder.findRequiredView(source, R.id.iv, "field 'iv'");
    target.tv_title = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.linDescribe = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.lin_describe, "field 'linDescribe'");
    View view;
    // The description names both the field and the method, so an error for a missing view points
    // at both bindings.
    view = finder.findRequiredView(source, R.id.iv_mulu, "field 'ivMulu' and method 'onClick'");
    target.ivMulu = (android.widget.ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          // The clicked view is passed through, so the activity's switch on the view id picks the
          // iv_mulu branch.
          target.onClick(p0);
        }
      });
    target.mainLeftDrawerLv = (android.widget.ListView) finder.findRequiredView(source, R.id.main_left_drawer_lv, "field 'mainLeftDrawerLv'");
    target.drawerLayout = (android.support.v4.widget.DrawerLayout) finder.findRequiredView(source, R.id.drawerLayout, "field 'drawerLayout'");
    target.sv = (com.peltavik.www.zhcommon.widget.CustomScrollView) finder.findRequiredView(source, R.id.sv, "field 'sv'");
    target.title = (android.widget.TextView) finder.findRequiredView(source, R.id.titleText, "field 'title'");
  }

  public static void reset(com.peltavik.www.zhcommon.travelandstrategy.StrategyDetailActivity target) {
    target.iv = null;
    target.tv_title = null;
    target.linDescribe = null;
    target.ivMulu = null;
    target.mainLeftDrawerLv = null;
    target.drawerLayout = null;
    target.sv = null;
    target.title = null;
  }
}
