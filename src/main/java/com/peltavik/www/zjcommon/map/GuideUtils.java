/*
 * Opens Baidu Maps with a driving route to a destination given in bd09ll coordinates. If launching
 * the intent throws, for example because no app handles the baidumap scheme, it shows a toast
 * instead.
 */
package com.peltavik.www.zjcommon.map;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.peltavik.www.zjcommon.utils.ToastUtils;

public class GuideUtils {
    public static void startBaiduNavi(Activity context,double lng, double lat){
        try {
            Intent intent = new Intent();
            // Latitude comes first, so lng 114.3 and lat 30.5 produce destination=30.5,114.3.
            String start = "destination="+lat+","+lng;
            String departure = "&src="+context.getPackageName();
            String oder = "baidumap://map/direction?"+start+"&coord_type=bd09ll"+"&mode=driving"+departure;
            intent.setData(Uri.parse(oder));
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToast(context,"请您先安装百度地图");
        }
    }

}
