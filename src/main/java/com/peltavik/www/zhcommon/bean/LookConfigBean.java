package com.peltavik.www.zhcommon.bean;

/**
 * A display setting of the home page, as text.
 */
public class LookConfigBean extends Response {

    private String data;

    public String getData() {
        return data;
    }
}
