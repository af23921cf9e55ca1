/*
 * Carries nearby passenger map data as a Response whose data list holds
 * SpotPassengerResponse.DataBean rows, the same shape as PassengerHotBean.
 */
package com.peltavik.www.zhcommon.bean;

import java.util.List;

/**
 * 附近乘客地图数据
 */
public class PassengerNearByBean extends Response {

    private List<SpotPassengerResponse.DataBean> data;

    public List<SpotPassengerResponse.DataBean> getData() {
        return data;
    }

    public void setData(List<SpotPassengerResponse.DataBean> data) {
        this.data = data;
    }
}
