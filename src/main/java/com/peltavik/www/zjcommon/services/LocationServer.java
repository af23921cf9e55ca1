/*
 * Starts a location request through the LocationUtils singleton and reports the outcome as
 * broadcasts on Action. Each start registers an SDKReceiver for the Baidu SDK's key-check and
 * network broadcasts. When a location arrives, its coordinates are stored on LocationUtils, a
 * status-true broadcast goes out and the receiver is unregistered. A failed key check broadcasts
 * status false instead. isRegister is the shared flag that keeps the location callback and
 * onDestroy from both unregistering the same receiver.
 */
package com.peltavik.www.zjcommon.services;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.peltavik.www.zjcommon.utils.LocationUtils;
import com.peltavik.www.zjcommon.utils.LogUtil;

/**
 * 定位服务是否连接的管理
 */
public class LocationServer extends Service {

    /**
     * Listeners read the boolean extra "status": true after a location arrives, false after a
     * failed key check.
     */
    public static String Action = "www.zjcommon.location.status";

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service cannot be bound and only runs when started.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        // The location callback may already have unregistered the receiver, and unregistering one
        // that is not registered throws IllegalArgumentException.
        if (mReceiver != null && isRegister) {
            isRegister = false;
            unregisterReceiver(mReceiver);
        }
        super.onDestroy();
    }

    private SDKReceiver mReceiver;
    /**
     * True while mReceiver is registered; it is cleared before each unregister.
     */
    private boolean isRegister;


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The receiver is registered before the location request so that key-check broadcasts
        // raised by that request reach it.
        listenerBaiduSDKError();
        final LocationUtils utils = LocationUtils.getInstance();
        utils.getLocation(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                // The latitude, longitude and whole BDLocation are stored before the success
                // broadcast, so its receivers can read them at once.
                utils.setLat(bdLocation.getLatitude());
                utils.setLon(bdLocation.getLongitude());
                utils.setLatlng(bdLocation);
                sendSucessReceiver();
                // Once a location has arrived, the SDK receiver is no longer needed; the try/catch
                // keeps a failed unregister inside the callback.
                if (mReceiver != null && isRegister) {
                    isRegister = false;
                    try {
                        unregisterReceiver(mReceiver);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }, getBaseContext());
        return super.onStartCommand(intent, flags, startId);
    }

    private void listenerBaiduSDKError() {
        IntentFilter iFilter = new IntentFilter();
        iFilter.addAction("permission check ok");
        iFilter.addAction("permission check error");
        iFilter.addAction("network error");
        // A receiver left from an earlier start is dropped first, so repeated starts keep only one
        // SDKReceiver registered.
        if (mReceiver != null && isRegister) {
            unregisterReceiver(mReceiver);
        }
        mReceiver = new SDKReceiver();
        isRegister = true;
        registerReceiver(mReceiver, iFilter);
    }

    public void sendSucessReceiver() {
        Intent ok = new Intent();
        ok.setAction(Action);
        ok.putExtra("status", true);
        sendBroadcast(ok);
    }

    public void sendFailReceiver() {
        Intent ok = new Intent();
        ok.setAction(Action);
        ok.putExtra("status", false);
        sendBroadcast(ok);
    }

    /**
     * Only a failed key check becomes a failure broadcast; a successful check and a network error
     * are just logged.
     */
    public class SDKReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            if (action.equals("permission check error")) {
                // error_code falls back to 0 when the extra is absent.
                LogUtil.d("百度SDK key 验证出错! 错误码 :" +
                        intent.getIntExtra("error_code", 0) +
                        " ; 请在 AndroidManifest.xml 文件中检查 key 设置");
                sendFailReceiver();
            } else if (action.equals("permission check ok")) {
                LogUtil.d("百度SDK key 验证成功! 功能可以正常使用");
            } else if (action.equals("network error")) {
                LogUtil.e("百度SDK网络出错");
            }
        }
    }
}
