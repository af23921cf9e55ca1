/*
 * Six item kinds, each pairing a fixed integer index with a display name, with valueOf(int)
 * mapping an index back to its constant.
 */
package com.peltavik.www.zjcommon.bean;

public enum SendCollectionType {
    goods(0, "商品"),
    shop(1, "店铺"),
    article(2, "文章"),
    strategy(3, "攻略"),
    tour(4, "游记"),
    tourroute(5, "游览路线");
    private int typeIndex;
    private String typeName;

    SendCollectionType(int typeIndex, String typeName) {
        this.typeIndex = typeIndex;
        this.typeName = typeName;
    }

    /**
     * Scans values() in declaration order and returns the first constant whose typeIndex equals
     * index, e.g. 2 gives article; an index with no match, such as 6, returns null.
     */
    public static SendCollectionType valueOf(int index) {
        for (SendCollectionType p : SendCollectionType.values()) {
            if (p.getTypeIndex() == index) {
                return p;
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
