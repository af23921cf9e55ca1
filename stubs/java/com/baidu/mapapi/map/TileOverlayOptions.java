// Stand-in for the Baidu Map SDK's TileOverlayOptions (not served): the provider of a tile layer to add.
package com.baidu.mapapi.map;

public final class TileOverlayOptions {
    TileProvider tileProvider;

    public TileOverlayOptions tileProvider(TileProvider tileProvider) {
        this.tileProvider = tileProvider;
        return this;
    }
}
