/*
 * Checks the runtime permissions for storage, location and phone calls, and requests the matching
 * group when one is missing. Each group has its own request code, so the activity's permission
 * result can tell the groups apart. Each check looks at a single permission of its group, but the
 * request asks for the whole group.
 */
package com.peltavik.www.zjcommon.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;

public class PermissionUtil {
    /**
     * Request codes passed to requestPermissions; the activity's result callback receives the same
     * code back.
     */
    public static final int REQUEST_EXTERNAL_STORAGE = 1;
    public static final int REQUEST_FINE_LOCATION = 2;
    public static final int REQUEST_CALL_PHONE = 3;

    private static String[] PERMISSIONS_STORAGE = {
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    private static String[] PERMISSIONS_LOCATION = {
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    };

    public static String[] PERMISSIONS_CALL_PHONE = {
        Manifest.permission.CALL_PHONE
    };
    public static void verifyStoragePermissions(Activity activity) {
        // 检查是否有读写本地存储权限
        int permission = ActivityCompat.checkSelfPermission(activity,
            "android.permission.WRITE_EXTERNAL_STORAGE");
        // If write access to storage is missing, both read and write are requested; if it is
        // already granted, nothing happens.
        if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE,
                REQUEST_EXTERNAL_STORAGE);
        }
    }

    public static void verifyLocationPermissions(Activity activity) {
        // 检查是否有定位权限
        int permission = ActivityCompat.checkSelfPermission(activity,
            "android.permission.ACCESS_FINE_LOCATION");
        // Location is judged by the fine permission alone; when it is missing, fine and coarse are
        // requested together.
        if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, PERMISSIONS_LOCATION,
                REQUEST_FINE_LOCATION);
        } else {
            LogUtil.e("已经有了授权");
        }
    }

    /**
     * The callback reports the state at the time of the check. False comes right after asking,
     * since the user's answer arrives later through the activity. True comes when the permission
     * is already granted.
     */
    public static void verifyCallPhonePermissions(Activity activity, Callback callback) {
        // 检查是否有拨打电话权限
        int permission = ActivityCompat.checkSelfPermission(activity,
            Manifest.permission.CALL_PHONE);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, PERMISSIONS_CALL_PHONE,
                REQUEST_CALL_PHONE);
            callback.False();
        } else {
            callback.True();
            LogUtil.e("已经有了授权");
        }
    }
    public interface Callback {
        void True();
        void False();
    }
}
