/*
 * Binds the views of a ScenicSpotPoiItemBlock's inflated sheet layout to its fields and sends
 * clicks on three of them to the block's onClick; reset later clears those fields again.
 */
package com.peltavik.www.zhcommon.map;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.widget.RatingBarView;

public class ScenicSpotPoiItemBlock$$ViewInjector {
  /**
   * Source is the sheet's root LinearLayout, which the block passes in. Each lookup is required,
   * so a layout without one of these ids fails here, during inject, rather than later with a null
   * field.
   */
  public static void inject(ButterKnife.Finder finder, final ScenicSpotPoiItemBlock target, Object source) {
    target.ivSpotImg = (ImageView) finder.findRequiredView(source, R.id.iv_spot_img, "field 'ivSpotImg'");
    target.tvPoiName = (TextView) finder.findRequiredView(source, R.id.tv_poi_name, "field 'tvPoiName'");
    target.tvPoiAddress = (TextView) finder.findRequiredView(source, R.id.tv_poi_address, "field 'tvPoiAddress'");
    // The shared local lets each clickable view be cast into its field and also get a listener
    // without a second lookup.
    View view;
    view = finder.findRequiredView(source, R.id.tv_poi_audio, "field 'tvPoiAudio' and method 'onClick'");
    target.tvPoiAudio = (TextView) view;
    // All three listeners forward to the one target.onClick, which tells the sources apart by view
    // id.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_poi_guide, "field 'tvPoiGuide' and method 'onClick'");
    target.tvPoiGuide = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.rbPoiScore = (RatingBarView) finder.findRequiredView(source, R.id.rb_poi_score, "field 'rbPoiScore'");
    target.tvPoiRecommend = (TextView) finder.findRequiredView(source, R.id.tv_poi_recommend, "field 'tvPoiRecommend'");
    target.tvPoiDistance = (TextView) finder.findRequiredView(source, R.id.tv_poi_distance, "field 'tvPoiDistance'");
    // ll_item_poi_detail is the id of the source view itself, so this lookup returns the root, and
    // a tap anywhere on the sheet outside the other clickable views reaches onClick.
    view = finder.findRequiredView(source, R.id.ll_item_poi_detail, "field 'llItemPoiDetail' and method 'onClick'");
    target.llItemPoiDetail = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the field references are cleared; the click listeners stay attached to the views.
   */
  public static void reset(ScenicSpotPoiItemBlock target) {
    target.ivSpotImg = null;
    target.tvPoiName = null;
    target.tvPoiAddress = null;
    target.tvPoiAudio = null;
    target.tvPoiGuide = null;
    target.rbPoiScore = null;
    target.tvPoiRecommend = null;
    target.tvPoiDistance = null;
    target.llItemPoiDetail = null;
  }
}
