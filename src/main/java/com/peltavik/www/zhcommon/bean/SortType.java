/*
 * Two sort directions, ascending and descending, as bare constants with no fields.
 */
package com.peltavik.www.zhcommon.bean;

public enum SortType {
    asc,desc
}
