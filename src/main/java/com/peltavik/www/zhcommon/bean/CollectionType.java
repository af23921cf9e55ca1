/*
 * Enumerates fourteen collectable kinds, each with an index from 0 to 13 and a Chinese label.
 */
package com.peltavik.www.zhcommon.bean;

public enum CollectionType {
    ticket(0,"门票"),
    hotel(1,"酒店"),
    foods(2,"美食"),
    spec(3,"特产"),
    heeltour(4,"跟团游"),

    ticketshop(5,"门票店铺"),
    hotelshop(6,"酒店店铺"),
    foodsshop(7,"美食店铺"),
    specshop(8,"特产店铺"),
    heeltourshop(9,"跟团游店铺"),

    article(10,"文章"),
    strategy(11,"攻略"),
    tour(12,"游记"),
    tourroute(13,"游览路线");

    private int typeIndex;
    private String typeName;

    CollectionType(int typeIndex, String typeName) {
        this.typeIndex = typeIndex;
        this.typeName = typeName;
    }

    /**
     * Scans the constants in declaration order and returns the first match: 7 gives foodsshop,
     * while 14 or -1 gives null, so callers must check the result.
     */
    public static CollectionType valueOf(int index){
        for (CollectionType type:CollectionType.values()) {
            if (type.getTypeIndex()==index){
                return type;
            }
        }
        return null;
    }

    public int getTypeIndex() {
        return typeIndex;
    }

    /**
     * The setters change the shared constant for the whole program, and valueOf then finds that
     * constant by its new index.
     */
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
