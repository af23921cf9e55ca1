/*
 * Launch screen that decides where the app starts. onCreate shows a full-screen layout, asks for
 * storage permission and then routes. On the first run it stores isFirst as false and opens the
 * guide screen. Otherwise it waits 1500 ms on a Timer before opening the main screen and
 * finishing. onDestroy cancels the Timer, which drops the pending jump if the splash is destroyed
 * first.
 */
package com.peltavik.www.zjcommon;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.utils.LogUtil;
import com.peltavik.www.zjcommon.utils.PermissionUtil;
import com.peltavik.www.zjcommon.utils.SharedPreferencesUtils;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 启动页
 */
public class SplashActivity extends BaseActivity {
    private SharedPreferences sp;
    private Activity mActivity;

    private Timer timer;
    private TimerTask task;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        View view = LayoutInflater.from(this).inflate(R.layout.activity_splash, null);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);//隐藏状态栏
        setContentView(view);
        ButterKnife.inject(this);
        CheckSorage();
        initView();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    private void initView() {
        try {
            // The default is true, so a missing key counts as the first run. The flag is written
            // as false before leaving, so the guide is shown only once.
            boolean isFirst = (boolean) SharedPreferencesUtils.getParam(mActivity, "isFirst", true);
            LogUtil.d("是否首次登陆" + isFirst);
            if (isFirst) {//是首次登陆
                SharedPreferencesUtils.setParam(mActivity, "isFirst", false);
                GuideActivity.openMe(mActivity);//跳转到引导页
                finish();
            } else {//不是首次登陆
                Go2Main();
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.d("判断是否首次登陆,异常流程");
            Go2Main();
        }
    }
    private void Go2Main() {
        LogUtil.d("非首次登陆，显示加载也.");
        timer = new Timer();
        // The TimerTask runs on the Timer's own background thread, not the UI thread, so the main
        // screen is started and the splash finished from there.
        task = new TimerTask() {
            @Override
            public void run() {
                LogUtil.d("加载页跳转到首页.");
                MainActivity.openMe(mActivity);
                mActivity.finish();
            }
        };
        timer.schedule(task, 1500);
    }

    private void CheckSorage() {
        PermissionUtil.verifyStoragePermissions(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Handles only request code 1 and checks only the first result. A denial is logged, and
        // the splash carries on regardless.
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            Log.e("test", "请求硬盘读写区域权限失败");
        }
    }
}
