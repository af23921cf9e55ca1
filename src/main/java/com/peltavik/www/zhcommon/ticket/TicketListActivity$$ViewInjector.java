/*
 * Binds the ticket list screen's five view fields to views looked up by resource id in a given
 * source, and clears them again; inject needs the layout in place first.
 */
package com.peltavik.www.zhcommon.ticket;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.peltavik.www.zhcommon.R;

public class TicketListActivity$$ViewInjector {
  /**
   * Sets every bound field to null so the activity stops holding its views; until the next inject,
   * any use of these fields meets null.
   */
  public static void reset(TicketListActivity target) {
    target.recyclerView = null;
    target.tabLayout = null;
    target.etContent = null;
    target.tvSelectPosition = null;
    target.ivErrorOrNodata = null;
  }

  /**
   * Each lookup goes through findRequiredView, which fails with the quoted field description when
   * the id is missing, so the layout must contain all five ids.
   */
  public static void inject(ButterKnife.Finder finder, final TicketListActivity target, Object source) {
    target.recyclerView = (XRecyclerView) finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerView'");
    target.tabLayout = (android.support.design.widget.TabLayout) finder.findRequiredView(source, R.id.tl, "field 'tabLayout'");
    target.etContent = (android.widget.EditText) finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
    target.tvSelectPosition = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_select_position, "field 'tvSelectPosition'");
    target.ivErrorOrNodata = (android.widget.TextView) finder.findRequiredView(source, R.id.iv_error_or_nodata, "field 'ivErrorOrNodata'");
  }
}
