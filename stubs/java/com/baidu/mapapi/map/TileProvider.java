// Stand-in for the Baidu Map SDK's TileProvider (not served): the source of a tile layer.
package com.baidu.mapapi.map;

public interface TileProvider {
}
