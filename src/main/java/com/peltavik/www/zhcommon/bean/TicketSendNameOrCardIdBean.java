/*
 * Pairs a row index with one text value and, unlike the other beans in this package, does not
 * extend Response.
 */
package com.peltavik.www.zhcommon.bean;

/**
 * 门票出行人输入框的内容（姓名或身份证号）及其所在行
 */
public class TicketSendNameOrCardIdBean {

    private int position;
    private String nameOrCardId;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getNameOrCardId() {
        return nameOrCardId;
    }

    public void setNameOrCardId(String nameOrCardId) {
        this.nameOrCardId = nameOrCardId;
    }
}
