/*
 * Contract for items that expose a key string and a value string.
 */
package com.peltavik.www.zjcommon.bean;

public interface SelectTag {
    public String getKey();
    public String getValue();
}
