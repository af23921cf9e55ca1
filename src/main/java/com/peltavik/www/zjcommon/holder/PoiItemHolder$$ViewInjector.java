/*
 * Binds the views of a point-of-interest row to a PoiItemHolder and wires its click targets.
 * inject looks up each view by id inside source, casts it to the field's type and stores it on
 * target. Five of those buttons, plus the row container, get listeners that all call the holder's
 * single onClick(View), which branches on the view id. reset clears the stored view fields again.
 */
package com.peltavik.www.zjcommon.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;

public class PoiItemHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zjcommon.holder.PoiItemHolder target, Object source) {
    View view;
    // Each findRequiredView call fails with an error naming the quoted field or method when the id
    // is absent from source, so every id here must exist in the row layout. The id iv_item is
    // stored in the field iv_poi_item.
    view = finder.findRequiredView(source, R.id.iv_item, "field 'iv_poi_item'");
    target.iv_poi_item = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_poi_name, "field 'tv_poi_name'");
    target.tv_poi_name = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_poi_desc, "field 'tv_poi_desc'");
    target.tv_poi_desc = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_poi_distance, "field 'tv_poi_distance'");
    target.tv_poi_distance = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_poi_describe, "field 'tv_poi_describe'");
    target.tv_poi_describe = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_poi_detail, "field 'tv_poi_detail' and method 'onClick'");
    target.tv_poi_detail = (TextView) view;
    // The listener keeps the final target reference and sends the clicked view to target.onClick,
    // so that method must tell the buttons apart by view.getId().
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_poi_guide, "field 'tv_poi_guide' and method 'onClick'");
    target.tv_poi_guide = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_poi_navigate, "field 'tv_poi_navigate' and method 'onClick'");
    target.tv_poi_navigate = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_poi_phone, "field 'tv_poi_phone' and method 'onClick'");
    target.tv_poi_phone = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_poi_audio, "field 'tv_poi_audio' and method 'onClick'");
    target.tv_poi_audio = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The row container has no field on the holder and is looked up only to attach the shared
    // click listener.
    view = finder.findRequiredView(source, R.id.rl_item_poi_detail, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the view fields are set to null here; the click listeners attached in inject remain on
   * the views.
   */
  public static void reset(com.peltavik.www.zjcommon.holder.PoiItemHolder target) {
    target.iv_poi_item = null;
    target.tv_poi_name = null;
    target.tv_poi_desc = null;
    target.tv_poi_distance = null;
    target.tv_poi_describe = null;
    target.tv_poi_detail = null;
    target.tv_poi_guide = null;
    target.tv_poi_navigate = null;
    target.tv_poi_phone = null;
    target.tv_poi_audio = null;
  }
}
