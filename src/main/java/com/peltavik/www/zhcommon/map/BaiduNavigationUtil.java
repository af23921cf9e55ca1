/*
 * Prepares permissions and storage for in-app navigation through a singleton. initBaiduNavi stores
 * the Activity and makes a BNSDK folder under external storage when it is mounted. Then, on API 23
 * and up, it asks for storage and fine-location permission if either is missing. checkPermissions
 * checks the phone-state permission separately, requesting it at most once per singleton and
 * showing a toast on later misses. startBaiduNavi returns early when that check fails or
 * LocationUtils has no position. mActivity must be set before either permission check runs, since
 * both read it.
 */
package com.peltavik.www.zhcommon.map;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.widget.Toast;

import com.peltavik.www.zhcommon.utils.LocationUtils;

import java.io.File;

public class BaiduNavigationUtil {
    private static final String APP_FOLDER_NAME = "BNSDK";
    private Activity mActivity = null;
    private String mSDCardPath = null;
    /**
     * Created lazily by getInstance; the Context of the first call is kept and later ones are
     * ignored.
     */
    public static BaiduNavigationUtil instance;
    private boolean hasInitSuccess = false;
    /**
     * Set on the first phone-state request and never cleared, so checkPermissions asks the system
     * only once.
     */
    private boolean hasRequestComAuth = false;

    public static final String RESET_END_NODE = "resetEndNode";
    public static final String VOID_MODE = "voidMode";
    /**
     * Request codes that tell the base and phone-state permission requests apart in the results
     * delivered to the Activity.
     */
    private static final int authBaseRequestCode = 1;
    private static final int authComRequestCode = 2;
    private static final String[] authBaseArr = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION
    };
    private static final String[] authComArr = {Manifest.permission.READ_PHONE_STATE};
    String authinfo = null;
    public static final String ROUTE_PLAN_NODE = "routePlanNode";
    public static final String SHOW_CUSTOM_ITEM = "showCustomItem";
    Context context;

    private BaiduNavigationUtil(Context context) {
        this.context = context;
    }

    public static BaiduNavigationUtil getInstance(Context context) {
        if (instance == null) {
            instance = new BaiduNavigationUtil(context);
        }
        return instance;
    }

    public void initBaiduNavi(Activity activity) {
        this.mActivity = activity;
        // Stops without asking for permissions when external storage is not mounted.
        if (initDirs()) {
            initNavi();
        }
    }

    // 初始化文件夹
    private boolean initDirs() {
        mSDCardPath = getSdcardDir();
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
    // 基础权限申请
    private boolean hasBasePhoneAuth() {
        // Checks each permission against this app's own package and returns false at the first one
        // not granted.
        PackageManager pm = mActivity.getPackageManager();
        for (String auth : authBaseArr) {
            int permission = pm.checkPermission(auth, mActivity.getPackageName());
            if (permission != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
    // 完全的权限
    private boolean hasCompletePhoneAuth() {
        PackageManager pm = mActivity.getPackageManager();
        for (String auth : authComArr) {
            int permission = pm.checkPermission(auth, mActivity.getPackageName());
            if (permission != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private void initNavi() {

        // 申请权限
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (!hasBasePhoneAuth()) {
                mActivity.requestPermissions(authBaseArr, authBaseRequestCode);
                return;
            }
        }
    }

    private String getSdcardDir() {
        if (Environment.getExternalStorageState().equalsIgnoreCase(Environment.MEDIA_MOUNTED)) {
            return Environment.getExternalStorageDirectory().toString();
        }
        return null;
    }


    /**
     * Returns true when the permission is held, when the SDK is below 23, or on the first miss
     * right after sending the request, before the user answers. It returns false only when a
     * request was already made and the permission is still missing.
     */
    public boolean checkPermissions(Activity activity) {
        this.mActivity = activity;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (!hasCompletePhoneAuth()) {
                if (!hasRequestComAuth) {
                    hasRequestComAuth = true;
                    ActivityCompat.requestPermissions(mActivity, authComArr, authComRequestCode);
                    return true;
                } else {
                    Toast.makeText(mActivity, "没有完备的导航权限!", Toast.LENGTH_SHORT).show();
                    return false;
                }
            }
        }
        return true;
    }

    public void startBaiduNavi(Activity activity, double lat, double lng) {
        if (!checkPermissions(activity)) {
            return;
        }
        // Needs a position from LocationUtils; a null LatLng ends the call with a toast.
        if (LocationUtils.getInstance().getLatlng() == null) {
            Toast.makeText(activity, "未获取到经纬度", Toast.LENGTH_SHORT).show();
            return;
        }

    }


    public void showToastMsg(String msg) {


    }





}
