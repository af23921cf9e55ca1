/*
 * Binds BaseListActivity's view fields. inject looks up each id in source through the finder and
 * casts the view into the matching field, and reset nulls the same fields. After inject, the
 * rl_title_left_icon view sits in two fields, so both refer to the same object.
 */
package com.peltavik.www.zjcommon;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.yan.pullrefreshlayout.PullRefreshLayout;
import com.peltavik.www.zjcommon.widget.CustomScrollView;

public class BaseListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final BaseListActivity target, Object source) {
    View view;
    // The string names the fields being bound and goes to the finder together with the id. A view
    // of another type than the field fails at the cast that follows.
    view = finder.findRequiredView(source, R.id.rl_title_left_icon, "field 'ivTitleLeft' and field 'rlTitleLeftIcon'");
    target.ivTitleLeft = (RelativeLayout) view;
    target.rlTitleLeftIcon = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.title_parent, "field 'titleParent'");
    target.titleParent = (FrameLayout) view;
    view = finder.findRequiredView(source, R.id.title_custom_parent, "field 'titleCustomParent'");
    target.titleCustomParent = (FrameLayout) view;
    view = finder.findRequiredView(source, R.id.title_custom_parent0, "field 'titleCustomParent0'");
    target.titleCustomParent0 = (FrameLayout) view;
    view = finder.findRequiredView(source, R.id.fl_title, "field 'fl_title'");
    target.fl_title = (FrameLayout) view;
    view = finder.findRequiredView(source, R.id.tl, "field 'tl'");
    target.tl = (TabLayout) view;
    view = finder.findRequiredView(source, R.id.filter_parent, "field 'filterParent'");
    target.filterParent = (FrameLayout) view;
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = (PullRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = (CustomScrollView) view;
    view = finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
    target.etContent = (EditText) view;
  }

  /**
   * Clears exactly the fields that inject sets, which drops the references to the views. Any use
   * of these fields after this throws a NullPointerException until inject runs again.
   */
  public static void reset(BaseListActivity target) {
    target.ivTitleLeft = null;
    target.rlTitleLeftIcon = null;
    target.titleParent = null;
    target.titleCustomParent = null;
    target.titleCustomParent0 = null;
    target.fl_title = null;
    target.tl = null;
    target.filterParent = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.scrollView = null;
    target.etContent = null;
  }
}
