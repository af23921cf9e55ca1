/*
 * Connects PurchaseInformationActivity to its layout. inject looks up nine text views and eight
 * linear layouts by id, casts each to its field's type and stores it on the target. It then
 * attaches click listeners to the close icon and the commit button. Both listeners forward the
 * clicked view to the target's onClicked, which tells them apart by id. reset nulls the seventeen
 * view fields but leaves the listeners in place.
 */
package com.peltavik.www.zhcommon.ticket;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;

public class PurchaseInformationActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final PurchaseInformationActivity target, Object source) {
        View view;
        // Every lookup is required: a missing id stops injection with an error naming the quoted
        // field, and a view of another type fails at the cast.
        view = finder.findRequiredView(source, R.id.tv_tciket_name, "field 'tvTciketName'");
        target.tvTciketName = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_useful, "field 'tvUseful'");
        target.tvUseful = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_buy_time, "field 'tvBuyTime'");
        target.tvBuyTime = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_refund_info, "field 'tvRefundInfo'");
        target.tvRefundInfo = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_fee_includes, "field 'tvFeeIncludes'");
        target.tvFeeIncludes = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_into_methods, "field 'tvIntoMethods'");
        target.tvIntoMethods = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
        target.tvAddress = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_get_ticket_time, "field 'tvGetTicketTime'");
        target.tvGetTicketTime = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_other, "field 'tvOther'");
        target.tvOther = (TextView) view;
        // The linear layouts bound from here are the row containers that the activity hides when
        // the matching value is empty.
        view = finder.findRequiredView(source, R.id.ll_youxiaoqi, "field 'llYouxiaoqi'");
        target.llYouxiaoqi = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.ll_buy_time, "field 'llBuyTime'");
        target.llBuyTime = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.ll_refund_desc, "field 'llRefundDesc'");
        target.llRefundDesc = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.ll_consu_include, "field 'llConsuInclude'");
        target.llConsuInclude = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.ll_into_park, "field 'llIntoPark'");
        target.llIntoPark = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.ll_titcket_address, "field 'llTitcketAddress'");
        target.llTitcketAddress = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.ll_ticket_time, "field 'llTicketTime'");
        target.llTicketTime = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.ll_other, "field 'llOther'");
        target.llOther = (LinearLayout) view;
        // Views that only carry a listener are looked up the same way but not stored on the
        // activity; their description names the method instead of a field.
        view = finder.findRequiredView(source, R.id.iv_close, "method 'onClicked'");
        // target is declared final so this anonymous listener can capture it; the listener
        // forwards the clicked view unchanged.
        view.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.onClicked(p0);
                    }
                });
        // Same forwarding for the commit button; onClicked uses the view id to choose between
        // buying and closing.
        view = finder.findRequiredView(source, R.id.btn_commit_now, "method 'onClicked'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.onClicked(p0);
                    }
                });
    }

    /**
     * Only the fields are cleared; the listeners set by inject remain on their views.
     */
    public static void reset(PurchaseInformationActivity target) {
        target.tvTciketName = null;
        target.tvUseful = null;
        target.tvBuyTime = null;
        target.tvRefundInfo = null;
        target.tvFeeIncludes = null;
        target.tvIntoMethods = null;
        target.tvAddress = null;
        target.tvGetTicketTime = null;
        target.tvOther = null;
        target.llYouxiaoqi = null;
        target.llBuyTime = null;
        target.llRefundDesc = null;
        target.llConsuInclude = null;
        target.llIntoPark = null;
        target.llTitcketAddress = null;
        target.llTicketTime = null;
        target.llOther = null;
    }
}
