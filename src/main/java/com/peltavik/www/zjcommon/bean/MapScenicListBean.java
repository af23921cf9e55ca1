/*
 * Models a scenic-area response: extend describes one area by center coordinates, a defaultScale
 * string and lt and rb coordinate pairs, and scenic gives a size and a list of spots. Each spot,
 * ListBean, implements ClusterItem, supplying a Baidu LatLng position and a BitmapDescriptor
 * marker drawn with the shared views in PoiBitmapCache. Several getters replace null text with
 * empty strings. Every spot reports the PoiType.scenes index, and its distance is not among the
 * listed keys but is set afterwards with setDistance.
 */
package com.peltavik.www.zjcommon.bean;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.model.LatLng;
import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.map.ClusterItem;
import com.peltavik.www.zjcommon.map.PoiBitmapCache;
import com.peltavik.www.zjcommon.spot.SpotLevel;

import java.util.List;

public class MapScenicListBean extends Response {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Pairs the area description with its spot list; either field stays null until its setter
     * runs.
     */
    public static class DataBean {
        private ExtendBean extend;
        private ScenicBean scenic;

        public ExtendBean getExtend() {
            return extend;
        }

        public void setExtend(ExtendBean extend) {
            this.extend = extend;
        }

        public ScenicBean getScenic() {
            return scenic;
        }

        public void setScenic(ScenicBean scenic) {
            this.scenic = scenic;
        }

        /**
         * Describes the area itself. The key list below shows the expected shape, with 0 marking
         * numeric keys and string marking text keys.
         */
        public static class ExtendBean {
            /**
             * id : 0
             * name : string
             * longitude : 0
             * latitude : 0
             * defaultScale : string
             * ltLongitude : 0
             * ltLatitude : 0
             * rbLongitude : 0
             * rbLatitude : 0
             */

            private int id;
            private String name;
            private double longitude;
            private double latitude;
            /**
             * Kept as a String, unlike the coordinates, so callers must parse it before any
             * numeric use.
             */
            private String defaultScale;
            /**
             * The lt and rb pairs are two further coordinates stored as plain doubles, with no
             * check of range or order.
             */
            private double ltLongitude;
            private double ltLatitude;
            private double rbLongitude;
            private double rbLatitude;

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

            public double getLongitude() {
                return longitude;
            }

            public void setLongitude(double longitude) {
                this.longitude = longitude;
            }

            public double getLatitude() {
                return latitude;
            }

            public void setLatitude(double latitude) {
                this.latitude = latitude;
            }

            public String getDefaultScale() {
                return defaultScale;
            }

            public void setDefaultScale(String defaultScale) {
                this.defaultScale = defaultScale;
            }

            public double getLtLongitude() {
                return ltLongitude;
            }

            public void setLtLongitude(double ltLongitude) {
                this.ltLongitude = ltLongitude;
            }

            public double getLtLatitude() {
                return ltLatitude;
            }

            public void setLtLatitude(double ltLatitude) {
                this.ltLatitude = ltLatitude;
            }

            public double getRbLongitude() {
                return rbLongitude;
            }

            public void setRbLongitude(double rbLongitude) {
                this.rbLongitude = rbLongitude;
            }

            public double getRbLatitude() {
                return rbLatitude;
            }

            public void setRbLatitude(double rbLatitude) {
                this.rbLatitude = rbLatitude;
            }
        }

        /**
         * size is a separate int, not computed from list, so nothing here keeps the two equal.
         */
        public static class ScenicBean {
            /**
             * size : 0
             * list : [{"id":0,"name":"string","longitude":0,"latitude":0,"cover":"string","ltLongitude":0,"ltLatitude":0,"rbLongitude":0,"rbLatitude":0,"aWord":"string","level":"string"}]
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
             * One spot. The ClusterItem methods are thin views over the fields: getLat and getLng
             * mirror getLatitude and getLongitude, getScore repeats getLevel, getDescribe repeats
             * getaWord, and getPoiId returns id.
             */
            public static class ListBean implements ClusterItem {
                /**
                 * id : 0
                 * name : string
                 * longitude : 0
                 * latitude : 0
                 * cover : string
                 * ltLongitude : 0
                 * ltLatitude : 0
                 * rbLongitude : 0
                 * rbLatitude : 0
                 * aWord : string
                 * level : string
                 */

                private long distance;

                /**
                 * distance is not among the keys listed above; it must be set after loading,
                 * otherwise getDistance reports 0.
                 */
                public void setDistance(long distance) {
                    this.distance = distance;
                }

                private int id;
                private String name;
                private double latitude;
                private double longitude;
                private String cover;
                private double ltLongitude;
                private double ltLatitude;
                private double rbLongitude;
                private double rbLatitude;
                private String aWord;
                private String level;


                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                @Override
                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                @Override
                public double getLat() {
                    return latitude;
                }

                public double getLatitude() {
                    return latitude;
                }

                public void setLatitude(double latitude) {
                    this.latitude = latitude;
                }

                @Override
                public double getLng() {
                    return longitude;
                }

                public double getLongitude() {
                    return longitude;
                }

                public void setLongitude(double longitude) {
                    this.longitude = longitude;
                }

                public String getCover() {
                    return cover;
                }

                public void setCover(String cover) {
                    this.cover = cover;
                }

                public double getLtLongitude() {
                    return ltLongitude;
                }

                public void setLtLongitude(double ltLongitude) {
                    this.ltLongitude = ltLongitude;
                }

                public double getLtLatitude() {
                    return ltLatitude;
                }

                public void setLtLatitude(double ltLatitude) {
                    this.ltLatitude = ltLatitude;
                }

                public double getRbLongitude() {
                    return rbLongitude;
                }

                public void setRbLongitude(double rbLongitude) {
                    this.rbLongitude = rbLongitude;
                }

                public double getRbLatitude() {
                    return rbLatitude;
                }

                public void setRbLatitude(double rbLatitude) {
                    this.rbLatitude = rbLatitude;
                }

                /**
                 * Returns an empty string for a null aWord, so this getter and getDescribe never
                 * return null.
                 */
                public String getaWord() {
                    return aWord == null ? "" : aWord;
                }

                public void setaWord(String aWord) {
                    this.aWord = aWord;
                }

                @Override
                public String getScore() {
                    return getLevel();
                }

                /**
                 * Builds the label from SpotLevel.getNameByValue applied to the stored level,
                 * followed by 景区.
                 */
                public String getLevel() {
                    return SpotLevel.getNameByValue(level) + "景区";
                }

                public void setLevel(String level) {
                    this.level = level;
                }

                @Override
                public LatLng getPosition() {
                    // Builds a new LatLng on each call from the stored latitude and longitude, so
                    // setter changes show in the next call.
                    return new LatLng(latitude, longitude);
                }

                @Override
                public BitmapDescriptor getBitmapDescriptor(boolean isLarge) {
                    // Reconfigures the shared marker views in PoiBitmapCache: first the large or
                    // small scenic icon by isLarge, then the name text, then the render of
                    // markerRoot. Because the views are shared, each call overwrites the previous
                    // call's settings, so the descriptor is built right after they are set.
                    if (isLarge) {
                        PoiBitmapCache.markerImage.setImageResource(R.mipmap.map_jingbig);
                    } else {
                        PoiBitmapCache.markerImage.setImageResource(R.mipmap.map_jingsmall);
                    }
                    String markerTextNew = this.name;
                    // A null name is shown as an empty label.
                    markerTextNew = markerTextNew != null ? markerTextNew : "";
                    PoiBitmapCache.markerName.setText(markerTextNew);
                    // fromView renders the root view as it stands now into the descriptor returned
                    // to the caller.
                    return BitmapDescriptorFactory.fromView(PoiBitmapCache.markerRoot);
                }

                @Override
                public String getImage() {
                    // Empty string instead of null when no cover is set.
                    return cover == null ? "" : cover;
                }

                @Override
                public int getPoiTye() {
                    // Every scenic spot reports the scenes index, -100, whatever its level.
                    return PoiType.scenes.getTypeIndex();
                }

                @Override
                public String getPhone() {
                    // No phone or audio is kept for scenic spots, so both getters return null and
                    // callers must handle it.
                    return null;
                }

                @Override
                public String getAudio() {
                    return null;
                }

                @Override
                public String getDescribe() {
                    return getaWord();
                }

                @Override
                public long getDistance() {
                    // The stored long passes through an int cast before widening back, so only
                    // values within int range come back unchanged. For example, 3000000000 would
                    // return as -1294967296.
                    return (int) distance;
                }

                @Override
                public int getPoiId() {
                    return id;
                }
            }
        }
    }


}
