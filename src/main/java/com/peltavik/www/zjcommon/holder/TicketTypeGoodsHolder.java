/*
 * Shows one ticket inside a ticket-type group and reacts to its two buttons. The caller first
 * calls intView to inflate the row and bind its views, then setData to fill the price, name,
 * booking-ahead and refund text, and setShopId to supply the shop. A tap on remind opens the
 * purchase information screen for the ticket. A tap on reserve sends a logged-out user to login,
 * and otherwise opens the order form with the shop and ticket ids.
 */
package com.peltavik.www.zjcommon.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.bean.TicketPackBean;
import com.peltavik.www.zjcommon.mine.LoginActivity;
import com.peltavik.www.zjcommon.ticket.PurchaseInformationActivity;
import com.peltavik.www.zjcommon.ticket.TicketFillActivity;
import com.peltavik.www.zjcommon.utils.DoubleFormatTool;
import com.peltavik.www.zjcommon.utils.SharedPreferencesUtils;

import java.text.DecimalFormat;

public class TicketTypeGoodsHolder {
    @InjectView(R.id.tv_ticket_price)
    TextView tvTicketPrice;
    @InjectView(R.id.tv_ticket_reserve_now)
    TextView tvTicketReserveNow;
    @InjectView(R.id.ll_right)
    LinearLayout llRight;
    @InjectView(R.id.tv_ticket_name)
    TextView tvTicketName;
    @InjectView(R.id.tv_ahead_book_time)
    TextView tvAheadBookTime;
    @InjectView(R.id.tv_refundment)
    TextView tvRefundment;
    @InjectView(R.id.tv_remind)
    TextView tvRemind;

    DecimalFormat decimalFormat;
    /**
     * Set by intView and used to start every activity on click, so intView must run before any
     * tap.
     */
    Context activity;
    String shopId;
    /**
     * Kept by setData so the click handler can read the ticket id later.
     */
    TicketPackBean.Ticket ticket;

    public View intView(Context activity) {
        View view = View.inflate(activity, R.layout.item_detail_ticket, null);
        // Fills the annotated view fields and attaches the click listeners; setData ends in its
        // catch block if called before this.
        ButterKnife.inject(this, view);
        this.activity = activity;
        return view;
    }

    public void setData(TicketPackBean.Ticket data) {
        // Any exception, such as a null data argument, is printed and swallowed, so fields set
        // before the failure keep their new text and later ones keep the layout defaults.
        try {
            this.ticket=data;
            //填充视图
            tvTicketPrice.setText(DoubleFormatTool.valueFormat(data.getPrice()));
            tvTicketName.setText(data.getTicketName());
            String maxDaysName = data.getMaxDaysName();
            // TextUtils.isEmpty treats both null and "" as empty, so a ticket without
            // booking-ahead text hides the view instead of showing a blank line.
            tvAheadBookTime.setVisibility(TextUtils.isEmpty(maxDaysName) ? View.GONE : View.VISIBLE);
            tvAheadBookTime.setText(maxDaysName);
            String refundPolicyName = data.getRefundPolicyName();
            tvRefundment.setVisibility(TextUtils.isEmpty(refundPolicyName) ? View.GONE : View.VISIBLE);
            tvRefundment.setText(refundPolicyName);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.tv_ticket_reserve_now, R.id.tv_remind, })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_remind:
                PurchaseInformationActivity.show(activity,ticket.getTicketId());
                break;
            case R.id.tv_ticket_reserve_now:
                // Reads the stored "LoginStatus" flag with false as the default, so a user with no
                // saved flag is sent to login, and the return skips the order form.
                boolean status = (boolean) SharedPreferencesUtils.getParam(activity, "LoginStatus", false);
                if (!status) {
                    LoginActivity.openMe(activity);
                    return;
                }
                if (ticket != null) {
                    // shopId is read here at tap time, so setShopId may come before or after
                    // setData, as long as it comes before the tap.
                    TicketFillActivity.show(activity, shopId, ticket.getTicketId());
                }
                break;
        }
    }

    /**
     * 传入店铺id
     *
     * @param shopId
     */
    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

}
