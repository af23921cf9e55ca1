/*
 * Carries the destination page's data as plain beans: one data object with a city list and a
 * scenic list, each entry a getter and setter pair per field. Nothing here checks the values, and
 * any field left unset keeps its Java default, so ids read 0 while strings and lists read null.
 */
package com.peltavik.www.zhcommon.fragment;

import com.peltavik.www.zhcommon.bean.Response;

import java.util.List;

/**
 * 目的地页：城市与景区两个列表（getCityAndScenicList）
 */
public class DestinationResponse extends Response {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Either list stays null when unset, and so does data itself, so readers must check before
         * iterating.
         */
        private List<CityListBean> cityList;
        private List<ScenicListBean> scenicList;

        public List<CityListBean> getCityList() {
            return cityList;
        }

        public void setCityList(List<CityListBean> cityList) {
            this.cityList = cityList;
        }

        public List<ScenicListBean> getScenicList() {
            return scenicList;
        }

        public void setScenicList(List<ScenicListBean> scenicList) {
            this.scenicList = scenicList;
        }

        /**
         * 城市；type 为区域类型，选中后写入 Constants.appAddressType
         */
        public static class CityListBean {

            /**
             * id is an int, so a missing id cannot be told apart from 0.
             */
            private int id;
            private String name;
            /**
             * Kept as a String here, while ZoneResponse carries its region type as an int.
             */
            private String type;
            private String cover;
            private String aword;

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

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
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

        /**
         * A scenic spot entry; unlike a city it has no type, and it carries a content text where
         * the city has aword.
         */
        public static class ScenicListBean {

            private int id;
            private String name;
            private String cover;
            private String content;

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

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}
