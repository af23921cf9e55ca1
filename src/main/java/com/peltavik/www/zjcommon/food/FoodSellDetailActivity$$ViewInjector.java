/*
 * Binds thirteen views of a FoodSellDetailActivity to its fields and attaches click listeners to
 * two of them. inject finds each view by resource id in source, casts it to the field's type and
 * assigns it to target. Both listeners forward to the target's onViewClicked, which switches on
 * the clicked view's id. reset clears each of the thirteen fields again.
 */
package com.peltavik.www.zjcommon.food;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.widget.RatingBarView;

public class FoodSellDetailActivity$$ViewInjector {
  /**
   * target is final so the anonymous listeners can refer to it when a click arrives.
   */
  public static void inject(ButterKnife.Finder finder, final FoodSellDetailActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_ima, "field 'ivIma'");
    target.ivIma = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_photos, "field 'tvPhotos'");
    target.tvPhotos = (TextView) view;
    // lin_photo_click is both stored and given a listener, as its description string notes.
    view = finder.findRequiredView(source, R.id.lin_photo_click, "field 'linPhotoClick' and method 'onViewClicked'");
    target.linPhotoClick = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // iv_detail_fnish follows the same pattern: it is stored, and its clicks go to onViewClicked.
    view = finder.findRequiredView(source, R.id.iv_detail_fnish, "field 'ivDetailFnish' and method 'onViewClicked'");
    target.ivDetailFnish = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // ratingBar is cast inline to the app's RatingBarView widget.
    target.ratingBar = (RatingBarView) finder.findRequiredView(source, R.id.ratingBar, "field 'ratingBar'");
    view = finder.findRequiredView(source, R.id.tv_score, "field 'tvScore'");
    target.tvScore = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_recommend, "field 'tvRecommend'");
    target.tvRecommend = (TextView) view;
    // linRecommendClick is only stored. No listener is attached to it here.
    view = finder.findRequiredView(source, R.id.lin_recommend_click, "field 'linRecommendClick'");
    target.linRecommendClick = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = (TextView) view;
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.tv_office_hours, "field 'tvOfficeHours'");
    target.tvOfficeHours = (TextView) view;
    // evaluateList is a RecyclerView in this screen, unlike the LinearLayout with the same id in
    // FoodReserveActivity. The cast follows this class's field type.
    view = finder.findRequiredView(source, R.id.evaluateList, "field 'evaluateList'");
    target.evaluateList = (RecyclerView) view;
  }

  /**
   * Drops every stored view reference. The listeners already set on the two clickable views stay
   * attached.
   */
  public static void reset(FoodSellDetailActivity target) {
    target.ivIma = null;
    target.tvPhotos = null;
    target.linPhotoClick = null;
    target.ivDetailFnish = null;
    target.ratingBar = null;
    target.tvScore = null;
    target.tvRecommend = null;
    target.linRecommendClick = null;
    target.tvAddress = null;
    target.tvPhone = null;
    target.recyclerview = null;
    target.tvOfficeHours = null;
    target.evaluateList = null;
  }
}
