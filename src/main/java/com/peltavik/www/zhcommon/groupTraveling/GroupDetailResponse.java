/*
 * Models the detail of one group-tour route as beans: one data object with flat descriptive texts,
 * a price, an image list, a collection object, a list of package options and a list of reviews.
 * Review rows reuse ReviewItemsBean, and the collection shape is inherited from TicketBean2's
 * nested CollectionBean, so a change in either class changes this data too. Unset numbers read 0,
 * and unset objects, strings and lists read null.
 */
package com.peltavik.www.zhcommon.groupTraveling;

import com.peltavik.www.zhcommon.bean.Response;
import com.peltavik.www.zhcommon.bean.ReviewItemsBean;
import com.peltavik.www.zhcommon.bean.TicketBean2;

import java.util.List;

/**
 * 跟团游线路详情（shopheeltour/getHeeltourInfo）
 */
public class GroupDetailResponse extends Response {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String name;
        /**
         * price is a double; each package in specification carries its own price as well, so this
         * one belongs to the route as a whole.
         */
        private double price;
        /**
         * linkphone is a String, so leading zeros and symbols in the number are kept.
         */
        private String linkphone;
        private int shopinfoid;
        /**
         * image is a list of strings, while SpecificationBean.image below is a single string.
         */
        private List<String> image;
        /**
         * reviewedscore is a float, so a score such as 4.5 keeps its fraction; reviewCount below
         * is a String, not a number, and needs parsing before any arithmetic.
         */
        private float reviewedscore;
        private String reviewCount;
        /**
         * These descriptive fields are free text, and none of them is parsed or checked in this
         * class.
         */
        private String startplace;
        private String tripdaysname;
        private String trafficmethod;
        private String putup;
        private String scenicspot;
        /**
         * refundspolicy, hottip, otherexplain, costexplain and bookexplain are each a single
         * String, and any structure inside them is left to the code that displays them.
         */
        private String refundspolicy;
        private String hottip;
        private String otherexplain;
        private String costexplain;
        private String bookexplain;
        /**
         * collection, specification and reviewList all stay null until set, so readers must check
         * them before use.
         */
        private CollectionBean collection;
        private List<SpecificationBean> specification;
        /**
         * Review rows use the shared ReviewItemsBean type, so their fields are defined outside
         * this response.
         */
        private List<ReviewItemsBean> reviewList;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public String getLinkphone() {
            return linkphone;
        }

        public void setLinkphone(String linkphone) {
            this.linkphone = linkphone;
        }

        public int getShopinfoid() {
            return shopinfoid;
        }

        public void setShopinfoid(int shopinfoid) {
            this.shopinfoid = shopinfoid;
        }

        public List<String> getImage() {
            return image;
        }

        public void setImage(List<String> image) {
            this.image = image;
        }

        public float getReviewedscore() {
            return reviewedscore;
        }

        public void setReviewedscore(float reviewedscore) {
            this.reviewedscore = reviewedscore;
        }

        public String getReviewCount() {
            return reviewCount;
        }

        public void setReviewCount(String reviewCount) {
            this.reviewCount = reviewCount;
        }

        public String getStartplace() {
            return startplace;
        }

        public void setStartplace(String startplace) {
            this.startplace = startplace;
        }

        public String getTripdaysname() {
            return tripdaysname;
        }

        public void setTripdaysname(String tripdaysname) {
            this.tripdaysname = tripdaysname;
        }

        public String getTrafficmethod() {
            return trafficmethod;
        }

        public void setTrafficmethod(String trafficmethod) {
            this.trafficmethod = trafficmethod;
        }

        public String getPutup() {
            return putup;
        }

        public void setPutup(String putup) {
            this.putup = putup;
        }

        public String getScenicspot() {
            return scenicspot;
        }

        public void setScenicspot(String scenicspot) {
            this.scenicspot = scenicspot;
        }

        public String getRefundspolicy() {
            return refundspolicy;
        }

        public void setRefundspolicy(String refundspolicy) {
            this.refundspolicy = refundspolicy;
        }

        public String getHottip() {
            return hottip;
        }

        public void setHottip(String hottip) {
            this.hottip = hottip;
        }

        public String getOtherexplain() {
            return otherexplain;
        }

        public void setOtherexplain(String otherexplain) {
            this.otherexplain = otherexplain;
        }

        public String getCostexplain() {
            return costexplain;
        }

        public void setCostexplain(String costexplain) {
            this.costexplain = costexplain;
        }

        public String getBookexplain() {
            return bookexplain;
        }

        public void setBookexplain(String bookexplain) {
            this.bookexplain = bookexplain;
        }

        public CollectionBean getCollection() {
            return collection;
        }

        public void setCollection(CollectionBean collection) {
            this.collection = collection;
        }

        public List<SpecificationBean> getSpecification() {
            return specification;
        }

        public void setSpecification(List<SpecificationBean> specification) {
            this.specification = specification;
        }

        public List<ReviewItemsBean> getReviewList() {
            return reviewList;
        }

        public void setReviewList(List<ReviewItemsBean> reviewList) {
            this.reviewList = reviewList;
        }

        /**
         * Empty subclass that only reuses the CollectionBean shape from TicketBean2 under a name
         * local to this response, adding no members.
         */
        public static class CollectionBean extends TicketBean2.DataBean.ShopDataBean.CollectionBean {
        }

        /**
         * 一种套餐
         */
        public static class SpecificationBean {

            /**
             * name and description are free text; price is a double, like the route price.
             */
            private String name;
            private String image;
            private double price;
            private String description;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }
        }
    }
}
