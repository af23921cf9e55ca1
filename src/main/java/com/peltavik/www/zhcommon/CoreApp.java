package com.peltavik.www.zhcommon;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 应用基类：保存应用实例，启动路由
 */
public class CoreApp extends Application {

    /**
     * Set in onCreate, before any screen starts.
     */
    private static CoreApp instance;

    public static CoreApp getInstance() {
        return instance;
    }

    /**
     * The application itself, for code that needs a Context outside any screen.
     */
    public static Context getAppContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Loads the route tables, so ARouter.getInstance().build(path) can open screens.
        ARouter.init(this);
    }
}
