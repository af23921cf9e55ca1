/*
 * Runs the forgotten-password screen. The user enters a mobile number, solves an image captcha
 * from the server, receives an SMS code and then has that code checked before moving to
 * ResetPwdActivity. getCode validates the number and fetches a Base64 captcha image. showImg shows
 * that image in a dialog, and dismissing the dialog sends the SMS request with the typed captcha.
 * A successful send starts startTime's countdown on the send button. registApp checks the number
 * and SMS code with the server. timeSubscription is shared by startTime and onDestroy so the
 * countdown ends with the activity.
 */
package com.peltavik.www.zhcommon.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.peltavik.www.zhcommon.BaseActivity;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.LoginCodeBean;
import com.peltavik.www.zhcommon.bean.Response;
import com.peltavik.www.zhcommon.bean.sendVerityCodeResult;
import com.peltavik.www.zhcommon.controller.UserCallback;
import com.peltavik.www.zhcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zhcommon.utils.Constants;
import com.peltavik.www.zhcommon.utils.LogUtil;
import com.peltavik.www.zhcommon.utils.NetUtils;
import com.peltavik.www.zhcommon.utils.StringUtil;
import com.peltavik.www.zhcommon.utils.ToastUtils;
import com.peltavik.www.zhcommon.utils.UIUtils;

import java.io.UnsupportedEncodingException;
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
    /**
     * Set to this in onCreate; callbacks and dialogs use it as their context.
     */
    private Activity activity;
    /**
     * Countdown length in seconds; startTime takes this many ticks and counts down from it.
     */
    private int count = 60;
    /**
     * Holds the running countdown so onDestroy can unsubscribe it; each startTime call replaces
     * it.
     */
    private Subscription timeSubscription;
    @InjectView(R.id.bt_send_code)
    Button btSendCode;
    @InjectView(R.id.image)
    ImageView image;

    /**
     * Starts this screen with an Intent that carries no extras.
     */
    public static void show(Context context) {
        Intent in = new Intent(context, ForgetPwdActivity.class);
        context.startActivity(in);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pwd);
        // Injection must follow setContentView so the ids can be found, and precede the use of
        // tvTitle and image below.
        ButterKnife.inject(this);
        activity=this;
        String url= Constants.COMMONLOGO;
        UIUtils.showImage(activity,url,image);
        tvTitle.setText("忘记密码");
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing stops the interval, so its subscriber no longer writes to btSendCode once
        // the activity is destroyed.
        if (timeSubscription != null && !timeSubscription.isUnsubscribed()) {
            timeSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @OnClick({R.id.bt_send_code, R.id.iv_left})
    public void onViewClicked(View view) {
        int id=view.getId();
        // Both bound views share this handler, so the branch is chosen by view id.
        if (id == R.id.bt_send_code) {
            getCode();
        } else if (id == R.id.iv_left) {
            finish();
        }
    }

    private void getCode(){
        String userName = edUserName.getText().toString().trim();
        // An empty or non-mobile number stops here with a toast, before the connectivity check or
        // any request.
        if (TextUtils.isEmpty(userName) || !StringUtil.isMobile(userName)) {
            ToastUtils.showToast(this, "请输入正确的号码");
            return;
        }
        if (!NetUtils.isConnected(this)) {
            ToastUtils.showToast(this, R.string.NetFail);
            return;
        }
        // On success the response data is a Base64 string. It is decoded to bytes and then to a
        // Bitmap, which is shown in the captcha dialog.
        new UserCallback.getLoginCode(activity, userName, new ISuccessCallback<LoginCodeBean>() {
            @Override
            public void onSuccess(LoginCodeBean loginCodeBean) {
                String code = loginCodeBean.getData();
                byte[] data;
                try {
                    // getBytes with a named charset declares UnsupportedEncodingException, which
                    // is why the catch exists. If it is thrown, no dialog is shown.
                    data = Base64.decode(code.getBytes("UTF-8"), Base64.DEFAULT);
                    Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                    showImg(bitmap);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

            }
        }).post();
    }

    private void showImg(Bitmap bitmap) {
        // The dialog holds the captcha bitmap and an input for the answer. Tapping the image or
        // outside the dialog dismisses it.
        final Dialog dia = new Dialog(activity, R.style.edit_AlertDialog_style);
        dia.setContentView(R.layout.login_code_dialog);
        final ImageView view = (ImageView) dia.findViewById(R.id.iv);
        // A default drawable is set as background behind the captcha bitmap.
        view.setBackgroundResource(R.mipmap.ima_default2);
        final EditText code = (EditText) dia.findViewById(R.id.code);
        dia.setCanceledOnTouchOutside(true);
        // The offsets x=0 and y=40 are pushed back through onWindowAttributesChanged so they apply
        // to the dialog's window.
        WindowManager.LayoutParams attributes = dia.getWindow().getAttributes();
        attributes.x = 0;
        attributes.y = 40;
        dia.onWindowAttributesChanged(attributes);
        view.setImageBitmap(bitmap);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dia.dismiss();
            }
        });

        // closing the captcha dialog requests the SMS code with the entered captcha
        dia.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // The captcha answer and the phone field are both read at dismissal time, so the
                // phone sent is whatever the field holds then, not the number used in getCode.
                String verifyCode = code.getText().toString().trim();
                String phone = edUserName.getText().toString().trim();
                UserCallback.SendVerificationCodeCallback codeCallback = new UserCallback.SendVerificationCodeCallback(activity, phone, verifyCode, new ISuccessCallback<sendVerityCodeResult>() {
                    @Override
                    public void onSuccess(sendVerityCodeResult sendVerityCodeResult) {
                        startTime();
                    }
                });
                codeCallback.post();
            }
        });
        dia.show();

    }

    private void startTime() {
        // interval(0, 1s) emits 0 at once and then one tick a second. take(60) keeps ticks 0 to
        // 59, and the map turns them into 60, 59 and so on down to 1. The button therefore shows
        // "60s" through "1s", and then onCompleted runs. Results are delivered on the main thread.
        timeSubscription = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(count)
                .map(new Func1<Long, Long>() {
                    @Override
                    public Long call(Long tick) {
                        return count - tick;
                    }
                })
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // The button is disabled as soon as the chain is subscribed, before the
                        // first tick. It stays disabled until onCompleted or onError.
                        btSendCode.setEnabled(false);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onCompleted() {
                        // After the last tick the button is re-enabled with a retry label; onError
                        // restores the original label instead.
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

    /**
     * Checks the number, then the SMS code, then connectivity; any failure ends with a toast. Only
     * after all three pass does it show a progress dialog and post the check.
     */
    public void registApp(View view) {
        final String phone = this.edUserName.getText().toString().trim();
        final String code = this.edCode.getText().toString().trim();
        if (TextUtils.isEmpty(phone) || !StringUtil.isMobile(phone)) {
            ToastUtils.showToast(this, "请输入正确的号码");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showToast(this, "验证码不能为空");
            return;
        }
        if (!NetUtils.isConnected(this)) {
            ToastUtils.showToast(this, R.string.NetFail);
            return;
        }
        UIUtils.showProgressDialog(activity, "");
        UserCallback.CheckVerityCode callback = new UserCallback.CheckVerityCode(this, new ISuccessCallback<Response>() {
            @Override
            public void onSuccess(Response response) {
                // The progress dialog is closed before branching, so it goes away whatever the
                // result code.
                UIUtils.closeProgressDialog();
                // Code 0 means the SMS code was accepted. This screen finishes and
                // ResetPwdActivity opens with the phone. Any other code shows the server's message
                // and keeps the screen open.
                if (response.getCode() == 0) {
                    finish();
                    ResetPwdActivity.show(activity, phone);
                } else {
                    ToastUtils.showToast(activity, response.getMsg());
                }
            }
        }, phone, code);
        callback.post();
    }
}
