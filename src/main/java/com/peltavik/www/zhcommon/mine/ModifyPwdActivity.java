/*
 * Password change screen: the user enters the old password, a new one and a confirmation, and
 * registApp validates them and posts a change request for the current user id. The response code
 * decides between a success toast that closes the screen and showing the server message. The back
 * image closes the screen; show starts it from any Context.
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
import com.peltavik.www.zhcommon.bean.ModifyPwdResponse;
import com.peltavik.www.zhcommon.controller.UserCallback;
import com.peltavik.www.zhcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zhcommon.utils.Constants;
import com.peltavik.www.zhcommon.utils.SnackbarUtil;
import com.peltavik.www.zhcommon.utils.ToastUtils;

import java.util.HashMap;

public class ModifyPwdActivity extends BaseActivity {
    @InjectView(R.id.ed_old_pwd)
    TextInputEditText edOldPwd;
    @InjectView(R.id.ed_new_pwd)
    TextInputEditText edNewPwd;
    @InjectView(R.id.ed_re_new_pwd)
    TextInputEditText edReNewPwd;
    @InjectView(R.id.iv_left)
    ImageView ivLeft;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    private Activity activity;
    public static void show(Context context) {
        Intent intent = new Intent(context, ModifyPwdActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_pwd);
        // Injection must come before initView, which writes to the title field.
        ButterKnife.inject(this);
        this.activity = this;
        initView();
    }

    private void initView() {
        tvTitle.setText("修改密码");
    }

    /**
     * Checks run in order old, new, confirmation, then equality; the first failure shows a
     * snackbar anchored to that field and returns. Values are trimmed, so spaces-only input counts
     * as empty and " abc " matches "abc".
     */
    public void registApp(View view) {
        String oldPwd = edOldPwd.getText().toString().trim();
        String newPwd = edNewPwd.getText().toString().trim();
        String reNewPwd = edReNewPwd.getText().toString().trim();
        if (TextUtils.isEmpty(oldPwd)) {
            SnackbarUtil.show(edOldPwd, "请输入旧密码");
            return;
        } else if (TextUtils.isEmpty(newPwd)) {
            SnackbarUtil.show(edNewPwd, "请输入新密码");

            return;
        } else if (TextUtils.isEmpty(reNewPwd)) {
            SnackbarUtil.show(edReNewPwd, "请输入确认密码");
            return;
        } else if (!reNewPwd.equals(newPwd)) {
            SnackbarUtil.show(edReNewPwd, "两次密码输入不一致!");
            return;
        } else {
            HashMap<String, String> params = new HashMap<>();
            // The id from Constants.getMid() is sent as text, for example 42 becomes "42"; the
            // confirmation itself is never sent, only old and new passwords.
            params.put("id",""+Constants.getMid());
            params.put("oldPassword",oldPwd);
            params.put("password",newPwd);
            new UserCallback.ModifyPwdCallback(activity, new ISuccessCallback<ModifyPwdResponse>() {
                @Override
                public void onSuccess(ModifyPwdResponse result) {
                    // A response code of 0 is the only success; any other code shows the server's
                    // msg and keeps the screen open for another try.
                    if (result.getCode()==0){
                        ToastUtils.showToast(activity,"修改密码成功");
                        finish();
                    }else {
                        ToastUtils.showToast(activity,result.getMsg());
                    }
                }
            }).post(params);
        }
    }

    @OnClick({R.id.iv_left, R.id.tv_title})
    public void onViewClicked(View view) {
        // The title shares this handler but matches no branch, so clicking it does nothing.
        if (view.getId() == R.id.iv_left) {
            finish();
        }
    }
}
