/*
 * Bundles everything shown for one destination into a single reply: DataBean holds four sections,
 * play, eat, hotel and buy, each a bean of lists. Play splits into strategies, scenic spots and
 * festivals; eat into articles and shops; hotel into one hotel list; buy into articles and goods.
 * Every list entry is its own small nested class, so entries with like names, such as the two
 * ArticleListBean classes, are different types with different fields.
 */
package com.peltavik.www.zhcommon.bean;

import java.util.List;

/**
 * Destination aggregate: what to play, eat, buy and where to stay.
 */
public class DestinatAggregatResponse extends Response {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Any section may be null if the reply lacks it; the getters do no defaulting.
         */
        private PlayBean play;
        private EatBean eat;
        private HotelBean hotel;
        private BuyBean buy;

        public PlayBean getPlay() {
            return play;
        }

        public EatBean getEat() {
            return eat;
        }

        public HotelBean getHotel() {
            return hotel;
        }

        public BuyBean getBuy() {
            return buy;
        }

        public static class PlayBean {

            private List<StrategyListBean> strategyList;
            private List<ScenicListBean> scenicList;
            private List<FestivalsListBean> festivalsList;

            public List<StrategyListBean> getStrategyList() {
                return strategyList;
            }

            public List<ScenicListBean> getScenicList() {
                return scenicList;
            }

            public List<FestivalsListBean> getFestivalsList() {
                return festivalsList;
            }

            public static class StrategyListBean {

                private int id;
                private String title;
                private String cover;
                /**
                 * aword is the strategy entry's fourth field; scenic entries carry content instead
                 * and festivals carry neither.
                 */
                private String aword;

                public int getId() {
                    return id;
                }

                public String getTitle() {
                    return title;
                }

                public String getCover() {
                    return cover;
                }

                public String getAword() {
                    return aword;
                }
            }

            public static class ScenicListBean {

                private int id;
                /**
                 * Scenic entries use name where the other two play entries use title.
                 */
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

            public static class FestivalsListBean {

                private int id;
                private String title;
                private String cover;

                public int getId() {
                    return id;
                }

                public String getTitle() {
                    return title;
                }

                public String getCover() {
                    return cover;
                }
            }
        }

        public static class EatBean {

            /**
             * Inside EatBean, ArticleListBean means the nested EatBean.ArticleListBean, which
             * shadows the package's top-level ArticleListBean; the two are unrelated types, and
             * using one where the other is expected will not compile.
             */
            private List<ArticleListBean> articleList;
            private List<ShopListBean> shopList;

            public List<ArticleListBean> getArticleList() {
                return articleList;
            }

            public List<ShopListBean> getShopList() {
                return shopList;
            }

            public static class ArticleListBean {

                private int id;
                private String title;
                private String cover;
                /**
                 * Eat articles carry content; buy articles (BuyBean.ArticleListBean) have only id,
                 * title and cover.
                 */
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

            public static class ShopListBean {

                private int id;
                private String name;
                /**
                 * Field names differ from the hotel entry: shopcover here against cover there, and
                 * officialscore here against reviewedscore there.
                 */
                private String shopcover;
                private String grade;
                /**
                 * A double, whereas the hotel's reviewedscore is a float; both keep whatever score
                 * the reply gives, with no range checked.
                 */
                private double officialscore;
                /**
                 * Text, not a number: it can be shown directly but must be parsed before sorting
                 * or comparing, since string order puts "10" before "9".
                 */
                private String distance;
                private double avgprice;

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public String getShopcover() {
                    return shopcover;
                }

                public String getGrade() {
                    return grade;
                }

                public double getOfficialscore() {
                    return officialscore;
                }

                public String getDistance() {
                    return distance;
                }

                public double getAvgprice() {
                    return avgprice;
                }
            }
        }

        public static class HotelBean {

            private List<HotelListBean> hotelList;

            public List<HotelListBean> getHotelList() {
                return hotelList;
            }

            public static class HotelListBean {

                private int id;
                private String name;
                private String cover;
                private double price;
                /**
                 * An int count, unlike FoodHotRecommendBean whose reviewCount is a display string.
                 */
                private int reviewCount;
                private float reviewedscore;
                private String grade;

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public String getCover() {
                    return cover;
                }

                public double getPrice() {
                    return price;
                }

                public int getReviewCount() {
                    return reviewCount;
                }

                public float getReviewedscore() {
                    return reviewedscore;
                }

                public String getGrade() {
                    return grade;
                }
            }
        }

        public static class BuyBean {

            /**
             * As in EatBean, ArticleListBean here is the nested BuyBean.ArticleListBean; it
             * differs from EatBean's by having no content.
             */
            private List<ArticleListBean> articleList;
            private List<GoodsListBean> goodsList;

            public List<ArticleListBean> getArticleList() {
                return articleList;
            }

            public List<GoodsListBean> getGoodsList() {
                return goodsList;
            }

            public static class ArticleListBean {

                private int id;
                private String title;
                private String cover;

                public int getId() {
                    return id;
                }

                public String getTitle() {
                    return title;
                }

                public String getCover() {
                    return cover;
                }
            }

            public static class GoodsListBean {

                private int id;
                private String name;
                /**
                 * A list rather than a single cover, so a card has to pick one, e.g. image.get(0),
                 * which throws on an empty list.
                 */
                private List<String> image;
                private double price;
                /**
                 * sales and praiseRate are strings, so they arrive ready to show and cannot be
                 * summed or compared numerically without parsing.
                 */
                private String sales;
                private String praiseRate;
                /**
                 * grade is text in shops, hotels and goods alike; no ordering among grades is
                 * defined here.
                 */
                private String grade;

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public List<String> getImage() {
                    return image;
                }

                public double getPrice() {
                    return price;
                }

                public String getSales() {
                    return sales;
                }

                public String getPraiseRate() {
                    return praiseRate;
                }

                public String getGrade() {
                    return grade;
                }
            }
        }
    }
}
