package com.peltavik.www.zhcommon.utils;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;

/**
 * Holds the user's last known position for the whole app (0/0 and a null BDLocation until the
 * first fix). getLocation asks the device's LocationManager for one fix (GPS, else network) and
 * hands it to the listener as a BDLocation; LocationServer stores it here.
 */
public class LocationUtils {

    private static LocationUtils instance;

    private double lat;
    private double lon;
    private BDLocation latlng;

    public static synchronized LocationUtils getInstance() {
        if (instance == null) {
            instance = new LocationUtils();
        }
        return instance;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public BDLocation getLatlng() {
        return latlng;
    }

    public void setLatlng(BDLocation latlng) {
        this.latlng = latlng;
    }

    /**
     * Delivers one fix to the listener on the main thread: the provider's last known position
     * when it has one, otherwise the next update. Nothing is delivered when no provider is enabled
     * or the location permission is missing.
     */
    public void getLocation(final BDLocationListener listener, Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            LogUtil.e("定位服务不可用");
            return;
        }
        String provider;
        if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            provider = LocationManager.GPS_PROVIDER;
        } else if (manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            provider = LocationManager.NETWORK_PROVIDER;
        } else {
            LogUtil.e("没有可用的定位方式");
            return;
        }
        try {
            Location last = manager.getLastKnownLocation(provider);
            if (last != null) {
                listener.onReceiveLocation(toBDLocation(last));
                return;
            }
            manager.requestSingleUpdate(provider, new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    listener.onReceiveLocation(toBDLocation(location));
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }
            }, Looper.getMainLooper());
        } catch (SecurityException e) {
            LogUtil.e("没有定位权限 e=" + e);
        }
    }

    private static BDLocation toBDLocation(Location location) {
        BDLocation bdLocation = new BDLocation();
        bdLocation.setLatitude(location.getLatitude());
        bdLocation.setLongitude(location.getLongitude());
        bdLocation.setRadius(location.getAccuracy());
        return bdLocation;
    }
}
