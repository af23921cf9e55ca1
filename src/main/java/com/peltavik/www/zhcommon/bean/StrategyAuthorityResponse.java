/*
 * Holds a strategy page reply: a Response whose data object pairs one officialStrategy text with a
 * list of StrategyListBean entries, each giving an int id, a title, a cover and an aword string.
 */
package com.peltavik.www.zhcommon.bean;

import java.util.List;

/**
 * 攻略页：官方攻略文字与攻略列表（article/findStrategyList）
 */
public class StrategyAuthorityResponse extends Response {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * A single string held apart from the list; it is not one of the strategyList entries.
         */
        private String officialStrategy;
        /**
         * Null until set; officialStrategy and this list are independent, so each needs its own
         * empty or null check.
         */
        private List<StrategyListBean> strategyList;

        public String getOfficialStrategy() {
            return officialStrategy;
        }

        public void setOfficialStrategy(String officialStrategy) {
            this.officialStrategy = officialStrategy;
        }

        public List<StrategyListBean> getStrategyList() {
            return strategyList;
        }

        public void setStrategyList(List<StrategyListBean> strategyList) {
            this.strategyList = strategyList;
        }

        /**
         * One strategy entry; its int id defaults to 0 until set.
         */
        public static class StrategyListBean {

            private int id;
            private String title;
            private String cover;
            /**
             * Plain text like title and cover, held without any check or trimming.
             */
            private String aword;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public String getAword() {
                return aword;
            }

            public void setAword(String aword) {
                this.aword = aword;
            }
        }
    }
}
