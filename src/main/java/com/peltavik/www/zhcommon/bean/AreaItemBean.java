package com.peltavik.www.zhcommon.bean;

/**
 * One province, city or district of the area picker; check marks the picked entry.
 */
public class AreaItemBean {

    private int id;
    private String name;
    private String fullname;
    private boolean check;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getFullname() {
        return fullname;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
