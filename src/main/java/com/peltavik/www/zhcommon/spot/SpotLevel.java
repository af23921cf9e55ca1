/*
 * Maps scenic-spot level values ("A" to "AAAAA", "SSS") to display names such as "5A" or "特色".
 * getNameByValue looks up a name by its value.
 */
package com.peltavik.www.zhcommon.spot;

import android.text.TextUtils;

public enum SpotLevel {

    A("1A","A"),
    AA("2A","AA"),
    AAA("3A","AAA"),
    AAAA("4A","AAAA"),
    AAAAA("5A","AAAAA"),
    SSS("特色","SSS"),

    ;

    SpotLevel(String name, String value) {
        this.name = name;
        this.value = value;
    }

    String name;
    String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    /**
     * Scans every level with TextUtils.equals and returns "" when no value matches.
     */
    public static String getNameByValue(String value){
        SpotLevel[] spotLevels = values();
        for (SpotLevel spotLevel : spotLevels){
            if(TextUtils.equals(spotLevel.value,value)){
                return spotLevel.name;
            }
        }
        return "";
    }


}
