/*
 * Binds the views of one HotelHolder row: inject finds each view by id in the source, casts it to
 * the field's type and stores it on the holder, and reset sets the same nine fields back to null.
 * Unlike the activity's binder, no listeners are attached here.
 */
package com.peltavik.www.zhcommon.hotel;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.widget.RatingBarView;
import com.peltavik.www.zhcommon.widget.SupreImageView;

public class HotelHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final HotelHolder target, Object source) {
    // A missing id fails inside findRequiredView with the quoted text naming the field; a view of
    // another type fails at the cast.
    target.iv = (SupreImageView) finder.findRequiredView(source, R.id.iv, "field 'iv'");
    target.tv_name = (TextView) finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.rb_star = (RatingBarView) finder.findRequiredView(source, R.id.rb_star, "field 'rb_star'");
    target.tv_slogan = (TextView) finder.findRequiredView(source, R.id.tv_slogan, "field 'tv_slogan'");
    target.tv_distance = (TextView) finder.findRequiredView(source, R.id.tv_distance, "field 'tv_distance'");
    target.tv_price = (TextView) finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'");
    target.iv_right = (ImageView) finder.findRequiredView(source, R.id.iv_right, "field 'iv_right'");
    target.tv_grade = (TextView) finder.findRequiredView(source, R.id.tv_grade, "field 'tv_grade'");
    target.rl_bottom = (RelativeLayout) finder.findRequiredView(source, R.id.rl_bottom, "field 'rl_bottom'");
  }

  public static void reset(HotelHolder target) {
    target.iv = null;
    target.tv_name = null;
    target.rb_star = null;
    target.tv_slogan = null;
    target.tv_distance = null;
    target.tv_price = null;
    target.iv_right = null;
    target.tv_grade = null;
    target.rl_bottom = null;
  }
}
