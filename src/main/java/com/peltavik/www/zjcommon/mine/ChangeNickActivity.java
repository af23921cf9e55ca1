/*
 * Screen where the user edits their nickname. updateNickName checks the text and sends it together
 * with the stored uid. On success it saves the nickname the server returned to shared preferences
 * and closes the screen.
 */
package com.peltavik.www.zjcommon.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zjcommon.BaseActivity;
import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.bean.UpdateNickNameBean;
import com.peltavik.www.zjcommon.controller.UserCallback;
import com.peltavik.www.zjcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zjcommon.utils.SharedPreferencesUtils;
import com.peltavik.www.zjcommon.utils.UIUtils;

public class ChangeNickActivity extends BaseActivity {


    @InjectView(R.id.et_nick)
    EditText etNick;


    /**
     * Set to this activity in onCreate; the success callback uses it to save the nickname and
     * finish.
     */
    Activity activity;

    public static void show(Activity activity){
        Intent intent = new Intent(activity, ChangeNickActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_nick);
        ButterKnife.inject(this);
        setTitle("我的昵称");
        activity = this;

    }

    /**
     * 修改昵称
     *
     * @param view
     */
    public void updateNickName(View view) {
        // The text is trimmed before the check, so a blank or spaces-only entry shows a toast and
        // sends nothing.
        String name = etNick.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            UIUtils.showToast(this, "请填写昵称");
        } else {
            // 取出uid
            int id = (int) SharedPreferencesUtils.getParam(this, "uid", 0);
            new UserCallback.ModifyNicknameCallback(this, String.valueOf(id), name, new ISuccessCallback<UpdateNickNameBean>() {
                @Override
                public void onSuccess(UpdateNickNameBean response) {
                    // Stores the server's nickname under the "nick" key, not the typed text.
                    String nickname = response.getData().getMember().getNickname();
                    SharedPreferencesUtils.setParam(activity,"nick",nickname);
                    activity.finish();
                }
            }).post();
        }
    }
}
