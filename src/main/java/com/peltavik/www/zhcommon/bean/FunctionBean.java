package com.peltavik.www.zhcommon.bean;

/**
 * The app's function list reply; no caller reads its body.
 */
public class FunctionBean extends Response {

}
