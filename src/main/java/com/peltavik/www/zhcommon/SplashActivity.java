/*
 * Shows a full-screen animated splash while it requests storage permission and fetches a
 * resource-type setting, then routes the user on. Once the fetch answers, initView checks a stored
 * first-launch flag. A first launch goes straight to the guide screen; later launches wait 1.5
 * seconds on a Timer before opening the main screen. The timer is shared state, cancelled before
 * rescheduling and on destroy.
 */
package com.peltavik.www.zhcommon;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.peltavik.www.zhcommon.bean.HotelDeviceGroupInfoBean;
import com.peltavik.www.zhcommon.controller.ResourceCallback;
import com.peltavik.www.zhcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zhcommon.utils.Constants;
import com.peltavik.www.zhcommon.utils.LogUtil;
import com.peltavik.www.zhcommon.utils.PermissionUtil;
import com.peltavik.www.zhcommon.utils.SharedPreferencesUtils;

import java.util.Timer;
import java.util.TimerTask;

public class SplashActivity extends BaseActivity {
    private SharedPreferences sp;
    private Activity mActivity;
    private Timer timer;
    private TimerTask task;
    @InjectView(R.id.iv_gif)
    ImageView iv_gif;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        View view = LayoutInflater.from(this).inflate(R.layout.activity_splash, null);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(view);
        // Injection must follow setContentView because it searches the activity's content; the
        // Glide call below needs iv_gif bound.
        ButterKnife.inject(this);
        CheckSorage();
        getRecommondResourceType();

        Glide.with(this).load(R.mipmap.gif2).into(iv_gif);

    }


    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onDestroy() {
        // Cancelling stops a pending jump to the main screen from firing after this activity is
        // destroyed.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    private void initView() {
        Boolean isfist = true;
        try {
            // The flag defaults to true, so a device with no stored value counts as a first
            // launch; it is written false before leaving so the guide shows once.
            isfist = (Boolean) SharedPreferencesUtils.getParam(mActivity, "isFirst", true);
            LogUtil.d("是否首次登陆" + isfist);
            if (isfist) {
                SharedPreferencesUtils.setParam(mActivity, "isFirst", false);
                GuideActivity.openMe(mActivity);
                finish();
            } else {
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
        // Cancelling the old timer means a repeated call leaves only one jump pending.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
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
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        // grantResults is empty when the request was interrupted
        if (requestCode == PermissionUtil.REQUEST_EXTERNAL_STORAGE) {
            // A denial is only logged; the launch continues either way.
            if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Log.e("test", "请求硬盘读写区域权限失败");
            }
        }

    }

    private void getRecommondResourceType() {
        // Both onSuccess and the overridden back call initView, so each route leads on to the
        // first-launch check; only onSuccess stores the fetched data in Constants.
        ResourceCallback.getHotelDeviceInfoCallback cb = new ResourceCallback.getHotelDeviceInfoCallback(this, new ISuccessCallback<HotelDeviceGroupInfoBean>() {
            @Override
            public void onSuccess(HotelDeviceGroupInfoBean obj) {
                Constants.RecommondResourceType = obj.getData();
                initView();

            }
        }, "recResourceType") {
            @Override
            public void back(String result) {
                super.back(result);
                initView();
            }
        };
        cb.post();
    }

}
