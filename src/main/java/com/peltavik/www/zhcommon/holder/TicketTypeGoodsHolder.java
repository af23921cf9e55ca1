/*
 * Shows one ticket inside a ticket-type group. It is a plain object, not a RecyclerView holder.
 * The caller first runs intView, which inflates item_detail_ticket, binds the views and keeps the
 * context. Then one of the two setData overloads copies price, name, up to two tags and the ticket
 * details from either bean type into fields. Last, setShopId stores the shop. Those stored fields
 * are read only at click time: remind opens PurchaseInformationActivity with every stored detail,
 * and reserve opens TicketFillActivity once the saved login flag is true.
 */
package com.peltavik.www.zhcommon.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.AreaInfoBean;
import com.peltavik.www.zhcommon.bean.TicketPackBean;
import com.peltavik.www.zhcommon.mine.LoginActivity;
import com.peltavik.www.zhcommon.ticket.PurchaseInformationActivity;
import com.peltavik.www.zhcommon.ticket.TicketFillActivity;
import com.peltavik.www.zhcommon.utils.SharedPreferencesUtils;

import java.util.List;

public class TicketTypeGoodsHolder {
    @InjectView(R.id.tv_ticket_price)
    TextView tvTicketPrice;
    @InjectView(R.id.tv_ticket_reserve_now)
    TextView tvTicketReserveNow;
    @InjectView(R.id.ll_right)
    LinearLayout llRight;
    @InjectView(R.id.tv_ticket_name)
    TextView tvTicketName;
    @InjectView(R.id.tv_remind)
    TextView tvRemind;
    @InjectView(R.id.ll_tags)
    LinearLayout llTags;
    @InjectView(R.id.view_line)
    View viewLine;
    /**
     * These detail fields are kept only so that they can be passed on to the purchase-information
     * screen when remind is tapped.
     */
    private String termdays;
    private int maxDays;
    private String refundPolicyName;
    private String costincludes;
    private String parkmethod;
    private String ticketaddress;
    private String tickettime;
    private String otherdescription;
    private int id;
    /**
     * Set by intView and used both to inflate tag views and to start activities, so intView must
     * run before setData and before any click.
     */
    Context activity;
    TicketPackBean.Ticket ticket;
    /**
     * Read only when the reserve or remind view is clicked, so it can be set after setData.
     */
    String shopId;

    public View intView(Context context) {
        View view = LinearLayout.inflate(context, R.layout.item_detail_ticket, null);
        ButterKnife.inject(this, view);
        activity = context;
        return view;
    }

    /**
     * Fills the view from an area-info ticket. Tags are capped at two, and a tag that is empty
     * once all its spaces are stripped is skipped; for example, ["A", " ", "B"] is cut to ["A", "
     * "], so only "A" is shown.
     */
    public void setData(AreaInfoBean.DataBean.TicketListBean ticketListBean) {
        try {
            id = ticketListBean.getId();
            tvTicketPrice.setText(ticketListBean.getPrice() + "");
            tvTicketName.setText(ticketListBean.getName());
            termdays = ticketListBean.getTermdays();
            maxDays = ticketListBean.getMaxdays();
            refundPolicyName = ticketListBean.getRefundsdescription();
            costincludes = ticketListBean.getCostincludes();
            parkmethod = ticketListBean.getParkmethod();
            ticketaddress = ticketListBean.getTicketaddress();
            tickettime = ticketListBean.getTickettime();
            otherdescription = ticketListBean.getOtherdescription();

            List<String> biaoqian = ticketListBean.getBiaoqian();


            // Clears the tags first so that binding a second time does not append to the old ones.
            llTags.removeAllViews();

            if (biaoqian != null && biaoqian.size() > 2) {
                biaoqian = biaoqian.subList(0, 2);
            }
            for (int i = 0; i < biaoqian.size(); i++) {
                View inflate = LayoutInflater.from(activity).inflate(R.layout.item_ticket_tag, null, false);
                TextView tvRefundment = (TextView) inflate.findViewById(R.id.tv_refundment);
                String tag = biaoqian.get(i);
                // Every space is removed, including inner ones, so "A B" is shown as "AB".
                tag = tag.replaceAll(" ", "");

                if (TextUtils.isEmpty(tag)) {
                    continue;
                }
                tvRefundment.setText(tag);
                llTags.addView(inflate);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does the same as the overload above for a ticket-pack ticket; the id comes from getTicketId
     * and the other-description field comes from getDescription.
     */
    public void setData(TicketPackBean.Ticket ticket) {
        try {
            id = ticket.getTicketId();
            tvTicketPrice.setText(ticket.getPrice() + "");
            tvTicketName.setText(ticket.getTicketName());
            termdays = ticket.getTermdays();
            maxDays = ticket.getMaxDays();
            refundPolicyName = ticket.getRefundPolicyName();
            costincludes = ticket.getCostincludes();
            parkmethod = ticket.getParkmethod();
            ticketaddress = ticket.getTicketaddress();
            tickettime = ticket.getTickettime();
            otherdescription = ticket.getDescription();

            List<String> biaoqian = ticket.getBiaoqian();


            llTags.removeAllViews();

            if (biaoqian != null && biaoqian.size() > 2) {
                biaoqian = biaoqian.subList(0, 2);
            }
            for (int i = 0; i < biaoqian.size(); i++) {
                View inflate = LayoutInflater.from(activity).inflate(R.layout.item_ticket_tag, null, false);
                TextView tvRefundment = (TextView) inflate.findViewById(R.id.tv_refundment);
                String tag = biaoqian.get(i);
                tag = tag.replaceAll(" ", "");

                if (TextUtils.isEmpty(tag)) {
                    continue;
                }
                tvRefundment.setText(tag);
                llTags.addView(inflate);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * INVISIBLE keeps the divider's height in the layout, so rows stay the same size whether their
     * line is shown or not.
     */
    public void hideBottomLine() {
        viewLine.setVisibility(View.INVISIBLE);
    }

    public void showBottomLine() {
        viewLine.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.tv_remind, R.id.tv_ticket_reserve_now})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.tv_remind:

                // Passes every detail stored by the last setData call, plus the shop id.
                PurchaseInformationActivity.show(activity, shopId, id, termdays, maxDays, refundPolicyName, costincludes, parkmethod, ticketaddress, tickettime, otherdescription);
                break;
            case R.id.tv_ticket_reserve_now:
                //检查是否登录
                boolean loginStatus = (boolean) SharedPreferencesUtils.getParam(activity, "LoginStatus", false);
                // A logged-out user is sent to the login screen and the fill screen is not opened;
                // the user has to tap reserve again after logging in.
                if (!loginStatus) {
                    LoginActivity.openMe(activity);
                    return;
                }
                TicketFillActivity.show(activity, shopId,id);
                break;
        }
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }
}
