/*
 * Wires SpecialDetailActivity to its layout. inject finds eleven views by id inside the source,
 * casts them and stores them in the activity's fields. It then attaches a click listener to ten
 * other views, and every listener forwards to the single target.onClick, which tells them apart by
 * view id. reset nulls only the eleven fields, so the click listeners stay on their views. Every
 * lookup uses findRequiredView, so inject stops with an error at the first id the source lacks,
 * leaving later fields and listeners unset.
 */
package com.peltavik.www.zjcommon.speciality;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.youth.banner.Banner;
import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.widget.CustomScrollView;

public class SpecialDetailActivity$$ViewInjector {
  /**
   * The description strings only label the error message. target is final so the listener classes
   * below can capture it.
   */
  public static void inject(ButterKnife.Finder finder, final SpecialDetailActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.parent, "field 'parent'");
    target.parent = (FrameLayout) view;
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
    // This is the collect icon whose picture the activity switches; taps are caught by the
    // separate iv_collect_click view further down.
    view = finder.findRequiredView(source, R.id.iv_collect, "field 'ivCollect'");
    target.ivCollect = (ImageView) view;
    // The view variable is reused from here on: each listener goes onto the view found just before
    // it, so every lookup and its setOnClickListener must stay paired in this order.
    view = finder.findRequiredView(source, R.id.lin_photo_click, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // Same forwarding as above; target.onClick opens the spec dialog in select-only mode for this
    // id.
    view = finder.findRequiredView(source, R.id.rl_select_special_type, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_special_store, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_into_cart, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // Add-to-cart and buy-now taps arrive at the same onClick, which picks the dialog mode from
    // the view id.
    view = finder.findRequiredView(source, R.id.tv_add_cart, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_buy, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_detail_fnish, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_more, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The share tap reads the name and image fields the activity fills once the detail has loaded.
    view = finder.findRequiredView(source, R.id.iv_share, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_collect_click, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Clears the fields so the activity no longer holds these views; listeners set by inject are not
   * removed and still reference the target.
   */
  public static void reset(SpecialDetailActivity target) {
    target.parent = null;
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
  }
}
