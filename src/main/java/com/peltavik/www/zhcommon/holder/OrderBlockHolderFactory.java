/*
 * Maps a numeric block id to a BlockHolder: 1 to OrdersTicketItemHolder, 2 to
 * OrdersFoodItemHolder, 3 to OrdersHotelItemHolder, 4 to OrderSpecialItemHolder and 5 to
 * OrdersGroupTravellingHolder. Any other id returns null, which callers have to handle before
 * calling init.
 */
package com.peltavik.www.zhcommon.holder;

import android.content.Context;

public class OrderBlockHolderFactory {


    /**
     * 构造一个BlockHolder
     *
     * @param blockId BLOCK_ID
     * @param context 上下文对象
     * @return BlockHolder
     */
    public static BlockHolder newInstance(int blockId, Context context) {

        switch (blockId) {
            case 1:
                return new OrdersTicketItemHolder(context);
            case 2:
                return new OrdersFoodItemHolder(context);
            case 3:
                return new OrdersHotelItemHolder(context);
            case 4:
                return new OrderSpecialItemHolder(context);
            case 5:
                return new OrdersGroupTravellingHolder(context);
        }
        return null;
    }
}
