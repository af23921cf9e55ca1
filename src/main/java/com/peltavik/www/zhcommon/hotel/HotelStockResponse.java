/*
 * Carries one boolean answer in data; if it is never set, isData() returns false.
 */
package com.peltavik.www.zhcommon.hotel;

import com.peltavik.www.zhcommon.bean.Response;

/**
 * 房间在所选日期内是否有库存
 */
public class HotelStockResponse extends Response {

    private boolean data;

    public boolean isData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }
}
