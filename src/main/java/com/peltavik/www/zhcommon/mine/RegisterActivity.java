/*
 * Takes phone, password and code from text inputs. getCode validates the phone and posts a
 * send-code request whose success callback starts an Rx countdown that disables btSendCode and
 * relabels it every second. registApp validates all three inputs, posts the registration and, on
 * response code 0, writes the profile to SharedPreferences through setData and finishes. startTime
 * and onDestroy share timerSubscription, so destroying the screen stops ticks that would otherwise
 * keep writing to the button.
 */
package com.peltavik.www.zhcommon.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zhcommon.BaseActivity;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.RegisterUserResponse;
import com.peltavik.www.zhcommon.bean.sendVerityCodeResult;
import com.peltavik.www.zhcommon.controller.UserCallback;
import com.peltavik.www.zhcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zhcommon.utils.LogUtil;
import com.peltavik.www.zhcommon.utils.NetUtils;
import com.peltavik.www.zhcommon.utils.SharedPreferencesUtils;
import com.peltavik.www.zhcommon.utils.StringUtil;
import com.peltavik.www.zhcommon.utils.ToastUtils;
import com.peltavik.www.zhcommon.utils.UIUtils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;

/**
 * Registration screen: asks for a verification code with a 60-second resend countdown, then
 * registers and stores the returned user as logged in.
 */
public class RegisterActivity extends BaseActivity implements View.OnClickListener {
    /**
     * These fields are package-private so the generated injector in the same package can assign
     * them; they are null until ButterKnife.inject runs in onCreate.
     */
    @InjectView(R.id.iv_left)
    ImageView ivLeft;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.ed_user_name)
    TextInputEditText edUserName;
    @InjectView(R.id.lay_user_name)
    TextInputLayout layUserName;
    @InjectView(R.id.ed_pass_word)
    TextInputEditText edPassWord;
    @InjectView(R.id.lay_pass_word)
    TextInputLayout layPassWord;
    @InjectView(R.id.ed_code)
    TextInputEditText edCode;
    @InjectView(R.id.bt_send_code)
    Button btSendCode;
    /**
     * Same object as this, assigned in onCreate, so the anonymous callbacks below can pass the
     * activity without writing RegisterActivity.this.
     */
    private Activity activity;
    /**
     * Length of the resend countdown in seconds. It is also the number of ticks taken.
     */
    private int count = 60;
    /**
     * Stays null until a send-code request succeeds, which is why onDestroy checks it before
     * unsubscribing.
     */
    private Subscription timerSubscription;

    /**
     * Starts this screen with an explicit intent and no extras.
     */
    public static void show(Context context) {
        Intent intent = new Intent(context, RegisterActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.inject, because the injector looks the
        // ids up in it and fails on any that are missing.
        setContentView(R.layout.activity_register);
        ButterKnife.inject(this);
        activity = this;
        initView();
    }

    private void initView() {
        btSendCode.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        if (timerSubscription != null) {
            timerSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        // Dispatches on view id; ids not listed here are ignored.
        switch (view.getId()) {
            case R.id.bt_send_code:
                getCode();
                break;
            case R.id.iv_left:
                finish();
                break;
        }
    }

    /**
     * Checks run in this order: phone, password, code, network. The first failing check shows a
     * toast and stops, so nothing is sent. The View parameter is not read.
     */
    public void registApp(View view) {
        // Values are trimmed first, so input made only of spaces counts as empty in the checks
        // below.
        String phone = edUserName.getText().toString().trim();
        String code = edCode.getText().toString().trim();
        String pwd = edPassWord.getText().toString().trim();
        // Both checks must pass; an empty phone stops at isEmpty before isMobile runs.
        if (!TextUtils.isEmpty(phone) && StringUtil.isMobile(phone)) {
            if (TextUtils.isEmpty(pwd)) {
                ToastUtils.showToast(this, "请设置登录密码");
            } else if (pwd.length() < 6 || StringUtil.isSpecialChar(pwd) || StringUtil.isChineses(pwd)) {
                ToastUtils.showToast(this, "密码最短为6位，只能由字母和数字构成");
            } else {
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showToast(this, "验证码不能为空");
                } else {
                    // The network check comes last, so input errors are reported even while
                    // offline.
                    boolean isConnect = NetUtils.isConnected(this);
                    if (!isConnect) {
                        ToastUtils.showToast(this, R.string.NetFail);
                    } else {
                        // The dialog is closed in onSuccess, before the response code is checked.
                        UIUtils.showProgressDialog(activity,"");
                        // RegisterCallback takes its arguments in the order password, phone, code;
                        // post() sends the request.
                        new UserCallback.RegisterCallback(this, new ISuccessCallback<RegisterUserResponse>() {
                            @Override
                            public void onSuccess(RegisterUserResponse registerUserResponse) {
                                UIUtils.closeProgressDialog();
                                // A response code of 0 means success here; any other code shows
                                // the server's msg and leaves the screen open so the user can edit
                                // and retry.
                                if (registerUserResponse.getCode() == 0) {
                                    RegisterUserResponse.DataBean data = registerUserResponse.getData();
                                    setData(data);
                                } else {
                                    ToastUtils.showToast(activity, registerUserResponse.getMsg());
                                }
                            }
                        }, pwd, phone, code).post();
                    }
                }
            }
        } else {
            ToastUtils.showToast(this, "请输入正确的号码");
        }
    }

    /**
     * Saves the returned profile to preferences, turning empty values into "". LoginStatus is set
     * to true, the delivery address fields are reset (area id -1), and the screen is closed.
     */
    private void setData(RegisterUserResponse.DataBean data) {
        // TextUtils.isEmpty is true for null too, so a missing phone is stored as "" rather than
        // null.
        SharedPreferencesUtils.setParam(activity, "phone", TextUtils.isEmpty(data.getPhone()) ? "" : data.getPhone());
        SharedPreferencesUtils.setParam(activity, "name", TextUtils.isEmpty(data.getUserName()) ? "" : data.getUserName());
        SharedPreferencesUtils.setParam(activity, "LoginStatus", true);
        // uid is stored as returned, with no empty check.
        SharedPreferencesUtils.setParam(activity, "uid", data.getId());
        SharedPreferencesUtils.setParam(activity, "nick", TextUtils.isEmpty(data.getNickname()) ? "" : data.getNick());
        SharedPreferencesUtils.setParam(activity, "headPhoto", TextUtils.isEmpty(data.getImgpath()) ? "" : data.getImgpath());
        SharedPreferencesUtils.setParam(activity, "consignee", "");
        SharedPreferencesUtils.setParam(activity, "consigneePhone", "");
        SharedPreferencesUtils.setParam(activity, "consigneeAreaId", -1);
        SharedPreferencesUtils.setParam(activity, "consigneeDetailAddress", "");
        ToastUtils.showToast(activity, "登录成功");
        activity.finish();
    }

    /**
     * Sends a code only for a non-empty phone number that passes StringUtil.isMobile while the
     * network is connected. The countdown starts only after the send succeeds.
     */
    private void getCode() {
        String phone = edUserName.getText().toString().trim();
        if (!TextUtils.isEmpty(phone) && StringUtil.isMobile(phone)) {
            boolean isConnect = NetUtils.isConnected(this);
            if (!isConnect) {
                ToastUtils.showToast(this, R.string.NetFail);
            } else {
                // The countdown depends on this success callback; until it runs, btSendCode stays
                // enabled.
                new UserCallback.SendVerificationCodeCallback(this, phone, "", new ISuccessCallback<sendVerityCodeResult>() {
                    @Override
                    public void onSuccess(sendVerityCodeResult sendVerityCodeResult) {
                        startTime();
                    }
                }).post();
            }
        } else {
            ToastUtils.showToast(this, "请输入正确的号码");
        }
    }

    // 倒计时
    private void startTime() {
        // With count = 60, take() stops after 60 ticks (tick 0..59). The first tick fires at
        // once, so the button shows 60s, 59s … 1s.
        timerSubscription = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(count)
                .map(new Func1<Long, Long>() {
                    @Override
                    public Long call(Long tick) {
                        // Worked values with count 60: tick 0 gives 60 and tick 59 gives 1, so
                        // "0s" is never shown before onCompleted relabels the button.
                        return count - tick;
                    }
                }).doOnSubscribe(new Action0() {
            // Runs at subscription time on the thread that calls startTime, because it sits before
            // observeOn, so the button is disabled before the first tick arrives.
            @Override
            public void call() {
                btSendCode.setEnabled(false);
            }
        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onCompleted() {
                        // After the last tick the retry label replaces the seconds text and the
                        // button can be pressed again.
                        btSendCode.setText("重新获取");
                        btSendCode.setEnabled(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error the button returns to the initial label rather than the retry
                        // label, and is enabled again.
                        btSendCode.setText("获取验证码");
                        btSendCode.setEnabled(true);
                        LogUtil.e("倒计时e=" + e.getMessage());
                    }

                    @Override
                    public void onNext(Long time) {
                        // Shows the remaining seconds, for example "60s" on the first tick.
                        btSendCode.setText(time + "s");
                    }
                });
    }
}
