/*
 * Binds fifteen views in a FoodFillOrderActivity layout to fields of the target. It also sends
 * clicks on four views (the commit text, the coupon row, the left icon and the date row) to the
 * target's single onViewClicked handler. Every lookup is required, so the layout has to contain
 * all seventeen ids. reset undoes only the field assignments.
 */
package com.peltavik.www.zhcommon.food;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.widget.NumberControllerView;

public class FoodFillOrderActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final FoodFillOrderActivity target, Object source) {
    // Holds the view found by a lookup when that one view serves both as a field and as the owner
    // of a click listener.
    View view;
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.ivImg = (ImageView) finder.findRequiredView(source, R.id.iv_img, "field 'ivImg'");
    target.tvName = (TextView) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvPrice = (TextView) finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.llP = (LinearLayout) finder.findRequiredView(source, R.id.ll_p, "field 'llP'");
    target.tvBuyNum = (TextView) finder.findRequiredView(source, R.id.tv_buy_num, "field 'tvBuyNum'");
    target.ncChangeNum = (NumberControllerView) finder.findRequiredView(source, R.id.nc_change_num, "field 'ncChangeNum'");
    target.tvFillFoodTime = (TextView) finder.findRequiredView(source, R.id.tv_fill_food_time, "field 'tvFillFoodTime'");
    target.etUserName = (EditText) finder.findRequiredView(source, R.id.et_user_name, "field 'etUserName'");
    target.etUserPhone = (EditText) finder.findRequiredView(source, R.id.et_user_phone, "field 'etUserPhone'");
    target.tvTotalPrice = (TextView) finder.findRequiredView(source, R.id.tv_total_price, "field 'tvTotalPrice'");
    // The description names both the field and the method, so a missing view is reported against
    // both. The clicked view is passed on unchanged, so onViewClicked can tell the four sources
    // apart by their ids.
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View clicked
        ) {
          target.onViewClicked(clicked);
        }
      });
    target.rlRoot = (RelativeLayout) finder.findRequiredView(source, R.id.rl_root, "field 'rlRoot'");
    target.tvFillOrderCoupons = (TextView) finder.findRequiredView(source, R.id.tv_fill_order_coupons, "field 'tvFillOrderCoupons'");
    view = finder.findRequiredView(source, R.id.rl_order_coupons, "field 'rlOrderCoupons' and method 'onViewClicked'");
    target.rlOrderCoupons = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View clicked
        ) {
          target.onViewClicked(clicked);
        }
      });
    // iv_left and rl_select_time have no fields. They are looked up only to attach the listener,
    // so reset has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View clicked
        ) {
          target.onViewClicked(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_select_time, "method 'onViewClicked'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View clicked
        ) {
          target.onViewClicked(clicked);
        }
      });
  }

  /**
   * Nulls the fifteen fields but leaves the click listeners on the views, and those listeners
   * still refer to the target.
   */
  public static void reset(FoodFillOrderActivity target) {
    target.tvTitle = null;
    target.ivImg = null;
    target.tvName = null;
    target.tvPrice = null;
    target.llP = null;
    target.tvBuyNum = null;
    target.ncChangeNum = null;
    target.tvFillFoodTime = null;
    target.etUserName = null;
    target.etUserPhone = null;
    target.tvTotalPrice = null;
    target.tvCommit = null;
    target.rlRoot = null;
    target.tvFillOrderCoupons = null;
    target.rlOrderCoupons = null;
  }
}
