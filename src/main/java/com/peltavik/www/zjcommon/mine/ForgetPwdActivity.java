/*
 * Runs the first step of password recovery: the user enters a mobile number, requests an SMS code
 * and then submits the code to be checked. The send-code click checks the number and the network
 * before posting SendVerificationCodeCallback. Only the success of that request starts a 60-second
 * RxJava countdown on the button. registApp repeats the checks, adds the code, and on response
 * code 0 closes this screen and opens ResetPwdActivity with the phone. The countdown subscription
 * is held in a field so onDestroy can cancel it.
 */
package com.peltavik.www.zjcommon.mine;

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
import butterknife.OnClick;

import com.peltavik.www.zjcommon.BaseActivity;
import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.bean.Response;
import com.peltavik.www.zjcommon.bean.sendVerityCodeResult;
import com.peltavik.www.zjcommon.controller.UserCallback;
import com.peltavik.www.zjcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zjcommon.utils.LogUtil;
import com.peltavik.www.zjcommon.utils.NetUtils;
import com.peltavik.www.zjcommon.utils.StringUtil;
import com.peltavik.www.zjcommon.utils.ToastUtils;
import com.peltavik.www.zjcommon.utils.UIUtils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;

public class ForgetPwdActivity extends BaseActivity {

    @InjectView(R.id.iv_left)
    ImageView ivLeft;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.ed_user_name)
    TextInputEditText edUserName;
    @InjectView(R.id.lay_user_name)
    TextInputLayout layUserName;
    @InjectView(R.id.ed_code)
    TextInputEditText edCode;
    @InjectView(R.id.bt_send_code)
    Button btSendCode;
    /**
     * Length of the countdown in seconds. It sets how many ticks are taken and also the first
     * number shown.
     */
    private int count = 60;
    /**
     * Kept so onDestroy can stop the timer. Without it, the ticks would keep updating the button
     * of a destroyed screen.
     */
    private Subscription timeSubscription;
    private Activity activity;

    public static void show(Context context) {
        Intent intent = new Intent(context, ForgetPwdActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pwd);
        ButterKnife.inject(this);
        activity = this;
        tvTitle.setText("忘记密码");
    }

    @OnClick({R.id.iv_left, R.id.bt_send_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.bt_send_code:
                getCode();

                break;
        }
    }

    private void getCode() {
        String phone = edUserName.getText().toString().trim();
        // An empty or non-mobile number stops here with a toast, before any network check or
        // request.
        if (TextUtils.isEmpty(phone) || !StringUtil.isMobile(phone)) {
            ToastUtils.showToast(this, "请输入正确的号码");
            return;
        }
        boolean isConnect = NetUtils.isConnected(this);
        if (!isConnect) {
            ToastUtils.showToast(this, R.string.NetFail);
            return;
        }
        new UserCallback.SendVerificationCodeCallback(this, phone, new ISuccessCallback<sendVerityCodeResult>() {
            @Override
            public void onSuccess(sendVerityCodeResult sendVerityCodeResult) {

                // The timer starts only after the request succeeds, so a failed send does not lock
                // the button.
                startTime();
            }
        }).post();
    }


    @Override
    protected void onDestroy() {
        if (timeSubscription != null && !timeSubscription.isUnsubscribed()) {
            timeSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    private void startTime() {

        // interval emits 0, 1, 2 ... one second apart, starting at once. take(count) stops after
        // 60 values, and map turns each value into count minus it. So the button shows 60s, 59s
        // ... 1s, and then onCompleted restores it. Each call replaces timeSubscription, so only
        // the latest timer is reachable from onDestroy.
        timeSubscription = Observable.interval(0, 1, TimeUnit.SECONDS)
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
                        // The button is disabled at subscription time, before the first tick, so
                        // the user cannot request another code while the countdown runs.
                        btSendCode.setEnabled(false);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onCompleted() {
                        btSendCode.setText("重新获取");
                        btSendCode.setEnabled(true);
                    }

                    @Override
                    public void onError(Throwable e) {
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

    public void registApp(View view) {
        // phone is final because the success callback uses it to open ResetPwdActivity.
        final String phone = edUserName.getText().toString().trim();
        String code = edCode.getText().toString().trim();
        if (TextUtils.isEmpty(phone) || !StringUtil.isMobile(phone)) {
            ToastUtils.showToast(this, "请输入正确的号码");
            return;
        }

        if (TextUtils.isEmpty(code)) {
            ToastUtils.showToast(this, "验证码不能为空");
            return;
        }

        boolean isConnect = NetUtils.isConnected(this);
        if (!isConnect) {
            ToastUtils.showToast(this, R.string.NetFail);
            return;
        }
        // The dialog opened here is closed in onSuccess, whatever the response code is.
        UIUtils.showProgressDialog(activity, "");
        new UserCallback.CheckVerityCode(this, new ISuccessCallback<Response>() {
            @Override
            public void onSuccess(Response response) {
                UIUtils.closeProgressDialog();
                // Code 0 closes this screen and opens ResetPwdActivity with the same phone. Any
                // other code keeps the user here and shows the server's message.
                if (response.getCode() == 0) {
                    finish();
                    ResetPwdActivity.show(activity, phone);
                } else {
                    ToastUtils.showToast(activity, response.getMsg());
                }
            }
        }, phone, code).post();
    }
}
