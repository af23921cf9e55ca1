/*
 * Binds the ticket list screen's views by id: inject looks up the list, the tab strip and the
 * search field in the given source and stores each on the activity's fields, and reset nulls those
 * fields so the views are no longer held.
 */
package com.peltavik.www.zjcommon.ticket;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;

public class TicketListActivity$$ViewInjector {
  /**
   * Each lookup goes through findRequiredView, so a layout missing any of the three ids fails
   * here, with the quoted field name in the message, before the activity uses the field.
   */
  public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zjcommon.ticket.TicketListActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.tl, "field 'tabLayout'");
    target.tabLayout = (TabLayout) view;
    view = finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
    target.etContent = (EditText) view;
  }

  /**
   * Must only be called after inject. Once it runs, the activity must not touch these fields until
   * it is injected again.
   */
  public static void reset(com.peltavik.www.zjcommon.ticket.TicketListActivity target) {
    target.recyclerView = null;
    target.tabLayout = null;
    target.etContent = null;
  }
}
