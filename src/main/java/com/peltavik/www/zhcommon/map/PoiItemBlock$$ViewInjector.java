/*
 * Binds the map's bottom-sheet card views onto a PoiItemBlock. inject looks each id up in source,
 * casts the view and stores it. It also routes clicks on the phone, audio and guide buttons and on
 * the whole card to the block's onClick. reset clears all ten fields again. The block passes its
 * own card root as source, so every id must sit inside that card.
 */
package com.peltavik.www.zhcommon.map;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.widget.RatingBarView;

public class PoiItemBlock$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final PoiItemBlock target, Object source) {
    View view;
    // The text after the id names both the field and the method in the failure raised when the
    // view is missing.
    view = finder.findRequiredView(source, R.id.tv_poi_phone, "field 'tv_poi_phone' and method 'onClick'");
    target.tv_poi_phone = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    // A view of a different class under any of these ids makes its cast throw ClassCastException.
    target.ivSpotImg = (ImageView) finder.findRequiredView(source, R.id.iv_spot_img, "field 'ivSpotImg'");
    target.tvPoiName = (TextView) finder.findRequiredView(source, R.id.tv_poi_name, "field 'tvPoiName'");
    target.tvPoiAddress = (TextView) finder.findRequiredView(source, R.id.tv_poi_address, "field 'tvPoiAddress'");
    target.rbPoiScore = (RatingBarView) finder.findRequiredView(source, R.id.rb_poi_score, "field 'rbPoiScore'");
    target.tvPoiRecommend = (TextView) finder.findRequiredView(source, R.id.tv_poi_recommend, "field 'tvPoiRecommend'");
    target.tvPoiDistance = (TextView) finder.findRequiredView(source, R.id.tv_poi_distance, "field 'tvPoiDistance'");
    view = finder.findRequiredView(source, R.id.tv_poi_audio, "field 'tvPoiAudio' and method 'onClick'");
    target.tvPoiAudio = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_poi_guide, "field 'tvPoiGuide' and method 'onClick'");
    target.tvPoiGuide = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    // The card root itself carries this id, and findViewById also matches the view it is called
    // on. Source is therefore returned here, so a tap on the card that no child handles reaches
    // onClick.
    view = finder.findRequiredView(source, R.id.ll_item_poi_detail, "field 'llItemPoiDetail' and method 'onClick'");
    target.llItemPoiDetail = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  public static void reset(PoiItemBlock target) {
    // Only the block's references are cleared. Listeners attached in inject remain on the views.
    target.tv_poi_phone = null;
    target.ivSpotImg = null;
    target.tvPoiName = null;
    target.tvPoiAddress = null;
    target.rbPoiScore = null;
    target.tvPoiRecommend = null;
    target.tvPoiDistance = null;
    target.tvPoiAudio = null;
    target.tvPoiGuide = null;
    target.llItemPoiDetail = null;
  }
}
