/*
 * Binds the hotel order detail screen's views. inject looks up fourteen views by resource id in a
 * source object through a ButterKnife finder. It casts each one to its declared widget type and
 * stores it in the matching field of OrderDetailForHotelActivity, and reset clears the same
 * fields. The activity's initView passes its inflated view as the source. The ids here are the
 * ones named in the activity's InjectView annotations, so the two lists must change together.
 */
package com.peltavik.www.zjcommon.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.widget.MappableView;

public class OrderDetailForHotelActivity$$ViewInjector {
  /**
   * Each lookup is required, so a layout missing any of these ids fails here instead of leaving a
   * null field, and the quoted text names the field in that failure. A cast fails if the view with
   * that id has another widget type; for example, R.id.iv must be an ImageView.
   */
  public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zjcommon.order.OrderDetailForHotelActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv, "field 'iv'");
    target.iv = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_duration, "field 'tv_duration'");
    target.tv_duration = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_bed, "field 'tv_bed'");
    target.tv_bed = (TextView) view;
    view = finder.findRequiredView(source, R.id.mv_sn, "field 'mv_sn'");
    target.mv_sn = (MappableView) view;
    view = finder.findRequiredView(source, R.id.mv_amount, "field 'mv_amount'");
    target.mv_amount = (MappableView) view;
    view = finder.findRequiredView(source, R.id.mv_reserve_date, "field 'mv_reserve_date'");
    target.mv_reserve_date = (MappableView) view;
    view = finder.findRequiredView(source, R.id.mv_phone, "field 'mv_phone'");
    target.mv_phone = (MappableView) view;
    view = finder.findRequiredView(source, R.id.mv_people, "field 'mv_people'");
    target.mv_people = (MappableView) view;
    view = finder.findRequiredView(source, R.id.mv_address, "field 'mv_address'");
    target.mv_address = (MappableView) view;
    view = finder.findRequiredView(source, R.id.mv_hotel_phone, "field 'mv_hotel_phone'");
    target.mv_hotel_phone = (MappableView) view;
    view = finder.findRequiredView(source, R.id.mv_date_desc, "field 'mv_date_desc'");
    target.mv_date_desc = (MappableView) view;
    view = finder.findRequiredView(source, R.id.tv_code, "field 'tv_code'");
    target.tv_code = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_code, "field 'll_code'");
    target.ll_code = (LinearLayout) view;
  }

  /**
   * Drops every reference that inject set, so any use of these fields before the next inject sees
   * null.
   */
  public static void reset(com.peltavik.www.zjcommon.order.OrderDetailForHotelActivity target) {
    target.tv_name = null;
    target.iv = null;
    target.tv_duration = null;
    target.tv_bed = null;
    target.mv_sn = null;
    target.mv_amount = null;
    target.mv_reserve_date = null;
    target.mv_phone = null;
    target.mv_people = null;
    target.mv_address = null;
    target.mv_hotel_phone = null;
    target.mv_date_desc = null;
    target.tv_code = null;
    target.ll_code = null;
  }
}
