// Stand-in for the Baidu Map SDK's BaiduMap (not served): keeps the camera, overlays, my-location data and listeners it is given, and calls the listeners back (posted to the main thread) where the SDK would.
package com.baidu.mapapi.map;

import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    private static final float MIN_ZOOM = 3f;
    private static final float MAX_ZOOM = 21f;

    private final MapView mapView;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private LatLng target = new LatLng(39.914935, 116.403694);
    private float zoom = 12f;
    private final List<Overlay> overlays = new ArrayList<>();
    private final List<TileOverlay> tileOverlays = new ArrayList<>();
    private MyLocationData locationData;
    private MyLocationConfiguration locationConfiguration;
    private boolean myLocationEnabled;
    private boolean trafficEnabled;
    private boolean showMapPoi = true;
    private boolean compassEnabled = true;
    private boolean loaded;

    private OnMapClickListener mapClickListener;
    private OnMarkerClickListener markerClickListener;
    private OnMapLoadedCallback mapLoadedCallback;
    private OnMapStatusChangeListener mapStatusChangeListener;

    BaiduMap(MapView mapView) {
        this.mapView = mapView;
    }

    /**
     * Overlays are only kept for hit tests and queries; nothing draws them on this plain surface,
     * while the SDK draws each marker and line on the map.
     */
    public final Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.createOverlay();
        overlay.map = this;
        overlays.add(overlay);
        return overlay;
    }

    public final List<Overlay> addOverlays(List<OverlayOptions> options) {
        List<Overlay> added = new ArrayList<>();
        for (OverlayOptions option : options) {
            added.add(addOverlay(option));
        }
        return added;
    }

    public final TileOverlay addTileLayer(TileOverlayOptions options) {
        TileOverlay tileOverlay = new TileOverlay(this, options.tileProvider);
        tileOverlays.add(tileOverlay);
        return tileOverlay;
    }

    /** Takes every marker and line off the map. */
    public final void clear() {
        for (Overlay overlay : overlays) {
            overlay.map = null;
        }
        overlays.clear();
    }

    /** The markers whose position lies inside the box, in the order they were added. */
    public final List<Marker> getMarkersInBounds(LatLngBounds bounds) {
        List<Marker> markers = new ArrayList<>();
        for (Overlay overlay : overlays) {
            if (overlay instanceof Marker && bounds.contains(((Marker) overlay).getPosition())) {
                markers.add((Marker) overlay);
            }
        }
        return markers;
    }

    public final MapStatus getMapStatus() {
        return new MapStatus(target, zoom, targetScreen());
    }

    public final Projection getProjection() {
        return new Projection(target, zoom, targetScreen());
    }

    /**
     * The camera jumps at once here, just as in animateMapStatus, and both report the
     * developer-animation reason, whereas the SDK's animateMapStatus moves the camera over time.
     */
    public final void setMapStatus(MapStatusUpdate update) {
        apply(update, OnMapStatusChangeListener.REASON_DEVELOPER_ANIMATION);
    }

    public final void animateMapStatus(MapStatusUpdate update) {
        apply(update, OnMapStatusChangeListener.REASON_DEVELOPER_ANIMATION);
    }

    /**
     * These switches and the my-location data and configuration are only stored; the plain surface
     * draws no location dot, traffic, POIs or compass as the SDK's map does.
     */
    public final void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public final void setMyLocationData(MyLocationData data) {
        locationData = data;
    }

    public final MyLocationData getLocationData() {
        return locationData;
    }

    public final void setMyLocationConfiguration(MyLocationConfiguration configuration) {
        locationConfiguration = configuration;
    }

    /** The SDK's older spelling of setMyLocationConfiguration. */
    public final void setMyLocationConfigeration(MyLocationConfiguration configuration) {
        setMyLocationConfiguration(configuration);
    }

    public final void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
    }

    public final void showMapPoi(boolean show) {
        showMapPoi = show;
    }

    public final void setCompassEnable(boolean enable) {
        compassEnabled = enable;
    }

    public final void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public final void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public final void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        mapLoadedCallback = callback;
    }

    public final void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        mapStatusChangeListener = listener;
    }

    void removeOverlay(Overlay overlay) {
        overlays.remove(overlay);
    }

    void removeTileOverlay(TileOverlay tileOverlay) {
        tileOverlays.remove(tileOverlay);
    }

    float getZoom() {
        return zoom;
    }

    LatLng getTarget() {
        return target;
    }

    /** Called by the MapView after its first layout: the map has "loaded". */
    void onLaidOut() {
        if (loaded) {
            return;
        }
        loaded = true;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mapLoadedCallback != null) {
                    mapLoadedCallback.onMapLoaded();
                }
            }
        });
    }

    /** A tap at a screen point: the top marker under it gets the click, else the map does. */
    void onTap(float x, float y) {
        float density = mapView.getResources().getDisplayMetrics().density;
        Projection projection = getProjection();
        Marker hit = null;
        for (Overlay overlay : overlays) {
            if (!(overlay instanceof Marker) || ((Marker) overlay).getPosition() == null) {
                continue;
            }
            Point p = projection.toScreenLocation(((Marker) overlay).getPosition());
            // A marker's icon stands above its point, centred on it.
            boolean inside = Math.abs(x - p.x) <= 20 * density && y <= p.y + 4 * density && y >= p.y - 40 * density;
            if (inside && (hit == null || overlay.zIndex >= hit.zIndex)) {
                hit = (Marker) overlay;
            }
        }
        if (hit != null) {
            if (markerClickListener != null) {
                markerClickListener.onMarkerClick(hit);
            }
        } else if (mapClickListener != null) {
            mapClickListener.onMapClick(projection.fromScreenLocation(new Point((int) x, (int) y)));
        }
    }

    /** A finger drag by (dx, dy) pixels moves the map with it. */
    void onDrag(float dx, float dy) {
        Point screen = targetScreen();
        LatLng newTarget = getProjection().fromScreenLocation(new Point((int) (screen.x - dx), (int) (screen.y - dy)));
        apply(new MapStatusUpdate(newTarget, Float.NaN, null), OnMapStatusChangeListener.REASON_GESTURE);
    }

    void zoomBy(float delta) {
        apply(new MapStatusUpdate(null, zoom + delta, null), OnMapStatusChangeListener.REASON_GESTURE);
    }

    private Point targetScreen() {
        return new Point(mapView.getWidth() / 2, mapView.getHeight() / 2);
    }

    private void apply(MapStatusUpdate update, final int reason) {
        if (update.bounds != null) {
            fitBounds(update.bounds);
        } else {
            if (update.target != null) {
                target = update.target;
            }
            if (!Float.isNaN(update.zoom)) {
                zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, update.zoom));
            }
        }
        mapView.onMapStatusChanged();
        final MapStatus status = getMapStatus();
        // Every change, from a gesture or a call, is reported as one start, one change and one
        // finish in a single posted run, where the SDK reports changes over the course of a move.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                OnMapStatusChangeListener listener = mapStatusChangeListener;
                if (listener != null) {
                    listener.onMapStatusChangeStart(status);
                    listener.onMapStatusChangeStart(status, reason);
                    listener.onMapStatusChange(status);
                    listener.onMapStatusChangeFinish(status);
                }
            }
        });
    }

    private void fitBounds(LatLngBounds bounds) {
        target = bounds.getCenter();
        double unit = Projection.worldSize(0);
        double dx = Projection.lonToX(bounds.northeast.longitude, unit) - Projection.lonToX(bounds.southwest.longitude, unit);
        double dy = Projection.latToY(bounds.southwest.latitude, unit) - Projection.latToY(bounds.northeast.latitude, unit);
        if (dx <= 0 && dy <= 0) {
            return;
        }
        int width = mapView.getWidth() > 0 ? mapView.getWidth() : mapView.getResources().getDisplayMetrics().widthPixels;
        int height = mapView.getHeight() > 0 ? mapView.getHeight() : mapView.getResources().getDisplayMetrics().heightPixels;
        double zoomX = dx > 0 ? Math.log(width / dx) / Math.log(2) : MAX_ZOOM;
        double zoomY = dy > 0 ? Math.log(height / dy) / Math.log(2) : MAX_ZOOM;
        zoom = (float) Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, Math.min(zoomX, zoomY)));
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);

        boolean onMapPoiClick(MapPoi mapPoi);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMapStatusChangeListener {
        int REASON_GESTURE = 1;
        int REASON_DEVELOPER_ANIMATION = 3;

        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }
}
