/*
 * Binds AddressListActivity to its layout. inject looks up the address RecyclerView and the
 * add-address button in source, failing with the quoted description if either id is missing. It
 * assigns the RecyclerView to the activity's field and forwards clicks on the button to onClick;
 * reset clears only that field.
 */
package com.peltavik.www.zjcommon.address;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;

public class AddressListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zjcommon.address.AddressListActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_address, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.tvClickAddAddress, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          target.onClick(view);
        }
      });
  }

  public static void reset(com.peltavik.www.zjcommon.address.AddressListActivity target) {
    target.recyclerView = null;
  }
}
