/*
 * Enumerates collection categories, each with a numeric index from 0 to 13 and a Chinese display
 * name; valueOf(int) maps an index back to its constant.
 */
package com.peltavik.www.zjcommon.bean;

public enum CollectionType {

    ticket(0, "门票"),
    hotel(1, "酒店"),
    foods(2, "美食"),
    spec(3, "特产"),
    heeltour(4, "跟团游"),

    ticketshop(5, "门票店铺"),
    hotelshop(6, "酒店店铺"),
    foodsshop(7, "美食店铺"),
    specshop(8, "特产店铺"),
    heeltourshop(9, "跟团游店铺"),

    article(10, "文章"),
    strategy(11, "攻略"),
    tour(12, "游记"),
    tourroute(13, "游览路线");
    private int typeIndex;
    private String typeName;

    CollectionType(int typeIndex, String typeName) {
        this.typeIndex = typeIndex;
        this.typeName = typeName;
    }

    /**
     * Scans the constants in declaration order and returns null for an index none of them holds,
     * such as 14. The setters change the shared constant itself, which alters later lookups.
     */
    public static CollectionType valueOf(int typeIndex) {
        CollectionType[] types = values();
        for (CollectionType type : types) {
            if (type.getTypeIndex() == typeIndex) {
                return type;
            }
        }
        return null;
    }

    public int getTypeIndex() {
        return typeIndex;
    }

    public void setTypeIndex(int typeIndex) {
        this.typeIndex = typeIndex;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
