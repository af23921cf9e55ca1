/*
 * Background service that, on each start command, asks LocationUtils for a location, stores the
 * coordinates on success and broadcasts the outcome under Action. Alongside the request it
 * registers an SDKReceiver for the location SDK's key-check and network broadcasts, so a failed
 * key check also yields a failure broadcast. The isRegister flag is shared by onStartCommand, the
 * location callback and onDestroy, and it keeps the receiver from being registered or unregistered
 * twice. No binding is offered, so the service is used only through start commands.
 */
package com.peltavik.www.zhcommon.services;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.peltavik.www.zhcommon.utils.LocationUtils;
import com.peltavik.www.zhcommon.utils.LogUtil;

public class LocationServer extends Service {


    private SDKReceiver mReceiver;
    private boolean isRegister;

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // A receiver is registered on a start command unless one is already registered, and is
        // unregistered once a location arrives.
        listenerBaiduSDKError();

        final LocationUtils utils = LocationUtils.getInstance();
        utils.getLocation(new BDLocationListener() {

            @Override
            public void onReceiveLocation(BDLocation bdLocation) {

                int locType = bdLocation.getLocType();
                // Only GPS, network, offline and cached fixes count as success. Any other location
                // type is reported as a failure and leaves the stored coordinates unchanged.
                if (locType == BDLocation.TypeGpsLocation
                        || locType == BDLocation.TypeNetWorkLocation
                        || locType == BDLocation.TypeOffLineLocation
                        || locType == BDLocation.TypeCacheLocation) {
                    utils.setLat(bdLocation.getLatitude());
                    utils.setLon(bdLocation.getLongitude());
                    utils.setLatlng(bdLocation);

                    sendSucessReceiver();
                } else {
                    sendFailReceiver();
                }

                // The flag is cleared before unregistering, so a later callback or onDestroy skips
                // a second unregister. Any exception from unregistering is only printed.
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
        if (mReceiver != null && isRegister) {
            return;
        }
        IntentFilter iFilter = new IntentFilter();
        iFilter.addAction("permission check ok");
        iFilter.addAction("permission check error");
        iFilter.addAction("network error");
        mReceiver = new SDKReceiver(); //注册广播接收者.
        // The flag is set as the receiver is created, so the guard above and both unregister paths
        // see it.
        isRegister = true;
        registerReceiver(mReceiver, iFilter);


    }


    public class SDKReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Only a key check error produces a failure broadcast. A successful check and a
            // network error are only logged, and the error code defaults to 0 when absent.
            if (action.equals("permission check error")) {
                LogUtil.d("百度SDK key 验证出错! 错误码 :"
                        + intent.getIntExtra("error_code", 0)
                        + " ; 请在 AndroidManifest.xml 文件中检查 key 设置");
                sendFailReceiver();

            } else if (action.equals("permission check ok")) {
                LogUtil.d("百度SDK key 验证成功! 功能可以正常使用");
            } else if (action.equals("network error")) {
                LogUtil.e("百度SDK网络出错");
            }
        }
    }

    /**
     * Listeners filter on this action and read the boolean "status" extra: true after a fix, false
     * after a key check error or a failed location result.
     */
    public static String Action = "www.zjcommon.location.status";

    /**
     * Sent only after the coordinates have been stored in LocationUtils, so listeners can read
     * them at once.
     */
    public void sendSucessReceiver() {
        Intent loction_intent = new Intent();
        loction_intent.setAction(Action);
        loction_intent.putExtra("status", true);
        sendBroadcast(loction_intent);
    }

    public void sendFailReceiver() {
        Intent loction_intent = new Intent();
        loction_intent.setAction(Action);
        loction_intent.putExtra("status", false);
        sendBroadcast(loction_intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The same guarded unregister as after a location result, covering a service stopped
        // before any result arrived.
        try {
            if (mReceiver != null && isRegister) {
                isRegister = false;
                try {
                    unregisterReceiver(mReceiver);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null refuses every bind request.
        return null;
    }
}
