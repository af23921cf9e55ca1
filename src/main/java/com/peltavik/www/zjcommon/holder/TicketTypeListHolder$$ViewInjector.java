/*
 * Binds the group title text and the child container of a TicketTypeListHolder by view id, failing
 * with the field named in the description if either view is missing. reset clears both fields
 * again.
 */
package com.peltavik.www.zjcommon.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;

public class TicketTypeListHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, TicketTypeListHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_ticket_type_info, "field 'tvTicketTypeInfo'");
    target.tvTicketTypeInfo = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_child_Item, "field 'llChildItem'");
    target.llChildItem = (LinearLayout) view;
  }

  public static void reset(TicketTypeListHolder target) {
    target.tvTicketTypeInfo = null;
    target.llChildItem = null;
  }
}
