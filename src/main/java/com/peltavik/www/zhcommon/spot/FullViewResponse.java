/*
 * Plain data holder for the panorama list: data wraps a list, and each entry has name, cover,
 * level and url720. Nothing is computed here; every getter returns the value last set, and null if
 * nothing was set.
 */
package com.peltavik.www.zhcommon.spot;

import com.peltavik.www.zhcommon.bean.Response;

import java.util.List;

/**
 * 全景漫游列表（findFullScenicList）：url720 为全景页地址
 */
public class FullViewResponse extends Response {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * list may be null when nothing was set; getList hands back the same list object, not a copy.
     */
    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String name;
            private String cover;
            private String level;
            /**
             * level and url720 are kept as plain Strings; nothing here parses or checks them.
             */
            private String url720;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public String getLevel() {
                return level;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public String getUrl720() {
                return url720;
            }

            public void setUrl720(String url720) {
                this.url720 = url720;
            }
        }
    }
}
