/*
 * Enumerates point-of-interest types with an index and a Chinese label: scenes uses -100, more
 * uses -1, and the rest run from 0 to 17. valueOf(int) scans the constants for a matching index
 * and returns null when none matches, for example 18.
 */
package com.peltavik.www.zjcommon.bean;

public enum PoiType {

    scenes(-100,"景区"),
    more(-1, "更多"),
    restaurant(0, "餐饮"),
    stay(1, "住宿"),
    shoppingPoint(2, "商店"),
    bestPlase(3, "最佳拍摄位"),
    toilet(4, "厕所"),
    parking(5, "停车场"),
    ticket(6, "售票处"),
    passageway(7, "出入口"),
    busStop(8, "公交站"),
    helpPoint(9, "救助点"),
    hospital(10, "医务处"),
    bank(11, "银行"),
    atm(12, "ATM"),
    touristCentre(13, "游客中心"),
    sightseeingStation(14, "观光车车站"),
    spot(15, "景点"),
    line(16,"线路"),
    gasStation(17, "加油站");
    private int typeIndex;
    private String typeName;

    PoiType(int typeIndex, String typeName) {
        this.typeIndex = typeIndex;
        this.typeName = typeName;
    }

    public static PoiType valueOf(int typeIndex) {
        PoiType[] types = values();
        for (PoiType type : types) {
            if (type.getTypeIndex() == typeIndex) {
                return type;
            }
        }
        return null;
    }

    public int getTypeIndex() {
        return typeIndex;
    }

    /**
     * Changing an index alters the shared constant, so valueOf and every getTypeIndex caller see
     * the new value.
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
