/*
 * Connects AreaInfoActivity to its layout. inject looks up twenty views by id and stores them in
 * the activity's fields, casting each one to the field's type. Clicks on the catalog icon go to
 * onViewClicked, and clicks on the play icon go to playOrStop, each with the tapped view. reset
 * sets the same twenty fields back to null, so the activity no longer holds those views.
 */
package com.peltavik.www.zhcommon.area;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.widget.CustomScrollView;
import com.peltavik.www.zhcommon.widget.SuperTextView;

public class AreaInfoActivity$$ViewInjector {
  /**
   * The same source object is searched for every id, and each lookup fails, naming its field, if
   * the id is missing.
   */
  public static void inject(ButterKnife.Finder finder, final AreaInfoActivity target, Object source) {
    View view;
    // The casts must match the view types in the layout, or inject throws a ClassCastException.
    target.ivIma = (ImageView) finder.findRequiredView(source, R.id.iv_ima, "field 'ivIma'");
    target.tvPhotos = (TextView) finder.findRequiredView(source, R.id.tv_photos, "field 'tvPhotos'");
    target.linPhotoClick = (LinearLayout) finder.findRequiredView(source, R.id.lin_photo_click, "field 'linPhotoClick'");
    target.ivDetailFnish = (ImageView) finder.findRequiredView(source, R.id.iv_detail_fnish, "field 'ivDetailFnish'");
    target.tvName = (TextView) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvAddress = (TextView) finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvPhoneNum = (TextView) finder.findRequiredView(source, R.id.tv_phone_num, "field 'tvPhoneNum'");
    target.tvOpenTime = (TextView) finder.findRequiredView(source, R.id.tv_open_time, "field 'tvOpenTime'");
    target.tvFirstLookTime = (TextView) finder.findRequiredView(source, R.id.tv_first_look_time, "field 'tvFirstLookTime'");
    target.tvTicketDescribe = (TextView) finder.findRequiredView(source, R.id.tv_ticket_describe, "field 'tvTicketDescribe'");
    target.linDescribe = (LinearLayout) finder.findRequiredView(source, R.id.lin_describe, "field 'linDescribe'");
    target.tvDescribe = (SuperTextView) finder.findRequiredView(source, R.id.tv_describe, "field 'tvDescribe'");
    // This view is both stored in ivMulu and given a click listener, which is why it is kept in a
    // local variable.
    view = finder.findRequiredView(source, R.id.iv_mulu, "field 'ivMulu' and method 'onViewClicked'");
    target.ivMulu = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          // The tapped view is passed through unchanged as the argument of onViewClicked.
          target.onViewClicked(p0);
        }
      });
    target.scrollView = (CustomScrollView) finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.titleText = (TextView) finder.findRequiredView(source, R.id.titleText, "field 'titleText'");
    // The field videoView is bound to the id vv, because the names of the field and the id differ.
    target.videoView = (VideoView) finder.findRequiredView(source, R.id.vv, "field 'videoView'");
    // The local view is reused, so this listener is attached to the play icon and not to the
    // catalog icon.
    view = finder.findRequiredView(source, R.id.iv_play, "field 'iv_play' and method 'playOrStop'");
    target.iv_play = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          // Taps on the play icon start or resume the video through playOrStop.
          target.playOrStop(p0);
        }
      });
    target.pb = (ProgressBar) finder.findRequiredView(source, R.id.pb, "field 'pb'");
    target.ivShare = (ImageView) finder.findRequiredView(source, R.id.iv_share, "field 'ivShare'");
    // Despite its iv_ prefix, this field is a RelativeLayout, and the cast follows that type.
    target.iv_collect_click = (RelativeLayout) finder.findRequiredView(source, R.id.iv_collect_click, "field 'iv_collect_click'");
  }

  /**
   * This clears exactly the fields that inject set, in the same order.
   */
  public static void reset(AreaInfoActivity target) {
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
