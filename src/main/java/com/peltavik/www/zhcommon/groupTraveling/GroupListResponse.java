/*
 * Carries the route list as a list of flat beans, one per route, with summary fields only; the
 * full texts, packages and reviews live in GroupDetailResponse. A null data means nothing was set,
 * which readers must tell apart from an empty list.
 */
package com.peltavik.www.zhcommon.groupTraveling;

import com.peltavik.www.zhcommon.bean.Response;

import java.util.List;

/**
 * 跟团游线路列表（shopheeltour/getHeeltourList）
 */
public class GroupListResponse extends Response {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * id is an int, so a route whose id is missing reads 0.
         */
        private int id;
        private String name;
        private List<String> image;
        private double price;
        private float reviewedscore;
        /**
         * reviewCount is a String while reviewedscore is a float, the same as in
         * GroupDetailResponse.
         */
        private String reviewCount;
        private String shopName;
        /**
         * grade is text, not a number, and nothing here ranks or compares it.
         */
        private String grade;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<String> getImage() {
            return image;
        }

        public void setImage(List<String> image) {
            this.image = image;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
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

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getGrade() {
            return grade;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }
    }
}
