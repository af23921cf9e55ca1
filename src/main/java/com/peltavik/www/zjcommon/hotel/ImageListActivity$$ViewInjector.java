/*
 * Binds the rv view to ImageListActivity's recyclerView field in inject, and reset sets that field
 * back to null so the activity releases the view.
 */
package com.peltavik.www.zjcommon.hotel;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;

public class ImageListActivity$$ViewInjector {

  public static void inject(ButterKnife.Finder finder, final ImageListActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) view;
  }

  public static void reset(ImageListActivity target) {
    target.recyclerView = null;
  }
}
