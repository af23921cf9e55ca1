/*
 * Binds each view field of a ScenicSpotActivity to the view with the same id, and later clears
 * those fields again. inject looks up each id through the ButterKnife Finder, casts the result to
 * the field's declared widget type and stores it on the target. For twelve of the ids it also
 * attaches a click listener that forwards to the target's omClick, so one method handles all those
 * clicks and tells them apart by view id. reset undoes only the field half, nulling the same 35
 * fields and leaving views and listeners as they are.
 */
package com.peltavik.www.zjcommon.spot;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.widget.CustomScrollView;
import com.peltavik.www.zjcommon.widget.CustomVideoView;
import com.peltavik.www.zjcommon.widget.FlyBanner;
import com.peltavik.www.zjcommon.widget.RatingBarView;
import com.peltavik.www.zjcommon.widget.SuperTextView;

public class ScenicSpotActivity$$ViewInjector {
  /**
   * onCreate calls ButterKnife.inject(this) right after setContentView, so these lookups run
   * against the activity_scenic_spot layout with the activity as both target and source. The
   * single view local is reused for each lookup. Every lookup is required: an absent id makes
   * findRequiredView fail with the quoted description, and a view of another class fails at the
   * cast. The layout must therefore contain all 35 ids with exactly these widget types.
   */
  public static void inject(ButterKnife.Finder finder, final ScenicSpotActivity target, Object source) {
    View view;
    // Each binding is the same two steps, find by id and then cast and store. The description
    // string is used only to name the field in the failure message.
    view = finder.findRequiredView(source, R.id.rl_video_parent, "field 'rlVideoParent'");
    target.rlVideoParent = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = (FlyBanner) view;
    view = finder.findRequiredView(source, R.id.vv, "field 'videoView'");
    target.videoView = (CustomVideoView) view;
    view = finder.findRequiredView(source, R.id.tv_tuji, "field 'tvTuji'");
    target.tvTuji = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'");
    target.tvDesc = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) view;
    view = finder.findRequiredView(source, R.id.rb, "field 'rb'");
    target.rb = (RatingBarView) view;
    view = finder.findRequiredView(source, R.id.tv_bar_desc, "field 'tvBarDesc'");
    target.tvBarDesc = (TextView) view;
    // The description names the method as well, because this id both fills tvSpotAddress and gets
    // a click listener.
    view = finder.findRequiredView(source, R.id.tv_spot_address, "field 'tvSpotAddress' and method 'omClick'");
    target.tvSpotAddress = (TextView) view;
    // target is final so the anonymous listener can capture it. A click passes the clicked view to
    // omClick, whose switch on view.getId() selects the action, so a new clickable id needs both a
    // listener here and a case there.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View view) {
          target.omClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_spot_phone, "field 'tvSpotPhone' and method 'omClick'");
    target.tvSpotPhone = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View view) {
          target.omClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_open_time, "field 'tvOpenTime'");
    target.tvOpenTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_best_season, "field 'tvBestSeason'");
    target.tvBestSeason = (TextView) view;
    view = finder.findRequiredView(source, R.id.sv_browse_route, "field 'svBrowseRoute' and method 'omClick'");
    target.svBrowseRoute = (SuperTextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View view) {
          target.omClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.sv_voice, "field 'svVoice' and method 'omClick'");
    target.svVoice = (SuperTextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View view) {
          target.omClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_plays, "field 'rlPlays'");
    target.rlPlays = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.tv_more_hot_address, "field 'tvMoreHotAddress'");
    target.tvMoreHotAddress = (TextView) view;
    // sv is the scroll view whose listener, set in onCreate, recolours the status bar from the
    // vertical offset.
    view = finder.findRequiredView(source, R.id.sv, "field 'sv'");
    target.sv = (CustomScrollView) view;
    view = finder.findRequiredView(source, R.id.tv_click_ticket, "field 'tvClickTicket' and method 'omClick'");
    target.tvClickTicket = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View view) {
          target.omClick(view);
        }
      });
    // The play button goes through the same omClick, where the iv_play case sets the video path
    // and starts playback.
    view = finder.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'omClick'");
    target.ivPlay = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View view) {
          target.omClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.pb, "field 'pb'");
    target.pb = (ProgressBar) view;
    view = finder.findRequiredView(source, R.id.tv1, "field 'tv1'");
    target.tv1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv2, "field 'tv2'");
    target.tv2 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv3, "field 'tv3'");
    target.tv3 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv4, "field 'tv4'");
    target.tv4 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_click_general_page, "field 'tvClickGeneralPage' and method 'omClick'");
    target.tvClickGeneralPage = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View view) {
          target.omClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_click_spotList, "field 'tvClickSpotList' and method 'omClick'");
    target.tvClickSpotList = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View view) {
          target.omClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_click_720url, "field 'tvClick720url' and method 'omClick'");
    target.tvClick720url = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View view) {
          target.omClick(view);
        }
      });
    // go2map, go2parking and beastTakePhoto are cast to SuperTextView rather than TextView. Each
    // cast here must match the type declared for that field in ScenicSpotActivity, or injection
    // fails at this line.
    view = finder.findRequiredView(source, R.id.go2map, "field 'go2map' and method 'omClick'");
    target.go2map = (SuperTextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View view) {
          target.omClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.go2parking, "field 'go2parking' and method 'omClick'");
    target.go2parking = (SuperTextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View view) {
          target.omClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.beastTakePhoto, "field 'beastTakePhoto' and method 'omClick'");
    target.beastTakePhoto = (SuperTextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View view) {
          target.omClick(view);
        }
      });
    // The title-bar views from here on get no listener in this method. The activity attaches its
    // own finish listener to iv_detail_fnish in onCreate.
    view = finder.findRequiredView(source, R.id.iv_detail_fnish, "field 'ivDetailFnish'");
    target.ivDetailFnish = (ImageView) view;
    view = finder.findRequiredView(source, R.id.titleText, "field 'titleText'");
    target.titleText = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_share, "field 'ivShare'");
    target.ivShare = (ImageView) view;
    view = finder.findRequiredView(source, R.id.iv_collect, "field 'ivCollect'");
    target.ivCollect = (ImageView) view;
    view = finder.findRequiredView(source, R.id.iv_collect_click, "field 'ivCollectClick'");
    target.ivCollectClick = (RelativeLayout) view;
  }

  /**
   * Nulls exactly the 35 fields that inject sets, in the same order, so adding a bound field means
   * adding a line to both methods. Only the activity's references are cleared; the views keep
   * their click listeners.
   */
  public static void reset(ScenicSpotActivity target) {
    target.rlVideoParent = null;
    target.banner = null;
    target.videoView = null;
    target.tvTuji = null;
    target.tvDesc = null;
    target.tvName = null;
    target.rb = null;
    target.tvBarDesc = null;
    target.tvSpotAddress = null;
    target.tvSpotPhone = null;
    target.tvOpenTime = null;
    target.tvBestSeason = null;
    target.svBrowseRoute = null;
    target.svVoice = null;
    target.rlPlays = null;
    target.tvMoreHotAddress = null;
    target.sv = null;
    target.tvClickTicket = null;
    target.ivPlay = null;
    target.pb = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tvClickGeneralPage = null;
    target.tvClickSpotList = null;
    target.tvClick720url = null;
    target.go2map = null;
    target.go2parking = null;
    target.beastTakePhoto = null;
    target.ivDetailFnish = null;
    target.titleText = null;
    target.ivShare = null;
    target.ivCollect = null;
    target.ivCollectClick = null;
  }
}
