/*
 * Binds the strategy detail screen's views by id: inject assigns the cover image, titles, content
 * container, table-of-contents icon, drawer list, drawer, scroll view and title text onto the
 * activity. It also routes clicks on the contents icon to the activity's onClick. reset nulls
 * every one of those fields.
 */
package com.peltavik.www.zjcommon.travelandstrategy;

import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.widget.CustomScrollView;

public class StrategyDetailActivity$$ViewInjector {
  /**
   * Every lookup uses findRequiredView, so a layout without any of these ids fails here, with the
   * quoted field name in the message.
   */
  public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zjcommon.travelandstrategy.StrategyDetailActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv, "field 'iv'");
    target.iv = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = (TextView) view;
    view = finder.findRequiredView(source, R.id.lin_describe, "field 'linDescribe'");
    target.linDescribe = (LinearLayout) view;
    // This id is bound twice, as a field and as a click target, which is why the message names
    // both the field and onClick.
    view = finder.findRequiredView(source, R.id.iv_mulu, "field 'ivMulu' and method 'onClick'");
    target.ivMulu = (ImageView) view;
    // The listener passes the clicked view on, and onClick uses its id to select the branch that
    // runs.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.main_left_drawer_lv, "field 'mainLeftDrawerLv'");
    target.mainLeftDrawerLv = (ListView) view;
    view = finder.findRequiredView(source, R.id.drawerLayout, "field 'drawerLayout'");
    target.drawerLayout = (DrawerLayout) view;
    view = finder.findRequiredView(source, R.id.sv, "field 'sv'");
    target.sv = (CustomScrollView) view;
    view = finder.findRequiredView(source, R.id.titleText, "field 'title'");
    target.title = (TextView) view;
  }

  /**
   * Clears only the bound fields. The click listener set in inject stays attached to the view.
   */
  public static void reset(com.peltavik.www.zjcommon.travelandstrategy.StrategyDetailActivity target) {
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
