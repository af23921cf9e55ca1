package com.peltavik.www.zjcommon.map;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.model.LatLng;

/**
 * Represents a marker on a map.
 */
public interface ClusterItem {

    /**
     * Get icon image
     */
    String getImage();

    /**
     * Get poi name
     */
    String getName();

    /**
     * Identifies the POI behind this marker.
     */
    int getPoiId();

    /**
     * Longitude and latitude as plain numbers, alongside getPosition.
     */
    double getLng();

    double getLat();

    /**
     * Get poi type
     */
    int getPoiTye();

    /**
     * Give the rating of poi
     */
    String getScore();

    /**
     * Get poi describe string
     */
    String getDescribe();

    /**
     * Get the distance
     */
    long getDistance();

    /**
     * Returns the location of this item.
     *
     * @return location of this item.
     */
    LatLng getPosition();

    /**
     * Returns the audio url of this item.
     *
     * @return url of this item.
     */
    String getAudio();

    /**
     * Returns the Mobile telephone
     *
     * @return Mobile telephone
     */
    String getPhone();

    /**
     * Selected and unselected markers can use different icons.
     */
    BitmapDescriptor getBitmapDescriptor(boolean isSelected);

}
