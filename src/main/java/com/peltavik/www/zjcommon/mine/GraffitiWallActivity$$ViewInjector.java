/*
 * Binds GraffitiWallActivity for ButterKnife. inject stores the RecyclerView found under R.id.list
 * and the announce layout, and routes clicks on that layout to the activity's onClick. reset nulls
 * both fields but leaves the click listener on the layout.
 */
package com.peltavik.www.zjcommon.mine;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;

public class GraffitiWallActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zjcommon.mine.GraffitiWallActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.ll_announce, "field 'llAnnounce' and method 'onClick'");
    target.llAnnounce = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  public static void reset(com.peltavik.www.zjcommon.mine.GraffitiWallActivity target) {
    target.recyclerView = null;
    target.llAnnounce = null;
  }
}
