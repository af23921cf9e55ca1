/*
 * Binds a RentCarListHolder's five view fields to views found by id in one inflated row, and reset
 * sets them back to null. The holder must be injected before setData touches these fields. No
 * click listeners are attached here.
 */
package com.peltavik.www.zhcommon.holder;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.widget.SupreImageView;

public class RentCarListHolder$$ViewInjector {
  /**
   * Each cast assumes the id names a view of that type in the row's layout.
   */
  public static void inject(ButterKnife.Finder finder, final RentCarListHolder target, Object source) {
    target.ivPhoto = (SupreImageView) finder.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto'");
    target.tvCarName = (TextView) finder.findRequiredView(source, R.id.tv_car_name, "field 'tvCarName'");
    target.llCarTag = (LinearLayout) finder.findRequiredView(source, R.id.ll_car_tag, "field 'llCarTag'");
    target.tvDistance = (TextView) finder.findRequiredView(source, R.id.tv_distance, "field 'tvDistance'");
    target.tvAddress = (TextView) finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
  }

  public static void reset(RentCarListHolder target) {
    target.ivPhoto = null;
    target.tvCarName = null;
    target.llCarTag = null;
    target.tvDistance = null;
    target.tvAddress = null;
  }
}
