/*
 * Checks runtime permissions and asks for a permission group when one is missing; the REQUEST_
 * codes let the activity tell the results apart in its permission result callback.
 */
package com.peltavik.www.zhcommon.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;

public class PermissionUtil {
    /**
     * 请求权限对应的code
     */
    public static final int REQUEST_EXTERNAL_STORAGE = 1;
    public static final int REQUEST_FINE_LOCATION = 2;
    public static final int REQUEST_CALL_PHONE = 3;
    /**
     * 读写权限
     */
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * 定位权限
     */
    private static String[] PERMISSIONS_LOCATION = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };
    public static String[] PERMISSIONS_CALL_PHONE = {Manifest.permission.CALL_PHONE};

    /**
     * 验证是否有写sd卡权限
     *
     * @param activity
     */
    public static void verifyStoragePermissions(Activity activity) {
        // Only write access is checked, but read and write are requested together when it is
        // missing.
        int permission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
        }
    }

    /**
     * 验证是否有位置权限
     */
    public static void verifyLocationPermissions(Activity activity) {
        // Fine location is checked, and fine and coarse are requested together; when it is already
        // granted, this only logs.
        int permission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, PERMISSIONS_LOCATION, REQUEST_FINE_LOCATION);
        }else {
            LogUtil.e("已经有了授权");
        }
    }

    /**
     * 验证是否有打电话权限
     */
    public static void verifyCallPhonePermissions(Activity activity,Callback callback) {
        // callback must be non-null, since one of its methods runs on every path.
        int permission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, PERMISSIONS_CALL_PHONE, REQUEST_CALL_PHONE);
            // False runs right after the request is sent, before the user answers, so a later
            // grant reaches only the activity's permission result callback with code 3.
            callback.False();
        }else {
            callback.True();
            LogUtil.e("已经有了授权");
        }
    }

    public interface Callback {
        void True();

        void False();
    }
}
