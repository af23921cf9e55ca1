/*
 * Null-safe emptiness checks for lists, so callers need no separate null test before reading size.
 */
package com.peltavik.www.zhcommon.utils;

import java.util.List;

public class ListUtils {

    /**
     * 判断集合是否为空
     */
    public static boolean listIsEmpty(List list) {
        return list == null || list.size() < 1;
    }

    /**
     * 判断集合不为空
     */
    public static boolean isNotEmpty(List list) {
        return list != null && list.size() > 0;
    }

}
