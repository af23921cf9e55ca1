/*
 * Confirmation screen shown after a refund application is accepted. openMe starts it with no
 * extras, and onCreate binds the views and sets the title text. Both the back icon and Submit only
 * finish it.
 */
package com.peltavik.www.zhcommon.order;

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

import com.peltavik.www.zhcommon.BaseActivity;
import com.peltavik.www.zhcommon.R;

public class ApplyRefundSucessActivity extends BaseActivity {
    @InjectView(R.id.rl_title_left_icon)
    RelativeLayout rlTitleLeftIcon;
    @InjectView(R.id.tv_title_middle_text)
    TextView tvTitleMiddleText;

    public static void openMe(Context con){
        con.startActivity(new Intent(con, ApplyRefundSucessActivity.class));
    }

    @Override
    protected void onCreate( @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_refund_sucess);
        ButterKnife.inject(this);
        // init writes to tvTitleMiddleText, so it must run after inject has bound that view.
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
     * Takes the View argument a click handler receives and, like the back icon, only closes the
     * screen.
     */
    public void Submit(View view){
        finish();
    }
}
