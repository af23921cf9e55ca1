package com.peltavik.www.zhcommon.bean;

/**
 * A guest name typed at a position of the hotel order form.
 */
public class HotelOrderNameBean {

    private String name;
    private int position;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
