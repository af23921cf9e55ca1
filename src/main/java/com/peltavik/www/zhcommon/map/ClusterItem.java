/*
 * Describes one map marker item. Each item supplies ids, contact and description text, and
 * coordinates both as separate doubles and as a LatLng. It also supplies a marker icon that
 * depends on whether the item is selected, plus image, audio, score and review-count data; the
 * interface itself holds no state.
 */
package com.peltavik.www.zhcommon.map;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.model.LatLng;

/**
 * 每个Marker点，包含Marker点坐标以及图标
 */
public interface ClusterItem {

    /**
     * 返回点标识的整形id
     */
    int getShopId();

    /**
     * 电话
     */
    String getPhone();

    /**
     * 距离
     */
    String getDistance();

    /**
     * 描述
     */
    String getDescribe();

    /**
     * 地址坐标的经度
     */
    double getLng();

    /**
     * 地址坐标的纬度
     */
    double getLat();

    /**
     * 名称
     */
    String getName();

    int getPoiId();

    String getPoiTye();
    /**
     * 景点的经纬度
     */
    LatLng getPosition();

    /**
     * 得到图标
     */
    BitmapDescriptor getBitmapDescriptor(boolean IsSelect);

    String getImage();

    /**
     * 得到景点音频
     */
    String getAudio();

    float getScore();

    String reviewCount();
}
