/*
 * Response subclass carrying an AreaItemBean list, which AreaParser reads for both province and
 * child replies.
 */
package com.peltavik.www.zhcommon.bean;

import java.util.List;

public class AreaProvinceListBean extends Response {
    private List<AreaItemBean> data;

    public List<AreaItemBean> getData() {
        return data;
    }

    public void setData(List<AreaItemBean> data) {
        this.data = data;
    }
}
