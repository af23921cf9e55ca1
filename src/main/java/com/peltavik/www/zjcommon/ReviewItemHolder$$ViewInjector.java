/*
 * Binds the five views of one review row onto a ReviewItemHolder and clears them again. inject
 * looks up each view by its resource id in source and casts it to the field's type. reset sets the
 * same fields back to null so the holder stops referring to the views.
 */
package com.peltavik.www.zjcommon;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.widget.RatingBarView;

public class ReviewItemHolder$$ViewInjector {
  /**
   * findRequiredView fails when an id is absent from source, so the layout passed in must contain
   * all five ids. A view of an unexpected type fails at its cast.
   */
  public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zjcommon.ReviewItemHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = (TextView) view;
    view = finder.findRequiredView(source, R.id.rb, "field 'rb'");
    target.rb = (RatingBarView) view;
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = (TextView) view;
    view = finder.findRequiredView(source, R.id.rv_pic, "field 'rvPic'");
    target.rvPic = (RecyclerView) view;
  }

  public static void reset(com.peltavik.www.zjcommon.ReviewItemHolder target) {
    target.tvPhone = null;
    target.rb = null;
    target.tvDate = null;
    target.tvContent = null;
    target.rvPic = null;
  }
}
