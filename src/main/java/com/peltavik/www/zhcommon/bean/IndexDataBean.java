/*
 * Holds the home page reply: one DataBean with three sections, for routes, scenic spots and food
 * shops. Each section is a wrapper whose list holds that section's rows. Route rows carry id,
 * name, cover and a short text. Scenic rows carry content instead of the short text, and food rows
 * add score, review count, price and distance. Any section missing from the reply leaves its
 * getter null, so each section is checked on its own.
 */
package com.peltavik.www.zhcommon.bean;

import java.util.List;

/**
 * Home page sections: routes, scenic spots and food shops.
 */
public class IndexDataBean extends Response {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Each section wraps its list in its own class, so a route row is reached as
         * getRouteList().getList().get(i).
         */
        private RouteListBean routeList;
        private ScenicListBean scenicList;
        private FoodListBean foodList;

        public RouteListBean getRouteList() {
            return routeList;
        }

        public ScenicListBean getScenicList() {
            return scenicList;
        }

        public FoodListBean getFoodList() {
            return foodList;
        }

        public static class RouteListBean {

            private List<ListBean> list;

            public List<ListBean> getList() {
                return list;
            }

            public static class ListBean {

                private int id;
                private String name;
                private String cover;
                /**
                 * Route rows have the same four fields as LineListResponse.DataBean: id, name,
                 * cover and aword.
                 */
                private String aword;

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public String getCover() {
                    return cover;
                }

                public String getAword() {
                    return aword;
                }
            }
        }

        public static class ScenicListBean {

            private List<ListBeanXX> list;

            public List<ListBeanXX> getList() {
                return list;
            }

            /**
             * ListBeanXX and ListBeanXXXXX are separate row types, each with its own fields, not
             * variants of ListBean.
             */
            public static class ListBeanXX {

                private int id;
                private String name;
                private String cover;
                /**
                 * Scenic rows carry content where route rows carry aword.
                 */
                private String content;

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public String getCover() {
                    return cover;
                }

                public String getContent() {
                    return content;
                }
            }
        }

        public static class FoodListBean {

            private List<ListBeanXXXXX> list;

            public List<ListBeanXXXXX> getList() {
                return list;
            }

            public static class ListBeanXXXXX {

                private int id;
                private String name;
                private String cover;
                /**
                 * Score and price are doubles here, while FoodShopListBean holds price as text;
                 * review count and distance stay text in both.
                 */
                private double reviewedscore;
                private String reviewCount;
                private double price;
                private String distance;

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public String getCover() {
                    return cover;
                }

                public double getReviewedscore() {
                    return reviewedscore;
                }

                public String getReviewCount() {
                    return reviewCount;
                }

                public double getPrice() {
                    return price;
                }

                public String getDistance() {
                    return distance;
                }
            }
        }
    }
}
