/*
 * Holds one param string directly beside the Response fields, with no data wrapper.
 */
package com.peltavik.www.zhcommon.bean;

/**
 * 支付宝支付参数：param 为交给支付宝 SDK 的订单串
 */
public class getPayParamsBean extends Response {

    private String param;

    public String getParam() {
        return param;
    }

    public void setParam(String param) {
        this.param = param;
    }
}
