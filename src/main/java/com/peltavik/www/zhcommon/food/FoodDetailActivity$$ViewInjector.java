/*
 * Connects a FoodDetailActivity to its inflated layout. inject looks up each view by resource id
 * in source and casts it into the matching field of target. For eight of the views it also
 * installs a listener that forwards the clicked view to target.onViewClicked, which tells them
 * apart by id. reset drops the nineteen field references again, but it does not remove the
 * listeners set on the views.
 */
package com.peltavik.www.zhcommon.food;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.widget.CustomScrollView;
import com.peltavik.www.zhcommon.widget.FlyBanner;
import com.peltavik.www.zhcommon.widget.HotelBasicInfoImageKeyView;
import com.peltavik.www.zhcommon.widget.RatingBarView;

public class FoodDetailActivity$$ViewInjector {
  /**
   * Every lookup uses findRequiredView, so a layout lacking any of these ids fails during inject
   * instead of leaving a null field; the quoted text names the field or method in that failure. A
   * view of another type fails the cast with ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zhcommon.food.FoodDetailActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_ima, "field 'ivIma'");
    target.ivIma = (FlyBanner) view;
    // tv_photos is both stored and clickable, so it gets a field and a listener.
    view = finder.findRequiredView(source, R.id.tv_photos, "field 'tvPhotos' and method 'onViewClicked'");
    target.tvPhotos = (TextView) view;
    // target is final so the anonymous listener can capture it, and each click passes the clicked
    // view so onViewClicked can switch on its id.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) view;
    view = finder.findRequiredView(source, R.id.rb, "field 'rb'");
    target.rb = (RatingBarView) view;
    view = finder.findRequiredView(source, R.id.tv_bar_desc, "field 'tvBarDesc'");
    target.tvBarDesc = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onViewClicked'");
    // The cast is to ImageView, so the layout's tv_phone view must be an ImageView.
    target.tvPhone = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rv_food_content, "field 'rvFoodContent'");
    target.rvFoodContent = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.tv_open_time, "field 'tvOpenTime'");
    target.tvOpenTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.linAllService, "field 'linAllService'");
    target.linAllService = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_device, "field 'tv_device'");
    target.tv_device = (HotelBasicInfoImageKeyView) view;
    view = finder.findRequiredView(source, R.id.tv_service, "field 'tv_service'");
    target.tv_service = (HotelBasicInfoImageKeyView) view;
    view = finder.findRequiredView(source, R.id.sv, "field 'sv'");
    target.sv = (CustomScrollView) view;
    view = finder.findRequiredView(source, R.id.iv_collect, "field 'ivCollect'");
    target.ivCollect = (ImageView) view;
    // Clicks on this RelativeLayout, not on ivCollect, reach onViewClicked; ivCollect is only
    // stored so its icon can be changed.
    view = finder.findRequiredView(source, R.id.iv_collect_click, "field 'iv_collect_click' and method 'onViewClicked'");
    target.iv_collect_click = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_no_recommend, "field 'ivNoRecommend'");
    target.ivNoRecommend = (ImageView) view;
    view = finder.findRequiredView(source, R.id.ll_evaluates, "field 'llEvaluates'");
    target.llEvaluates = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_detail_use_coupons, "field 'tvDetailUseCoupons'");
    target.tvDetailUseCoupons = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_detail_coupons, "field 'llDetailCoupons'");
    target.llDetailCoupons = (LinearLayout) view;
    // From here on, views are bound for clicks only and get no field, so reset has nothing to
    // clear for them.
    view = finder.findRequiredView(source, R.id.lin_photo_click, "method 'onViewClicked'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // tv_guide, tv_more, iv_share and tv_go_detail follow the same pattern, each with its own
    // listener instance.
    view = finder.findRequiredView(source, R.id.tv_guide, "method 'onViewClicked'");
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
    view = finder.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_go_detail, "method 'onViewClicked'");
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
   * Nulls each field set by inject so the activity no longer refers to the views; listeners
   * already on the views stay in place and still point at target.
   */
  public static void reset(com.peltavik.www.zhcommon.food.FoodDetailActivity target) {
    target.ivIma = null;
    target.tvPhotos = null;
    target.tvName = null;
    target.rb = null;
    target.tvBarDesc = null;
    target.tvAddress = null;
    target.tvPhone = null;
    target.rvFoodContent = null;
    target.tvOpenTime = null;
    target.linAllService = null;
    target.tv_device = null;
    target.tv_service = null;
    target.sv = null;
    target.ivCollect = null;
    target.iv_collect_click = null;
    target.ivNoRecommend = null;
    target.llEvaluates = null;
    target.tvDetailUseCoupons = null;
    target.llDetailCoupons = null;
  }
}
