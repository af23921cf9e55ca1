package com.peltavik.www.zhcommon.bean;

/**
 * One point of a route's coordinate string.
 */
public class LineItemBean {

    private double latitude;
    private double lonlng;

    public double getLatitude() {
        return latitude;
    }

    public double getLonlng() {
        return lonlng;
    }
}
