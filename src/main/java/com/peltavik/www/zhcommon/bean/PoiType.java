/*
 * Names the POI categories, each with an integer index and a display label, and looks a category
 * up by index with valueOf(int).
 */
package com.peltavik.www.zhcommon.bean;

/**
 * poi分类
 */
public enum PoiType {
    scenic(-100,"景区"),
    more(-1,"更多"),
    /**
     * Shares index 0 and its label with poiFood. Because valueOf scans in declaration order,
     * valueOf(0) always returns food and never poiFood.
     */
    food(0,"美食"),
    poiFood(0,"美食"),
    stay(1,"住宿"),
    shop(2,"购物"),
    bestPlase(3,"最佳拍摄位"),
    toilet(4,"厕所"),
    parking(5,"停车场"),
    ticket(6,"售票处"),
    passageway(7,"出入口"),
    busStop(8,"公交站"),
    helpPoint(9,"救助点"),
    hospital(10,"医务处"),
    bank(11,"银行"),
    atm(12,"ATM"),
    touristCentre(13,"游客中心"),
    sightseeingStation(14,"观光车车站"),
    spot(15,"景点"),
    route(16,"线路"),
    gasStation(17,"加油站")
    ;

    private int typeIndex;
    private String  typeName;

    PoiType(int typeIndex, String typeName) {
        this.typeIndex = typeIndex;
        this.typeName = typeName;
    }

    /**
     * Linear scan over values() that returns the first match, or null if none matches. For
     * example, valueOf(-100) gives scenic and valueOf(18) gives null.
     */
    public static PoiType valueOf(int typeIndex){
        for (PoiType type:PoiType.values()) {
            if (type.getTypeIndex()==typeIndex){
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
