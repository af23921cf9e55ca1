package com.peltavik.www.zhcommon.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.peltavik.www.zhcommon.AutoUpdate.Api.CheckVersionApi;
import com.peltavik.www.zhcommon.AutoUpdate.AutoUpdate;
import com.peltavik.www.zhcommon.AutoUpdate.Bean.VersionResult;
import com.peltavik.www.zhcommon.AutoUpdate.UpdateDialog;
import com.peltavik.www.zhcommon.BaseActivity;
import com.peltavik.www.zhcommon.MIneApplication;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.net.RxService;
import com.peltavik.www.zhcommon.utils.Constants;
import com.peltavik.www.zhcommon.utils.LogUtil;
import com.peltavik.www.zhcommon.utils.NetUtils;
import com.peltavik.www.zhcommon.utils.StatusBarUtil;
import com.peltavik.www.zhcommon.utils.ToastUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class AboutUsActivity extends BaseActivity {

    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.iv_app_icon)
    ImageView ivAppIcon;
    @InjectView(R.id.tv_app_name)
    TextView tvAppName;
    @InjectView(R.id.tv_app_version)
    TextView tvAppVersion;
    @InjectView(R.id.tv_copy)
    TextView tvCopy;

    /**
     * Filled from the latest VersionResult in isUpdate: whether an update is flagged, the server's
     * app version and address, and the id later sent when asking for the APK address.
     */
    private boolean isNew = false;
    private int version = 0;
    private String url = "";
    private int id = 0;
    private AutoUpdate autoUpdate;
    private UpdateDialog dialog;
    /**
     * Parts of the string built by isUpdate; it stays null until the version callback has run,
     * which is why the update click wraps its use in a catch.
     */
    private String[] split;

    private Activity activity;
    private StatusBarUtil barUtil;

    public static void show (Context mContext) {
        Intent intent =new Intent(mContext, AboutUsActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        // Injection must follow setContentView because the views are looked up in the layout just
        // set, and the setText calls below rely on the injected fields.
        ButterKnife.inject(this);
        activity =this;
        barUtil = new StatusBarUtil();
        barUtil.setStatusbarForTopNotImage(R.id.title, null,activity);
        tvTitle.setText("关于APP");
        tvCopy.setText(Constants.COPYRIGHT);
        getVersionInfo();
    }

    /**
     * The result arrives through the callback, and only then are the version label and split set,
     * so the screen shows no version until it returns.
     */
    private void getVersionInfo(){
        autoUpdate = AutoUpdate.getInstance();
        autoUpdate.setmActivity(this);
        autoUpdate.StartWork(new AutoUpdate.CallBack() {
            @Override
            public void sendResult(VersionResult versionResult) {
                MIneApplication.setVersionresult(versionResult);
                Log.e("zjcommon","自动更新结果="+versionResult);
                String appVersion =isUpdate();
                if (!TextUtils.isEmpty(appVersion)){
                    split = appVersion.split(",");
                    tvAppVersion.setText("当前版本V"+split[0]);
                }
            }
        });
    }

    /**
     * Builds "installedVersionName,flag", where flag is the server's update flag, or false when no
     * VersionResult is stored. For example, name 1.2.0 with an update flagged gives "1.2.0,true",
     * so the label reads V1.2.0 and split[1] is "true". If the package lookup fails it returns an
     * empty string, and the callback then leaves the label unchanged.
     */
    private String isUpdate(){
        // This local holds the installed versionName and shadows the field, which instead keeps
        // the server's app version.
        String version="";
        VersionResult versionResult = MIneApplication.getVersionresult();
        Log.e("zjcommon","VersionResult="+versionResult);
        if (versionResult!=null){
            isNew = versionResult.isVersionUpdate();
            url = versionResult.getUrl();
            this.version =versionResult.getAppVersion();
            id = versionResult.getId();
            PackageManager packageManager = getPackageManager();
            try {
                version = packageManager.getPackageInfo(getPackageName(), 0).versionName;
                LogUtil.e("是否更新 = "+version+","+isNew);
                return version+","+isNew;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }else {
            PackageManager packageManager = getPackageManager();
            try {
                version = packageManager.getPackageInfo(getPackageName(), 0).versionName;
                return version+","+false;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    @OnClick({R.id.iv_left, R.id.btn_update})
    public void mOnclick(View view){
        switch (view.getId()){
            case R.id.iv_left:
                finish();
                break;
            case R.id.btn_update:
                try {
                    // This throws while split is still null or has no second part, and the catch
                    // below turns that into a retry-later toast.
                    if (split[1].equals("true")){
                        // A download that is already running blocks a second dialog.
                        if (autoUpdate != null && autoUpdate.getDownloadStatus() == autoUpdate.Downloading) {
                            Toast.makeText(this, "正在下载!", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        ShowDialog();
                    }else {
                        ToastUtils.showToast(this,"已经是最新版本了");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("zjcommon", "判断是否更新的数组为空");
                    ToastUtils.showToast(this, "正在获取版本信息，请稍后重试");
                }
                break;
        }
    }

    /**
     * A fresh UpdateDialog is built on each call; cancel only closes it, while confirm starts
     * update first and then closes it.
     */
    private void ShowDialog() {
        dialog = new UpdateDialog("优化部分功能!", this);
        dialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    dialog.CloseDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        dialog.setUpdateListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                update();
                try {
                    dialog.CloseDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        try {
            dialog.ShowDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** 执行更新 **/
    private void update() {
        // Connectivity is checked before any request; without a connection only a toast is shown
        // and nothing is fetched.
        boolean connected = NetUtils.isConnected(this);
        if (!connected) {
            Toast.makeText(this, "未连接网络", Toast.LENGTH_SHORT).show();
            return;
        }
        // The APK address for the stored id is requested on an IO thread and handled on the main
        // thread, so the toasts and the AutoUpdate call run on the UI thread. A null address is
        // logged and ignored, and any error shows a failure toast.
        RxService.createApi(CheckVersionApi.class, "http://update-server.example/admin/").getApkUrl(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Action1<VersionResult>() {
                    @Override
                    public void call(VersionResult response) {
                        String apkUrl = response.getUrl();
                        LogUtil.e("apkUrl = "+apkUrl);
                        if (apkUrl !=null){
                            // The server's app version number, not the installed name, is passed
                            // along as a string.
                            AutoUpdate.update.Update(String.valueOf(version), apkUrl);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        String message = throwable.getMessage();
                        LogUtil.e("Tag=" + this.getClass().getSimpleName()+message);
                        Toast.makeText(AboutUsActivity.this, "获取下载地址失败", Toast.LENGTH_SHORT).show();
                    }
                });

    }
}
