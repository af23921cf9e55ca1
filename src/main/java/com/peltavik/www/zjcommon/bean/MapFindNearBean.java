/*
 * Holds named groups of MapFunctionBean.DataBean.ListBean items; toString nests each group's name
 * and list.
 */
package com.peltavik.www.zjcommon.bean;

import java.util.List;

public class MapFindNearBean {

    private List<GropBean> grops;

    public List<GropBean> getGrops() {
        return grops;
    }

    public void setGrops(List<GropBean> grops) {
        this.grops = grops;
    }

    /**
     * The list's own toString calls GropBean.toString for each group.
     */
    @Override
    public String toString() {
        return "MapFindNearBean{" +
                "grops=" + grops +
                '}';
    }

    /**
     * One group: a name with its item list; both stay null until set.
     */
    public static class GropBean {

        private String name;
        private List<MapFunctionBean.DataBean.ListBean> list;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<MapFunctionBean.DataBean.ListBean> getList() {
            return list;
        }

        public void setList(List<MapFunctionBean.DataBean.ListBean> list) {
            this.list = list;
        }

        @Override
        public String toString() {
            return "GropBean{" +
                    "name='" + name + '\'' +
                    ", list=" + list +
                    '}';
        }

    }
}
