// Stand-in for the Baidu Map SDK's Projection (not served): converts between screen points and LatLng with Web Mercator at the map's zoom.
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

/**
 * Plain Web Mercator on 256-pixel tiles, with no rotation or tilt, while the SDK projects in its
 * own Mercator for BD-09 coordinates, so screen points need not match the SDK's.
 */
public final class Projection {
    private final LatLng target;
    private final double worldSize;
    private final Point targetScreen;

    Projection(LatLng target, float zoom, Point targetScreen) {
        this.target = target;
        this.worldSize = worldSize(zoom);
        this.targetScreen = targetScreen;
    }

    public LatLng fromScreenLocation(Point point) {
        double x = lonToX(target.longitude, worldSize) + (point.x - targetScreen.x);
        double y = latToY(target.latitude, worldSize) + (point.y - targetScreen.y);
        return new LatLng(yToLat(y, worldSize), xToLon(x, worldSize));
    }

    public Point toScreenLocation(LatLng latLng) {
        double dx = lonToX(latLng.longitude, worldSize) - lonToX(target.longitude, worldSize);
        double dy = latToY(latLng.latitude, worldSize) - latToY(target.latitude, worldSize);
        return new Point((int) Math.round(targetScreen.x + dx), (int) Math.round(targetScreen.y + dy));
    }

    static double worldSize(float zoom) {
        return 256.0 * Math.pow(2, zoom);
    }

    static double lonToX(double lon, double worldSize) {
        return (lon + 180) / 360 * worldSize;
    }

    static double latToY(double lat, double worldSize) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.0511, Math.min(85.0511, lat))));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * worldSize;
    }

    static double xToLon(double x, double worldSize) {
        return x / worldSize * 360 - 180;
    }

    static double yToLat(double y, double worldSize) {
        double n = Math.PI - 2 * Math.PI * y / worldSize;
        return Math.toDegrees(Math.atan(Math.sinh(n)));
    }
}
