/*
 * Declares the string key and value that a selectable tag exposes.
 */
package com.peltavik.www.zhcommon.bean;

public interface SelectTag {

 String getKey();
 String getValue();
}
