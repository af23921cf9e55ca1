/*
 * Holds seven payment parameter strings directly beside the Response fields, with no data wrapper.
 */
package com.peltavik.www.zhcommon.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 微信支付参数，整体转成 JSON 交给 WXPay；服务端的键 package 存在 packageX
 */
public class getPayParamsWeixinBean extends Response {

    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    /**
     * A string here, so it passes through as sent, with no conversion to a number.
     */
    private String timestamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    /**
     * Package is a Java keyword, so no field can carry that name; SerializedName tells Gson to map
     * the JSON key package onto this field both when reading and when writing.
     */
    @SerializedName("package")
    private String packageX;

    /**
     * Accessors follow the field name, so callers use getPackageX and setPackageX.
     */
    public String getPackageX() {
        return packageX;
    }

    public void setPackageX(String packageX) {
        this.packageX = packageX;
    }
}
