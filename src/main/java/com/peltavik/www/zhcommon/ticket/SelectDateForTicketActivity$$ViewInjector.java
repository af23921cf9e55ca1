/*
 * Binds the activity's ll container: inject looks up the required view with id ll and assigns it
 * to the target's field, and reset sets that field back to null.
 */
package com.peltavik.www.zhcommon.ticket;

import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;

public class SelectDateForTicketActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zhcommon.ticket.SelectDateForTicketActivity target, Object source) {
    target.ll = (LinearLayout) finder.findRequiredView(source, R.id.ll, "field 'll'");
  }

  public static void reset(com.peltavik.www.zhcommon.ticket.SelectDateForTicketActivity target) {
    target.ll = null;
  }
}
