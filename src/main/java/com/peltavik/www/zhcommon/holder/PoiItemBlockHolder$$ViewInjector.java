/*
 * Binds the ten views of a PoiItemBlockHolder and wires its clicks. The phone, audio and guide
 * views each get a listener that forwards the clicked view to the holder's onViewClicked, which
 * tells them apart by id. reset sets all ten fields back to null but leaves the listeners on the
 * views.
 */
package com.peltavik.www.zhcommon.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.widget.RatingBarView;

public class PoiItemBlockHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final PoiItemBlockHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_spot_img, "field 'ivSpotImg'");
    target.ivSpotImg = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_poi_name, "field 'tvPoiName'");
    target.tvPoiName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_poi_address, "field 'tvPoiAddress'");
    target.tvPoiAddress = (TextView) view;
    // The message names both the field and the method because this view serves both; its click
    // listener is attached right after the field is set.
    view = finder.findRequiredView(source, R.id.tv_poi_phone, "field 'tvPoiPhone' and method 'onViewClicked'");
    target.tvPoiPhone = (TextView) view;
    // The listener captures the final target, so clicks reach the holder that was injected.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_poi_audio, "field 'tvPoiAudio' and method 'onViewClicked'");
    target.tvPoiAudio = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_poi_guide, "field 'tvPoiGuide' and method 'onViewClicked'");
    target.tvPoiGuide = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.onViewClicked(p0);
        }
      });
    // The cast is to the app's own RatingBarView, so the layout must declare that widget for this
    // id.
    view = finder.findRequiredView(source, R.id.rb_poi_score, "field 'rbPoiScore'");
    target.rbPoiScore = (RatingBarView) view;
    view = finder.findRequiredView(source, R.id.tv_poi_recommend, "field 'tvPoiRecommend'");
    target.tvPoiRecommend = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_poi_distance, "field 'tvPoiDistance'");
    target.tvPoiDistance = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_item_poi_detail, "field 'llItemPoiDetail'");
    target.llItemPoiDetail = (LinearLayout) view;
  }

  public static void reset(PoiItemBlockHolder target) {
    target.ivSpotImg = null;
    target.tvPoiName = null;
    target.tvPoiAddress = null;
    target.tvPoiPhone = null;
    target.tvPoiAudio = null;
    target.tvPoiGuide = null;
    target.rbPoiScore = null;
    target.tvPoiRecommend = null;
    target.tvPoiDistance = null;
    target.llItemPoiDetail = null;
  }
}
