/*
 * Confirmation screen opened after a refund-and-return request succeeds; it only sets its title
 * text and closes when the title-bar back area is tapped.
 */
package com.peltavik.www.zjcommon.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.peltavik.www.zjcommon.BaseActivity;
import com.peltavik.www.zjcommon.R;

public class ApplyRefundSucessActivity extends BaseActivity {


    @InjectView(R.id.rl_title_left_icon)
    RelativeLayout rlTitleLeftIcon;
    @InjectView(R.id.tv_title_middle_text)
    TextView tvTitleMiddleText;

    public static void openMe(Context context) {
        Intent open = new Intent(context, ApplyRefundSucessActivity.class);
        context.startActivity(open);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_refund_sucess);
        // Runs after setContentView so the views exist, and before init, which writes to
        // tvTitleMiddleText.
        ButterKnife.inject(this);
        init();
    }

    private void init() {
        tvTitleMiddleText.setText("申请退款");
    }

    @OnClick(R.id.rl_title_left_icon)
    public void onViewClicked() {
        finish();
    }

    /**
     * Also just closes the screen; its View parameter is unused.
     */
    public void Submit(View view) {
        finish();
    }
}
