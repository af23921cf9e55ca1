/*
 * Gives the shape of a scenic area detail reply. data holds one ScenicInfoBean, one collection
 * record and four lists: reviews, tickets, inside spots and articles. The nested types have
 * getters only. CollectionBean adds nothing to the TicketBean2 collection type it extends, so the
 * same code can read the collection of either reply. ArticleListBean is declared directly in
 * AreaInfoBean, not inside DataBean.
 */
package com.peltavik.www.zhcommon.bean;

import java.util.List;

/**
 * Scenic area detail: its info, collection state, reviews, tickets, inside spots and strategy
 * articles.
 */
public class AreaInfoBean extends Response {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private ScenicInfoBean scenicInfo;
        /**
         * The area's collection record, typed as the empty local subclass declared below.
         */
        private CollectionBean collection;
        private List<ReviewItemsBean> reviewList;
        private List<TicketListBean> ticketList;
        private List<SpotListBean> spotList;
        /**
         * Its element type is the ArticleListBean declared at the outer level, not one inside
         * DataBean.
         */
        private List<ArticleListBean> articleList;

        public ScenicInfoBean getScenicInfo() {
            return scenicInfo;
        }

        public CollectionBean getCollection() {
            return collection;
        }

        public List<ReviewItemsBean> getReviewList() {
            return reviewList;
        }

        public List<TicketListBean> getTicketList() {
            return ticketList;
        }

        public List<SpotListBean> getSpotList() {
            return spotList;
        }

        public List<ArticleListBean> getArticleList() {
            return articleList;
        }

        public static class ScenicInfoBean {

            private int id;
            private int shopid;
            private String name;
            private String cover;
            /**
             * Comma-separated image URLs for the banner.
             */
            private String image;
            private String address;
            private String phone;
            /**
             * Coordinates arrive as text, so they must be parsed before any numeric use;
             * Double.parseDouble throws on null or empty text.
             */
            private String latitude;
            private String longitude;
            private String url720;
            /**
             * Held as a float, while AgritainListBean keeps its score as a double.
             */
            private float avgScore;
            private int reviewCount;
            private String opentime;
            private String bestmonth;
            private String level;
            /**
             * HTML text.
             */
            private String content;

            public int getId() {
                return id;
            }

            public int getShopid() {
                return shopid;
            }

            public String getName() {
                return name;
            }

            public String getCover() {
                return cover;
            }

            public String getImage() {
                return image;
            }

            public String getAddress() {
                return address;
            }

            public String getPhone() {
                return phone;
            }

            public String getLatitude() {
                return latitude;
            }

            public String getLongitude() {
                return longitude;
            }

            public String getUrl720() {
                return url720;
            }

            public float getAvgScore() {
                return avgScore;
            }

            public int getReviewCount() {
                return reviewCount;
            }

            public String getOpentime() {
                return opentime;
            }

            public String getBestmonth() {
                return bestmonth;
            }

            public String getLevel() {
                return level;
            }

            public String getContent() {
                return content;
            }
        }

        /**
         * Empty body: every field and getter comes from the parent type, so an instance can be
         * used wherever that parent is expected.
         */
        public static class CollectionBean extends TicketBean2.DataBean.ShopDataBean.CollectionBean {
        }

        /**
         * One ticket on sale for the area: a double price plus its terms, refund, parking, pick-up
         * address and time given as free text.
         */
        public static class TicketListBean {

            private int id;
            private int shopinfoid;
            private String name;
            private double price;
            /**
             * termdays is text while maxdays is a number, so code that needs a day count from
             * termdays must parse it itself.
             */
            private String termdays;
            private int maxdays;
            private String refundsdescription;
            private String costincludes;
            private String parkmethod;
            private String ticketaddress;
            private String tickettime;
            private String otherdescription;
            /**
             * A list of plain strings for each ticket; it is null if nothing set it.
             */
            private List<String> biaoqian;

            public int getId() {
                return id;
            }

            public int getShopinfoid() {
                return shopinfoid;
            }

            public String getName() {
                return name;
            }

            public double getPrice() {
                return price;
            }

            public String getTermdays() {
                return termdays;
            }

            public int getMaxdays() {
                return maxdays;
            }

            public String getRefundsdescription() {
                return refundsdescription;
            }

            public String getCostincludes() {
                return costincludes;
            }

            public String getParkmethod() {
                return parkmethod;
            }

            public String getTicketaddress() {
                return ticketaddress;
            }

            public String getTickettime() {
                return tickettime;
            }

            public String getOtherdescription() {
                return otherdescription;
            }

            public List<String> getBiaoqian() {
                return biaoqian;
            }
        }

        /**
         * One spot inside the area, with an id, a name, a cover image and its text.
         */
        public static class SpotListBean {

            private int id;
            private String name;
            private String cover;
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

    /**
     * Declared in the outer class, so code names it AreaInfoBean.ArticleListBean and needs no
     * DataBean instance to refer to the type.
     */
    public static class ArticleListBean {

        private int id;
        private String title;
        private String cover;
        private String content;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCover() {
            return cover;
        }

        public String getContent() {
            return content;
        }
    }
}
