/*
 * Lists the shop categories, each with a display name, an icon resource id and a numeric code.
 * getOrderTypeByCode scans the constants for a matching code and returns null when none matches.
 */
package com.peltavik.www.zhcommon.order;

import com.peltavik.www.zhcommon.R;

public enum  OrderType {
    ticket("门票", R.mipmap.icon_shop_ticket,1),
    /**
     * Declaration order differs from code order (hotel is 3 but comes before foods at 2), so
     * ordinal() cannot stand in for getCode().
     */
    hotel("酒店", R.mipmap.icon_shop_hotel,3),
    foods("美食", R.mipmap.icon_shop_food,2),
    goods("特产", R.mipmap.icon_shop_goods,4),
    teamTravel("跟团游", R.mipmap.icon_shop_group,5),
    farm("农家乐", R.mipmap.icon_shop_group,6),
    fish("渔家乐", R.mipmap.icon_shop_group,7);

    String name;
    public  int resId;
    int code;
    OrderType(String name, int resId,int code) {
        this.name = name;
        this.resId = resId;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public int getCode() {
        return code;
    }

    public static OrderType getOrderTypeByCode(int code){
        for (OrderType orderType : OrderType.values()
                ) {
            if(orderType.code == code){
                return orderType;
            }
        }
        return null;
    }
}
