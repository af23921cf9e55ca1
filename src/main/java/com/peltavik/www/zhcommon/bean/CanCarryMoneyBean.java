/*
 * Adds an int count and a double amount to Response; both read as zero until set, so an unset
 * amount looks the same as 0.0.
 */
package com.peltavik.www.zhcommon.bean;

public class CanCarryMoneyBean extends Response {

    private int count;
    private double data;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public double getData() {
        return data;
    }

    public void setData(double data) {
        this.data = data;
    }
}
