/*
 * Lists the four sort options for a food list, each with a numeric index, a display label and a
 * string value, and maps an index back to its option through valueOf(int).
 */
package com.peltavik.www.zhcommon.bean;

/**
 * 美食列表筛选
 */
public enum FoodFilterCase {
    compre(0,"综合排序","compre"),
    priceAsc(1,"价钱升序","priceAsc"),
    priceDesc(2,"价钱降序","priceDesc"),
    reviewDesc(3,"评价降序","reviewDesc");

    /**
     * Each constant's index matches its case in valueOf, 0 through 3. setFilterIndex changes the
     * field on the shared constant but not that mapping.
     */
    private int filterIndex;
    private String filterName;
    private String filterValue;

    FoodFilterCase(int filterIndex, String filterName, String filterValue) {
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
     * Overloads the inherited valueOf(String) and picks by fixed case rather than by reading
     * filterIndex: valueOf(2) gives priceDesc, while -1 or 4 fall through to null.
     */
    public static FoodFilterCase valueOf(int caseIndex){

        switch (caseIndex){
            case 0:
                return compre;

            case 1:
                return priceAsc;
            case 2:
                return priceDesc;
            case 3:
                return reviewDesc;


        }
        return null;
    }
}
