/*
 * A Response whose data string is the refund result message; getData returns a fixed success text
 * when data is null.
 */
package com.peltavik.www.zhcommon.order;

import com.peltavik.www.zhcommon.bean.Response;

public class ApplyRefundResponse extends Response {

    private String data;

    public String getData() {
        return data ==null?"退款申请成功":data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
