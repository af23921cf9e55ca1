/*
 * Shows a notification detail screen with a fixed page title and a back button; the notification
 * title, source and content views are bound but not filled in here.
 */
package com.peltavik.www.zhcommon.travelandstrategy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zhcommon.BaseActivity;
import com.peltavik.www.zhcommon.R;

public class NotificationActivity extends BaseActivity {
    @InjectView(R.id.iv_left)
    ImageView ivLeft;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_notification_title)
    TextView tvNotificationTitle;
    @InjectView(R.id.tv_notification_source)
    TextView tvNotificationSource;
    @InjectView(R.id.tv_notification_content)
    TextView tvNotificationContent;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        // Must follow setContentView, since every injected view is required and is looked up in
        // that layout.
        ButterKnife.inject(this);
        tvTitle.setText("通知提示");
        ivLeft.setOnClickListener(mFinishOnClickListener);
    }

    /**
     * Opens the screen by class without extras, so nothing is passed in for the detail views to
     * show.
     */
    public static void show(Activity context) {
        Intent intent = new Intent(context, NotificationActivity.class);
        context.startActivity(intent);
    }
}
