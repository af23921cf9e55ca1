/*
 * Pairs a selectKey string with a selectValue string for one selection option; it does not extend
 * Response.
 */
package com.peltavik.www.zhcommon.bean;

/**
 * 筛选弹窗的一项：selectKey 为显示文字，selectValue 为提交的值
 */
public class SelectCommonBean {

    private String selectKey;
    private String selectValue;

    public String getSelectKey() {
        return selectKey;
    }

    public void setSelectKey(String selectKey) {
        this.selectKey = selectKey;
    }

    public String getSelectValue() {
        return selectValue;
    }

    public void setSelectValue(String selectValue) {
        this.selectValue = selectValue;
    }

    /**
     * Leaves both fields null until the setters run.
     */
    public SelectCommonBean() {
    }

    /**
     * Stores both arguments as given, without null checks.
     */
    public SelectCommonBean(String selectKey, String selectValue) {
        this.selectKey = selectKey;
        this.selectValue = selectValue;
    }
}
