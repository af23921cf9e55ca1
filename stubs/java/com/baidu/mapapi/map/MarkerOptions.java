// Stand-in for the Baidu Map SDK's MarkerOptions (not served): position, icon, z-order and extra info of a marker to add.
package com.baidu.mapapi.map;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

public final class MarkerOptions extends OverlayOptions {
    private LatLng position;
    private BitmapDescriptor icon;
    private Bundle extraInfo;
    private int zIndex;
    private boolean draggable;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions extraInfo(Bundle extraInfo) {
        this.extraInfo = extraInfo;
        return this;
    }

    public MarkerOptions zIndex(int zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    /**
     * draggable is stored but not passed on, so markers here can't be dragged as SDK ones can.
     */
    public MarkerOptions draggable(boolean draggable) {
        this.draggable = draggable;
        return this;
    }

    @Override
    Overlay createOverlay() {
        Marker marker = new Marker(position, icon, extraInfo);
        marker.zIndex = zIndex;
        return marker;
    }
}
