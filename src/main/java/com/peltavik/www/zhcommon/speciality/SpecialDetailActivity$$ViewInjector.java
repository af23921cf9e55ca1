/*
 * Binds SpecialDetailActivity's view fields to the views of its inflated layout and wires eleven
 * clickable views to the activity's single onClick handler. inject looks up each view by resource
 * id, casts it to the field's declared type and stores it. Each listener hands the clicked view
 * back, so the activity tells the sources apart only by view id. reset clears the stored
 * references, while listeners already set on the views stay attached.
 */
package com.peltavik.www.zhcommon.speciality;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.youth.banner.Banner;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.widget.CircleImageView;
import com.peltavik.www.zhcommon.widget.CustomScrollView;
import com.peltavik.www.zhcommon.widget.RatingBarView;
import com.peltavik.www.zhcommon.widget.SuperTextView;

public class SpecialDetailActivity$$ViewInjector {
  /**
   * Must run after the layout is set. A view that findRequiredView cannot find makes it throw,
   * with the quoted text naming the field or method in the message.
   */
  public static void inject(ButterKnife.Finder finder, final SpecialDetailActivity target, Object source) {
    View view;
    // The single view variable is reused for every lookup. Each result is cast straight to the
    // field's type, so a layout view of another class fails here with a ClassCastException.
    view = finder.findRequiredView(source, R.id.iv_ima, "field 'ivIma'");
    target.ivIma = (ImageView) view;
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = (Banner) view;
    view = finder.findRequiredView(source, R.id.tv_photos, "field 'tvPhotos'");
    target.tvPhotos = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_special_name, "field 'tvSpecialName'");
    target.tvSpecialName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_product_price, "field 'tvPrice'");
    target.tvPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_express_price, "field 'tvExpressPrice'");
    target.tvExpressPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_selcted_type, "field 'tvSelctedType'");
    target.tvSelctedType = (TextView) view;
    view = finder.findRequiredView(source, R.id.wv_introduction, "field 'wv_introduction'");
    target.wv_introduction = (WebView) view;
    view = finder.findRequiredView(source, R.id.sv, "field 'sv'");
    target.sv = (CustomScrollView) view;
    // ivCollect is only the icon whose image shows collection state; taps go to the separate
    // iv_collect_click view bound further down.
    view = finder.findRequiredView(source, R.id.iv_collect, "field 'ivCollect'");
    target.ivCollect = (ImageView) view;
    view = finder.findRequiredView(source, R.id.storeIcon, "field 'storeIcon'");
    target.storeIcon = (CircleImageView) view;
    view = finder.findRequiredView(source, R.id.storeName, "field 'storeName'");
    target.storeName = (TextView) view;
    view = finder.findRequiredView(source, R.id.rbv, "field 'StoreRatingBar'");
    target.StoreRatingBar = (RatingBarView) view;
    view = finder.findRequiredView(source, R.id.tv_score, "field 'StoreRatingBarText'");
    target.StoreRatingBarText = (TextView) view;
    view = finder.findRequiredView(source, R.id.goStore, "field 'goStore'");
    target.goStore = (SuperTextView) view;
    view = finder.findRequiredView(source, R.id.tv_detail_use_coupons, "field 'tvDetailUseCoupons'");
    target.tvDetailUseCoupons = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_detail_coupons, "field 'llDetailCoupons'");
    target.llDetailCoupons = (LinearLayout) view;
    // From here on the views are not stored. Each gets its own listener, and target is final so
    // the anonymous classes can capture it.
    view = finder.findRequiredView(source, R.id.lin_photo_click, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          // Every listener calls the same target method, whose switch on view.getId() picks the
          // action.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_select_special_type, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_special_store, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_into_cart, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_add_cart, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_buy, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_detail_fnish, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_more, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_share, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // This is the tap area for collecting, not the ivCollect icon stored above.
    view = finder.findRequiredView(source, R.id.iv_collect_click, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_special_tell, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the seventeen stored fields are nulled; the click listeners stay on the views and still
   * reference target.
   */
  public static void reset(SpecialDetailActivity target) {
    target.ivIma = null;
    target.banner = null;
    target.tvPhotos = null;
    target.tvSpecialName = null;
    target.tvPrice = null;
    target.tvExpressPrice = null;
    target.tvSelctedType = null;
    target.wv_introduction = null;
    target.sv = null;
    target.ivCollect = null;
    target.storeIcon = null;
    target.storeName = null;
    target.StoreRatingBar = null;
    target.StoreRatingBarText = null;
    target.goStore = null;
    target.tvDetailUseCoupons = null;
    target.llDetailCoupons = null;
  }
}
