/*
 * Binds the address-list screen's views and click handler. inject looks up the empty-state text
 * view and the XRecyclerView by resource id and casts them into the activity's fields, then routes
 * clicks on the add-address button to the activity's onClick; reset nulls both fields again.
 */
package com.peltavik.www.zhcommon.speciality;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.peltavik.www.zhcommon.R;

public class AddressListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zhcommon.speciality.AddressListActivity target, Object source) {
    target.ivErrorOrNodata = (TextView) finder.findRequiredView(source, R.id.iv_error_or_nodata, "field 'ivErrorOrNodata'");
    target.recyclerView = (XRecyclerView) finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerView'");
    View view;
    // The add button is not kept in a field, only reached through its listener, so reset does not
    // touch it.
    view = finder.findRequiredView(source, R.id.tvClickAddAddress, "method 'onClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }
  public static void reset(com.peltavik.www.zhcommon.speciality.AddressListActivity target) {
    target.ivErrorOrNodata = null;
    target.recyclerView = null;
  }
}
