package com.peltavik.www.zhcommon.bean;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.model.LatLng;
import com.peltavik.www.zhcommon.map.ClusterItem;
import com.peltavik.www.zhcommon.utils.DistanceUtil;

import java.util.List;

/**
 * 地图搜索结果（按名称搜索兴趣点）；distance 为到当前位置的米数，由客户端计算后写入
 */
public class TenPointBean extends Response {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements ClusterItem {

            private int id;
            private int poiId;
            private int shopId;
            private String name;
            private String type;
            private String cover;
            private String address;
            private String phone;
            private String audio;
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

            public int getPoiId() {
                return poiId;
            }

            public void setPoiId(int poiId) {
                this.poiId = poiId;
            }

            public int getShopId() {
                return shopId;
            }

            public void setShopId(int shopId) {
                this.shopId = shopId;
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

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getAudio() {
                return audio;
            }

            public void setAudio(String audio) {
                this.audio = audio;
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

            private int distance;

            public void setDistance(int distance) {
                this.distance = distance;
            }

            @Override
            public String getDistance() {
                return DistanceUtil.calcuDistance(distance);
            }

            @Override
            public String getPoiTye() {
                return type;
            }

            @Override
            public String getDescribe() {
                return address;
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
                return PoiListBean.markerIcon(type, name, IsSelect);
            }
        }
    }
}
