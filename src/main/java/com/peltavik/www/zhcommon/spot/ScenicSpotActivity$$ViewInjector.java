/*
 * Binds ScenicSpotActivity's layout views to its fields by resource id and routes taps on a fixed
 * set of views to its omClick method, which tells them apart by view id. inject runs once the
 * layout exists and fills the fields in place; reset later nulls the same fields so the activity
 * stops holding the views. Some views are looked up only to attach a click listener and get no
 * field.
 */
package com.peltavik.www.zhcommon.spot;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.ButterKnife;

import com.baidu.mapapi.map.MapView;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.widget.CustomScrollView;
import com.peltavik.www.zhcommon.widget.FlyBanner;
import com.peltavik.www.zhcommon.widget.RatingBarView;

public class ScenicSpotActivity$$ViewInjector {
  /**
   * Each findRequiredView call looks the id up in source and fails with the given description when
   * the view is absent, so every id here must exist in the layout passed in; the casts must also
   * match the widget types in that layout, or a ClassCastException follows.
   */
  public static void inject(ButterKnife.Finder finder, final ScenicSpotActivity target, Object source) {
    View view;
    target.tvDesc = (TextView) finder.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'");
    target.tvName = (TextView) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.rb = (RatingBarView) finder.findRequiredView(source, R.id.rb, "field 'rb'");
    target.tvBarDescs = (TextView) finder.findRequiredView(source, R.id.tv_bar_descs, "field 'tvBarDescs'");
    target.tvSpotAddress = (TextView) finder.findRequiredView(source, R.id.tv_spot_address, "field 'tvSpotAddress'");
    target.tvOpenTime = (TextView) finder.findRequiredView(source, R.id.tv_open_time, "field 'tvOpenTime'");
    target.tvBestSeason = (TextView) finder.findRequiredView(source, R.id.tv_best_season, "field 'tvBestSeason'");
    target.videoView = (VideoView) finder.findRequiredView(source, R.id.vv, "field 'videoView'");
    // When a view is both a field and a click target, one lookup serves both: the same View is
    // cast into the field and given the listener, and the description names both uses so a missing
    // view reports them together.
    view = finder.findRequiredView(source, R.id.iv_play, "field 'iv_play' and method 'omClick'");
    target.iv_play = (ImageView) view;
    // Every listener in this method forwards the clicked view unchanged to target.omClick, which
    // switches on getId to tell the sources apart; target is final so the anonymous class can
    // reach it after inject returns.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.omClick(p0);
        }
      });
    // sv is the scroll view whose scroll offsets the activity passes on to its status bar helper.
    target.sv = (CustomScrollView) finder.findRequiredView(source, R.id.sv, "field 'sv'");
    target.tvKeliu = (TextView) finder.findRequiredView(source, R.id.tv_keliu, "field 'tvKeliu'");
    target.tvSpotLevel = (TextView) finder.findRequiredView(source, R.id.tv_spot_level, "field 'tvSpotLevel'");
    target.tvJiaotong = (TextView) finder.findRequiredView(source, R.id.tv_jiaotong, "field 'tvJiaotong'");
    // rlSpotTicket is typed LinearLayout despite its name; the activity adds ticket rows into it
    // directly.
    target.rlSpotTicket = (LinearLayout) finder.findRequiredView(source, R.id.rl_spot_ticket, "field 'rlSpotTicket'");
    // mapSpotLine needs the activity to forward onResume, onPause and onDestroy, which it does
    // from its own lifecycle methods.
    target.mapSpotLine = (MapView) finder.findRequiredView(source, R.id.map_spot_line, "field 'mapSpotLine'");
    target.rlSpotInside = (RecyclerView) finder.findRequiredView(source, R.id.rl_spot_inside, "field 'rlSpotInside'");
    target.rlSpotPlay = (RecyclerView) finder.findRequiredView(source, R.id.rl_spot_play, "field 'rlSpotPlay'");
    target.rlSpotVideo = (RecyclerView) finder.findRequiredView(source, R.id.rl_spot_video, "field 'rlSpotVideo'");
    target.rlSpotStragey = (RecyclerView) finder.findRequiredView(source, R.id.rl_spot_stragey, "field 'rlSpotStragey'");
    target.pb = (ProgressBar) finder.findRequiredView(source, R.id.pb, "field 'pb'");
    view = finder.findRequiredView(source, R.id.tv_more_spot_ticket, "field 'tvMoreSpotTicket' and method 'omClick'");
    target.tvMoreSpotTicket = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.omClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_more_spot_inside, "field 'tvMoreSpotInside' and method 'omClick'");
    target.tvMoreSpotInside = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.omClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_more_spot_play, "field 'tvMoreSpotPlay' and method 'omClick'");
    target.tvMoreSpotPlay = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.omClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_more_spot_stragey, "field 'tvMoreSpotStragey' and method 'omClick'");
    target.tvMoreSpotStragey = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.omClick(p0);
        }
      });
    // llTicket, llSpot and llGongnue get no listener; the activity shows or hides them depending
    // on whether their lists have data.
    target.llTicket = (LinearLayout) finder.findRequiredView(source, R.id.ll_ticket, "field 'llTicket'");
    target.llSpot = (LinearLayout) finder.findRequiredView(source, R.id.ll_spot, "field 'llSpot'");
    target.llScenic = (LinearLayout) finder.findRequiredView(source, R.id.ll_scenic, "field 'llScenic'");
    target.llGongnue = (LinearLayout) finder.findRequiredView(source, R.id.ll_gongnue, "field 'llGongnue'");
    target.banner = (FlyBanner) finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.tvTourEvaluate = (TextView) finder.findRequiredView(source, R.id.tv_tour_evaluate, "field 'tvTourEvaluate'");
    target.viewDivider = (View) finder.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
    // ivCollect only displays the collection icon; taps are caught by the separate
    // iv_collect_click view bound further down.
    target.ivCollect = (ImageView) finder.findRequiredView(source, R.id.iv_collect, "field 'ivCollect'");
    view = finder.findRequiredView(source, R.id.tv_tuji, "field 'tvTuji' and method 'omClick'");
    // tvTuji is a field, so the activity can set its image count and visibility, and also a click
    // target that opens the image list.
    target.tvTuji = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.omClick(p0);
        }
      });
    // From here on the views are looked up only to receive the click listener, so they get no
    // field and reset has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.tv_more, "method 'omClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.omClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_share, "method 'omClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.omClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_collect_click, "method 'omClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.omClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_vr, "method 'omClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.omClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_spot_phone, "method 'omClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.omClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_spot_map_line, "method 'omClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.omClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_spot_map_guide, "method 'omClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.omClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_spot_map_wc, "method 'omClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.omClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_guide, "method 'omClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.omClick(p0);
        }
      });
  }

  /**
   * Nulls every field inject assigned so the activity no longer references its views; the
   * listeners set by inject stay on the views, and the activity must not touch these fields
   * afterwards without another inject.
   */
  public static void reset(ScenicSpotActivity target) {
    target.tvDesc = null;
    target.tvName = null;
    target.rb = null;
    target.tvBarDescs = null;
    target.tvSpotAddress = null;
    target.tvOpenTime = null;
    target.tvBestSeason = null;
    target.videoView = null;
    target.iv_play = null;
    target.sv = null;
    target.tvKeliu = null;
    target.tvSpotLevel = null;
    target.tvJiaotong = null;
    target.rlSpotTicket = null;
    target.mapSpotLine = null;
    target.rlSpotInside = null;
    target.rlSpotPlay = null;
    target.rlSpotVideo = null;
    target.rlSpotStragey = null;
    target.pb = null;
    target.tvMoreSpotTicket = null;
    target.tvMoreSpotInside = null;
    target.tvMoreSpotPlay = null;
    target.tvMoreSpotStragey = null;
    target.llTicket = null;
    target.llSpot = null;
    target.llScenic = null;
    target.llGongnue = null;
    target.banner = null;
    target.tvTourEvaluate = null;
    target.viewDivider = null;
    target.ivCollect = null;
    target.tvTuji = null;
  }
}
