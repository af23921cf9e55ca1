package com.peltavik.www.zhcommon.utils;

import com.baidu.mapapi.model.LatLng;
import com.peltavik.www.zhcommon.CoreApp;
import com.peltavik.www.zhcommon.bean.HotelDeviceGroupInfoBean;

import java.util.List;

/**
 * Process-wide settings. The login state lives in SharedPreferences (written by LoginActivity and
 * cleared by SettingActivity); the rest are filled at start-up from the server's configuration
 * (HomeFragment, SplashActivity, MainActivity) or by the area pickers.
 */
public class Constants {

    /**
     * Base address of the pay server (scheme, host and port, no trailing slash). Set it with the
     * JVM property zhcommon.pay.url.
     */
    public static String payServerUrl = System.getProperty("zhcommon.pay.url", "http://192.168.1.70:8084");

    /** File name the update download is saved under. */
    public static String ApkName = "zhcommon.apk";

    // Current area: set from resource/getCityInfo at start, then by the area pickers.
    public static String appAddressId = "";
    public static String appAddressName = "";
    public static String appAddressType = "";

    // General configuration (resource/sGeneralConfiguration/findAll).
    public static String SOSTEL = "";
    public static String COMPLAINTEL = "";
    public static String COMMONLOGO = "";
    public static String COPYRIGHT = "";
    /** "1" shows the coupon features. */
    public static String isShowCoupons = "0";
    /** "1" shows the promotion row. */
    public static String isShowShare = "0";
    public static double LowestMoney;
    public static String AliPayKey = "";
    public static String WXPayKey = "";
    /** Base of the H5 pages used in share links; ends with "/#/" once the configuration arrives. */
    public static String articleDetailBaseUrl = "";

    // View configuration (resource/sViewConfigurationController/showView): background image URLs.
    public static String recArea_bg = "";
    public static String recArea_title_bg = "";
    public static String function_bg = "";

    // Dictionary groups (shopline/getDicAllByGroupCode).
    public static List<HotelDeviceGroupInfoBean.DataBean> RecommondResourceType;
    public static List<HotelDeviceGroupInfoBean.DataBean> hotelserver;
    public static List<HotelDeviceGroupInfoBean.DataBean> hoteldevice;
    public static List<HotelDeviceGroupInfoBean.DataBean> fooddevice;
    public static List<HotelDeviceGroupInfoBean.DataBean> foodserver;

    // Function icon groups (function/getByType).
    public static String indexroot = "indexroot";
    public static String indexsecond = "indexsecond";
    public static String shopindex = "shopindex";
    public static String functionMap = "functionMap";
    public static String map = "map";

    // Map: centre of the app's area, two opposite corners of the scenic area, and the default
    // view distance in metres (see BaiduMapLevel).
    public static LatLng center = new LatLng(30.25, 120.15);
    public static LatLng left = new LatLng(30.20, 120.10);
    public static LatLng right = new LatLng(30.30, 120.20);
    public static int defaultZoom = 2000;

    public static boolean isLogin() {
        return UserInfoUtils.isLogin(CoreApp.getAppContext());
    }

    /**
     * The member id of the logged-in user, or -1 when nobody is logged in.
     */
    public static int getMid() {
        if (!isLogin()) {
            return -1;
        }
        return (int) SharedPreferencesUtils.getParam(CoreApp.getAppContext(), "uid", -1);
    }
}
