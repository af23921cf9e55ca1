/*
 * Confirmation screen shown after a complaint is sent. It sets its title and hint text once at
 * creation and closes when either the back icon or the back text is tapped.
 */
package com.peltavik.www.zhcommon.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.peltavik.www.zhcommon.BaseActivity;
import com.peltavik.www.zhcommon.R;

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
        // initView needs the injected text views, so it has to run after ButterKnife.inject.
        initView();
    }

    private void initView() {
        tvTitle.setText("投诉");
        // The hint asks the user to keep their phone reachable and says progress can also be
        // followed under "My > Complaints".
        tvTectHint.setText("请保持电话畅通\n您也可以在\"我的>投诉\"中查看实时进度");
    }


    @OnClick({R.id.iv_left, R.id.tv_back})
    public void mOnclick(View view) {
        // Ids other than the two listed fall through the switch and do nothing.
        switch (view.getId()) {
            case R.id.iv_left:
            case R.id.tv_back:
                finish();
                break;
        }
    }

    public static void show(Activity activity) {
        Intent intent = new Intent(activity, ComplaintSuccessActivity.class);
        activity.startActivity(intent);
    }

}
