package com.peltavik.www.zhcommon.bean;

/**
 * Reply to asking for a login/reset code: data is the code text.
 */
public class LoginCodeBean extends Response {

    private String data;

    public String getData() {
        return data;
    }
}
