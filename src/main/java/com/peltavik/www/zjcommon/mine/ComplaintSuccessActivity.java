/*
 * Shows a fixed confirmation screen after a complaint. onCreate sets the layout, binds the views
 * through ButterKnife.inject and then fills in the title and hint text, so initView must run after
 * injection or the fields are still null. Both the left icon and the back text close the screen.
 * show is the entry point that starts it from any activity.
 */
package com.peltavik.www.zjcommon.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.peltavik.www.zjcommon.BaseActivity;
import com.peltavik.www.zjcommon.R;

/**
 * 投诉成功
 */
public class ComplaintSuccessActivity extends BaseActivity {

    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_tect_hint)
    TextView tvTectHint;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaint_sucess);
        ButterKnife.inject(this);
        initView();
    }

    private void initView() {
        tvTitle.setText("投诉");
        // The \n splits the hint into two lines.
        tvTectHint.setText("请保持电话畅通\n您也可以在\"我的>投诉\"中查看实时进度");

    }

    @OnClick({R.id.iv_left, R.id.tv_back})
    public void mOnclick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_back:
                finish();
                break;
            default:
                break;

        }
    }

    public static void show(Activity activity) {
        Intent intent = new Intent(activity,ComplaintSuccessActivity.class);
        activity.startActivity(intent);
    }
}
