/*
 * Login screen that takes a mobile number and a second code field, asks the server for a
 * verification code, logs in through UserCallback and stores the returned profile in shared
 * preferences before closing. Two text watchers restyle the login button whenever both fields hold
 * text and the number passes StringUtil.isMobile. After a code request succeeds, startTime runs a
 * 60-step countdown on the send button, and its subscription is kept so onDestroy can cancel it.
 * onResume closes the screen whenever Constants.getMid() reports a positive id, and onViewClicked
 * routes the forgot-password and register links to their screens.
 */
package com.peltavik.www.zhcommon.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.peltavik.www.zhcommon.BaseActivity;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.LoginBean;
import com.peltavik.www.zhcommon.bean.sendVerityCodeResult;
import com.peltavik.www.zhcommon.controller.UserCallback;
import com.peltavik.www.zhcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zhcommon.utils.Constants;
import com.peltavik.www.zhcommon.utils.LogUtil;
import com.peltavik.www.zhcommon.utils.SharedPreferencesUtils;
import com.peltavik.www.zhcommon.utils.SnackbarUtil;
import com.peltavik.www.zhcommon.utils.StatusBarUtil;
import com.peltavik.www.zhcommon.utils.StringUtil;
import com.peltavik.www.zhcommon.utils.SystemUtil;
import com.peltavik.www.zhcommon.utils.ToastUtils;
import com.peltavik.www.zhcommon.utils.UIUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;

/**
 * 登录界面
 */
@Route(path = "/Main/Login")
public class LoginActivity extends BaseActivity {
    @InjectView(R.id.ed_user_name)
    EditText edUserName;
    @InjectView(R.id.ed_pass_word)
    EditText edPassWord;
    @InjectView(R.id.tv_close)
    TextView tvClose;
    @InjectView(R.id.bt_send_code)
    Button btSendCode;
    @InjectView(R.id.tv_click_forgetPassword)
    TextView tvClickForgetPassword;
    @InjectView(R.id.tv_click_registerUser)
    TextView tvClickRegisterUser;
    @InjectView(R.id.iv_logo)
    ImageView iv_logo;
    @InjectView(R.id.btn_login)
    Button btn_login;
    /**
     * Same object as this, set in onCreate and used as the Context for toasts, dialogs,
     * preferences and the screens opened from the links.
     */
    Activity activity;
    private StatusBarUtil barUtil;
    /**
     * Length of the countdown in seconds; startTime both limits the ticks to it and subtracts each
     * tick from it, so 60 shows 60s down to 1s.
     */
    private int count = 60;
    /**
     * Kept so onDestroy can stop a running countdown; stays null until the first successful code
     * request.
     */
    private Subscription countdownSubscription;
    /**
     * Starts this screen from any Context; the intent carries no extras.
     */
    public static void openMe(Context mContext) {
        Intent intent = new Intent(mContext, LoginActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Must follow setContentView so the injector can find the views; every injected field is
        // usable only from here on.
        ButterKnife.inject(this);
        // The close text uses the listener inherited from BaseActivity rather than one defined
        // here.
        tvClose.setOnClickListener(mFinishOnClickListener);
        activity = this;
        String logoUrl = Constants.COMMONLOGO;
        UIUtils.showImage(activity,logoUrl,iv_logo);
        this.barUtil = new StatusBarUtil();
        barUtil.setStatusbarForTopNotImage(R.id.title,null,activity);
        // This watcher and the one on the user name apply the same test from opposite sides, so
        // the button look updates whichever field changes. Example: a number passing isMobile plus
        // any non-blank code gives the highlighted drawable with white text; clearing either field
        // falls back to grey. Only background and text colour change; the enabled state is
        // untouched.
        edPassWord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String pwd = s.toString().trim();
                String phone=edUserName.getText().toString().trim();
                // Both values are trimmed first, so input made only of spaces counts as empty.
                if (!TextUtils.isEmpty(pwd)&&!TextUtils.isEmpty(phone)&&StringUtil.isMobile(phone)){
                    btn_login.setBackground(getResources().getDrawable(R.drawable.bg_c2ff9102_c2ffae02));
                    btn_login.setTextColor(getResources().getColor(R.color.color_ffffff));
                }else {
                    btn_login.setBackground(getResources().getDrawable(R.color.color_f2f2f2));
                    btn_login.setTextColor(getResources().getColor(R.color.color_999999));
                }
            }
        });
        edUserName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String phone = s.toString().trim();
                String pwd=edPassWord.getText().toString().trim();
                if (!TextUtils.isEmpty(pwd)&&!TextUtils.isEmpty(phone)&&StringUtil.isMobile(phone)){
                    btn_login.setBackground(getResources().getDrawable(R.drawable.bg_c2ff9102_c2ffae02));
                    btn_login.setTextColor(getResources().getColor(R.color.color_ffffff));
                }else {
                    btn_login.setBackground(getResources().getDrawable(R.color.color_f2f2f2));
                    btn_login.setTextColor(getResources().getColor(R.color.color_999999));
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A positive id closes the screen on every resume, including the first one right after
        // onCreate.
        int id = Constants.getMid();
        if (id>0){
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops a running countdown so its subscriber does not keep setting text on the send
        // button after the activity is gone.
        if (countdownSubscription != null && !countdownSubscription.isUnsubscribed()) {
            countdownSubscription.unsubscribe();
        }
        super.onDestroy();
    }
    /**
     * Checks the number first, then the second field, showing a toast and stopping at the first
     * failure; only then posts the login request. Unlike the watchers, the values here are not
     * trimmed before use.
     */
    public void registApp(View view) {
        String userName = edUserName.getText().toString();
        if (!StringUtil.isMobile(userName)) {
            ToastUtils.showToast(activity, "请输入正确的手机号码");
            return;
        }
        String password = edPassWord.getText().toString();
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showToast(activity, "请输入验证码");
            return;
        }
        new UserCallback.LoginCallback(LoginActivity.this, userName, password, new ISuccessCallback<LoginBean>() {
            @Override
            public void onSuccess(LoginBean result) {
                // setData saves the first returned profile and finishes the activity; the keyboard
                // is then hidden using the view that triggered the login.
                setData(result.getData());
                SystemUtil.hideInputMethod(activity,view);
            }
        }).post();
    }

    /**
     * Shows a dialog with the given captcha bitmap and an input; any dismissal, whether tapping
     * the image, tapping outside or pressing back, sends the code request with whatever was typed,
     * empty text included.
     */
    private void showImg(Bitmap img) {
        final Dialog dia = new Dialog(activity,R.style.edit_AlertDialog_style);
        dia.setContentView(R.layout.login_code_dialog);
        final ImageView iv = (ImageView) dia.findViewById(R.id.iv);
        // The default mipmap is set as background, so it stays visible wherever the bitmap is
        // transparent.
        iv.setBackgroundResource(R.mipmap.ima_default2);
        final EditText code = (EditText) dia.findViewById(R.id.code);
        dia.setCanceledOnTouchOutside(true);
        // Offsets the dialog window 40 pixels vertically from its gravity position; the horizontal
        // offset stays 0.
        WindowManager.LayoutParams lp = dia.getWindow().getAttributes();
        lp.x = 0;
        lp.y = 40;
        dia.onWindowAttributesChanged(lp);
        iv.setImageBitmap(img);

        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dia.dismiss();
            }
        });
        dia.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                String verifyCode = code.getText().toString().trim();
                String phone = edUserName.getText().toString();
                // Same request as in getCode but carrying the typed captcha; success starts the
                // countdown.
                new UserCallback.SendVerificationCodeCallback(LoginActivity.this,phone,verifyCode, new ISuccessCallback<sendVerityCodeResult>() {
                    @Override
                    public void onSuccess(sendVerityCodeResult result) {
                        startTime();
                    }
                }).post();



            }
        });
        dia.show();
    }

    /**
     * Only the first entry is used, so the list must hold at least one. Missing text fields are
     * stored as empty strings, the login flag as true, and the consignee keys are overwritten with
     * empty values and area id -1, so values stored before this login do not remain; then a toast
     * and finish.
     */
    private void setData(List<LoginBean.DataBean> result) {
        LoginBean.DataBean data = result.get(0);
        SharedPreferencesUtils.setParam(activity,"phone", TextUtils.isEmpty(data.getPhone())?"":data.getPhone());
        SharedPreferencesUtils.setParam(activity,"name", TextUtils.isEmpty(data.getUsername())?"":data.getUsername());
        SharedPreferencesUtils.setParam(activity,"LoginStatus", true);
        SharedPreferencesUtils.setParam(activity,"uid", data.getId());
        SharedPreferencesUtils.setParam(activity,"nick", TextUtils.isEmpty(data.getNickname())?"":data.getNickname());
        SharedPreferencesUtils.setParam(activity,"headPhoto",TextUtils.isEmpty(data.getImgpath())?"":data.getImgpath());
        SharedPreferencesUtils.setParam(activity,"consignee","");
        SharedPreferencesUtils.setParam(activity,"consigneePhone","");
        SharedPreferencesUtils.setParam(activity,"consigneeAreaId", -1);
        SharedPreferencesUtils.setParam(activity,"consigneeDetailAddress", "");
        ToastUtils.showToast(activity, "登录成功");
        activity.finish();
    }

    /**
     * Only checks that the number is non-empty, not isMobile, then requests a code with an empty
     * captcha; success starts the countdown.
     */
    public void getCode(View view) {
        String phone = edUserName.getText().toString();
        if (TextUtils.isEmpty(phone)){
            SnackbarUtil.show(edUserName,"用户名不能为空！");
            return;
        }
        new UserCallback.SendVerificationCodeCallback(LoginActivity.this,phone,"", new ISuccessCallback<sendVerityCodeResult>() {
            @Override
            public void onSuccess(sendVerityCodeResult result) {
                startTime();
            }
        }).post();
    }


    /**
     * 验证码倒计时，倒计时期间禁用发送按钮
     */
    private void startTime() {
        // interval(0, 1 s) emits 0, 1, 2 … starting at once; take(count) keeps 60 of them (0 to
        // 59) and map turns each into count minus it, so the button reads 60s, 59s … 1s and
        // completes about 59 seconds after starting.
        countdownSubscription = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(count)
                .map(new Func1<Long, Long>() {
                    @Override
                    public Long call(Long increaseTime) {
                        return count - increaseTime;
                    }
                })
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        btSendCode.setEnabled(false);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onCompleted() {
                        // Normal completion re-enables the button with the retry label; onError
                        // instead restores the initial label and logs the message.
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
                    public void onNext(Long time) {
                        btSendCode.setText(time + "s");
                    }
                });
    }

    @OnClick({R.id.tv_click_forgetPassword, R.id.tv_click_registerUser})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_click_forgetPassword) {
            ForgetPwdActivity.show(activity);
        } else if (id == R.id.tv_click_registerUser) {
            RegisterActivity.show(activity);
        }
    }
}
