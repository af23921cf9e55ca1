// Stand-in for the Baidu Location SDK's BDLocationListener (not served): receives location fixes from a LocationClient.
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
