/*
 * Builds default-locale number formats capped at two or zero fraction digits; valueFormat applies
 * the two-digit one to a double.
 */
package com.peltavik.www.zjcommon.utils;

import java.text.NumberFormat;

public class DoubleFormatTool {
    
    /**
     * 最多保留小数点后两位的数字格式
     */
    public static NumberFormat valueFormatWithTwo() {
        NumberFormat nformat = NumberFormat.getNumberInstance();
        nformat.setMaximumFractionDigits(2);
        return nformat;
    }

    /**
     * 不保留小数的数字格式
     */
    public static NumberFormat valueFormatWithZero() {
        NumberFormat nformat = NumberFormat.getNumberInstance();
        nformat.setMaximumFractionDigits(0);
        return nformat;
    }

    public static String valueFormat(double value) {
        // A new format is built on each call, so in a dot-decimal locale 3.14159 becomes "3.14"
        // and 2.5 becomes "2.5".
        return valueFormatWithTwo().format(value);
    }
}
