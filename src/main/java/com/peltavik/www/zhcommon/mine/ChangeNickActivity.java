/*
 * Lets the user edit their nickname. updateNickName checks the input and posts it with the stored
 * uid through UserCallback.ModifyNicknameCallback; on success it saves the nickname the server
 * returns to SharedPreferences and closes the screen.
 */
package com.peltavik.www.zhcommon.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zhcommon.BaseActivity;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.UpdateHeadPhotoBean;
import com.peltavik.www.zhcommon.controller.UserCallback;
import com.peltavik.www.zhcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zhcommon.utils.SharedPreferencesUtils;
import com.peltavik.www.zhcommon.utils.StatusBarUtil;
import com.peltavik.www.zhcommon.utils.UIUtils;

public class ChangeNickActivity extends BaseActivity {

    Activity activity;
    @InjectView(R.id.et_nick)
    EditText etNick;
    private StatusBarUtil barUtil;

    public static void show (Activity activity){
        Intent intent = new Intent(activity,ChangeNickActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_nick);
        ButterKnife.inject(this);
        setTitle("我的昵称");
        activity = this;
        barUtil = new StatusBarUtil();
        barUtil.setStatusbarForTopNotImage(R.id.title, null,activity);
    }

    public void updateNickName(View view) {
        // Leading and trailing spaces are trimmed first, so input made only of spaces counts as
        // empty and stops with a toast before any request is sent.
        String nick = etNick.getText().toString().trim();
        if (TextUtils.isEmpty(nick)){
            UIUtils.showToast(this,"请填写昵称");
            return;
        }
        // The uid is read with a default of 0 and cast to Integer, so it must have been stored as
        // an int; it is sent as a string.
        int uid = (Integer)SharedPreferencesUtils.getParam(this, "uid",0);
        new UserCallback.ModifyNicknameCallback(this, uid+"", nick, new ISuccessCallback<UpdateHeadPhotoBean>() {
            @Override
            public void onSuccess(UpdateHeadPhotoBean response) {
                // This stores the nickname echoed in the response rather than the typed text, so
                // local state matches what the server saved.
                String nickname = response.getData().getNickname();
                SharedPreferencesUtils.setParam(activity,"nick",nickname);
                finish();
            }
        }).post();
    }
}
