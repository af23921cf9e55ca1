/*
 * Read-only holder for one red-envelope detail. Its data holds a title, a banner image string, two
 * counters, and like and collection state typed by nested beans of LineDetailResponse.
 */
package com.peltavik.www.zhcommon.bean;

/**
 * 红包详情: the share-gift article with its counts and this member's like and collection.
 */
public class RedEnvelopeDetsiltBean extends Response {

    /**
     * No setters exist here, so data and every DataBean field keep their defaults (null or 0)
     * unless code writes these private fields directly.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String title;
        /**
         * The banner's images, comma-separated.
         */
        private String image;
        private int viewCount;
        private int collectionCount;
        private LineDetailResponse.DataBean.CollectionBean collection;
        private LineDetailResponse.DataBean.likePriseBean likePrise;

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public int getViewCount() {
            return viewCount;
        }

        public int getCollectionCount() {
            return collectionCount;
        }

        public LineDetailResponse.DataBean.CollectionBean getCollection() {
            return collection;
        }

        public LineDetailResponse.DataBean.likePriseBean getLikePrise() {
            return likePrise;
        }
    }
}
