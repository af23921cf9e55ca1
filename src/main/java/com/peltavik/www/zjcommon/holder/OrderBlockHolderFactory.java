/*
 * Maps an order type code to the matching order item holder class: 1 ticket, 2 hotel, 3 food, 4
 * special, 5 group travelling.
 */
package com.peltavik.www.zjcommon.holder;

import android.content.Context;

import com.peltavik.www.zjcommon.bean.OrdersListBean;

public class OrderBlockHolderFactory {
    public static BlockHolder newInstance(int type,Context context){
        // Stays null for any type outside 1 to 5, so callers receive null and must check for it.
        BlockHolder<OrdersListBean.DataBean.ListBean> holder = null;
        switch (type) {
            case 1:
                holder=new OrdersTicketItemHolder(context);
                break;
            case 2:
                holder=new OrdersHotelItemHolder(context);
                break;
            case 3:
                holder=new OrdersFoodItemHolder(context);
                break;
            case 4:
                holder=new OrderSpecialItemHolder(context);
                break;
            case 5:
                holder = new OrdersGroupTravellingHolder(context);
                break;
        }
        return holder;
    }
}
