package com.peltavik.www.zhcommon;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.peltavik.www.zhcommon.utils.IntentUtils;

/**
 * 错误页：请求出错且要求跳转错误页时打开（见AbstractCallback.back），可返回首页
 */
public class ErrorActivity extends BaseActivity {

    /**
     * The caller's screen is finished just before this, so the context may be a finishing
     * Activity; a non-Activity context gets a new task.
     */
    public static void show(Context context) {
        IntentUtils.start(context, new Intent(context, ErrorActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_error);
        setTitle("出错了");
        TextView tvError = findViewById(R.id.tv_error);
        tvError.setText("加载失败，请稍后再试");
        TextView tvBackHome = findViewById(R.id.tv_back_home);
        tvBackHome.setText("返回首页");
        tvBackHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.openMe(ErrorActivity.this);
                finish();
            }
        });
    }
}
