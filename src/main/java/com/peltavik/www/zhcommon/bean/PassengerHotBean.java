/*
 * Wraps a list of scenic-area passenger rows in the Response envelope, reusing
 * SpotPassengerResponse.DataBean as the row type.
 */
package com.peltavik.www.zhcommon.bean;

import java.util.List;

/**
 * 热区列表
 */

public class PassengerHotBean extends Response {

    private List<SpotPassengerResponse.DataBean> data;

    public List<SpotPassengerResponse.DataBean> getData() {
        return data;
    }

    public void setData(List<SpotPassengerResponse.DataBean> data) {
        this.data = data;
    }
}
