/*
 * Binds the views of the ScenicListActivity layout to its fields. inject looks each one up by id
 * in the given source and casts it to the field's type. reset sets all five fields back to null,
 * so the views are no longer held.
 */
package com.peltavik.www.zhcommon.scenic;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.peltavik.www.zhcommon.R;

public class ScenicListActivity$$ViewInjector {
  /**
   * Each findRequiredView call passes a field description, which ButterKnife puts in its error
   * when the id is absent. A view of another class fails at the cast.
   */
  public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zhcommon.scenic.ScenicListActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerView'");
    target.recyclerView = (XRecyclerView) view;
    view = finder.findRequiredView(source, R.id.tl, "field 'tabLayout'");
    target.tabLayout = (TabLayout) view;
    view = finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
    target.etContent = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_select_position, "field 'tvSelectPosition'");
    target.tvSelectPosition = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_error_or_nodata, "field 'ivErrorOrNodata'");
    target.ivErrorOrNodata = (TextView) view;
  }

  public static void reset(com.peltavik.www.zhcommon.scenic.ScenicListActivity target) {
    target.recyclerView = null;
    target.tabLayout = null;
    target.etContent = null;
    target.tvSelectPosition = null;
    target.ivErrorOrNodata = null;
  }
}
