/*
 * Maps spot grade codes to display labels. getNameByValue scans the constants for a matching
 * value, so "AAA" yields "3A". It returns an empty string when nothing matches, including when the
 * value is null.
 */
package com.peltavik.www.zjcommon.spot;

import android.text.TextUtils;

public  enum  SpotLevel {
    A("1A","A"),
    AA("2A","AA"),
    AAA("3A","AAA"),
    AAAA("4A","AAAA"),
    AAAAA("5A","AAAAA"),
    SSS("特色","SSS")
    ;

    String name;
    String value;
    SpotLevel(String name, String value) {
        this.name = name;
        this.value = value;
    }

    /**
     * Returns the label, not the constant's name: SSS gives "特色".
     */
    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
    public static String getNameByValue(String value){
        for (SpotLevel spotLevel : values()) {
            if(TextUtils.equals(spotLevel.value,value)){
                return  spotLevel.name;
            }
        }
        return "";
    }
}
