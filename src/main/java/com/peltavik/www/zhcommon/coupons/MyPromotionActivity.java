/*
 * Withdraws promotion earnings: it shows the balance passed in through the intent, lets the user
 * type an amount or fill in the whole balance, checks it and posts a withdrawal request. show()
 * starts the screen and puts the balance in the intent; onCreate reads it back with the member id
 * and minimum amount from Constants. onClick stores the entered text in price before getParams_2
 * builds the request from it, and the screen closes once the request succeeds.
 */
package com.peltavik.www.zhcommon.coupons;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.peltavik.www.zhcommon.BaseActivity;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.CanCarryMoneyBean;
import com.peltavik.www.zhcommon.controller.ResourceCallback;
import com.peltavik.www.zhcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zhcommon.utils.Constants;
import com.peltavik.www.zhcommon.utils.StatusBarUtil;
import com.peltavik.www.zhcommon.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * @describe我的推广提现
 */
public class MyPromotionActivity extends BaseActivity {

    @InjectView(R.id.iv_left)
    ImageView ivLeft;
    @InjectView(R.id.tv_title)
    TextView tvTitle;

    @InjectView(R.id.tv_withdrawal_price)
    TextView tvWithdrawalPrice;
    @InjectView(R.id.tv_withdrawal_all)
    TextView tvWithdrawalAll;
    @InjectView(R.id.tv_withdrawal_now)
    TextView tvWithdrawalNow;
    @InjectView(R.id.et_price)
    EditText etPrice;

    /**
     * Keeps this activity as the context for toasts, requests and the response callback.
     */
    private Activity activity;
    private double promitiontotalPrice;
    private double lowestMoney;
    private int mid;
    /**
     * Holds the trimmed text from the latest withdraw-now click; getParams_2 reads this field
     * rather than the parsed number, so it must be set before the request is built.
     */
    private String price;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_promotion);
        ButterKnife.inject(this);
        activity = this;

        StatusBarUtil statusBar = new StatusBarUtil();
        statusBar.setStatusbarForTopNotImage(R.id.title, null, activity);

        tvTitle.setText("我的推广");
        ivLeft.setOnClickListener(mFinishOnClickListener);

        mid = Constants.getMid();
        // Defaults to 0 when the activity is started without the extra, in which case any positive
        // amount fails the balance check.
        promitiontotalPrice = getIntent().getDoubleExtra("promitiontotalPrice", 0);
        lowestMoney = Constants.LowestMoney;

        // The double is joined as text, so a balance of 50 shows as "50.0" and 50.5 as "50.5".
        tvWithdrawalPrice.setText("当前可提现金额" + promitiontotalPrice + "元");
    }

    @OnClick({R.id.tv_withdrawal_all, R.id.tv_withdrawal_now})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_withdrawal_all:
                //提现全部
                etPrice.setText(promitiontotalPrice + "");
                break;
            case R.id.tv_withdrawal_now:
                //立即提现
                price = etPrice.getText().toString().trim();
                if (TextUtils.isEmpty(price)) {
                    ToastUtils.showToast(activity, "请输入提现金额");
                    return;
                }
                double amount;
                try {
                    // Text that is not a number gets the same toast as an empty field, so the user
                    // sees one message for both cases.
                    amount = Double.valueOf(price);
                } catch (NumberFormatException e) {
                    ToastUtils.showToast(activity, "请输入提现金额");
                    return;
                }
                // Checks run in order (empty, not a number, below the minimum, above the balance),
                // and the request is sent only when all four pass. For example, with a minimum of 10 and
                // a balance of 50.5, "10" and "50.5" pass, while "9.99" and "50.6" are rejected.
                if (amount < lowestMoney) {
                    ToastUtils.showToast(activity, "最小提现金额" + lowestMoney);
                    return;
                }
                if (amount > promitiontotalPrice) {
                    ToastUtils.showToast(activity, "最大提现金额" + promitiontotalPrice);
                    return;
                }
                // The request carries the typed text from price, not the parsed amount, so "010"
                // is sent as typed. Only a success callback is given: it shows a toast and
                // finishes this screen.
                new ResourceCallback.UserWithdrawalMoney(activity, new ISuccessCallback<CanCarryMoneyBean>() {
                    @Override
                    public void onSuccess(CanCarryMoneyBean data) {
                        ToastUtils.showToast(activity, "已提交，请静候消息");
                        finish();
                    }
                }).post(getParams_2()).showProgress().setBusiness(true);
                break;
        }
    }

    /**
     * Builds the form fields: type is fixed at "2", amount is the entered text, and memberid is
     * the id read in onCreate.
     */
    private Map<String, String> getParams_2() {
        Map<String, String> map = new HashMap<>();
        map.put("type", "2");
        map.put("amount", "" + price);
        map.put("memberid", "" + mid);
        return map;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the injected view references after the activity is torn down.
        ButterKnife.reset(this);
    }

    /**
     * The balance is stored under the same key that onCreate reads, so both places must keep that
     * key in step.
     */
    public static void show(Activity activity, double promitiontotalPrice) {
        Intent intent = new Intent(activity, MyPromotionActivity.class);
        intent.putExtra("promitiontotalPrice", promitiontotalPrice);
        activity.startActivity(intent);
    }
}
