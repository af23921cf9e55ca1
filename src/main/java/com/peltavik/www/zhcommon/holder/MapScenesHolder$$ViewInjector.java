/*
 * Binds the views of a MapScenesHolder to its fields and wires its two click targets, then
 * releases those fields again. inject looks up each view by id in source through the finder, casts
 * it to the field's declared type and stores it. The guide and phone views get listeners that both
 * forward to target.onViewClicked, which tells them apart by view id. reset nulls only the six
 * view fields; it does not touch the listeners set on the views.
 */
package com.peltavik.www.zhcommon.holder;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;

public class MapScenesHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zhcommon.holder.MapScenesHolder target, Object source) {
    target.ivSpotImg = (android.widget.ImageView) finder.findRequiredView(source, R.id.iv_spot_img, "field 'ivSpotImg'");
    target.tvPoiName = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_poi_name, "field 'tvPoiName'");
    target.tvPoiAddress = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_poi_address, "field 'tvPoiAddress'");
    target.rbPoiScore = (com.peltavik.www.zhcommon.widget.RatingBarView) finder.findRequiredView(source, R.id.rb_poi_score, "field 'rbPoiScore'");
    target.tvPoiRecommend = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_poi_recommend, "field 'tvPoiRecommend'");
    target.tvPoiDistance = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_poi_distance, "field 'tvPoiDistance'");
    // The description passed here names the method that needs the view rather than a field, and
    // nothing is stored for these two views; only their click listeners are set.
    finder.findRequiredView(source, R.id.tv_poi_guide, "method 'onViewClicked'").setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    finder.findRequiredView(source, R.id.tv_poi_phone, "method 'onViewClicked'").setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  public static void reset(com.peltavik.www.zhcommon.holder.MapScenesHolder target) {
    target.ivSpotImg = null;
    target.tvPoiName = null;
    target.tvPoiAddress = null;
    target.rbPoiScore = null;
    target.tvPoiRecommend = null;
    target.tvPoiDistance = null;
  }
}
