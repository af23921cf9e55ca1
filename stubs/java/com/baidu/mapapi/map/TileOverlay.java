// Stand-in for the Baidu Map SDK's TileOverlay (not served): a tile layer held by a BaiduMap until removed.
package com.baidu.mapapi.map;

public final class TileOverlay {
    private BaiduMap map;
    final TileProvider tileProvider;

    TileOverlay(BaiduMap map, TileProvider tileProvider) {
        this.map = map;
        this.tileProvider = tileProvider;
    }

    public void removeTileOverlay() {
        if (map != null) {
            map.removeTileOverlay(this);
            map = null;
        }
    }
}
