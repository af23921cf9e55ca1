/*
 * Models a reply of recommendation sections: a count plus a list of sections, each with a name, a
 * formtypecode string, a moreurl string and a list of ResourceListBean items. Each item carries
 * id, title, subtitle, cover, resourceType and articleType strings, a double price, a float score,
 * and text fields for review count, distance, sales and praise rate. Accessors only store and
 * return values, so any meaning of the type codes is applied by the code that reads these beans.
 */
package com.peltavik.www.zhcommon.bean;

import java.util.List;

/**
 * 首页/特产/地图的推荐版块（resource/newIndex）：每个版块有样式码 formtypecode、标题、更多链接与资源列表
 */
public class SpecialHomeDataBean extends Response {

    /**
     * Stored separately from data, and nothing here keeps it equal to data.size(), so loops should
     * take their bound from the list itself.
     */
    private int count;
    private List<DataBean> data;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String name;
        /**
         * A plain string with no check on allowed values, so a code that a reader does not know
         * passes through unchanged.
         */
        private String formtypecode;
        private String moreurl;
        /**
         * Null when absent, so an empty list and a missing one are distinct states.
         */
        private List<ResourceListBean> resourceList;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getFormtypecode() {
            return formtypecode;
        }

        public void setFormtypecode(String formtypecode) {
            this.formtypecode = formtypecode;
        }

        public String getMoreurl() {
            return moreurl;
        }

        public void setMoreurl(String moreurl) {
            this.moreurl = moreurl;
        }

        public List<ResourceListBean> getResourceList() {
            return resourceList;
        }

        public void setResourceList(List<ResourceListBean> resourceList) {
            this.resourceList = resourceList;
        }

        /**
         * 一条推荐资源；resourceType/articleType 决定点击后打开的页面
         */
        public static class ResourceListBean {

            private int id;
            private String title;
            private String subTitle;
            private String cover;
            /**
             * Both are strings that no enum or check limits here, and comparing them needs equals
             * rather than ==.
             */
            private String resourceType;
            private String articleType;
            /**
             * price is a double and score a float; both read as 0 when not sent, which cannot be
             * told apart here from a real zero.
             */
            private double price;
            private float score;
            /**
             * reviewCount, distance, sales and praiseRate are all text, so they need parsing
             * before any arithmetic.
             */
            private String reviewCount;
            private String distance;
            private String sales;
            private String praiseRate;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getSubTitle() {
                return subTitle;
            }

            public void setSubTitle(String subTitle) {
                this.subTitle = subTitle;
            }

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public String getResourceType() {
                return resourceType;
            }

            public void setResourceType(String resourceType) {
                this.resourceType = resourceType;
            }

            public String getArticleType() {
                return articleType;
            }

            public void setArticleType(String articleType) {
                this.articleType = articleType;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public float getScore() {
                return score;
            }

            public void setScore(float score) {
                this.score = score;
            }

            public String getReviewCount() {
                return reviewCount;
            }

            public void setReviewCount(String reviewCount) {
                this.reviewCount = reviewCount;
            }

            public String getDistance() {
                return distance;
            }

            public void setDistance(String distance) {
                this.distance = distance;
            }

            public String getSales() {
                return sales;
            }

            public void setSales(String sales) {
                this.sales = sales;
            }

            public String getPraiseRate() {
                return praiseRate;
            }

            public void setPraiseRate(String praiseRate) {
                this.praiseRate = praiseRate;
            }
        }
    }
}
