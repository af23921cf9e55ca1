/*
 * Collects free-text feedback and posts it to the server. show starts the screen, and onCreate
 * binds the EditText through ButterKnife. The submit click runs commit, which checks the trimmed
 * text, builds a form map and sends it with UserCallback.SubmitFeedbackCallback. Only the success
 * callback thanks the user and closes the screen.
 */
package com.peltavik.www.zjcommon.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.peltavik.www.zjcommon.BaseActivity;
import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.bean.Response;
import com.peltavik.www.zjcommon.controller.UserCallback;
import com.peltavik.www.zjcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zjcommon.utils.Constants;
import com.peltavik.www.zjcommon.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class FeedbackActivity extends BaseActivity {

    @InjectView(R.id.et)
    EditText et;

    public static void show(Context context){
        Intent intent = new Intent(context,FeedbackActivity.class);
        context.startActivity(intent);

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        ButterKnife.inject(this);
        setTitle("反馈");
    }

    @OnClick(R.id.tv_commit)
    public void commit(View view){
        // Trimming first means input made only of spaces counts as empty, so it is rejected with a
        // toast and no request is made.
        String content = et.getText().toString().trim();
        if(TextUtils.isEmpty(content)){
            ToastUtils.showToast(this,"请输入您的反馈意见");
        }else{
            Map<String,String> params = new HashMap<>();
            // Only content comes from the user. mId is read from Constants, and the other three
            // keys are fixed literals.
            params.put("mId",""+ Constants.getMid());
            params.put("sellerId","1");
            params.put("name","姓名");
            params.put("phone","电话");
            params.put("content",content);

            new UserCallback.SubmitFeedbackCallback(this, new ISuccessCallback<Response>() {
                @Override
                public void onSuccess(Response response) {
                    ToastUtils.showToast(FeedbackActivity.this,"感谢您的反馈");
                    // finish is called only here, so when the request does not succeed this code
                    // leaves the screen and the typed text in place.
                    finish();
                }
            }).post(params);

        }
    }

}
