/*
 * Launches driving navigation to a destination in one of three external map apps, and checks
 * whether an app is installed. Each start method takes longitude before latitude and writes the
 * pair into that app's URI with latitude first. The Baidu route fires the intent directly and
 * reports any failure with a toast. The other two first call isAvilible with a fixed package name
 * and show a toast instead of launching when that package is absent.
 */
package com.peltavik.www.zhcommon.map;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.peltavik.www.zhcommon.utils.LocationUtils;
import com.peltavik.www.zhcommon.utils.ToastUtils;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

public class GuideUtils {

    //启动百度地图导航(Native)
    public static void startBaiduNavi(Activity activity, double Longitude, double latitude) {
        try {
            Intent intent = new Intent();
            String location = "destination=" + latitude + "," + Longitude;
            String packageNmae = "&src=" + activity.getPackageName();
            Uri mUri = Uri.parse("baidumap://map/direction?" + location + "&coord_type=bd09ll&mode=driving" + packageNmae);
            intent.setData(mUri);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToast(activity, "请您先安装百度地图");
        }
    }

    // 启动高德地图导航
    public static void startNaviGao(Activity activity, double Longitude, double latitude) {
        if (isAvilible(activity, "com.autonavi.minimap")) {
            try {
                // Intent.getIntent parses the URI string into an intent. A malformed string throws
                // URISyntaxException, which is only logged, so the user sees nothing happen.
                Intent intent = Intent.getIntent("androidamap://navi?sourceApplication=" + "公司的名称（随意写）" + "&poiname=" + "我" +
                        "的目的地" + "&lat=" + latitude + "&lon=" + Longitude + "&dev=0");
                activity.startActivity(intent);
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        } else {
            ToastUtils.showToast(activity, "您尚未安装高德地图或地图版本过低");
        }
    }

    // 启动谷歌地图导航(WEB)
    public static void startNaviGoogle(Activity activity, double Longitude, double latitude) {
        // The start point comes from the cached LocationUtils position, not from a parameter, so
        // saddr is whatever LocationUtils last held.
        LocationUtils locationUtils = LocationUtils.getInstance();
        if (isAvilible(activity, "com.google.android.apps.maps")) {
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://maps.google.com/maps?" + "saddr=" + locationUtils.getLat() + "," + locationUtils.getLon() + "&daddr=" +
                            latitude + "," + Longitude + "&avoid=highway&language=zh-CN"));
            // Setting the class name sends the intent straight to that activity of the maps
            // package rather than letting the system pick a handler for the http URI.
            intent.setClassName("com.google.android.apps.maps",
                    "com.google.android.maps.MapsActivity");
            activity.startActivity(intent);
        } else {
            // 手机尚未安装谷歌地图导航
            ToastUtils.showToast(activity, "您尚未安装谷歌地图或地图版本过低");
        }
    }


    /**
     * Scans the full installed-package list on every call and copies the names into a list before
     * the contains check. A null list yields false, and the match is exact and case-sensitive.
     */
    public static boolean isAvilible(Context context, String packageName) {
        //获取packagemanager
        final PackageManager packageManager = context.getPackageManager();
        //获取所有已安装程序的包信息
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        //用于存储所有已安装程序的包名
        List<String> packageNames = new ArrayList<String>();
        //将包名逐一取出，存入packageNames中
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                String packName = packageInfos.get(i).packageName;
                packageNames.add(packName);
            }
        }
        //判断packageNames中是否有目标程序的包名，有TRUE，没有FALSE
        return packageNames.contains(packageName);
    }

}
