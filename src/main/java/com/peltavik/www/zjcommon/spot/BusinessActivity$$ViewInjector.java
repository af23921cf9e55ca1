/*
 * Binds the single RecyclerView of BusinessActivity by its id and clears it in reset; the lookup
 * fails with the field name in the message if the layout lacks that id.
 */
package com.peltavik.www.zjcommon.spot;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;

public class BusinessActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zjcommon.spot.BusinessActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = (RecyclerView) view;
  }

  public static void reset(com.peltavik.www.zjcommon.spot.BusinessActivity target) {
    target.rv = null;
  }
}
