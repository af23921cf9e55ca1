// Stand-in for the Baidu Map SDK's UrlTileProvider (not served): a tile source given as a URL template and a zoom range (the plain surface fetches no tiles).
package com.baidu.mapapi.map;

public abstract class UrlTileProvider implements TileProvider {
    public abstract String getTileUrl();

    public abstract int getMaxDisLevel();

    public abstract int getMinDisLevel();
}
