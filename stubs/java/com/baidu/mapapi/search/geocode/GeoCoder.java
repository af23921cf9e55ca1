// Stand-in for the Baidu Map SDK's GeoCoder (not served): answers a reverse geocode on the main thread with Android's Geocoder address for the point, or the point's coordinates when Android has none.
package com.baidu.mapapi.search.geocode;

import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Unlike the Baidu GeoCoder, which asks Baidu's search service and reports failures through the
 * result's error code, this stub uses Android's Geocoder on its own thread and always answers
 * NO_ERROR, giving the coordinates when no address is found.
 */
public class GeoCoder {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        final LatLng location = option.location;
        if (location == null) {
            return false;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                final ReverseGeoCodeResult result = new ReverseGeoCodeResult(lookUp(location), location);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onGetReverseGeoCodeResult(result);
                        }
                    }
                });
            }
        }, "GeoCoder").start();
        return true;
    }

    public void destroy() {
        listener = null;
    }

    private static String lookUp(LatLng location) {
        if (SDKInitializer.getContext() != null) {
            try {
                List<Address> addresses = new Geocoder(SDKInitializer.getContext(), Locale.CHINA)
                        .getFromLocation(location.latitude, location.longitude, 1);
                if (addresses != null && !addresses.isEmpty()) {
                    Address address = addresses.get(0);
                    StringBuilder text = new StringBuilder();
                    for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                        text.append(address.getAddressLine(i));
                    }
                    if (text.length() > 0) {
                        return text.toString();
                    }
                }
            } catch (IOException e) {
                // No geocoding service: fall back to the coordinates.
            }
        }
        return String.format(Locale.US, "%.6f,%.6f", location.latitude, location.longitude);
    }
}
