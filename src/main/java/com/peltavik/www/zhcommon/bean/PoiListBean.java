/*
 * Holds the POI list response and the shared map-marker builder. data carries scenic, with the
 * center and zoom scale of the containing scenic area, and a list of ListBean. ListBean extends
 * poiListBean, which extends the abstract PoiPoint that holds the common point fields and
 * ClusterItem methods, and ListBean adds the dotList, poiList and spotList of a route. markerIcon
 * maps a PoiType name to an icon, writes it with the label and selection into the shared views in
 * PoiBitmapCache and renders them. PoiPoint and the scenic list bean both call it for their
 * markers.
 */
package com.peltavik.www.zhcommon.bean;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.model.LatLng;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.map.ClusterItem;
import com.peltavik.www.zhcommon.map.LineClusterItem;
import com.peltavik.www.zhcommon.map.PoiBitmapCache;

import java.util.List;

/**
 * 兴趣点列表（findPoiList / poi/findNearby）：scenic 为所在景区的中心与缩放级别，list 为兴趣点，线路类型的兴趣点带
 * dotList/poiList/spotList
 */
public class PoiListBean extends Response {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Marker icon of a point: the icon follows the poi type name (PoiType names), the label is the
     * point's name. The shared views in PoiBitmapCache are filled and drawn into the descriptor.
     */
    public static BitmapDescriptor markerIcon(String poiType, String name, boolean isSelect) {
        // Default icon for any type not matched below, including null, spot and scenic.
        int resId = R.mipmap.map_jing;
        // The constant is on the left of equals, so a null poiType matches nothing instead of
        // throwing; food and poiFood share one icon.
        if (PoiType.food.name().equals(poiType) || PoiType.poiFood.name().equals(poiType)) {
            resId = R.mipmap.map_food;
        } else if (PoiType.toilet.name().equals(poiType)) {
            resId = R.mipmap.map_ce;
        } else if (PoiType.parking.name().equals(poiType)) {
            resId = R.mipmap.map_park;
        } else if (PoiType.ticket.name().equals(poiType)) {
            resId = R.mipmap.map_ticket;
        } else if (PoiType.shop.name().equals(poiType)) {
            resId = R.mipmap.map_shang;
        } else if (PoiType.passageway.name().equals(poiType)) {
            resId = R.mipmap.map_chu;
        } else if (PoiType.bestPlase.name().equals(poiType)) {
            resId = R.mipmap.map_camera;
        } else if (PoiType.route.name().equals(poiType)) {
            resId = R.mipmap.map_lu;
        }
        // The views are shared, so image, selection and label are all set on every call; skipping
        // any of them would leave the previous marker's value in the next drawing.
        PoiBitmapCache.markerImage.setImageResource(resId);
        PoiBitmapCache.markerImage.setSelected(isSelect);
        PoiBitmapCache.markerName.setText(name != null ? name : "");
        return BitmapDescriptorFactory.fromView(PoiBitmapCache.markerRoot);
    }

    public static class DataBean {

        /**
         * Center and zoom of the containing scenic area; null when never set.
         */
        private ScenicInfo scenic;
        private List<ListBean> list;

        public ScenicInfo getScenic() {
            return scenic;
        }

        public void setScenic(ScenicInfo scenic) {
            this.scenic = scenic;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ScenicInfo {

            private double latitude;
            private double longitude;
            /**
             * Zoom level as an int; no range is checked here.
             */
            private int scale;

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

            public int getScale() {
                return scale;
            }

            public void setScale(int scale) {
                this.scale = scale;
            }
        }

        /**
         * A list entry is itself a point: it inherits every PoiPoint field and the String
         * distance. It adds the route's dot, poi and spot lists, which stay null for entries that
         * never had them set.
         */
        public static class ListBean extends poiListBean implements LineClusterItem {

            private List<dotListBean> dotList;
            /**
             * poiList and spotList share the poiListBean type, so an element's meaning comes from
             * the list holding it and from its own type field.
             */
            private List<poiListBean> poiList;
            private List<poiListBean> spotList;

            public List<dotListBean> getDotList() {
                return dotList;
            }

            public void setDotList(List<dotListBean> dotList) {
                this.dotList = dotList;
            }

            public List<poiListBean> getPoiList() {
                return poiList;
            }

            public void setPoiList(List<poiListBean> poiList) {
                this.poiList = poiList;
            }

            public List<poiListBean> getSpotList() {
                return spotList;
            }

            public void setSpotList(List<poiListBean> spotList) {
                this.spotList = spotList;
            }
        }

        public static class dotListBean {

            /**
             * Raw coordinate text; nothing in this class splits or parses it.
             */
            private String linecoordinate;

            public String getLinecoordinate() {
                return linecoordinate;
            }

            public void setLinecoordinate(String linecoordinate) {
                this.linecoordinate = linecoordinate;
            }
        }

        /**
         * 地图上的一个兴趣点：线路上的兴趣点与景点（poiListBean）和地图搜索结果（TenPointBean.DataBean.ListBean）
         * 共用的字段与地图点方法。两者的 distance 类型不同，各自声明 distance 与 getDistance
         */
        public static abstract class PoiPoint implements ClusterItem {

            private int id;
            /**
             * id and poiId are separate ints, and the map poi id is poiId, not id; in the scenic
             * list bean, id serves as the poi id.
             */
            private int poiId;
            private int shopId;
            private String name;
            /**
             * PoiType 的名称，如 spot、food、route
             */
            private String type;
            private String cover;
            private String address;
            private String phone;
            private String audio;
            /**
             * Coordinates are doubles here, unlike the String coordinates in PoiDetailBean.
             */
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

            /**
             * The plain getters for poiId, shopId, phone and audio share names and return types
             * with the ClusterItem methods that the scenic list bean overrides, so they serve as
             * this class's implementations. Renaming one would make the concrete subclasses fail
             * to compile.
             */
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

            @Override
            public String getPoiTye() {
                // Returns the raw type string with no check against PoiType names.
                return type;
            }

            @Override
            public LatLng getPosition() {
                // Builds a new LatLng on each call, latitude first.
                return new LatLng(latitude, longitude);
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
            public String getDescribe() {
                // The description is the address here, while the scenic list bean uses its aword.
                return address;
            }

            @Override
            public String getImage() {
                return cover;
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
                // The raw type picks the icon, e.g. "toilet" gives map_ce while "spot" falls to
                // the default map_jing.
                return markerIcon(type, name, IsSelect);
            }
        }

        /**
         * 线路上的兴趣点与景点
         */
        public static class poiListBean extends PoiPoint {

            /**
             * A String here; compare distances only after parsing.
             */
            private String distance;

            public String getDistance() {
                return distance;
            }

            public void setDistance(String distance) {
                this.distance = distance;
            }
        }
    }
}
