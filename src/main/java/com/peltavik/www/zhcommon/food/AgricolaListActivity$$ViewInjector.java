/*
 * Binds the views of AgricolaListActivity for ButterKnife. inject looks up twelve views by
 * resource id in source, casts each to its field's type and stores it on the target, then attaches
 * a click listener that forwards to onViewClicked. reset nulls those same twelve fields. inject
 * needs the layout to be in place first, which the activity ensures by calling it after
 * setContentView.
 */
package com.peltavik.www.zhcommon.food;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.widget.FlyBanner;

public class AgricolaListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zhcommon.food.AgricolaListActivity target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source, and the quoted description names
    // the field in that failure. Each cast throws ClassCastException if the layout uses a
    // different view type for that id.
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.tl, "field 'tabLayout'");
    target.tabLayout = (TabLayout) view;
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rl_title'");
    target.rl_title = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
    target.etContent = (EditText) view;
    view = finder.findRequiredView(source, R.id.fly, "field 'fly'");
    target.fly = (FlyBanner) view;
    view = finder.findRequiredView(source, R.id.tv_location, "field 'tvLocation'");
    target.tvLocation = (TextView) view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'");
    target.collapsingToolbar = (CollapsingToolbarLayout) view;
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = (AppBarLayout) view;
    view = finder.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft'");
    target.ivTitleLeft = (ImageView) view;
    view = finder.findRequiredView(source, R.id.iv_black, "field 'ivBlack'");
    target.ivBlack = (ImageView) view;
    view = finder.findRequiredView(source, R.id.ll_new_block, "field 'll_new_block'");
    target.ll_new_block = (LinearLayout) view;
    // tv_recommend_more is bound only for clicks and is not stored in a field, so reset has
    // nothing to clear for it, and its listener stays attached after reset.
    view = finder.findRequiredView(source, R.id.tv_recommend_more, "method 'onViewClicked'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  /**
   * Clears every field that inject set, in the same set of twelve; the click listener on
   * tv_recommend_more stays on its view.
   */
  public static void reset(com.peltavik.www.zhcommon.food.AgricolaListActivity target) {
    target.recyclerview = null;
    target.tabLayout = null;
    target.rl_title = null;
    target.etContent = null;
    target.fly = null;
    target.tvLocation = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.ivTitleLeft = null;
    target.ivBlack = null;
    target.ll_new_block = null;
  }
}
