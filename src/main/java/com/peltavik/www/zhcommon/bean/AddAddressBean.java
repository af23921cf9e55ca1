package com.peltavik.www.zhcommon.bean;

/**
 * Reply to saving, updating or deleting a delivery address: only code and msg are read.
 */
public class AddAddressBean extends Response {

}
