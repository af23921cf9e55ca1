/*
 * Binds a TicketTypeListHolder's group title, child container, load-more view and ticket icon by
 * resource id; reset nulls all four fields again.
 */
package com.peltavik.www.zhcommon.holder;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;

public class TicketTypeListHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final TicketTypeListHolder target, Object source) {
    target.tvTicketTypeInfo = (TextView) finder.findRequiredView(source, R.id.tv_ticket_type_info, "field 'tvTicketTypeInfo'");
    target.llChildItem = (LinearLayout) finder.findRequiredView(source, R.id.ll_child_Item, "field 'llChildItem'");
    target.tvLoadMore = (TextView) finder.findRequiredView(source, R.id.tv_load_more, "field 'tvLoadMore'");
    // The ticket icon is shown only by the ticket-pack branch of setData.
    target.ivTicket = (ImageView) finder.findRequiredView(source, R.id.iv_ticket, "field 'ivTicket'");
  }

  public static void reset(TicketTypeListHolder target) {
    target.tvTicketTypeInfo = null;
    target.llChildItem = null;
    target.tvLoadMore = null;
    target.ivTicket = null;
  }
}
