package com.peltavik.www.zjcommon.map;

/**
 * Adds route details so a route can be handled as a map marker.
 */
public interface LineClusterItem extends ClusterItem{
    /**
     * Get describe about the recommend time of the line
     */
    String getRecommendTime();

    /**
     * Get string describe about the total distance
     */
    String getTotalDistance();

    /**
     * Get number of spots
     */
    int getSpotCount();

    /**
     * Give the place name of the line start
     */
    String getStartPlace();

}
