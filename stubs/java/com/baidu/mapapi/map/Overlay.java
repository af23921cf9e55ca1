// Stand-in for the Baidu Map SDK's Overlay (not served): something drawn on a BaiduMap; remove() takes it off the map that holds it.
package com.baidu.mapapi.map;

public abstract class Overlay {
    BaiduMap map;
    int zIndex;

    public void remove() {
        if (map != null) {
            map.removeOverlay(this);
            map = null;
        }
    }
}
