/*
 * Holds one guide's detail response. On top of what Response carries, it has a count and a single
 * DataBean with profile, contact, images, services, reviews and collection state. The nested
 * CollectionBean is reached only through DataBean.getCollection(). Every field is a plain value
 * read and written through its getter and setter pair, with no checks and no derived values.
 */
package com.peltavik.www.zhcommon.bean;

import java.util.List;

/**
 * 导游详情
 */
public class GuideDetailBean extends Response {

    /**
     * Set independently of data; nothing here ties it to the single DataBean.
     */
    private int count;
    /**
     * A single object, unlike GuideListBean where data is a list; it is null until setData is
     * called.
     */
    private DataBean data;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Detail record for one guide. Its fields cover all of GuideListBean.DataBean's fields and add
     * sex, collection, linkphone, shopbookingnote, shopintroduction, image and reviewList.
     */
    public static class DataBean {

        private String address;
        private String touristcardno;
        private String sex;
        private CollectionBean collection;
        private String linkphone;
        private String cover;
        /**
         * Kept as text, so counting or comparing needs parsing first, and Integer.parseInt would
         * throw on a non-numeric value.
         */
        private String reviewCount;
        /**
         * Typed as Object, like reviewedscore, so readers must check the runtime type before
         * casting.
         */
        private Object shopbookingnote;
        private String grade;
        private String name;
        private Object reviewedscore;
        private int id;
        private String shopintroduction;
        private String touristagency;
        private String touristlevel;
        /**
         * Holds one image string per element, unlike RedEnvelopeDetsiltBean, where a single string
         * carries several images.
         */
        private List<String> image;
        /**
         * The element type is left open, so each entry must be cast before use. An empty list and
         * null are separate states to check.
         */
        private List<?> reviewList;
        /**
         * Each service is a plain string, the same type as GuideListBean.DataBean.touristserver.
         */
        private List<String> touristserver;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getTouristcardno() {
            return touristcardno;
        }

        public void setTouristcardno(String touristcardno) {
            this.touristcardno = touristcardno;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public CollectionBean getCollection() {
            return collection;
        }

        public void setCollection(CollectionBean collection) {
            this.collection = collection;
        }

        public String getLinkphone() {
            return linkphone;
        }

        public void setLinkphone(String linkphone) {
            this.linkphone = linkphone;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getReviewCount() {
            return reviewCount;
        }

        public void setReviewCount(String reviewCount) {
            this.reviewCount = reviewCount;
        }

        public Object getShopbookingnote() {
            return shopbookingnote;
        }

        public void setShopbookingnote(Object shopbookingnote) {
            this.shopbookingnote = shopbookingnote;
        }

        public String getGrade() {
            return grade;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Object getReviewedscore() {
            return reviewedscore;
        }

        public void setReviewedscore(Object reviewedscore) {
            this.reviewedscore = reviewedscore;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getShopintroduction() {
            return shopintroduction;
        }

        public void setShopintroduction(String shopintroduction) {
            this.shopintroduction = shopintroduction;
        }

        public String getTouristagency() {
            return touristagency;
        }

        public void setTouristagency(String touristagency) {
            this.touristagency = touristagency;
        }

        public String getTouristlevel() {
            return touristlevel;
        }

        public void setTouristlevel(String touristlevel) {
            this.touristlevel = touristlevel;
        }

        public List<String> getImage() {
            return image;
        }

        public void setImage(List<String> image) {
            this.image = image;
        }

        public List<?> getReviewList() {
            return reviewList;
        }

        public void setReviewList(List<?> reviewList) {
            this.reviewList = reviewList;
        }

        public List<String> getTouristserver() {
            return touristserver;
        }

        public void setTouristserver(List<String> touristserver) {
            this.touristserver = touristserver;
        }

        /**
         * Collection state for this guide: a boolean flag and the id of the collection.
         */
        public static class CollectionBean {

            /**
             * Typed as Object, so it holds whatever value was assigned, number or text; it is null
             * when unset.
             */
            private Object collectionId;
            private boolean isCollection;

            /**
             * Named after the field isCollection with the boolean "is" prefix added again; it
             * returns false until set.
             */
            public boolean isIsCollection() {
                return isCollection;
            }

            public void setIsCollection(boolean isCollection) {
                this.isCollection = isCollection;
            }

            public Object getCollectionId() {
                return collectionId;
            }

            public void setCollectionId(Object collectionId) {
                this.collectionId = collectionId;
            }
        }
    }
}
