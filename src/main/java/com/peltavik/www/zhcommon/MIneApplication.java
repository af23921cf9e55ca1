/*
 * Application entry that sets up the map SDK, a crash handler, analytics and sharing, and a
 * debugging toolkit. It also keeps static state that other code reads: a list of started
 * activities maintained by lifecycle callbacks, a map of activities exposed only through
 * accessors, and the latest VersionResult. The callbacks read the static fields on each event, so
 * a list swapped in with setCurrentActivity is the one updated afterwards.
 */
package com.peltavik.www.zhcommon;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.baidu.mapapi.SDKInitializer;
import com.didichuxing.doraemonkit.DoraemonKit;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.peltavik.www.zhcommon.AutoUpdate.Bean.VersionResult;
import com.peltavik.www.zhcommon.utils.CrashHandler;
import com.peltavik.www.zhcommon.utils.LogUtil;
import com.peltavik.www.zhcommon.utils.SystemUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MIneApplication extends CoreApp{
    /**
     * Nothing in this class adds entries; the map is filled, if at all, through getActivityGroup
     * or setActivityGroup.
     */
    private static Map<String, Activity> activityGroup = new HashMap<String, Activity>();

    /**
     * Added on create, removed on stop or destroy. onActivityStarted adds a stopped activity
     * back when it returns to the foreground.
     */
    private static List<Activity> currentActivity = new ArrayList<Activity>();//已创建且未停止的页面
    /**
     * Starts null and stays so until setVersionresult is called; readers must handle null.
     */
    public static VersionResult versionresult = null;

    public static VersionResult getVersionresult() {
        return versionresult;
    }

    public static void setVersionresult(VersionResult versionresult) {
        MIneApplication.versionresult = versionresult;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        /***
         * 初始化百度地图sdk
         */
        SDKInitializer.initialize(getApplicationContext());
        CrashHandler crash = CrashHandler.getInstance();
        crash.init(getAppContext());

        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {

            @Override
            public void onActivityStopped(Activity activity) {
                currentActivity.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // onActivityCreated already added the activity, so this check stops the
                // created-then-started sequence from listing it twice.
                if (!currentActivity.contains(activity)) {
                    currentActivity.add(activity);
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity,
                                                    Bundle outState) {

            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                LogUtil.d("删除的activityName="+activity.getLocalClassName());
                currentActivity.remove(activity);
                try {
                    // Runs after removal; any failure hiding the keyboard is swallowed so
                    // destruction continues.
                    SystemUtil.hideInputMethod(activity,activity.getCurrentFocus());
                }catch (Exception e){

                }

            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                LogUtil.d("新加的activityName="+activity.getLocalClassName());
                currentActivity.add(activity);
            }

        });
        UMConfigure.setLogEnabled(true);
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "umeng",   UMConfigure.DEVICE_TYPE_PHONE, "");
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
        DoraemonKit.install(this);
        // Web-door URLs from the debugging toolkit open in WebViewActivity.
        DoraemonKit.setWebDoorCallback((context, url) -> {
            WebViewActivity.show(context,url);
        });
    }

    public static Map<String, Activity> getActivityGroup() {
        return activityGroup;
    }

    public static void setActivityGroup(Map<String, Activity> activityGroup) {
        MIneApplication.activityGroup = activityGroup;
    }

    /**
     * Returns the live list, so callers that change it change the tracking too.
     */
    public static List<Activity> getCurrentActivity() {
        return currentActivity;
    }

    /**
     * Events after this call update the new list; the old one keeps whatever it held.
     */
    public static void setCurrentActivity(List<Activity> currentActivity) {


        MIneApplication.currentActivity = currentActivity;
    }


}
