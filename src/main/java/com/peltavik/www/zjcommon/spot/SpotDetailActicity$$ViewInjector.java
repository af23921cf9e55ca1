/*
 * Binds the detail screen's views to the fields of a SpotDetailActicity, and later clears them.
 * inject looks up each view by id through the ButterKnife Finder on the given source. It casts the
 * view to the field's type and stores it on the target. The im_video view also gets a click
 * listener that forwards to target.onClick. reset nulls the same thirteen fields so the activity
 * no longer holds view references.
 */
package com.peltavik.www.zjcommon.spot;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.widget.CustomScrollView;

public class SpotDetailActicity$$ViewInjector {
  /**
   * findRequiredView throws an exception naming the field when the id is missing from the source.
   * Each cast throws ClassCastException if the layout uses a different view class, so the layout
   * and the field types must stay in step.
   */
  public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zjcommon.spot.SpotDetailActicity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_photos, "field 'tvPhotos'");
    target.tvPhotos = (TextView) view;
    view = finder.findRequiredView(source, R.id.lin_photo_click, "field 'linPhotoClick'");
    target.linPhotoClick = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.im_video, "field 'imVideo' and method 'onClick'");
    target.imVideo = (TextView) view;
    // Clicks reach the activity only through this listener; the view passed in is the clicked
    // im_video, which onClick checks by id.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.startTime, "field 'startTime'");
    target.startTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    target.progressBar = (ProgressBar) view;
    view = finder.findRequiredView(source, R.id.totalTime, "field 'totalTime'");
    target.totalTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = (ImageView) view;
    view = finder.findRequiredView(source, R.id.iv_like, "field 'ivLike'");
    target.ivLike = (ImageView) view;
    view = finder.findRequiredView(source, R.id.voice_parent, "field 'voiceParent'");
    target.voiceParent = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_photo, "field 'iv_photo'");
    target.iv_photo = (ImageView) view;
    view = finder.findRequiredView(source, R.id.lin_describe, "field 'linDescribe'");
    target.linDescribe = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.scrollview, "field 'scrollview'");
    target.scrollview = (CustomScrollView) view;
  }

  public static void reset(com.peltavik.www.zjcommon.spot.SpotDetailActicity target) {
    target.tvPhotos = null;
    target.linPhotoClick = null;
    target.imVideo = null;
    target.startTime = null;
    target.progressBar = null;
    target.totalTime = null;
    target.ivBack = null;
    target.ivLike = null;
    target.voiceParent = null;
    target.tv_name = null;
    target.iv_photo = null;
    target.linDescribe = null;
    target.scrollview = null;
  }
}
