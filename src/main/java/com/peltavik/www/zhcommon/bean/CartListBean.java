/*
 * Models the cart as shop, then items, then goods, then the chosen specification, each level its
 * own nested bean with its own id. The reply holds one DataBean whose shop list groups the items;
 * an item adds the selection flag and quantity, and its goods point at the specification value
 * that carries the image and price.
 */
package com.peltavik.www.zhcommon.bean;

import java.util.List;

/**
 * The shopping cart grouped by shop.
 */
public class CartListBean extends Response {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ShopBean> shop;

        public List<ShopBean> getShop() {
            return shop;
        }

        public static class ShopBean {

            private int id;
            private String name;
            private String image;
            private List<ItemsBean> items;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getImage() {
                return image;
            }

            public List<ItemsBean> getItems() {
                return items;
            }

            public static class ItemsBean {

                /**
                 * The cart line's own id; shop, goods and specification each have separate ids, so
                 * the four must not be swapped.
                 */
                private int id;
                private boolean isSelect;
                private int quantity;
                private GoodsBean goods;

                public int getId() {
                    return id;
                }

                /**
                 * Named getIsSelect, not isSelect, so call sites read item.getIsSelect().
                 */
                public boolean getIsSelect() {
                    return isSelect;
                }

                public int getQuantity() {
                    return quantity;
                }

                public GoodsBean getGoods() {
                    return goods;
                }

                public static class GoodsBean {

                    private int id;
                    private String goodname;
                    /**
                     * Price and image sit here rather than on the goods, so they follow the chosen
                     * specification, not the goods as a whole.
                     */
                    private SpecificationValuesBean specificationValues;

                    public int getId() {
                        return id;
                    }

                    public String getGoodname() {
                        return goodname;
                    }

                    public SpecificationValuesBean getSpecificationValues() {
                        return specificationValues;
                    }

                    public static class SpecificationValuesBean {

                        private int id;
                        private String name;
                        private String image;
                        /**
                         * A double per specification; no line total is stored, so price times
                         * quantity (12.5 × 3 = 37.5) has to be computed where needed.
                         */
                        private double price;

                        public int getId() {
                            return id;
                        }

                        public String getName() {
                            return name;
                        }

                        public String getImage() {
                            return image;
                        }

                        public double getPrice() {
                            return price;
                        }
                    }
                }
            }
        }
    }
}
