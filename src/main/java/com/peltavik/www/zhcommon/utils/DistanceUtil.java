/*
 * Turns a distance in metres into a short display string. Short distances are rounded up in
 * 50-metre steps and longer ones are shown in kilometres.
 */
package com.peltavik.www.zhcommon.utils;

import java.text.DecimalFormat;

public class DistanceUtil {
    static int start = 50;
    static int step = 50;

    /**
     * 计算距离
     *
     * @param distance
     * @return
     */
    public static String calcuDistance(float distance) {
        if (distance < 50) {
            return "小于50米";
        } else if (distance < 1000) {
            // Rounded up through approximate: for example, 120 gives 150 and 980 gives 1000.
            return (int) approximate(distance, 1000) + "米";
        } else if (distance < 100000) {
            DecimalFormat df = new DecimalFormat("0.0");
            // One decimal place, so 1234 prints 1.2.
            return df.format(distance / 1000f) + "公里";
        } else {
            // From 100000 on, the fraction is truncated, so 123456 gives 123.
            return ((int) (distance / 1000f)) + "公里";
        }
    }

    /**
     * 以50为步进取不小于距离的近似值，最大不超过 max
     *
     * @param distance
     * @param max
     * @return
     */
    private static float approximate(float distance, int max) {
        int value = start;
        while (distance > value && value < max) {
            value += step;
        }
        return value;
    }
}
