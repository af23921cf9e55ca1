/*
 * Binds the album screen's three views to an AlbumActivity's fields and wires its back icon to
 * onViewClicked; reset nulls the same fields again.
 */
package com.peltavik.www.zjcommon.album;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.widget.RecyclerCoverFlow;

public class AlbumActivity$$ViewInjector {
  /**
   * Each lookup uses findRequiredView, so a layout without one of these ids fails here instead of
   * leaving a null field; the quoted text names the field in that error.
   */
  public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zjcommon.album.AlbumActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = (RecyclerCoverFlow) view;
    view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = (ImageView) view;
    // The clicked view is dropped because onViewClicked takes no argument.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
  }

  public static void reset(com.peltavik.www.zjcommon.album.AlbumActivity target) {
    target.recyclerview = null;
    target.ivLeft = null;
    target.tvTitle = null;
  }
}
