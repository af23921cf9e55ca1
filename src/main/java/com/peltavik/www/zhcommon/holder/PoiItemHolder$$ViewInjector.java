/*
 * Binds a PoiItemHolder to the views of one inflated row. inject looks up each view by its
 * resource id through the finder and stores it in the holder's package-level fields, and reset
 * clears those fields again. inject must run before the holder touches any of these fields, and
 * after reset they stay null until inject runs again. Five of the buttons, plus the row container,
 * get click listeners that all forward to the single target.onClick, which tells them apart by
 * view id.
 */
package com.peltavik.www.zhcommon.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;

public class PoiItemHolder$$ViewInjector {
  /**
   * Each lookup is given a text naming the field or method being bound, which identifies the
   * failed binding when an id is missing from source. Each cast assumes the id names a view of
   * that type.
   */
  public static void inject(ButterKnife.Finder finder, final PoiItemHolder target, Object source) {
    target.iv_poi_item = (ImageView) finder.findRequiredView(source, R.id.iv_item, "field 'iv_poi_item'");
    target.tv_poi_name = (TextView) finder.findRequiredView(source, R.id.tv_poi_name, "field 'tv_poi_name'");
    target.tv_poi_desc = (TextView) finder.findRequiredView(source, R.id.tv_poi_desc, "field 'tv_poi_desc'");
    target.tv_poi_distance = (TextView) finder.findRequiredView(source, R.id.tv_poi_distance, "field 'tv_poi_distance'");
    target.tv_poi_describe = (TextView) finder.findRequiredView(source, R.id.tv_poi_describe, "field 'tv_poi_describe'");
    View view;
    // The same local view is reused for each clickable view: it is stored in its field and given a
    // listener that forwards to target.onClick.
    view = finder.findRequiredView(source, R.id.tv_poi_detail, "field 'tv_poi_detail' and method 'onClick'");
    target.tv_poi_detail = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
          }
      });
    view = finder.findRequiredView(source, R.id.tv_poi_guide, "field 'tv_poi_guide' and method 'onClick'");
    target.tv_poi_guide = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
          }
      });
    view = finder.findRequiredView(source, R.id.tv_poi_navigate, "field 'tv_poi_navigate' and method 'onClick'");
    target.tv_poi_navigate = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
          }
      });
    view = finder.findRequiredView(source, R.id.tv_poi_phone, "field 'tv_poi_phone' and method 'onClick'");
    target.tv_poi_phone = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
          }
      });
    view = finder.findRequiredView(source, R.id.tv_poi_audio, "field 'tv_poi_audio' and method 'onClick'");
    target.tv_poi_audio = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
          }
      });
    // rl_item_poi_detail only gets a listener and is not stored in any field, so reset has nothing
    // to clear for it.
    view = finder.findRequiredView(source, R.id.rl_item_poi_detail, "method 'onClick'");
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
   * Sets to null every field that inject assigned, dropping the holder's references to the row's
   * views; listeners already attached stay on the views.
   */
  public static void reset(PoiItemHolder target) {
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
