/*
 * An enum with no constants; the lone semicolon ends its empty constant list.
 */
package com.peltavik.www.zhcommon.bean;

/**
 * poi分类
 */
public enum MapPoiTypeAll {
    ;
}
