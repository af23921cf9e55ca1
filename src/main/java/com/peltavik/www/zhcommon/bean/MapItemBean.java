/*
 * Pairs a display name with an int image value, both set by the constructor and changeable through
 * setters. There is no no-argument constructor.
 */
package com.peltavik.www.zhcommon.bean;

/**
 * 地图底部条目：名称与图标资源
 */
public class MapItemBean {

    private String name;
    private int image;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public MapItemBean(String name, int image) {
        this.name = name;
        this.image = image;
    }
}
