/*
 * Binds the views of SpecialHomeActivity's layout to its fields and routes the clicks of five
 * views to its single onClick method. inject must run after the layout is in place, because every
 * lookup is required, and reset later clears the stored view fields.
 */
package com.peltavik.www.zhcommon.speciality;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.widget.FlyBanner;

public class SpecialHomeActivity$$ViewInjector {
  /**
   * Each findRequiredView call uses its description string to name the field or method in the
   * error ButterKnife raises when the id is missing from the layout.
   */
  public static void inject(ButterKnife.Finder finder, final SpecialHomeActivity target, Object source) {
    View view;
    target.banner = (FlyBanner) finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.llItemParent = (LinearLayout) finder.findRequiredView(source, R.id.ll_item_parent, "field 'llItemParent'");
    target.ivWhite = (ImageView) finder.findRequiredView(source, R.id.iv_white, "field 'ivWhite'");
    target.ivBlack = (ImageView) finder.findRequiredView(source, R.id.iv_black, "field 'ivBlack'");
    target.rlTitleLeftIcon = (RelativeLayout) finder.findRequiredView(source, R.id.rl_title_left_icon, "field 'rlTitleLeftIcon'");
    // iv_cart is the only view that is both stored in a field and given a click listener, so a
    // single lookup serves both.
    view = finder.findRequiredView(source, R.id.iv_cart, "field 'ivCart' and method 'onClick'");
    target.ivCart = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    target.rlTitle = (RelativeLayout) finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.scrollView = (NestedScrollView) finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    // These four views get only a listener and no field, so reset has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.tv_feature, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_type, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_bangdan, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.et_content, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the eight field references are nulled; the listeners stay attached to the views
   * themselves.
   */
  public static void reset(SpecialHomeActivity target) {
    target.banner = null;
    target.llItemParent = null;
    target.ivWhite = null;
    target.ivBlack = null;
    target.rlTitleLeftIcon = null;
    target.ivCart = null;
    target.rlTitle = null;
    target.scrollView = null;
  }
}
