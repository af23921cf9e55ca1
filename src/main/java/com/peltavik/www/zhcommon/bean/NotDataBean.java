/*
 * Holds a response whose data is a single String instead of an object.
 */
package com.peltavik.www.zhcommon.bean;

/**
 * 只带一句文字结果的响应（退货退款、退货物流提交）
 */
public class NotDataBean extends Response {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
