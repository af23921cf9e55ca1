/*
 * Binds the eight row views of a HotelHolder from a layout root and clears them again. inject
 * looks each id up through the ButterKnife Finder and casts it to the field's type, and reset sets
 * the same fields back to null.
 */
package com.peltavik.www.zjcommon.hotel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.widget.SupreImageView;

public class HotelHolder$$ViewInjector {
  /**
   * Each findRequiredView call fails with its quoted description, such as "field 'iv'", when the
   * id is absent from source, and a view of another type fails at the cast.
   */
  public static void inject(ButterKnife.Finder finder, final HotelHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv, "field 'iv'");
    target.iv = (SupreImageView) view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_score, "field 'tv_score'");
    target.tv_score = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_slogan, "field 'tv_slogan'");
    target.tv_slogan = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_distance, "field 'tv_distance'");
    target.tv_distance = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'");
    target.tv_price = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_right, "field 'iv_right'");
    target.iv_right = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_grade, "field 'tv_grade'");
    target.tv_grade = (TextView) view;
  }

  public static void reset(HotelHolder target) {
    target.iv = null;
    target.tv_name = null;
    target.tv_score = null;
    target.tv_slogan = null;
    target.tv_distance = null;
    target.tv_price = null;
    target.iv_right = null;
    target.tv_grade = null;
  }
}
