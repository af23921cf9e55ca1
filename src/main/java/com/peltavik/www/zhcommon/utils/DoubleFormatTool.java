/*
 * Supplies reusable number formatters and a one-call formatter that display values with zero or
 * two decimal places.
 */
package com.peltavik.www.zhcommon.utils;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public class DoubleFormatTool {
    /**
     * 保留两位小数，小时表示需要几位就会显示几位
     *
     * @return
     */
    public static NumberFormat valueFormatWithTwo() {
        // Uses the default locale, so the separators and grouping follow it. With at most two
        // fraction digits, 1.5 prints 1.5 and 1.256 prints 1.26.
        NumberFormat format = NumberFormat.getNumberInstance();
        format.setMaximumFractionDigits(2);
        return format;
    }

    /**
     * 保留两位小数,始终保留两位小数，一般用于金额
     *
     * @return
     */
    public static DecimalFormat valueFormatWithTwoMust() {
        return new DecimalFormat("#0.00");
    }

    /**
     * 不保留小数，小数位显示整数
     * @return
     */
    public static NumberFormat valueFormatWithZero() {
        // Half-even rounding applies, so 2.5 prints 2 and 3.5 prints 4.
        NumberFormat format = NumberFormat.getNumberInstance();
        format.setMaximumFractionDigits(0);
        return format;
    }

    /**
     * 公共计算金额保留两位小数
     * @param val 原始值
     * @return 返回结果
     */
    public static String valueFormat(double val) {
        DecimalFormat df = new DecimalFormat("#0.00");
        return df.format(val);
    }
}
