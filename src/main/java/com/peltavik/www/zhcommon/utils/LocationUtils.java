package com.peltavik.www.zhcommon.utils;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.baidu.location.Address;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;

/**
 * Holds the user's last known position for the whole app (0/0 and a null BDLocation until the
 * first fix). getLocation asks the device's LocationManager for one fix (GPS, else network) and
 * hands it to the listener as a BDLocation with its reverse-geocoded address, as the Baidu location
 * client does; LocationServer stores it here.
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
     * when it has one, otherwise the next update, once its address is found. When no provider is
     * enabled or the location permission is missing, it delivers a BDLocation without position or
     * address, as the Baidu client reports a failed fix.
     */
    public void getLocation(final BDLocationListener listener, Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            LogUtil.e("定位服务不可用");
            listener.onReceiveLocation(new BDLocation());
            return;
        }
        String provider;
        if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            provider = LocationManager.GPS_PROVIDER;
        } else if (manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            provider = LocationManager.NETWORK_PROVIDER;
        } else {
            LogUtil.e("没有可用的定位方式");
            listener.onReceiveLocation(new BDLocation());
            return;
        }
        try {
            Location last = manager.getLastKnownLocation(provider);
            if (last != null) {
                deliver(listener, last);
                return;
            }
            manager.requestSingleUpdate(provider, new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    deliver(listener, location);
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
            listener.onReceiveLocation(new BDLocation());
        }
    }

    private static void deliver(final BDLocationListener listener, Location location) {
        final BDLocation bdLocation = new BDLocation();
        bdLocation.setLatitude(location.getLatitude());
        bdLocation.setLongitude(location.getLongitude());
        bdLocation.setRadius(location.getAccuracy());
        bdLocation.setLocType(LocationManager.GPS_PROVIDER.equals(location.getProvider()) ? BDLocation.TypeGpsLocation : BDLocation.TypeNetWorkLocation);
        final GeoCoder geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
                    bdLocation.setAddress(new Address(result.getAddress()));
                }
                listener.onReceiveLocation(bdLocation);
                geoCoder.destroy();
            }

            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {
            }
        });
        geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(new LatLng(location.getLatitude(), location.getLongitude())));
    }
}
