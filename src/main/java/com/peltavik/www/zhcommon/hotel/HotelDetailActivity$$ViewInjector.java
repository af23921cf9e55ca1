/*
 * Binds the hotel detail screen's views to HotelDetailActivity and routes its clicks to a single
 * handler. inject runs once after the layout is set: it looks up each view by id, casts it to the
 * field's type and stores it on the target. Eight views get a listener that forwards the clicked
 * view to target.onViewClicked, which tells them apart by id. reset clears the stored fields, but
 * the listeners stay attached to the views.
 */
package com.peltavik.www.zhcommon.hotel;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.widget.CustomScrollView;
import com.peltavik.www.zhcommon.widget.FlyBanner;
import com.peltavik.www.zhcommon.widget.RatingBarView;

public class HotelDetailActivity$$ViewInjector {
  /**
   * Each lookup goes through the ButterKnife finder, so the views must already exist in the source
   * before this is called. Every view is required, not optional. The third argument names the
   * field or method being bound and is used to describe the failure if the id is not found.
   */
  public static void inject(ButterKnife.Finder finder, final HotelDetailActivity target, Object source) {
    View view;
    // The same local view is reused for every lookup. Each cast must match the widget type
    // declared for that id in the layout, or the cast fails at runtime.
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = (TextView) view;
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = (FlyBanner) view;
    view = finder.findRequiredView(source, R.id.tv_tuji, "field 'tvTuji' and method 'onViewClicked'");
    target.tvTuji = (TextView) view;
    // The listener captures the final target, so a click on any bound view calls that activity's
    // onViewClicked with the view that was clicked.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rb, "field 'rbv'");
    target.rbv = (RatingBarView) view;
    view = finder.findRequiredView(source, R.id.tv_bar_desc, "field 'tvBarDesc'");
    target.tvBarDesc = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = (TextView) view;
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
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_collect, "field 'ivCollect'");
    target.ivCollect = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_go_detail, "field 'tv_go_detail' and method 'onViewClicked'");
    target.tv_go_detail = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_detail_use_coupons, "field 'tvDetailUseCoupons'");
    target.tvDetailUseCoupons = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_detail_coupons, "field 'llDetailCoupons'");
    target.llDetailCoupons = (LinearLayout) view;
    // From here on, the ids ll_day, tv_more, tv_phone, tv_guide and iv_collect_click only get
    // click forwarding. No field holds them, so reset has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.ll_day, "method 'onViewClicked'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_more, "method 'onViewClicked'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_phone, "method 'onViewClicked'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_guide, "method 'onViewClicked'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_collect_click, "method 'onViewClicked'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Only the eighteen injected fields are nulled. After this, code in the activity that touches
   * those fields would get null. The click listeners set in inject are not removed.
   */
  public static void reset(HotelDetailActivity target) {
    target.tv_name = null;
    target.banner = null;
    target.tvTuji = null;
    target.rbv = null;
    target.tvBarDesc = null;
    target.tvAddress = null;
    target.tvDateIn = null;
    target.tvDateOut = null;
    target.tvDays = null;
    target.llHomes = null;
    target.llEvaluate = null;
    target.sv = null;
    target.ivShare = null;
    target.ivCollect = null;
    target.tv_go_detail = null;
    target.title = null;
    target.tvDetailUseCoupons = null;
    target.llDetailCoupons = null;
  }
}
