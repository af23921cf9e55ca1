/*
 * Holds three strings, a traveller label and the hints for name and ID-card entry, each stored and
 * returned unchanged by a getter and setter pair with no checks, so any of them may be null.
 */
package com.peltavik.www.zhcommon.bean;

public class AddViewParamsBean {
    private   String travellingpeople;//出行人
    private   String namehint;//姓名提示
    private   String idhint;//身份证提示

    public String getTravellingpeople() {
        return travellingpeople;
    }

    public void setTravellingpeople(String travellingpeople) {
        this.travellingpeople = travellingpeople;
    }

    public String getNamehint() {
        return namehint;
    }

    public void setNamehint(String namehint) {
        this.namehint = namehint;
    }

    public String getIdhint() {
        return idhint;
    }

    public void setIdhint(String idhint) {
        this.idhint = idhint;
    }
}
