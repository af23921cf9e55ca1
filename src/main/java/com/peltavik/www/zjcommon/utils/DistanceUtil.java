package com.peltavik.www.zjcommon.utils;

import java.text.DecimalFormat;

/**
 * 距离单位转换工具
 */
public class DistanceUtil {

    static int step = 50;
    static int start = 50;

    /**
     * 距离单位自动转换
     * @param distance 未转换的距离值,单位是米
     * @return 返回：转换过的距离值,单位是米或公里
     */
    public static String calcuDistance(float distance) {
        String retStr;
        // approximate returns a float, cast to int so 120 becomes "150米" rather than "150.0米". 1234
        // becomes "1.2公里", and 123456 is truncated to "123公里".
        if (distance < 50) {
            retStr = "小于50米";
        } else if (distance < 1000) {
            retStr = (int) approximate(distance, 1000) + "米";
        } else if (distance < 100000) {
            DecimalFormat df = new DecimalFormat("0.0");
            float result = (float) distance / 1000;
            retStr = df.format(result) + "公里";
        } else {
            int result = (int) ((float) distance / 1000);
            retStr = result + "公里";
        }
        return retStr;
    }

    /**
     * Rounds up to the next multiple of step, starting at start and capped at limit. For example,
     * 51 gives 100.
     */
    private static float approximate(float distance, int limit) {
        int value = start;
        while (distance > value && value < limit) {
            value += step;
        }
        return value;
    }
}
