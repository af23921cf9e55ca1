/*
 * Binds twenty views of the area detail layout to an AreaInfoActivity's fields and wires two click
 * handlers: the catalogue icon to onViewClicked and the play icon to playOrStop. Lookups run in a
 * fixed order, and each one overwrites the shared local view before the next, so a listener is
 * attached right after its own lookup. reset nulls the same twenty fields so the activity drops
 * its view references.
 */
package com.peltavik.www.zjcommon.area;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.widget.CustomScrollView;
import com.peltavik.www.zjcommon.widget.SuperTextView;

public class AreaInfoActivity$$ViewInjector {
  /**
   * Every lookup is required, so a missing id throws before the activity runs initView; each cast
   * must also match the element type in the layout, or it throws ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zjcommon.area.AreaInfoActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_ima, "field 'ivIma'");
    target.ivIma = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_photos, "field 'tvPhotos'");
    target.tvPhotos = (TextView) view;
    view = finder.findRequiredView(source, R.id.lin_photo_click, "field 'linPhotoClick'");
    target.linPhotoClick = (LinearLayout) view;
    // ivDetailFnish gets no listener here; the activity attaches one itself with findViewById.
    view = finder.findRequiredView(source, R.id.iv_detail_fnish, "field 'ivDetailFnish'");
    target.ivDetailFnish = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_phone_num, "field 'tvPhoneNum'");
    target.tvPhoneNum = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_open_time, "field 'tvOpenTime'");
    target.tvOpenTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_first_look_time, "field 'tvFirstLookTime'");
    target.tvFirstLookTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_ticket_describe, "field 'tvTicketDescribe'");
    target.tvTicketDescribe = (TextView) view;
    view = finder.findRequiredView(source, R.id.lin_describe, "field 'linDescribe'");
    target.linDescribe = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_describe, "field 'tvDescribe'");
    target.tvDescribe = (SuperTextView) view;
    // The clicked view is passed on, matching onViewClicked's View parameter.
    view = finder.findRequiredView(source, R.id.iv_mulu, "field 'ivMulu' and method 'onViewClicked'");
    target.ivMulu = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = (CustomScrollView) view;
    view = finder.findRequiredView(source, R.id.titleText, "field 'titleText'");
    target.titleText = (TextView) view;
    // The id vv is bound to the field videoView; the quoted text uses the field name.
    view = finder.findRequiredView(source, R.id.vv, "field 'videoView'");
    target.videoView = (VideoView) view;
    // The play icon drives playOrStop, which both starts playback and hides this icon.
    view = finder.findRequiredView(source, R.id.iv_play, "field 'iv_play' and method 'playOrStop'");
    target.iv_play = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.playOrStop(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.pb, "field 'pb'");
    target.pb = (ProgressBar) view;
    view = finder.findRequiredView(source, R.id.iv_share, "field 'ivShare'");
    target.ivShare = (ImageView) view;
    // Cast to RelativeLayout, so the element with this id must be one.
    view = finder.findRequiredView(source, R.id.iv_collect_click, "field 'iv_collect_click'");
    target.iv_collect_click = (RelativeLayout) view;
  }

  public static void reset(com.peltavik.www.zjcommon.area.AreaInfoActivity target) {
    target.ivIma = null;
    target.tvPhotos = null;
    target.linPhotoClick = null;
    target.ivDetailFnish = null;
    target.tvName = null;
    target.tvAddress = null;
    target.tvPhoneNum = null;
    target.tvOpenTime = null;
    target.tvFirstLookTime = null;
    target.tvTicketDescribe = null;
    target.linDescribe = null;
    target.tvDescribe = null;
    target.ivMulu = null;
    target.scrollView = null;
    target.titleText = null;
    target.videoView = null;
    target.iv_play = null;
    target.pb = null;
    target.ivShare = null;
    target.iv_collect_click = null;
  }
}
