/*
 * Screen for setting a new password for a phone number passed in by show. onCreate binds views and
 * reads the phone extra. registApp validates both inputs and checks the network before sending a
 * reset request. A success code closes the screen, and any other code shows the server's message.
 */
package com.peltavik.www.zhcommon.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.peltavik.www.zhcommon.BaseActivity;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.Response;
import com.peltavik.www.zhcommon.controller.UserCallback;
import com.peltavik.www.zhcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zhcommon.utils.NetUtils;
import com.peltavik.www.zhcommon.utils.ToastUtils;
import com.peltavik.www.zhcommon.utils.UIUtils;

public class ResetPwdActivity extends BaseActivity {

    @InjectView(R.id.iv_left)
    ImageView ivLeft;
    @InjectView(R.id.tv_title)
    TextView tvTitle;

    @InjectView(R.id.ed_pass_word)
    TextInputEditText edPassWord;
    @InjectView(R.id.ed_re_pass_word)
    TextInputEditText edRePassWord;
    private Activity activity;
    private String phone;

    /**
     * The phone value travels as the "phone" extra, which onCreate reads back into the phone
     * field.
     */
    public static void show(Context context, String phone) {
        Intent intent = new Intent(context, ResetPwdActivity.class);
        intent.putExtra("phone", phone);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_pwd);
        ButterKnife.inject(this);
        activity = this;
        tvTitle.setText("重置密码");
        // getStringExtra returns null when the extra is absent, and that null would then be sent
        // with the reset request.
        phone = getIntent().getStringExtra("phone");
    }

    /**
     * Both ids are wired here, but only iv_left has a case, so a tap on the title does nothing.
     */
    @OnClick({R.id.iv_left, R.id.tv_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;

        }
    }


    public void registApp(View view) {
        // Both inputs are trimmed before comparing, so " abc " and "abc" count as equal and "abc"
        // is what gets sent.
        String pwd = edPassWord.getText().toString().trim();
        String epwd = edRePassWord.getText().toString().trim();
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showToast(this, "验证码不能为空");
        } else {
            if (TextUtils.isEmpty(epwd)) {
                ToastUtils.showToast(this, "重复验证码不能为空");
            } else {
                if (!pwd.equals(epwd)) {
                    ToastUtils.showToast(this, "两次密码不一致!请检查");
                } else {
                    boolean isConnect = NetUtils.isConnected(this);
                    if (!isConnect) {
                        ToastUtils.showToast(this, R.string.NetFail);
                    } else {

                        // The dialog is closed only inside onSuccess below.
                        UIUtils.showProgressDialog(activity, "");
                        new UserCallback.ResetPwdCallbacl(this, new ISuccessCallback<Response>() {
                            @Override
                            public void onSuccess(Response response) {
                                UIUtils.closeProgressDialog();
                                // Code 0 means success and finishes the screen. Any other code
                                // keeps the screen open and shows response.getMsg().
                                if (response.getCode() == 0) {
                                    finish();
                                } else {
                                    ToastUtils.showToast(activity, response.getMsg());
                                }
                            }
                        }, phone, pwd).post();
                    }
                }
            }
        }

    }
}
