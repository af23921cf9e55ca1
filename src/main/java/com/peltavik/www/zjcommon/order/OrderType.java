/*
 * Lists order categories with a display name, an Android mipmap icon resource and a code from 1 to
 * 5, and resolves a code to its category.
 */
package com.peltavik.www.zjcommon.order;

import com.peltavik.www.zjcommon.R;

public enum OrderType {

    ticket("门票",R.mipmap.icon_shop_ticket,1),
    hotel("酒店",R.mipmap.icon_shop_hotel,2),
    foods("美食",R.mipmap.icon_shop_food,3),
    goods("特产",R.mipmap.icon_shop_goods,4),
    teamTravel("跟团游",R.mipmap.icon_shop_group,5);

    /**
     * Distinct from the built-in name(): getName returns this display text, while name() returns
     * the constant identifier such as ticket.
     */
    String name;
    public int resId;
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

    /**
     * Returns null for codes outside 1 to 5.
     */
    public static OrderType getOrderTypeByCode(int code){
        for (OrderType type : values()) {
            if(type.code == code){
                return type;
            }
        }
        return null;
    }

}
