/*
 * Shows one ticket-type group in a list, with its name and one nested row per ticket. setData
 * clears the child container and builds a fresh TicketTypeGoodsHolder for each ticket. Each new
 * holder inflates its row, adds it to the container, and receives the ticket and the current shop
 * id.
 */
package com.peltavik.www.zjcommon.holder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.bean.TicketPackBean;
import com.peltavik.www.zjcommon.recyclerviewUtil.BaseHolder;

import java.util.List;

public class TicketTypeListHolder extends BaseHolder<TicketPackBean> {
    @InjectView(R.id.tv_ticket_type_info)
    TextView tvTicketTypeInfo;
    @InjectView(R.id.ll_child_Item)
    LinearLayout llChildItem;
    String shopId;
    /**
     * Holds only the holder made for the last ticket; earlier row holders stay reachable through
     * their views' click listeners.
     */
    private TicketTypeGoodsHolder ticketTypeGoodsHolder;
    private Context context;

    public TicketTypeListHolder(Context context) {
        super(context, R.layout.item_detail_ticket_type);
        this.context = context;
    }

    @Override
    public void initView(View view) {
        ButterKnife.inject(this, view);
    }

    @Override
    public void setData(TicketPackBean data) {
        tvTicketTypeInfo.setText(data.getTicketTypeName());
        // Clearing first stops rows from an earlier bind from piling up when this holder shows
        // another group.
        llChildItem.removeAllViews();
        List<TicketPackBean.Ticket> ticketList = data.getTicketList();
        for (int i = 0; i < ticketList.size(); i++) {
            ticketTypeGoodsHolder = new TicketTypeGoodsHolder();
            View view = ticketTypeGoodsHolder.intView(context);
            llChildItem.addView(view);
            TicketPackBean.Ticket ticket = ticketList.get(i);
            ticketTypeGoodsHolder.setData(ticket);
            // Copies shopId at bind time, so setShopId on this holder must come before setData; a
            // later change does not reach rows already built.
            ticketTypeGoodsHolder.setShopId(shopId);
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
