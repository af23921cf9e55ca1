/*
 * Binds a SearchActivity's title bar and list fields and its six category click targets to views
 * that a ButterKnife Finder looks up in a source object. inject must run before the activity reads
 * stbl or rv. It assigns the two fields first, then gives each category view its own anonymous
 * listener that forwards the clicked view to the activity. reset undoes the field assignments.
 */
package com.peltavik.www.zhcommon.search;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.widget.SearchTitleBarLayout;

/**
 * Wires SearchActivity's fields and click handlers. findRequiredView fails when an id is missing,
 * so the layout must contain all eight views.
 */
public class SearchActivity$$ViewInjector {
  /**
   * target is final so the anonymous listeners can capture it. Each view that holds one of these
   * listeners therefore keeps a reference to the activity.
   */
  public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zhcommon.search.SearchActivity target, Object source) {
    View view;
    // The quoted description names the member being bound, so a failed lookup says which field or
    // method lacked its view.
    view = finder.findRequiredView(source, R.id.stbl, "field 'stbl'");
    // The cast throws ClassCastException if the view with this id is not a SearchTitleBarLayout.
    target.stbl = (SearchTitleBarLayout) view;
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = (RecyclerView) view;
    // All six category views call the same click(View), which tells them apart by id.
    view = finder.findRequiredView(source, R.id.tvClickSpot, "method 'click'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          // p0 is the view that was clicked, so click can switch on its id.
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tvClickLine, "method 'click'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tvClickHotel, "method 'click'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tvClickCate, "method 'click'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tvClickSpeciality, "method 'click'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tvClickTicket, "method 'click'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.click(p0);
        }
      });
  }

  /**
   * Clears only the two fields; the click listeners stay set on their views.
   */
  public static void reset(com.peltavik.www.zhcommon.search.SearchActivity target) {
    // Until inject runs again, any read of stbl or rv sees null.
    target.stbl = null;
    target.rv = null;
  }
}
