/*
 * Lists four food sort orders, each with an index, a Chinese label and a value string identical to
 * the constant name. valueOf(int) turns a list position into one of them.
 */
package com.peltavik.www.zjcommon.bean;

public enum FoodFilterCase {
    compre(0, "综合排序", "compre"),
    priceAsc(1, "价钱升序", "priceAsc"),
    priceDesc(2, "价钱降序", "priceDesc"),
    reviewDesc(3, "评价降序", "reviewDesc");
    private int filterIndex;
    private String filterName;
    private String filterValue;

    FoodFilterCase(int filterIndex, String filterName,String filterValue) {
        this.filterIndex = filterIndex;
        this.filterName = filterName;
        this.filterValue = filterValue;
    }

    public int getFilterIndex() {
        return filterIndex;
    }

    public void setFilterIndex(int filterIndex) {
        this.filterIndex = filterIndex;
    }

    public String getFilterName() {
        return filterName;
    }

    public void setFilterName(String filterName) {
        this.filterName = filterName;
    }

    public String getFilterValue() {
        return filterValue;
    }

    public void setFilterValue(String filterValue) {
        this.filterValue = filterValue;
    }

    /**
     * Maps positions 0 to 3 through fixed cases rather than by reading filterIndex, so changing
     * filterIndex with its setter does not change this mapping. Any other position, such as 4 or
     * -1, returns null.
     */
    public static FoodFilterCase valueOf(int position) {
        FoodFilterCase foodFilterCase = null;
        switch (position) {
            case 0:
                foodFilterCase = compre;
                break;
            case 1:
                foodFilterCase = priceAsc;
                break;
            case 2:
                foodFilterCase = priceDesc;
                break;
            case 3:
                foodFilterCase = reviewDesc;
                break;
        }
        return foodFilterCase;
    }
}
