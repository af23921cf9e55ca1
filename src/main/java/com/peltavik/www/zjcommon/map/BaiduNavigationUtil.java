/*
 * Process-wide singleton that prepares Baidu navigation. initBaiduNavi stores the activity,
 * ensures a BNSDK folder exists on mounted external storage, and only then asks for storage and
 * fine-location permissions. checkPermissions separately gates on READ_PHONE_STATE: it requests it
 * once, then shows a toast on later calls. startBaiduNavi runs that check and then reads the last
 * location from LocationUtils. Permission checks read mActivity, so one of these entry points must
 * set it first.
 */
package com.peltavik.www.zjcommon.map;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.peltavik.www.zjcommon.utils.LocationUtils;

import java.io.File;

public class BaiduNavigationUtil {
    // 启动百度导航的 Util 类
    public static BaiduNavigationUtil instance;
    private static final int authBaseRequestCode = 1;
    private static final int authComRequestCode = 2;
    private static final String[] authBaseArr = {
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            android.Manifest.permission.ACCESS_FINE_LOCATION,
    };
    private static final String[] authComArr = {android.Manifest.permission.READ_PHONE_STATE};
    private Activity mActivity;
    private String mSDCardPath = null;
    private static final String APP_FOLDER_NAME = "BNSDK";
    public static final String ROUTE_PLAN_NODE = "routePlanNode";
    public static final String SHOW_CUSTOM_ITEM = "showCustomItem";
    public static final String RESET_END_NODE = "resetEndNode";
    public static final String VOID_MODE = "voidMode";
    private boolean hasInitSuccess = false;
    private boolean hasRequestComAuth = false;
    String authinfo = null;

    Context context;

    private BaiduNavigationUtil(Context context) {
        this.context = context;
    }

    /**
     * Only the context passed on the first call is kept; later arguments are ignored.
     */
    public static BaiduNavigationUtil getInstance(Context context) {
        if (instance == null) {
            instance = new BaiduNavigationUtil(context);
        }
        return instance;
    }

    public void initBaiduNavi(Activity activity) {
        mActivity = activity;
        // Permissions are requested only after the folder step succeeds, so unmounted storage
        // skips the request entirely.
        if (initDirs()) {
            initNavi();
        }
    }

    private boolean initDirs() {
        mSDCardPath = getSdcardDir();
        // Returns null when external storage is not in the mounted state, which stops
        // initialization.
        if (mSDCardPath == null) {
            return false;
        }
        File f = new File(mSDCardPath, APP_FOLDER_NAME);
        if (!f.exists()) {
            try {
                f.mkdir();
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        return true;
    }


    public void showToastMsg(final String msg) {
    }

    /**
     * All listed permissions must be granted; the first missing one returns false.
     */
    private boolean hasBasePhoneAuth() {
        PackageManager pm = mActivity.getPackageManager();
        for (String auth : authBaseArr) {
            if (pm.checkPermission(auth, mActivity.getPackageName()) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private boolean hasCompletePhoneAuth() {
        PackageManager pm = mActivity.getPackageManager();
        for (String auth : authComArr) {
            if (pm.checkPermission(auth, mActivity.getPackageName()) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private void initNavi() {
        // Runtime permission requests exist only from API 23. On older versions the checks are
        // skipped.
        if (Build.VERSION.SDK_INT >= 23) {
            if (!hasBasePhoneAuth()) {
                // The outcome arrives in the activity's onRequestPermissionsResult with request
                // code 1.
                this.mActivity.requestPermissions(authBaseArr, authBaseRequestCode);
            }
        }
    }


    private String getSdcardDir() {
        if (Environment.getExternalStorageState().equalsIgnoreCase(Environment.MEDIA_MOUNTED)) {
            return Environment.getExternalStorageDirectory().toString();
        }
        return null;
    }

    public boolean checkPermissions(Activity activity) {
        mActivity = activity;
        if (Build.VERSION.SDK_INT >= 23) {
            if (!hasCompletePhoneAuth()) {
                // The flag allows exactly one request per instance. That call returns true before
                // the user answers; every later call while the permission is still missing shows a
                // toast and returns false.
                if (!hasRequestComAuth) {
                    hasRequestComAuth = true;
                    ActivityCompat.requestPermissions(this.mActivity, authComArr, authComRequestCode);
                    return true;
                } else {
                    Toast.makeText(mActivity, "没有完备的导航权限!", Toast.LENGTH_SHORT).show();
                    return false;
                }
            }
        }
        return true;
    }

    public void startBaiduNavi(Activity activity, double longitude, double latitude) {
        if (checkPermissions(activity)) {
            // Reads the location held by LocationUtils and warns with a toast when none is
            // available yet.
            BDLocation location = LocationUtils.getInstance().getLatlng();
            if (location == null) {
                Toast.makeText(activity,"未获取到经纬度",Toast.LENGTH_SHORT).show();
            }
        }

    }
}
