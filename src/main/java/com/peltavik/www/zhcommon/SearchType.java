/*
 * Maps each search category to a request key, a display name and an icon resource, with static
 * lookups between them. getSearchType is the base lookup by key. The name and icon lookups fall
 * back to an empty string or the generic tl_search icon when the key matches nothing.
 */
package com.peltavik.www.zhcommon;

import android.text.TextUtils;

public enum SearchType {
    LINE("line", "路线", R.mipmap.icon_search_line),
    STRATEGY("strategy", "攻略", R.mipmap.tl_search),
    TRAVELS("travelnote", "游记", R.mipmap.tl_search),
    TICKET("ticket", "门票", R.mipmap.icon_search_ticket),
    HOTEL("hotel", "酒店", R.mipmap.icon_search_hotel),
    FOOD("food", "美食", R.mipmap.icon_search_food),
    GROUP("heeltour", "跟团游", R.mipmap.tl_search),
    SPECIALTY("specialty", "特产", R.mipmap.icon_search_goods),
    SCENIC("scenic", "景区", R.mipmap.icon_search_spot),
    ARTICLE("article", "文章", R.mipmap.tl_search),
    DESTINATION("destination", "城市", R.mipmap.tl_search);

    String type;
    String typeName;
    int icon;

    SearchType(String type, String typeName, int icon) {
        this.type = type;
        this.typeName = typeName;
        this.icon = icon;
    }

    public static String getTypeNameByType(String type) {
        // For example "hotel" yields HOTEL's display name, while an unknown or null key yields "".
        if (SearchType.getSearchType(type) != null) {
            return SearchType.getSearchType(type).typeName;
        }
        return "";
    }

    public static String FindTypeByTypeName(String typeName) {
        // typeName must not be null, since equals is called on it; names are tested in declaration
        // order and "" is returned when none matches.
        if (typeName.equals(LINE.typeName))
            return LINE.type;
        else if (typeName.equals(STRATEGY.typeName))
            return STRATEGY.type;
        else if (typeName.equals(TRAVELS.typeName))
            return TRAVELS.type;
        else if (typeName.equals(TICKET.typeName))
            return TICKET.type;
        else if (typeName.equals(HOTEL.typeName))
            return HOTEL.type;
        else if (typeName.equals(FOOD.typeName))
            return FOOD.type;
        else if (typeName.equals(GROUP.typeName))
            return GROUP.type;
        else if (typeName.equals(SPECIALTY.typeName))
            return SPECIALTY.type;
        else if (typeName.equals(SCENIC.typeName))
            return SCENIC.type;
        else if (typeName.equals(ARTICLE.typeName))
            return ARTICLE.type;
        else if (typeName.equals(DESTINATION.typeName))
            return DESTINATION.type;
        return "";
    }

    public static int getTypeIconByType(String type) {
        if (SearchType.getSearchType(type) != null) {
            return SearchType.getSearchType(type).icon;
        }
        return R.mipmap.tl_search;
    }

    public static SearchType getSearchType(String type) {
        // TextUtils.equals tolerates a null argument, and every constant has a non-null key, so a
        // null type returns null rather than throwing.
        for (SearchType t : SearchType.values()) {
            if (TextUtils.equals(type, t.type))
                return t;
        }
        return null;
    }
}
