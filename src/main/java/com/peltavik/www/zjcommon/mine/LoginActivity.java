/*
 * Login screen for a phone number and a verification code. getCode asks the server for a code and,
 * on success, runs a 60-second countdown on the send button. registApp validates both inputs and
 * posts the login; on success, setData stores the user profile in shared preferences and closes
 * the screen. onResume also closes the screen whenever Constants.getMid() is positive. A second
 * path, isUpadte, feeds isUpdate, ShowDialog and update: isUpdate caches url, isNew, version and
 * id from the stored VersionResult, and update reads id and version from that cache, so isUpdate
 * has to run first.
 */
package com.peltavik.www.zjcommon.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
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
import com.peltavik.www.zjcommon.bean.LoginBean;
import com.peltavik.www.zjcommon.bean.sendVerityCodeResult;
import com.peltavik.www.zjcommon.controller.UserCallback;
import com.peltavik.www.zjcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zjcommon.net.RxService;
import com.peltavik.www.zjcommon.utils.Constants;
import com.peltavik.www.zjcommon.utils.LogUtil;
import com.peltavik.www.zjcommon.utils.NetUtils;
import com.peltavik.www.zjcommon.utils.SharedPreferencesUtils;
import com.peltavik.www.zjcommon.utils.SnackbarUtil;
import com.peltavik.www.zjcommon.utils.StringUtil;
import com.peltavik.www.zjcommon.utils.ToastUtils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class LoginActivity extends BaseActivity {

    @InjectView(R.id.ed_user_name)
    TextInputEditText edUserName;
    @InjectView(R.id.ed_pass_word)
    TextInputEditText edPassWord;
    @InjectView(R.id.tv_close)
    TextView tvClose;
    @InjectView(R.id.bt_send_code)
    Button btSendCode;
    @InjectView(R.id.tv_click_forgetPassword)
    TextView tvClickForgetPassword;
    @InjectView(R.id.tv_click_registerUser)
    TextView tvClickRegisterUser;
    /**
     * Holds this activity so anonymous callbacks can pass it as a Context without qualifying the
     * outer class.
     */
    Activity activity;
    /**
     * Both the number of countdown ticks and the first number shown on the button.
     */
    private int count = 60;
    /**
     * Kept so onDestroy can stop a countdown that is still running.
     */
    private Subscription countdownSubscription;
    private AutoUpdate autoUpdate;
    private UpdateDialog dialog;

    private String url;
    private boolean isNew;
    /**
     * version and id are filled by isUpdate and read later by update; until then they keep Java's
     * default of 0.
     */
    private int version;
    private int id;
    private String[] split;

    public static void openMe(Context context) {
        Intent open = new Intent(context,LoginActivity.class);
        context.startActivity(open);
    }

    //#################ActivityLife########################

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Must follow setContentView, since the views are found in the inflated layout; otherwise
        // tvClose would still be null on the next line.
        ButterKnife.inject(this);
        // mFinishOnClickListener is not declared in this class; the close text view is given that
        // listener here rather than through an annotation.
        tvClose.setOnClickListener(mFinishOnClickListener);
        activity = this;
        setStatusColorByTop(0,0);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one, so the screen closes as soon as
        // Constants.getMid() reports a positive value.
        if(Constants.getMid()>0)finish();
    }

    //################Interface###############

    /**
     * 登录按钮
     *
     * @param view 登录按钮接口
     */
    public void registApp(View view) {
        // The checks run in order and show only the first failure: the phone must pass
        // StringUtil.isMobile, then the code must be non-empty. Both messages are anchored to the
        // code field. The overridden back method keeps the base handling through super and also
        // shows the text as a toast.
        final String phone = edUserName.getText().toString();
        final String code = edPassWord.getText().toString();
        if (!StringUtil.isMobile(phone)) {
            SnackbarUtil.show(edPassWord,"请输入正确的手机号码");
        } else if (TextUtils.isEmpty(code)) {
            SnackbarUtil.show(edPassWord,"请输入验证码");
        } else {
            new UserCallback.LoginCallback(this, phone, code, new ISuccessCallback<LoginBean>() {
                @Override
                public void onSuccess(LoginBean loginBean) {
                    // Only the data part of the response is stored; the rest of LoginBean is
                    // ignored here.
                    setData(loginBean.getData());
                }
            }) {
                @Override
                public void back(String text) {
                    super.back(text);
                    ToastUtils.showToast(activity,text);
                }
            }.post();
        }
    }

    private void setData(LoginBean.DataBean data) {
        // TextUtils.isEmpty is true for both null and "", so a missing phone, name, nick or image
        // path is stored as "" rather than null. For example, getNick() returning null saves
        // "nick" as "". The uid is stored as-is.
        SharedPreferencesUtils.setParam(activity,"phone",TextUtils.isEmpty(data.getPhone())?"":data.getPhone());
        SharedPreferencesUtils.setParam(activity,"name",TextUtils.isEmpty(data.getUserName())?"":data.getUserName());
        SharedPreferencesUtils.setParam(activity,"LoginStatus",true);
        SharedPreferencesUtils.setParam(activity,"uid",data.getId());
        SharedPreferencesUtils.setParam(activity,"nick",TextUtils.isEmpty(data.getNick())?"":data.getNick());
        SharedPreferencesUtils.setParam(activity,"headPhoto",TextUtils.isEmpty(data.getImgpath())?"":data.getImgpath());
        //清空收货人数据
        SharedPreferencesUtils.setParam(activity,"consignee","");
        // Resets every stored consignee value, using -1 as the area id, so no consignee saved
        // before this login remains.
        SharedPreferencesUtils.setParam(activity,"consigneePhone","");
        SharedPreferencesUtils.setParam(activity,"consigneeAreaId",-1);
        SharedPreferencesUtils.setParam(activity,"consigneeDetailAddress","");

        ToastUtils.showToast(activity,"登录成功");
        // Closes only after all preferences are written.
        activity.finish();
    }

    /**
     * 点击获取验证码
     *
     * @param view
     */
    public void getCode(View view) {
        // Only emptiness is checked here, not the StringUtil.isMobile test that registApp applies.
        // The countdown starts in onSuccess alone, so a failed send leaves the button enabled.
        String phone = edUserName.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            SnackbarUtil.show(edUserName,"用户名不能为空！");
        } else {
            new UserCallback.SendVerificationCodeCallback(this, phone, new ISuccessCallback<sendVerityCodeResult>() {
                @Override
                public void onSuccess(sendVerityCodeResult sendVerityCodeResult) {
                    startTime();
                }
            }).post();
        }
    }

    @Override
    protected void onDestroy() {
        if (countdownSubscription != null && !countdownSubscription.isUnsubscribed()) {
            // Stops the ticks so onNext and onCompleted cannot touch btSendCode after the activity
            // is destroyed.
            countdownSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    private void startTime() {
        // interval emits 0, 1, 2 and so on, once per second, starting at once; take(count) keeps
        // 60 of them, and map turns each into count minus the index. The button therefore reads
        // "60s" on the first tick (aLong 0) and "1s" on the last (aLong 59), and onCompleted then
        // restores it with the "get again" text.
        countdownSubscription = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(count)
                .map(new Func1<Long, Long>() {
                    @Override
                    public Long call(Long aLong) {
                        return count - aLong;
                    }
                })
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Runs at subscription, before the first tick, so the button is disabled
                        // for the whole countdown.
                        btSendCode.setEnabled(false);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onCompleted() {
                        // interval runs on RxJava's computation scheduler by default; the
                        // observeOn above moves these callbacks to the main thread so they can
                        // touch the button.
                        btSendCode.setText("重新获取");
                        btSendCode.setEnabled(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the button returns to its original "get code" label rather
                        // than the "get again" text used after a normal finish.
                        btSendCode.setText("获取验证码");
                        btSendCode.setEnabled(true);
                        LogUtil.e("倒计时e=" + e.getMessage());
                    }

                    @Override
                    public void onNext(Long aLong) {
                        btSendCode.setText(aLong + "s");
                    }
                });
    }

    /**
     * The result from StartWork is saved in MIneApplication first, because isUpdate reads it back
     * from there. The returned string is split on commas, and split[1] is the update flag. An
     * empty string, which happens only when the package lookup failed, skips everything. A string
     * without a second element lands in the catch.
     */
    private void isUpadte() {
        autoUpdate = AutoUpdate.getInstance();
        autoUpdate.setmActivity(this);
        autoUpdate.StartWork(new AutoUpdate.CallBack() {
            @Override
            public void sendResult(VersionResult result) {
                MIneApplication.setVersionresult(result);
                Log.e("zjcommon", "自动更新结果=" + result);
                String isUpdate = isUpdate();

                if (!TextUtils.isEmpty(isUpdate)) {
                    split = isUpdate.split(",");
                    try {
                        boolean b = split[1].equals("true");
                        if (b) {
                            // If a download is already in progress, a toast is shown instead of a
                            // second dialog.
                            if (autoUpdate != null &&
                                    autoUpdate.getDownloadStatus() == autoUpdate.Downloading) {
                                ToastUtils.showToast(activity, "正在下载!");
                            } else {
                                ShowDialog();
                            }
                        } else {
                            ToastUtils.showToast(activity, "已经是最新版本了");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e("zjcommon", "判断是否更新的数组为空");
                    }
                }
            }
        });
    }

    //显示软件更新对话框
    private void ShowDialog() {
        // Each call builds a new dialog and overwrites the field, which the listeners read when
        // they are clicked.
        dialog = new UpdateDialog("优化部分功能!", this);
        dialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                try {
                    dialog.CloseDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        dialog.setUpdateListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // The update request starts before the dialog closes. Each CloseDialog and
                // ShowDialog call is wrapped so that an exception from it is only printed.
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

    private void update() {
        // Without a connection only a toast appears and no request is made.
        boolean isConnect = NetUtils.isConnected(this);
        if (!isConnect) {
            //如果没有网络提示用户网络连接
            Toast.makeText(this, "未连接网络", Toast.LENGTH_SHORT).show();
        } else {
            //如果当前的网络连接成功就发起网络请求
            Observable<VersionResult> observable = RxService.createApi(CheckVersionApi.class, "http://web.example/admin/")
                    .getApkUrl(id)
                    .subscribeOn(Schedulers.io())//请求在新的线程中执行
                    .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更显UI
                    .unsubscribeOn(Schedulers.io());//请求取消后在IO线程中执行
            // The request asks for the APK url of the id cached by isUpdate. A null url is
            // skipped; otherwise version, converted to a string, and the url go to
            // AutoUpdate.update. Errors are only logged.
            observable.subscribe(new Action1<VersionResult>() {
                @Override
                public void call(VersionResult result) {
                    String apkUrl = result.getUrl();
                    LogUtil.e("apkUrl = " + apkUrl);
                    if (apkUrl != null) {
                        AutoUpdate.update.Update(String.valueOf(version), apkUrl);
                    }
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    String message = throwable.getMessage();
                    LogUtil.e("Tag=" + getClass().getSimpleName() + message);
                }
            });
        }
    }

    //返回 "版本名,是否需要更新"
    private String isUpdate() {
        VersionResult result = MIneApplication.getVersionresult();
        Log.e("zjcommon", "VersionResult=" + result);
        String msg = "";
        if (result != null) {
            isNew = result.isVersionUpdate();
            url = result.getUrl();
            version = result.getAppVersion();
            id = result.getId();
            PackageManager manager = getPackageManager();
            try {
                PackageInfo packageInfo = manager.getPackageInfo(getPackageName(), 0);
                msg = packageInfo.versionName;
                LogUtil.e("是否更新 = " + msg + "," + isNew);
                msg = msg + "," + isNew;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        } else {
            try {
                PackageManager manager = getPackageManager();
                PackageInfo packageInfo = manager.getPackageInfo(getPackageName(), 0);
                msg = packageInfo.versionName + "," + false;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return msg;
    }

    @OnClick({R.id.tv_click_forgetPassword, R.id.tv_click_registerUser})
    public void onViewClicked(View view) {
        // Only the two ids bound in the injector reach this switch; any other id falls through and
        // does nothing.
        switch (view.getId()) {
            case R.id.tv_click_forgetPassword:
                ForgetPwdActivity.show(activity);
                break;
            case R.id.tv_click_registerUser:
                RegisterActivity.show(activity);
                break;
        }
    }
}
