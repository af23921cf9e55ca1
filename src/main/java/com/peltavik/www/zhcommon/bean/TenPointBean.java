/*
 * Holds a point search reply whose list rows reuse PoiListBean.DataBean.PoiPoint and add an int
 * distance, which getDistance turns into display text through DistanceUtil.
 */
package com.peltavik.www.zhcommon.bean;

import com.peltavik.www.zhcommon.utils.DistanceUtil;

import java.util.List;

/**
 * 地图搜索结果（按名称搜索兴趣点）；distance 为到当前位置的米数，由客户端计算后写入
 */
public class TenPointBean extends Response {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean extends PoiListBean.DataBean.PoiPoint {

            /**
             * Raw int written by setDistance; the String getter never hands it back unformatted.
             */
            private int distance;

            public void setDistance(int distance) {
                this.distance = distance;
            }

            @Override
            public String getDistance() {
                // Formats on every call, so a later setDistance changes the text with no cached
                // value to clear.
                return DistanceUtil.calcuDistance(distance);
            }
        }
    }
}
