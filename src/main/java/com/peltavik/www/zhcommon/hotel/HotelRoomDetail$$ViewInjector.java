/*
 * Connects the room-detail layout to a HotelRoomDetail. inject looks up each view by id in source
 * through the finder, casts it to the field's type and stores it. It also attaches click listeners
 * to the back area and the buy button, and both forward to target.onViewClicked. reset sets the
 * same fields back to null, which undoes inject once the views are no longer used.
 */
package com.peltavik.www.zhcommon.hotel;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.widget.HotelBasicInfoImageKeyView;
import com.peltavik.www.zhcommon.widget.HotelBasicInfoView;

public class HotelRoomDetail$$ViewInjector {
    /**
     * Every lookup uses findRequiredView, so a layout missing any of these ids fails at this point
     * instead of leaving a field null. The description string names the field and method for that
     * failure message. target is final so the anonymous listeners can capture it.
     */
    public static void inject(ButterKnife.Finder finder, final HotelRoomDetail target, Object source) {
        View view;
        // This view is both a field and a click source. Both clickable views share one handler,
        // which tells them apart by view id.
        view = finder.findRequiredView(source, R.id.rl_title_left_icon, "field 'rlTitleLeftIcon' and method 'onViewClicked'");
        target.rlTitleLeftIcon = (RelativeLayout) view;
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitleMiddleText = (TextView) finder.findRequiredView(source, R.id.tv_title_middle_text, "field 'tvTitleMiddleText'");
        target.banner = (ImageView) finder.findRequiredView(source, R.id.banner, "field 'banner'");
        target.tvRommName = (TextView) finder.findRequiredView(source, R.id.tv_romm_name, "field 'tvRommName'");
        target.hotelBasicInfo = (HotelBasicInfoView) finder.findRequiredView(source, R.id.hotel_basic_info, "field 'hotelBasicInfo'");
        target.tvDevice = (HotelBasicInfoImageKeyView) finder.findRequiredView(source, R.id.tv_device, "field 'tvDevice'");
        target.tvTotalPrice = (TextView) finder.findRequiredView(source, R.id.tv_total_price, "field 'tvTotalPrice'");
        target.tvCancelText = (TextView) finder.findRequiredView(source, R.id.tv_cancel_text, "field 'tvCancelText'");
        view = finder.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onViewClicked'");
        target.tvBuy = (TextView) view;
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ll_cancel_text = (LinearLayout) finder.findRequiredView(source, R.id.ll_cancel_text, "field 'll_cancel_text'");
    }

    /**
     * Clears exactly the fields assigned in inject, so the activity no longer holds references to
     * these views.
     */
    public static void reset(HotelRoomDetail target) {
        target.rlTitleLeftIcon = null;
        target.tvTitleMiddleText = null;
        target.banner = null;
        target.tvRommName = null;
        target.hotelBasicInfo = null;
        target.tvDevice = null;
        target.tvTotalPrice = null;
        target.tvCancelText = null;
        target.tvBuy = null;
        target.ll_cancel_text = null;
    }
}
