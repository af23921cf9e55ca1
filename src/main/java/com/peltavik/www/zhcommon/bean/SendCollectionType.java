/*
 * Numbers the collectable item kinds 1 to 13 with display labels and finds a kind by number with
 * valueOf(int). The numbers differ from ReviewType, where scenic is 8 rather than 12.
 */
package com.peltavik.www.zhcommon.bean;

/**
 * 各收藏类型
 */
public enum SendCollectionType {
    ticketShop(1,"门票店铺"),
    foodShop(2,"美食店铺"),
    HotelShop(3,"酒店店铺"),
    specialtyGoods(4,"特产商品"),
    TourWithGroupGoods(5,"跟团游商品"),
    FarmhouseShop(6,"农家乐店铺"),
    FishermansHouseShop(7,"渔家乐店铺"),
    article(8,"文章"),
    strategy(9,"攻略"),
    tour(10,"游记"),
    tourroute(11,"游览路线"),
    scenic(12,"景区"),
    city(13,"城市")
    ;

    private int typeIndex;
    private String  typeName;

    SendCollectionType(int typeIndex, String typeName) {
        this.typeIndex = typeIndex;
        this.typeName = typeName;
    }
    /**
     * Linear scan that returns the matching constant, or null if none matches. Indexes are unique,
     * so valueOf(12) gives scenic and valueOf(0) gives null.
     */
    static public SendCollectionType valueOf(int typeIndex){
        for (SendCollectionType type:SendCollectionType.values()) {
            if (type.getTypeIndex() == (typeIndex)){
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
