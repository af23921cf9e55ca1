/*
 * Data holder for a group travel detail reply: GroupDetailResponse extends Response and carries
 * one DataBean. DataBean holds the product's scalar fields, a GuideMapBean of trip description
 * texts, shop info, an image list and two review lists. Each member is a private field with a
 * plain getter and setter that apply no checks, defaults or copying.
 */
package com.peltavik.www.zjcommon.groupTraveling;

import com.peltavik.www.zjcommon.bean.Response;
import com.peltavik.www.zjcommon.bean.ReviewItemsBean;
import com.peltavik.www.zjcommon.bean.ShopInfoBean;

import java.util.List;

public class GroupDetailResponse extends Response {


    /**
     * Stays null until setData is called, so callers must check getData before use.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static, so it can be created without an enclosing GroupDetailResponse instance.
     */
    public static class DataBean {

        /**
         * Primitive fields such as id default to 0 when never set, so a missing value cannot be
         * told apart from a real 0.
         */
        private int id;
        private String name;
        /**
         * Kept as a double, so any rounding for display is up to the caller.
         */
        private double price;
        private int commercialTenant;
        private String returnTypeStr;
        /**
         * An int field can hold only whole scores; a fractional value could not be stored here.
         */
        private int reviewedScore;
        private String reviewedText;
        /**
         * place_name :
         * trip_days :
         * traffic_method :
         * put_up :
         * scenic_spot :
         * hot_tip :
         * service_content :
         * other_explain :
         */

        private GuideMapBean guideMap;
        /**
         * Both review lists use ReviewItemsBean but are held separately; nested beans and lists
         * stay null until their setters run.
         */
        private ShopInfoBean shopInfo;
        private List<ProductImages> productImages;
        private List<ReviewItemsBean> goodReviews;
        private List<ReviewItemsBean> reviewItems;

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

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public int getCommercialTenant() {
            return commercialTenant;
        }

        public void setCommercialTenant(int commercialTenant) {
            this.commercialTenant = commercialTenant;
        }

        public String getReturnTypeStr() {
            return returnTypeStr;
        }

        public void setReturnTypeStr(String returnTypeStr) {
            this.returnTypeStr = returnTypeStr;
        }

        public int getReviewedScore() {
            return reviewedScore;
        }

        public void setReviewedScore(int reviewedScore) {
            this.reviewedScore = reviewedScore;
        }

        public String getReviewedText() {
            return reviewedText;
        }

        public void setReviewedText(String reviewedText) {
            this.reviewedText = reviewedText;
        }

        public GuideMapBean getGuideMap() {
            return guideMap;
        }

        public void setGuideMap(GuideMapBean guideMap) {
            this.guideMap = guideMap;
        }

        public ShopInfoBean getShopInfo() {
            return shopInfo;
        }

        public void setShopInfo(ShopInfoBean shopInfo) {
            this.shopInfo = shopInfo;
        }

        /**
         * Returns the stored list itself, so changes a caller makes to it also change this bean.
         */
        public List<ProductImages> getProductImages() {
            return productImages;
        }

        /**
         * Stores the reference as given, including null, with no copy made.
         */
        public void setProductImages(List<ProductImages> productImages) {
            this.productImages = productImages;
        }

        public List<ReviewItemsBean> getGoodReviews() {
            return goodReviews;
        }

        public void setGoodReviews(List<ReviewItemsBean> goodReviews) {
            this.goodReviews = goodReviews;
        }

        public List<ReviewItemsBean> getReviewItems() {
            return reviewItems;
        }

        public void setReviewItems(List<ReviewItemsBean> reviewItems) {
            this.reviewItems = reviewItems;
        }

        /**
         * All eight fields are strings, including trip_days, so the trip length is held as text
         * and not as a number.
         */
        public static class GuideMapBean {
            private String place_name;
            private String trip_days;
            private String traffic_method;
            private String put_up;
            private String scenic_spot;
            private String hot_tip;
            private String service_content;
            private String other_explain;

            public String getPlace_name() {
                return place_name;
            }

            public void setPlace_name(String place_name) {
                this.place_name = place_name;
            }

            public String getTrip_days() {
                return trip_days;
            }

            public void setTrip_days(String trip_days) {
                this.trip_days = trip_days;
            }

            public String getTraffic_method() {
                return traffic_method;
            }

            public void setTraffic_method(String traffic_method) {
                this.traffic_method = traffic_method;
            }

            public String getPut_up() {
                return put_up;
            }

            public void setPut_up(String put_up) {
                this.put_up = put_up;
            }

            public String getScenic_spot() {
                return scenic_spot;
            }

            public void setScenic_spot(String scenic_spot) {
                this.scenic_spot = scenic_spot;
            }

            public String getHot_tip() {
                return hot_tip;
            }

            public void setHot_tip(String hot_tip) {
                this.hot_tip = hot_tip;
            }

            public String getService_content() {
                return service_content;
            }

            public void setService_content(String service_content) {
                this.service_content = service_content;
            }

            public String getOther_explain() {
                return other_explain;
            }

            public void setOther_explain(String other_explain) {
                this.other_explain = other_explain;
            }
        }


        /**
         * Holds one image per instance as a single source string.
         */
        public static class ProductImages {
            private String source;

            public String getSource() {
                return source;
            }

            public void setSource(String source) {
                // Accepts any value, including null, with no check.
                this.source = source;
            }
        }
    }
}
