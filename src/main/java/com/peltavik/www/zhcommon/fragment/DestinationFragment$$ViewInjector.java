/*
 * Binds the views of a DestinationFragment's layout to that fragment's fields by resource id, and
 * clears them again. The inject method finds each view under source and casts it to its field's
 * type. The reset method sets the same six fields back to null. ButterKnife routes the fragment's
 * inject and reset calls here.
 */
package com.peltavik.www.zhcommon.fragment;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.flyco.tablayout.CommonTabLayout;
import com.peltavik.www.zhcommon.R;

public class DestinationFragment$$ViewInjector {
  /**
   * Each string names the field for the error that findRequiredView raises when the id is absent
   * under source, so a missing view fails at injection instead of leaving a null field.
   */
  public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zhcommon.fragment.DestinationFragment target, Object source) {
    target.segmentTabView = (CommonTabLayout) finder.findRequiredView(source, R.id.segment_tab_view, "field 'segmentTabView'");
    target.commonParent = (LinearLayout) finder.findRequiredView(source, R.id.common_parent, "field 'commonParent'");
    target.et_content = (EditText) finder.findRequiredView(source, R.id.et_content, "field 'et_content'");
    target.recyclerView = (RecyclerView) finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerView'");
    target.scrollView = (NestedScrollView) finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.ivErrorOrNodata = (TextView) finder.findRequiredView(source, R.id.iv_error_or_nodata, "field 'ivErrorOrNodata'");
  }

  /**
   * Drops every view reference that inject assigned, so the fragment does not keep the destroyed
   * view hierarchy alive.
   */
  public static void reset(com.peltavik.www.zhcommon.fragment.DestinationFragment target) {
    target.segmentTabView = null;
    target.commonParent = null;
    target.et_content = null;
    target.recyclerView = null;
    target.scrollView = null;
    target.ivErrorOrNodata = null;
  }
}
