/*
 * Shows the app's about screen with the installed version name, and lets the user check for an
 * update and download it. onCreate binds the views and starts AutoUpdate. Its callback stores the
 * VersionResult in the application; isUpdate then builds a "versionName,hasUpdate" string, and its
 * parts are cached in split. The update button reads split[1] and either reports that no update
 * exists, warns that a download is running, or opens an UpdateDialog. Confirming the dialog calls
 * update, which asks the server for the APK address by the stored id and hands it to
 * AutoUpdate.update.
 */
package com.peltavik.www.zjcommon.mine;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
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

import com.peltavik.www.zjcommon.AutoUpdate.Api.CheckVersionApi;
import com.peltavik.www.zjcommon.AutoUpdate.AutoUpdate;
import com.peltavik.www.zjcommon.AutoUpdate.Bean.VersionResult;
import com.peltavik.www.zjcommon.AutoUpdate.UpdateDialog;
import com.peltavik.www.zjcommon.BaseActivity;
import com.peltavik.www.zjcommon.MIneApplication;
import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.net.RxService;
import com.peltavik.www.zjcommon.utils.LogUtil;
import com.peltavik.www.zjcommon.utils.NetUtils;
import com.peltavik.www.zjcommon.utils.ToastUtils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

//关于app
public class AboutUsActivity extends BaseActivity{



    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.iv_app_icon)
    ImageView ivAppIcon;
    @InjectView(R.id.tv_app_name)
    TextView tvAppName;
    @InjectView(R.id.tv_app_version)
    TextView tvAppVersion;


    /**
     * AutoUpdate singleton, kept so that the click handler can ask for its download status.
     */
    private AutoUpdate autoUpdate;

    /**
     * isNew, version, url and id are copied from the last VersionResult in isUpdate; they keep
     * these defaults until a result arrives, and update later sends id and version.
     */
    private boolean isNew = false;
    private int version = 0;
    private String url = "";

    private UpdateDialog dialog;
    /**
     * Index 0 holds the version name and index 1 holds "true" or "false"; the field stays null
     * until the callback gets a non-empty string.
     */
    private String[] split;
    private int id = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        ButterKnife.inject(this);

        tvTitle.setText("关于APP");
        // The version label is filled later, when the AutoUpdate callback fires, not here.
        getVersionInfo();
    }

    private void getVersionInfo() {
        autoUpdate = AutoUpdate.getInstance();
        autoUpdate.setmActivity(this);
        autoUpdate.StartWork(new AutoUpdate.CallBack() {
            @Override
            public void sendResult(VersionResult result) {
                // Stored in the application first, because isUpdate reads the result from there
                // rather than from its argument.
                MIneApplication.setVersionresult(result);
                Log.e("zjcommon", "自动更新结果=" + result);
                String update = isUpdate();
                if (!TextUtils.isEmpty(update)) {
                    split = update.split(",");
                    // For example, "1.2.0,true" splits into ["1.2.0","true"], and the label shows
                    // version 1.2.0.
                    tvAppVersion.setText("当前版本V" + split[0]);
                }
            }
        });
    }

    /**
     * 返回 "版本名,是否有更新"
     */
    private String isUpdate() {
        VersionResult result = MIneApplication.getVersionresult();
        PackageManager pm = null;
        Log.e("zjcommon", "VersionResult=" + result);
        String isUpdate ="";
        if (result != null) {
            isNew = result.isVersionUpdate();
            url = result.getUrl();
            version = result.getAppVersion();
            id = result.getId();
            pm = this.getPackageManager();
            try {
                // Flag 0 asks for basic package info, which is enough to read versionName for the
                // running app.
                PackageInfo pinfo = pm.getPackageInfo(this.getPackageName(), 0);
                String versionName = pinfo.versionName;
                LogUtil.e("是否更新 = " + versionName +","+ isNew);
                isUpdate = versionName + "," + isNew;
            } catch (PackageManager.NameNotFoundException e1) {
                e1.printStackTrace();
            }

        } else {

            // With no stored result the flag is fixed to false, so the button reports that no
            // update exists.
            String versionName;
            try {
                pm = this.getPackageManager();
                PackageInfo pinfo = pm.getPackageInfo(this.getPackageName(), 0);
                versionName = pinfo.versionName;
                isUpdate = versionName + "," + false;
            } catch (PackageManager.NameNotFoundException e1) {
                e1.printStackTrace();
            }

        }
        // If the package lookup throws, the empty string is returned and the callback leaves split
        // as it was.
        return isUpdate;
    }


    /**
     * 统一的点击监听
     *
     * @param view
     */
    @OnClick({R.id.btn_update, R.id.iv_left,})
    public void mOnclick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:  //左边
                this.finish();
                break;

            case R.id.btn_update:  //检查更新

                try {
                    // While split is still null, this throws a NullPointerException; the catch
                    // below turns it into a please-retry toast.
                    if (split[1].equals("true")) {
                        // A running download stops a second dialog from opening.
                        if (autoUpdate != null && autoUpdate.getDownloadStatus() == AutoUpdate.Downloading) {
                            Toast.makeText(AboutUsActivity.this, "正在下载!", Toast.LENGTH_SHORT).show();
                        } else {
                            ShowDialog();
                        }
                    } else {
                        ToastUtils.showToast(this, "已经是最新版本了");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("zjcommon", "判断是否更新的数组为空");
                    ToastUtils.showToast(this, "正在获取版本信息，请稍后重试");
                }

                break;
            default:
                break;
        }
    }
    private void ShowDialog()
    {
        // Each call builds a new dialog and replaces the field, so both listeners close the dialog
        // that was just shown.
        dialog=new UpdateDialog("优化部分功能!", this);
        dialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try
                {
                    dialog.CloseDialog();
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        });
        dialog.setUpdateListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // update only starts an asynchronous request, so the dialog closes without waiting
                // for the download address.
                update();
                try
                {
                    dialog.CloseDialog();
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        });
        try
        {
            dialog.ShowDialog();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }
    private void update() {
        // Connectivity is checked first; with no network, no request is made.
        boolean connected = NetUtils.isConnected(AboutUsActivity.this);
        if (!connected) {
            Toast.makeText(AboutUsActivity.this, "未连接网络", Toast.LENGTH_SHORT).show();
        } else {
            //调用下载更新的结果
            Observable<VersionResult> apkUrl = RxService.createApi(CheckVersionApi.class, "http://update.example/admin/")
                    .getApkUrl(id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .unsubscribeOn(Schedulers.io());
            // The request runs on the io scheduler and its result is handled on the main thread,
            // so the Toast calls below are safe to make from the UI.
            apkUrl.subscribe(
                    new Action1<VersionResult>() {
                        @Override
                        public void call(VersionResult result) {
                            String apkUrl = result.getUrl();
                            LogUtil.e("apkUrl = " + apkUrl);

                            // A null address is ignored with no message; otherwise version goes in
                            // as text, so 12 becomes "12".
                            if (apkUrl != null) {
                                AutoUpdate.update.Update(String.valueOf(version), apkUrl);
                            }
                        }
                    },
                    new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            String message = throwable.getMessage();
                            LogUtil.e("Tag=" + getClass().getSimpleName() + message);
                            // Any error, network or parsing, ends in the same failure toast.
                            Toast.makeText(AboutUsActivity.this, "获取下载地址失败", Toast.LENGTH_SHORT).show();
                        }
                    }
            );

        }
    }

    /**
     * Starts this screen from the given context.
     */
    public static void show(Context context) {
        Intent intent = new Intent(context, AboutUsActivity.class);
        context.startActivity(intent);
    }
 }
