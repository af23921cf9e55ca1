package com.peltavik.www.zhcommon.bean;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.model.LatLng;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.map.LineDetailClusterItem;
import com.peltavik.www.zhcommon.map.PoiBitmapCache;

import java.util.List;

/**
 * A route on the map: its sections, each holding the stops in travel order.
 */
public class LineDetailInMapResponse extends Response {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBeanX> list;

        public List<ListBeanX> getList() {
            return list;
        }

        public static class ListBeanX {

            private List<ListBean> list;

            public List<ListBean> getList() {
                return list;
            }

            /**
             * One stop of the route, drawn as a numbered marker and joined to the next stop by
             * the route line.
             */
            public static class ListBean implements LineDetailClusterItem {

                private int id;
                /**
                 * A PoiType name, e.g. "spot".
                 */
                private String type;
                private String name;
                private String a_word;
                private String cover;
                private String audio;
                private double latitude;
                private double longitude;

                public String getName() {
                    return name;
                }

                public String getA_word() {
                    return a_word;
                }

                public String getCover() {
                    return cover;
                }

                @Override
                public int getShopId() {
                    return id;
                }

                @Override
                public int getPoiId() {
                    return id;
                }

                @Override
                public String getPoiTye() {
                    return type;
                }

                /**
                 * A stop has no phone of its own.
                 */
                @Override
                public String getPhone() {
                    return null;
                }

                /**
                 * Stops are listed in route order, not by distance, so none is given.
                 */
                @Override
                public String getDistance() {
                    return "";
                }

                @Override
                public String getDescribe() {
                    return a_word;
                }

                @Override
                public String getImage() {
                    return cover;
                }

                @Override
                public String getAudio() {
                    return audio;
                }

                /**
                 * Stops carry no review score.
                 */
                @Override
                public float getScore() {
                    return 0;
                }

                @Override
                public String reviewCount() {
                    return "0";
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

                /**
                 * The marker is labelled with the stop's name.
                 */
                @Override
                public BitmapDescriptor getBitmapDescriptor(boolean IsSelect) {
                    return marker(IsSelect, name);
                }

                /**
                 * The marker is labelled with the stop's number on the route, e.g. 1 for the
                 * first stop; isStart draws it in its selected state.
                 */
                @Override
                public BitmapDescriptor getBitmapDescriptor(boolean isStart, int currentPosition) {
                    return marker(isStart, String.valueOf(currentPosition));
                }

                /**
                 * Draws the shared marker view (set up by MapUITools) with the spot icon and the
                 * given label.
                 */
                private BitmapDescriptor marker(boolean selected, String label) {
                    PoiBitmapCache.markerImage.setImageResource(R.mipmap.map_jing);
                    PoiBitmapCache.markerImage.setSelected(selected);
                    PoiBitmapCache.markerName.setText(label != null ? label : "");
                    return BitmapDescriptorFactory.fromView(PoiBitmapCache.markerRoot);
                }
            }
        }
    }
}
