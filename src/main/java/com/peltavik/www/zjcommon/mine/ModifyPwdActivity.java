/*
 * Password change screen. registApp trims and checks the old, new and repeated passwords in that
 * order, then posts the user id from Constants.getMid() together with the old and new passwords
 * through UserCallback.ModifyPwdCallback. A response code of 0 shows a success toast and closes
 * the screen; any other code shows the server's message. The back icon also closes the screen.
 */
package com.peltavik.www.zjcommon.mine;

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

import com.peltavik.www.zjcommon.BaseActivity;
import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.bean.ModifyPwdResponse;
import com.peltavik.www.zjcommon.controller.UserCallback;
import com.peltavik.www.zjcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zjcommon.utils.Constants;
import com.peltavik.www.zjcommon.utils.SnackbarUtil;
import com.peltavik.www.zjcommon.utils.ToastUtils;

import java.util.HashMap;

public class ModifyPwdActivity extends BaseActivity {

    @InjectView(R.id.iv_left)
    ImageView ivLeft;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.ed_old_pwd)
    TextInputEditText edOldPwd;
    @InjectView(R.id.ed_new_pwd)
    TextInputEditText edNewPwd;
    @InjectView(R.id.ed_re_new_pwd)
    TextInputEditText edReNewPwd;
    private Activity activity;

    //跳转
    public static void show(Context context) {
        Intent show = new Intent(context, ModifyPwdActivity.class);
        context.startActivity(show);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_pwd);
        ButterKnife.inject(this);
        activity = this;
        initView();
    }

    private void initView() {
        tvTitle.setText("修改密码");

    }

    public void registApp(View view) {
        // Trimming makes input of only spaces count as empty, and the surrounding spaces are never
        // sent.
        String oldPwd = edOldPwd.getText().toString().trim();
        String newPwd = edNewPwd.getText().toString().trim();
        String reNewPwd = edReNewPwd.getText().toString().trim();

        if (TextUtils.isEmpty(oldPwd)) {
            SnackbarUtil.show(edOldPwd,"请输入旧密码");
        } else if (TextUtils.isEmpty(newPwd)) {
            SnackbarUtil.show(edNewPwd,"请输入新密码");
        } else if (TextUtils.isEmpty(reNewPwd)) {
            SnackbarUtil.show(edReNewPwd,"请输入确认密码");
        } else if (!reNewPwd.equals(newPwd)) {
            SnackbarUtil.show(edReNewPwd,"两次密码输入不一致!");
        }  else {
            HashMap<String,String> map = new HashMap<>();
            // The numeric id is turned into text by concatenation; for example, an id of 15 is
            // sent as "15".
            map.put("id",Constants.getMid()+"");
            map.put("oldPassword",oldPwd);
            map.put("password",newPwd);

            new UserCallback.ModifyPwdCallback(activity, new ISuccessCallback<ModifyPwdResponse>() {
                @Override
                public void onSuccess(ModifyPwdResponse modifyPwdResponse) {
                    // The callback runs for any server reply, so the code field decides success;
                    // the screen stays open on failure so the user can retry.
                    if(modifyPwdResponse.getCode()==0){
                        ToastUtils.showToast(activity,"修改密码成功");
                        finish();
                    }else{
                        ToastUtils.showToast(activity,modifyPwdResponse.getMsg());
                    }
                }
            }).post(map);
        }

    }

    @OnClick({R.id.iv_left, R.id.tv_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                //退出
                finish();
                break;
            // A title click reaches this case and deliberately does nothing.
            case R.id.tv_title:
                break;
        }
    }
}
