/*
 * Holds the map scenic-area list response: data carries a size and a list of scenic areas, and
 * each area implements ClusterItem so it can be placed on the map as is. The ClusterItem methods
 * map the area's own fields: id becomes the poi id, aword the description, cover the image, and
 * latitude and longitude the position. The marker bitmap comes from PoiListBean.markerIcon with
 * the scenic type name, so icon choice is shared with the POI beans. Shop id is fixed at 0, and
 * phone and audio at null.
 */
package com.peltavik.www.zhcommon.bean;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.model.LatLng;
import com.peltavik.www.zhcommon.map.ClusterItem;

import java.util.List;

/**
 * 地图上的景区列表（findScenicList）
 */
public class MapScenicListNewBean extends Response {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Stored apart from list; nothing here keeps it equal to the list length, so read
         * list.size() when the actual count matters.
         */
        private int size;
        private List<ListBean> list;

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * 一个景区；作为地图点时 poiId 即景区 id，类型为 scenic
         */
        public static class ListBean implements ClusterItem {

            private int id;
            private String name;
            private String cover;
            private String aword;
            /**
             * A String, not a number, so sorting by distance needs parsing first.
             */
            private String distance;
            private double latitude;
            private double longitude;
            private float reviewScore;
            private String reviewCount;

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

            public String getAword() {
                return aword;
            }

            public void setAword(String aword) {
                this.aword = aword;
            }

            public String getDistance() {
                return distance;
            }

            public void setDistance(String distance) {
                this.distance = distance;
            }

            public double getLatitude() {
                return latitude;
            }

            public void setLatitude(double latitude) {
                this.latitude = latitude;
            }

            public double getLongitude() {
                return longitude;
            }

            public void setLongitude(double longitude) {
                this.longitude = longitude;
            }

            public float getReviewScore() {
                return reviewScore;
            }

            public void setReviewScore(float reviewScore) {
                this.reviewScore = reviewScore;
            }

            public String getReviewCount() {
                return reviewCount;
            }

            public void setReviewCount(String reviewCount) {
                this.reviewCount = reviewCount;
            }

            @Override
            public int getPoiId() {
                return id;
            }

            @Override
            public int getShopId() {
                // A scenic area has no shop, so callers always get 0 here.
                return 0;
            }

            @Override
            public String getPoiTye() {
                return PoiType.scenic.name();
            }

            @Override
            public String getPhone() {
                // Phone and audio are always null for a scenic area; callers must handle null
                // before using them.
                return null;
            }

            @Override
            public String getAudio() {
                return null;
            }

            @Override
            public String getDescribe() {
                return aword;
            }

            @Override
            public String getImage() {
                return cover;
            }

            @Override
            public double getLat() {
                return latitude;
            }

            @Override
            public double getLng() {
                return longitude;
            }

            @Override
            public LatLng getPosition() {
                // Builds a new LatLng on each call from the stored doubles, latitude first as the
                // LatLng constructor expects.
                return new LatLng(latitude, longitude);
            }

            @Override
            public float getScore() {
                return reviewScore;
            }

            @Override
            public String reviewCount() {
                return reviewCount;
            }

            @Override
            public BitmapDescriptor getBitmapDescriptor(boolean IsSelect) {
                // markerIcon has no branch for the scenic type, so every scenic marker gets the
                // default map_jing icon, labelled with the name, or with empty text when name is
                // null.
                return PoiListBean.markerIcon(PoiType.scenic.name(), name, IsSelect);
            }
        }
    }
}
