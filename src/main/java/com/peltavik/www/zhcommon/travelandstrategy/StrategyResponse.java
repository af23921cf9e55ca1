/*
 * Plain data holder for a strategy detail: name, top_image and the content paragraphs as
 * ContentBeanX items. The getters return the stored values as set, and null when nothing was set.
 */
package com.peltavik.www.zhcommon.travelandstrategy;

import com.peltavik.www.zhcommon.bean.ContentBeanX;
import com.peltavik.www.zhcommon.bean.Response;

import java.util.List;

/**
 * 攻略详情：content 为图文段落
 */
public class StrategyResponse extends Response {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String name;
        private String top_image;
        /**
         * getContent returns this same list, not a copy, so changes through it show up here.
         */
        private List<ContentBeanX> content;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTop_image() {
            return top_image;
        }

        public void setTop_image(String top_image) {
            this.top_image = top_image;
        }

        public List<ContentBeanX> getContent() {
            return content;
        }

        public void setContent(List<ContentBeanX> content) {
            this.content = content;
        }
    }
}
