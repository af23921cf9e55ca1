/*
 * Generated binder that locates the seven views of a group travel list row in a view source and
 * stores them in the holder's fields; reset sets those fields back to null.
 */
package com.peltavik.www.zhcommon.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.widget.RatingBarView;

/**
 * Auto-generated file. Do not modify.
 */
public class GroupTravelingListHolder$$ViewInjector {
  /**
   * The views behind tv_review_score and tv_grade are cast to RatingBarView and ImageView, so the
   * layout must use those types there. Any id missing from the source makes findRequiredView fail
   * with the quoted name.
   */
  public static void inject(ButterKnife.Finder finder, final GroupTravelingListHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto'");
    target.ivPhoto = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_describe, "field 'tvDescribe'");
    target.tvDescribe = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_review_score, "field 'tvReviewScore'");
    target.tvReviewScore = (RatingBarView) view;
    view = finder.findRequiredView(source, R.id.tv_shop_name, "field 'tvShopName'");
    target.tvShopName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_grade, "field 'tvGrade'");
    target.tvGrade = (ImageView) view;
  }

  public static void reset(GroupTravelingListHolder target) {
    target.ivPhoto = null;
    target.tvName = null;
    target.tvDescribe = null;
    target.tvPrice = null;
    target.tvReviewScore = null;
    target.tvShopName = null;
    target.tvGrade = null;
  }
}
