/*
 * Wires a HotelHomeActivity to its layout and routes its clicks. inject looks up each view id
 * through the Finder, casts the view into the matching field on target, and adds a listener that
 * passes the clicked view to target.onClick, which tells the views apart by id. reset sets the
 * same eight fields back to null.
 */
package com.peltavik.www.zhcommon.hotel;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;

public class HotelHomeActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final HotelHomeActivity target, Object source) {
    View view;
    // The quoted text names the field being bound and is what the Finder reports if the id is not
    // found in source.
    target.ivShare = (ImageView) finder.findRequiredView(source, R.id.iv_share, "field 'ivShare'");
    target.ivCollectClick = (RelativeLayout) finder.findRequiredView(source, R.id.iv_collect_click, "field 'ivCollectClick'");
    target.iv = (ImageView) finder.findRequiredView(source, R.id.iv, "field 'iv'");
    // A single lookup serves both binding and click handling: the same view object is stored in
    // tv_zone and then given the listener.
    view = finder.findRequiredView(source, R.id.tv_zone, "field 'tv_zone' and method 'onClick'");
    target.tv_zone = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v
        ) {
          target.onClick(v);
        }
      });
    target.tv_date_in = (TextView) finder.findRequiredView(source, R.id.tv_date_in, "field 'tv_date_in'");
    target.tv_date_out = (TextView) finder.findRequiredView(source, R.id.tv_date_out, "field 'tv_date_out'");
    target.tv_days = (TextView) finder.findRequiredView(source, R.id.tv_days, "field 'tv_days'");
    // btn gets the same treatment as tv_zone, so the search button is both a field and a click
    // source.
    view = finder.findRequiredView(source, R.id.btn, "field 'btn' and method 'onClick'");
    target.btn = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v
        ) {
          target.onClick(v);
        }
      });
    // From here on the ids get only a click listener, so no field keeps a reference to these
    // views.
    view = finder.findRequiredView(source, R.id.iv_detail_fnish, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_location, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_date_in, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_date_out, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v
        ) {
          target.onClick(v);
        }
      });
  }

  /**
   * Only the eight fields are cleared; the click listeners set in inject stay attached to the
   * views.
   */
  public static void reset(HotelHomeActivity target) {
    target.ivShare = null;
    target.ivCollectClick = null;
    target.iv = null;
    target.tv_zone = null;
    target.tv_date_in = null;
    target.tv_date_out = null;
    target.tv_days = null;
    target.btn = null;
  }
}
