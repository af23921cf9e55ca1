/*
 * Shows the withdrawable promotion balance and a list of past withdrawal records. onCreate sets up
 * the adapter, sends a one-time balance request and builds the list request without sending it.
 * onResume sends the list request every time the screen becomes visible, so coming back from the
 * withdrawal screen reloads the records. The withdraw button passes the latest loaded balance to
 * MyPromotionActivity.show.
 */
package com.peltavik.www.zhcommon.coupons;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zhcommon.BaseActivity;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.CanCarryMoneyBean;
import com.peltavik.www.zhcommon.bean.WithdrawalListBean;
import com.peltavik.www.zhcommon.controller.ResourceCallback;
import com.peltavik.www.zhcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zhcommon.holder.WithdrawalListHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zhcommon.utils.Constants;
import com.peltavik.www.zhcommon.utils.StatusBarUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @describe我的推广 提现记录列表
 */
public class MyPromotionListAactivit extends BaseActivity {
    @InjectView(R.id.iv_left)
    ImageView ivLeft;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_promotion_price)
    TextView tvPromotionPrice;
    @InjectView(R.id.tv_promotion_now)
    TextView tvPromotionNow;
    @InjectView(R.id.recyclerview)
    RecyclerView recyclerview;
    private Activity activity;
    private DefaultAdapter defaultAdapter;
    /**
     * Stays 0 until the balance response arrives, so tapping withdraw before then opens the
     * withdrawal screen with a zero balance.
     */
    private double promitiontotalPrice;
    /**
     * Created once in onCreate and reused on every onResume, which Android always calls after
     * onCreate.
     */
    private ResourceCallback.userWithdrawalList userWithdrawalList;
    private int mid;
    /**
     * Nothing in this class changes page, so every load asks for the first 20 records.
     */
    private int page = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_promotion_list);
        ButterKnife.inject(this);
        activity = this;

        StatusBarUtil statusBar = new StatusBarUtil();
        statusBar.setStatusbarForTopNotImage(R.id.title, null, activity);

        tvTitle.setText("我的推广");
        ivLeft.setOnClickListener(mFinishOnClickListener);
        mid = Constants.getMid();

        // Each getHolder call returns a new WithdrawalListHolder bound to this activity, which the
        // adapter uses to display each record.
        defaultAdapter = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new WithdrawalListHolder(activity);
            }
        };
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(defaultAdapter);

        new ResourceCallback.CancarryMoney(activity, new ISuccessCallback<CanCarryMoneyBean>() {
            @Override
            public void onSuccess(CanCarryMoneyBean data) {
                double money = data.getData();
                promitiontotalPrice = money;
                // The balance is shown as a bare number, for example "50.5", without the label
                // used on the withdrawal screen.
                tvPromotionPrice.setText("" + money);
            }
        }).post().setBusiness(false);

        userWithdrawalList = new ResourceCallback.userWithdrawalList(activity, new ISuccessCallback<WithdrawalListBean>() {
            @Override
            public void onSuccess(WithdrawalListBean data) {
                WithdrawalListBean.DataBean data1 = data.getData();
                // When the response has no data section, the list already on screen stays
                // unchanged; otherwise the new list replaces the adapter's contents.
                if (data1 != null) {
                    List list = data1.getList();
                    defaultAdapter.setData(list);
                }
            }
        });
        // promitiontotalPrice is read when the button is tapped, not when the listener is created,
        // so it passes the most recently loaded balance.
        tvPromotionNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //立即提现
                MyPromotionActivity.show(activity, promitiontotalPrice);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        userWithdrawalList.post(getParams_2()).showProgress().setBusiness(true);
    }

    /**
     * Query fields: page, size fixed at 20, memberid, type "0" and status "3", all sent as
     * strings.
     */
    private Map<String, String> getParams_2() {
        Map<String, String> map = new HashMap<>();
        map.put("page", "" + page);
        map.put("size", "20");
        map.put("memberid", "" + mid);
        map.put("type", "0");
        map.put("status", "3");
        return map;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.reset(this);
    }

    /**
     * No extras are passed, because this screen loads the balance itself.
     */
    public static void show(Activity activity) {
        Intent intent = new Intent(activity, MyPromotionListAactivit.class);
        activity.startActivity(intent);
    }
}
