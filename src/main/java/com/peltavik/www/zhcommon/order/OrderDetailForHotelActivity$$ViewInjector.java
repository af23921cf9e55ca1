/*
 * Binds the views of the hotel order screen to fields of OrderDetailForHotelActivity, and clears
 * them again. inject fetches each id from source through the ButterKnife Finder and casts it to
 * the field's declared type. All the lookups are required except rl_title. reset nulls every field
 * that inject assigns, so the two methods must list the same fields.
 */
package com.peltavik.www.zhcommon.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.widget.MappableView;

public class OrderDetailForHotelActivity$$ViewInjector {
  /**
   * Covers the title bar, the order-state header, the price block, the payment rows, the hotel
   * info rows and the code area. A missing required id stops binding with an error naming the
   * quoted field. A view of the wrong class under an id throws ClassCastException at its cast.
   */
  public static void inject(ButterKnife.Finder finder, final OrderDetailForHotelActivity target, Object source) {
    View view;
    // The title-bar ids come from the same layout as the rest, so that layout must define every
    // one of them.
    view = finder.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft'");
    target.ivTitleLeft = (ImageView) view;
    view = finder.findRequiredView(source, R.id.rl_title_left_icon, "field 'rlTitleLeftIcon'");
    target.rlTitleLeftIcon = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_title_middle_text, "field 'tvTitleMiddleText'");
    target.tvTitleMiddleText = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_arrow_title, "field 'ivArrowTitle'");
    target.ivArrowTitle = (ImageView) view;
    view = finder.findRequiredView(source, R.id.ll_title_name, "field 'llTitleName'");
    target.llTitleName = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.iv_title_right, "field 'ivTitleRight'");
    target.ivTitleRight = (ImageView) view;
    view = finder.findRequiredView(source, R.id.rl_title_right_icon, "field 'rlTitleRightIcon'");
    target.rlTitleRightIcon = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = (TextView) view;
    // iv_add_note is cast to TextView, so the layout must hold a TextView, or a subclass of it,
    // under this id.
    view = finder.findRequiredView(source, R.id.iv_add_note, "field 'ivAddNote'");
    target.ivAddNote = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_complete, "field 'tvComplete'");
    target.tvComplete = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_edit, "field 'tvEdit'");
    target.tvEdit = (TextView) view;
    // findOptionalView returns null when the id is absent, so rlTitle may stay null. Casting null
    // succeeds, so binding goes on. Code that reads rlTitle must allow for null.
    view = finder.findOptionalView(source, R.id.rl_title);
    target.rlTitle = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    target.llBottom = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.iv_state_img, "field 'ivStateImg'");
    target.ivStateImg = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_order_state, "field 'tvOrderState'");
    target.tvOrderState = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_state_description, "field 'tvStateDescription'");
    target.tvStateDescription = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_starttime_endtimer, "field 'tvStarttimeEndtimer'");
    target.tvStarttimeEndtimer = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_total_night, "field 'tvTotalNight'");
    target.tvTotalNight = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_total_amount, "field 'tvTotalAmount'");
    target.tvTotalAmount = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_coupons_price, "field 'tvCouponsPrice'");
    target.tvCouponsPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_amount, "field 'tvAmount'");
    target.tvAmount = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_prive_single, "field 'tvPriveSingle'");
    target.tvPriveSingle = (TextView) view;
    // MappableView is the app's own widget. The activity fills each of these rows through its
    // setValueText.
    view = finder.findRequiredView(source, R.id.pay_method, "field 'payMethod'");
    target.payMethod = (MappableView) view;
    view = finder.findRequiredView(source, R.id.pay_timer, "field 'payTimer'");
    target.payTimer = (MappableView) view;
    // The same ids, tv_name and iv, appear in the group screen, but here they are looked up in the
    // hotel layout.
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
    view = finder.findRequiredView(source, R.id.mv_reserve_date, "field 'mv_reserve_date'");
    target.mv_reserve_date = (MappableView) view;
    // check_code and ll_code are later shown or hidden together, depending on the consumption
    // code.
    view = finder.findRequiredView(source, R.id.check_code, "field 'check_code'");
    target.check_code = (MappableView) view;
    view = finder.findRequiredView(source, R.id.check_in_method, "field 'check_in_method'");
    target.check_in_method = (MappableView) view;
    view = finder.findRequiredView(source, R.id.mv_address, "field 'mv_address'");
    target.mv_address = (MappableView) view;
    view = finder.findRequiredView(source, R.id.mv_hotel_phone, "field 'mv_hotel_phone'");
    target.mv_hotel_phone = (MappableView) view;
    view = finder.findRequiredView(source, R.id.bug_user, "field 'bug_user'");
    target.bug_user = (MappableView) view;
    view = finder.findRequiredView(source, R.id.buy_user_phone, "field 'buy_user_phone'");
    target.buy_user_phone = (MappableView) view;
    // Here tv_code is cast to ImageView, while the group screen binds the same id as a TextView.
    // Each layout must use the type its own activity expects.
    view = finder.findRequiredView(source, R.id.tv_code, "field 'tv_code'");
    target.tv_code = (ImageView) view;
    view = finder.findRequiredView(source, R.id.ll_code, "field 'll_code'");
    target.ll_code = (LinearLayout) view;
  }

  /**
   * Nulls every field, rlTitle included, so the activity holds no view references after the view
   * is torn down. inject must run again before any of them are read.
   */
  public static void reset(OrderDetailForHotelActivity target) {
    target.ivTitleLeft = null;
    target.rlTitleLeftIcon = null;
    target.tvTitleMiddleText = null;
    target.ivArrowTitle = null;
    target.llTitleName = null;
    target.ivTitleRight = null;
    target.rlTitleRightIcon = null;
    target.tvTitleRight = null;
    target.ivAddNote = null;
    target.tvComplete = null;
    target.tvEdit = null;
    target.rlTitle = null;
    target.llBottom = null;
    target.ivStateImg = null;
    target.tvOrderState = null;
    target.tvStateDescription = null;
    target.tvStarttimeEndtimer = null;
    target.tvTotalNight = null;
    target.tvTotalAmount = null;
    target.tvCouponsPrice = null;
    target.tvAmount = null;
    target.tvPriveSingle = null;
    target.payMethod = null;
    target.payTimer = null;
    target.tv_name = null;
    target.iv = null;
    target.tv_duration = null;
    target.tv_bed = null;
    target.mv_sn = null;
    target.mv_reserve_date = null;
    target.check_code = null;
    target.check_in_method = null;
    target.mv_address = null;
    target.mv_hotel_phone = null;
    target.bug_user = null;
    target.buy_user_phone = null;
    target.tv_code = null;
    target.ll_code = null;
  }
}
