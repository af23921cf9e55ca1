package com.peltavik.www.zhcommon.bean;

/**
 * Base of every server reply: code 0 means success, otherwise msg says why.
 */
public class Response {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
