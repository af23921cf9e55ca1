/*
 * Groups nearby POI entries under names. Each GropBean pairs a group name with a list of
 * MapFunctionBean.DataBean.ListBean items, and toString prints groups and their entries
 * recursively. It does not extend Response, so it carries no response status of its own.
 */
package com.peltavik.www.zhcommon.bean;

import java.util.List;

/**
 * poi 列表 bean
 */
public class MapFindNearBean {

    private List<GropBean> grops;

    public List<GropBean> getGrops() {
        return grops;
    }

    public void setGrops(List<GropBean> grops) {
        this.grops = grops;
    }

    @Override
    public String toString() {
        return "MapFindNearBean{" +
                "grops=" + grops +
                '}';
    }

    public static class GropBean {
        private String name;
        /**
         * Reuses the entry type of MapFunctionBean rather than defining its own. That type's
         * toString decides how entries print inside GropBean.toString.
         */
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
