/*
 * Maps search type keys to a display label and an icon resource. Lookups scan values() in
 * declaration order and match the key exactly with TextUtils.equals, so the first entry with that
 * key wins. Every key here is non-null, so a null or unknown key finds nothing and yields an empty
 * label and the generic search icon.
 */
package com.peltavik.www.zjcommon;

import android.text.TextUtils;

public enum SearchType {
    LINE("line", "路线", R.mipmap.icon_search_line),
    STRATEGY("strategy", "攻略", R.mipmap.tl_search),
    TRAVELS("travels", "游记", R.mipmap.tl_search),
    TICKET("ticket", "门票", R.mipmap.icon_search_ticket),
    /**
     * Shop variants share label and icon with their base type but have their own keys. For
     * example, "ticket_shop" resolves to TICKET_SHOP, not TICKET.
     */
    TICKET_SHOP("ticket_shop", "门票", R.mipmap.icon_search_ticket),
    HOTEL("hotel", "酒店", R.mipmap.icon_search_hotel),
    HOTEL_SHOP("hotel_shop", "酒店", R.mipmap.icon_search_hotel),
    FOOD("food", "美食", R.mipmap.icon_search_food),
    FOOD_SHOP("food_shop", "美食", R.mipmap.icon_search_food),
    GROUP("heeltour",  "跟团游", R.mipmap.tl_search),
    SPECIALTY("specialty", "特产", R.mipmap.icon_search_goods),
    SCENIC("scenic", "景区", R.mipmap.icon_search_spot),
    ARTICLE("article", "文章", R.mipmap.tl_search),
    ACTIVITY("activity", "攻略", R.mipmap.tl_search),
    ROUTE("tour_route",  "游览路线", R.mipmap.icon_search_line),//游览线路
    ;

    String type;
    String typeName;
    int icon;

    SearchType(String type, String typeName, int icon) {
        this.type = type;
        this.typeName = typeName;
        this.icon = icon;
    }

    public static String getTypeNameByType(String type) {
        // On a hit, getSearchType runs twice; both scans return the same constant.
        return getSearchType(type) != null ? getSearchType(type).typeName : "";
    }

    public static int getTypeIconByType(String type) {
        return getSearchType(type) != null ? getSearchType(type).icon : R.mipmap.tl_search;
    }

    public static SearchType getSearchType(String type) {
        SearchType[] enums = values();
        for (SearchType anEnum : enums) {
            if (TextUtils.equals(type, anEnum.type)) {
                return anEnum;
            }
        }
        return null;
    }
}
