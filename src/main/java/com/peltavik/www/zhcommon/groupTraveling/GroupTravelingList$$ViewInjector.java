/*
 * Fills the five view fields of a GroupTravelingList from a layout source and clears them again.
 * inject looks up each id through the ButterKnife finder and casts it to the field's type, so the
 * layout must hold a TextView at iv_error_or_nodata. reset nulls the same five fields.
 */
package com.peltavik.www.zhcommon.groupTraveling;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.peltavik.www.zhcommon.R;

public class GroupTravelingList$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, GroupTravelingList target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the source, and the quoted text names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
    target.etContent = (EditText) view;
    view = finder.findRequiredView(source, R.id.tablayout, "field 'tl'");
    target.tl = (TabLayout) view;
    view = finder.findRequiredView(source, R.id.tv_select_position, "field 'tvSelectPosition'");
    target.tvSelectPosition = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_error_or_nodata, "field 'ivErrorOrNodata'");
    target.ivErrorOrNodata = (TextView) view;
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerView'");
    target.recyclerView = (XRecyclerView) view;
  }

  public static void reset(GroupTravelingList target) {
    target.etContent = null;
    target.tl = null;
    target.tvSelectPosition = null;
    target.ivErrorOrNodata = null;
    target.recyclerView = null;
  }
}
