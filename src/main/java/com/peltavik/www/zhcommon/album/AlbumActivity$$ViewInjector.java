/*
 * Connects AlbumActivity to its layout. inject looks up the cover-flow list, the left icon and the
 * title text by id and stores them in the activity's fields, and it routes clicks on the left icon
 * to onViewClicked. reset clears those three fields again.
 */
package com.peltavik.www.zhcommon.album;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.widget.RecyclerCoverFlow;

public class AlbumActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final AlbumActivity target, Object source) {
    View view;
    // findRequiredView fails if source has no view with this id, and the quoted text names the
    // field in that failure.
    target.recyclerview = (RecyclerCoverFlow) finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = (ImageView) view;
    // The listener keeps the target it was given, so taps call onViewClicked on that same activity
    // instance.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked();
        }
      });
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
  }

  public static void reset(AlbumActivity target) {
    target.recyclerview = null;
    target.ivLeft = null;
    target.tvTitle = null;
  }
}
