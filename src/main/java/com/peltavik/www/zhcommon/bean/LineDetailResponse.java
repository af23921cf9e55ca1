/*
 * Holds a route's detail reply in one DataBean. It gives the route's name, cover, best month, day
 * count, view and collection counts, its collection and praise state, and one DayListBean per day.
 * Each day has a title, HTML text and that day's stops as ListBean rows with name, cover and a
 * short text. The stop rows hold no id and no position.
 */
package com.peltavik.www.zhcommon.bean;

import java.util.List;

/**
 * A route's detail: days, each with its text and stops, plus collection and praise state.
 */
public class LineDetailResponse extends Response {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        private String cover;
        private String bestmonth;
        /**
         * Nothing here ties days to the size of dayList, so the two can differ.
         */
        private int days;
        private int viewCount;
        private int collectionCount;
        private CollectionBean collection;
        private likePriseBean likePrise;
        private List<DayListBean> dayList;

        public String getName() {
            return name;
        }

        public String getCover() {
            return cover;
        }

        public String getBestmonth() {
            return bestmonth;
        }

        public int getDays() {
            return days;
        }

        public int getViewCount() {
            return viewCount;
        }

        public int getCollectionCount() {
            return collectionCount;
        }

        public CollectionBean getCollection() {
            return collection;
        }

        public likePriseBean getLikePrise() {
            return likePrise;
        }

        public List<DayListBean> getDayList() {
            return dayList;
        }

        /**
         * This CollectionBean is its own class, unrelated to the one in FoodShopDetailBean. Its
         * flag is read through isIsCollection(), and collectionId is text.
         */
        public static class CollectionBean {

            private boolean isCollection;
            private String collectionId;

            public boolean isIsCollection() {
                return isCollection;
            }

            public String getCollectionId() {
                return collectionId;
            }
        }

        /**
         * The lowercase class name likePriseBean is used as it stands. It holds whether the route
         * is praised, the praise record's id and the count num, which is kept apart from
         * collectionCount.
         */
        public static class likePriseBean {

            private boolean likePraise;
            private String likePraiseId;
            private int num;

            public boolean isLikePraise() {
                return likePraise;
            }

            public String getLikePraiseId() {
                return likePraiseId;
            }

            public int getNum() {
                return num;
            }
        }

        public static class DayListBean {

            /**
             * Title of the day, e.g. "第一天".
             */
            private String day;
            /**
             * HTML text.
             */
            private String content;
            private List<ListBean> list;

            public String getDay() {
                return day;
            }

            public String getContent() {
                return content;
            }

            public List<ListBean> getList() {
                return list;
            }

            /**
             * Stop rows have only name, cover and aword, so nothing here links a day's stop to a
             * map entry or to an id.
             */
            public static class ListBean {

                private String name;
                private String cover;
                private String aword;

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
    }
}
