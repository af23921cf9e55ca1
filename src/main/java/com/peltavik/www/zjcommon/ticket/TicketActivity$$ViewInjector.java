/*
 * Binds the sixteen view fields of TicketActivity by resource id and attaches listeners that
 * forward clicks on seven views to the activity's mClick. Three of those views, the name, address
 * and phone text views, are stored as fields as well. The other four, the more, go-detail, share
 * and collect-click views, only get a listener. reset nulls the sixteen fields but leaves the
 * listeners in place.
 */
package com.peltavik.www.zjcommon.ticket;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.widget.CustomScrollView;
import com.peltavik.www.zjcommon.widget.FlyBanner;
import com.peltavik.www.zjcommon.widget.RatingBarView;

public class TicketActivity$$ViewInjector {
  /**
   * source is the object the views are looked up from, here the activity itself. Each cast is
   * checked only at run time, so a layout view of another type under one of these ids throws
   * ClassCastException during injection.
   */
  public static void inject(ButterKnife.Finder finder, final TicketActivity target, Object source) {
    View view;
    // This id is bound as a RecyclerView, which holds the grouped ticket list.
    view = finder.findRequiredView(source, R.id.rl_ticket, "field 'rlTicket'");
    target.rlTicket = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.tv_imgs, "field 'tvImgs'");
    target.tvImgs = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_ima, "field 'ivIma'");
    target.ivIma = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_book_describe, "field 'tvBookDescribe'");
    target.tvBookDescribe = (TextView) view;
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = (FlyBanner) view;
    view = finder.findRequiredView(source, R.id.tv_tuji, "field 'tvTuji'");
    target.tvTuji = (TextView) view;
    // The description names both the field and the method, so a missing tv_name id is reported
    // against both bindings.
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'mClick'");
    target.tvName = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.mClick(p0);
        }
      });
    // RatingBarView and FlyBanner are project widgets, so the layout must declare exactly these
    // classes for the casts to succeed.
    view = finder.findRequiredView(source, R.id.rb, "field 'rb'");
    target.rb = (RatingBarView) view;
    view = finder.findRequiredView(source, R.id.tv_bar_desc, "field 'tvBarDesc'");
    target.tvBarDesc = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_reason, "field 'tvReason'");
    target.tvReason = (TextView) view;
    view = finder.findRequiredView(source, R.id.rl_recommed_reason, "field 'rlRecommedReason'");
    target.rlRecommedReason = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'mClick'");
    target.tvAddress = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.mClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'mClick'");
    target.tvPhone = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.mClick(p0);
        }
      });
    // This container is handed to the activity's getEvaluateView during setup.
    view = finder.findRequiredView(source, R.id.fl_add_eva, "field 'flAddEva'");
    target.flAddEva = (FrameLayout) view;
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = (CustomScrollView) view;
    // iv_collect is the image that changes after a successful collection, while clicks arrive
    // through the separate iv_collect_click view bound below.
    view = finder.findRequiredView(source, R.id.iv_collect, "field 'ivCollect'");
    target.ivCollect = (ImageView) view;
    // Four listener-only views start here; none of them gets a field, so mClick can tell them
    // apart only by view id.
    view = finder.findRequiredView(source, R.id.tv_more, "method 'mClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.mClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_go_detail, "method 'mClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.mClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_share, "method 'mClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.mClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_collect_click, "method 'mClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.mClick(p0);
        }
      });
  }

  /**
   * Clears exactly the sixteen fields assigned in inject. The click listeners are untouched.
   */
  public static void reset(TicketActivity target) {
    target.rlTicket = null;
    target.tvImgs = null;
    target.ivIma = null;
    target.tvBookDescribe = null;
    target.banner = null;
    target.tvTuji = null;
    target.tvName = null;
    target.rb = null;
    target.tvBarDesc = null;
    target.tvReason = null;
    target.rlRecommedReason = null;
    target.tvAddress = null;
    target.tvPhone = null;
    target.flAddEva = null;
    target.scrollView = null;
    target.ivCollect = null;
  }
}
