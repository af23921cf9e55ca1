/*
 * Binds GraffitiWallActivity's list and announce views by resource id and sends clicks on the
 * announce row to the activity's onClick. reset clears both fields so the activity no longer
 * references the views.
 */
package com.peltavik.www.zhcommon.mine;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;

public class GraffitiWallActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zhcommon.mine.GraffitiWallActivity target, Object source) {
    View view;
    target.recyclerView = (RecyclerView) finder.findRequiredView(source, R.id.list, "field 'recyclerView'");
    // The announce row is both a field and a click target, so it is held in the local view for the
    // listener.
    view = finder.findRequiredView(source, R.id.ll_announce, "field 'llAnnounce' and method 'onClick'");
    target.llAnnounce = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  public static void reset(com.peltavik.www.zhcommon.mine.GraffitiWallActivity target) {
    target.recyclerView = null;
    target.llAnnounce = null;
  }
}
