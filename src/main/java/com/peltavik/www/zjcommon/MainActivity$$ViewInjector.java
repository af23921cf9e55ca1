/*
 * Fills MainActivity's seven view fields for ButterKnife: inject looks up each id in the given
 * source and assigns the result to the matching field, and reset clears the same fields again.
 */
package com.peltavik.www.zjcommon;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

public class MainActivity$$ViewInjector {
  /**
   * findRequiredView throws if an id is absent from source, and the quoted description names the
   * field in the message. Each cast must match the field's declared type or a ClassCastException
   * follows.
   */
  public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zjcommon.MainActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tab_bottom, "field 'tabBottom'");
    target.tabBottom = (TabLayout) view;
    view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
    target.mViewPager = (ViewPager) view;
    view = finder.findRequiredView(source, R.id.replace, "field 'replace'");
    target.replace = (FrameLayout) view;
    view = finder.findRequiredView(source, R.id.home_button, "field 'homeButton'");
    target.homeButton = (TextView) view;
    view = finder.findRequiredView(source, R.id.home_route, "field 'homeRoute'");
    target.homeRoute = (TextView) view;
    view = finder.findRequiredView(source, R.id.home_server, "field 'homeServer'");
    target.homeServer = (TextView) view;
    view = finder.findRequiredView(source, R.id.my_button, "field 'myButton'");
    target.myButton = (TextView) view;
  }

  /**
   * Nulls every field that inject filled, so the activity stops holding references to those views.
   */
  public static void reset(com.peltavik.www.zjcommon.MainActivity target) {
    target.tabBottom = null;
    target.mViewPager = null;
    target.replace = null;
    target.homeButton = null;
    target.homeRoute = null;
    target.homeServer = null;
    target.myButton = null;
  }
}
