/*
 * Models a specialty product's detail reply: inherited code and msg, then a DataBean with name,
 * price range, freight, images, introduction, shop id, a ShopInfoBean, a collection record, a list
 * of specifications and a list of ReviewItemsBean reviews. DataBean and each bean type it holds
 * implement Serializable, so the whole DataBean can be written through Java serialization, while
 * the outer response and Response are not declared Serializable. Accessors pass values through
 * without copying or checking.
 */
package com.peltavik.www.zhcommon.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 特产商品详情（getSpecialtyInfo）；DataBean 随 Intent 传给下单页
 */
public class SpecialShopDetailBean extends Response {

    /**
     * Null until setData runs; since neither this class nor Response is Serializable, this inner
     * object is the one that can be serialized.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Serialization walks every field, so each field type must stay Serializable: adding one that
     * is not makes writing this object throw NotSerializableException. The lists must also be
     * serializable implementations, such as ArrayList.
     */
    public static class DataBean implements Serializable {

        private String name;
        /**
         * priceRange and freight are text; no numeric price is computed here, and specification
         * prices sit on each SpecificationBean.
         */
        private String priceRange;
        private String freight;
        private List<String> image;
        private String introduction;
        /**
         * Held separately from shopInfo, and nothing keeps it equal to shopInfo.getId().
         */
        private int shopinfoid;
        private ShopInfoBean shopInfo;
        private CollectionBean collection;
        private List<SpecificationBean> specification;
        private List<ReviewItemsBean> reviewList;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPriceRange() {
            return priceRange;
        }

        public void setPriceRange(String priceRange) {
            this.priceRange = priceRange;
        }

        public String getFreight() {
            return freight;
        }

        public void setFreight(String freight) {
            this.freight = freight;
        }

        public List<String> getImage() {
            return image;
        }

        public void setImage(List<String> image) {
            this.image = image;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public int getShopinfoid() {
            return shopinfoid;
        }

        public void setShopinfoid(int shopinfoid) {
            this.shopinfoid = shopinfoid;
        }

        public ShopInfoBean getShopInfo() {
            return shopInfo;
        }

        public void setShopInfo(ShopInfoBean shopInfo) {
            this.shopInfo = shopInfo;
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

        public static class CollectionBean implements Serializable {

            /**
             * Its accessors are isIsCollection and setIsCollection, which follow the bean pattern
             * for a boolean property literally named isCollection; when not set it reads false,
             * and collectionId reads 0.
             */
            private boolean isCollection;
            private int collectionId;

            public boolean isIsCollection() {
                return isCollection;
            }

            public void setIsCollection(boolean isCollection) {
                this.isCollection = isCollection;
            }

            public int getCollectionId() {
                return collectionId;
            }

            public void setCollectionId(int collectionId) {
                this.collectionId = collectionId;
            }
        }

        /**
         * 一个规格：stock 为库存数的文字
         */
        public static class SpecificationBean implements Serializable {

            private int id;
            /**
             * Independent of every field in DataBean; nothing here checks that it matches the
             * product.
             */
            private int goodsId;
            private String name;
            private String image;
            private double price;
            /**
             * Stock is held as text, so comparing it with a wanted quantity, such as "5" against
             * 3, needs Integer.parseInt first, and a non-numeric value would throw
             * NumberFormatException there.
             */
            private String stock;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(int goodsId) {
                this.goodsId = goodsId;
            }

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

            public String getStock() {
                return stock;
            }

            public void setStock(String stock) {
                this.stock = stock;
            }
        }
    }
}
