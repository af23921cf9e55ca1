/*
 * Collects free-text feedback and submits it. commit checks the trimmed text, builds a form map
 * and posts it through a UserCallback.SubmitFeedbackCallback. The screen thanks the user and
 * closes only from that callback's onSuccess.
 */
package com.peltavik.www.zhcommon.mine;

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

import com.peltavik.www.zhcommon.BaseActivity;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.Response;
import com.peltavik.www.zhcommon.controller.UserCallback;
import com.peltavik.www.zhcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zhcommon.utils.Constants;
import com.peltavik.www.zhcommon.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class FeedbackActivity extends BaseActivity {

    @InjectView(R.id.et)
    EditText et;

    public static void show(Context context) {
        Intent intent = new Intent(context, FeedbackActivity.class);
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
    public void commit(View view) {
        // Because of the trim, input made only of spaces or newlines counts as empty and is
        // rejected with a prompt before any request is made.
        String content = et.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
           ToastUtils.showToast(this,"请输入您的反馈意见");
            return;
        }
        // mId comes from Constants as a string and sellerId is fixed at "1". Name and phone are
        // fixed literal strings rather than user input, so only content varies.
        Map map=new HashMap();
        map.put("mId",""+ Constants.getMid());
        map.put("sellerId","1");
        map.put("name","姓名");
        map.put("phone","电话");
        map.put("content",content);
        // This code finishes the activity only on success; otherwise the entered text stays on
        // screen.
        new UserCallback.SubmitFeedbackCallback(this, new ISuccessCallback<Response>() {
            @Override
            public void onSuccess(Response response) {
                ToastUtils.showToast(FeedbackActivity.this,"感谢您的反馈");
                finish();
            }
        }).post(map);
    }
}
