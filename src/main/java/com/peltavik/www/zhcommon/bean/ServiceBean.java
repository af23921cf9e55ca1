/*
 * Wraps a single name string behind a getter and setter, with no other state.
 */
package com.peltavik.www.zhcommon.bean;

/**
 * 服务网点的一项服务
 */
public class ServiceBean {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
