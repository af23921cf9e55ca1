/*
 * Cluster item whose marker icon depends on a start flag and the current position.
 */
package com.peltavik.www.zhcommon.map;

import com.baidu.mapapi.map.BitmapDescriptor;

public interface LineDetailClusterItem extends ClusterItem {
    BitmapDescriptor getBitmapDescriptor(boolean isStart, int currentPosition);
}
