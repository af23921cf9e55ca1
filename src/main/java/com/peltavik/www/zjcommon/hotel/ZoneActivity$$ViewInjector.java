/*
 * Binds the rv view to ZoneActivity's recyclerView field in inject, and reset sets that field back
 * to null.
 */
package com.peltavik.www.zjcommon.hotel;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;

public class ZoneActivity$$ViewInjector {

  public static void inject(ButterKnife.Finder finder, final ZoneActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) view;
  }

  public static void reset(ZoneActivity target) {
    target.recyclerView = null;
  }
}
