/*
 * Binds the hotel detail screen's views to the activity's fields and sends clicks on eight of
 * those views to the activity's single click handler. Each view is found by id through the Finder,
 * cast to the field's declared type and stored on the target. Views that also need a click get a
 * listener that passes the clicked view on, so the handler can tell them apart by id. reset later
 * clears the same sixteen fields that inject fills.
 */
package com.peltavik.www.zjcommon.hotel;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.widget.CustomScrollView;
import com.peltavik.www.zjcommon.widget.FlyBanner;
import com.peltavik.www.zjcommon.widget.RatingBarView;

public class HotelDetailActivity$$ViewInjector {
  /**
   * The target is final so the anonymous listeners can capture it. The source is whatever the
   * Finder searches for ids. The description string names the field or method a view is meant for,
   * and it is used to report a required view that cannot be found.
   */
  public static void inject(ButterKnife.Finder finder, final HotelDetailActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = (TextView) view;
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = (FlyBanner) view;
    view = finder.findRequiredView(source, R.id.tv_tuji, "field 'tvTuji' and method 'onViewClicked'");
    target.tvTuji = (TextView) view;
    // Passes the clicked view itself, so onViewClicked can switch on its id and one handler can
    // serve all the clickable views.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rbv, "field 'rbv'");
    target.rbv = (RatingBarView) view;
    view = finder.findRequiredView(source, R.id.tv_score, "field 'tvScore'");
    target.tvScore = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_reason, "field 'tvReason'");
    target.tvReason = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onViewClicked'");
    target.tvPhone = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_date_in, "field 'tvDateIn'");
    target.tvDateIn = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_date_out, "field 'tvDateOut'");
    target.tvDateOut = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_days, "field 'tvDays'");
    target.tvDays = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_homes, "field 'llHomes'");
    target.llHomes = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.ll_evaluate, "field 'llEvaluate'");
    target.llEvaluate = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.sv, "field 'sv'");
    target.sv = (CustomScrollView) view;
    view = finder.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_collect, "field 'ivCollect'");
    target.ivCollect = (ImageView) view;
    // ll_day only needs a click listener, so the view is looked up but never stored in a field.
    view = finder.findRequiredView(source, R.id.ll_day, "method 'onViewClicked'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_more, "method 'onViewClicked'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_reason, "method 'onViewClicked'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_collect_click, "method 'onViewClicked'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Nulls the sixteen view fields that inject set. It does no lookups and leaves the click
   * listeners attached to the views.
   */
  public static void reset(HotelDetailActivity target) {
    target.tv_name = null;
    target.banner = null;
    target.tvTuji = null;
    target.rbv = null;
    target.tvScore = null;
    target.tvReason = null;
    target.tvAddress = null;
    target.tvPhone = null;
    target.tvDateIn = null;
    target.tvDateOut = null;
    target.tvDays = null;
    target.llHomes = null;
    target.llEvaluate = null;
    target.sv = null;
    target.ivShare = null;
    target.ivCollect = null;
  }
}
