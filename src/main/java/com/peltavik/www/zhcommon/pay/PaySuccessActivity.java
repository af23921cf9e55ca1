/*
 * Shows the screen after a successful payment and sends the user on from it. Callers start it
 * through a show method that puts an order id and type code (or only an amount) into the intent,
 * and onCreate reads oId and type back. The check-order button maps the type to the matching order
 * detail screen, and back-home opens the main screen. The button handler then finishes the screen,
 * except when there is no order id.
 */
package com.peltavik.www.zhcommon.pay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.peltavik.www.zhcommon.BaseActivity;
import com.peltavik.www.zhcommon.MainActivity;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.order.OrderDetailForFoodActivity;
import com.peltavik.www.zhcommon.order.OrderDetailForGoodsActivity;
import com.peltavik.www.zhcommon.order.OrderDetailForGroupActivity;
import com.peltavik.www.zhcommon.order.OrderDetailForHotelActivity;
import com.peltavik.www.zhcommon.order.OrderDetailForTicketActivity;
import com.peltavik.www.zhcommon.order.OrderType;
import com.peltavik.www.zhcommon.order.OrdersActivity;

public class PaySuccessActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.inject, since inject looks the button ids up
        // in this activity's views and fails if they are absent.
        setContentView(R.layout.activity_pay_syccess);
        ButterKnife.inject(this);
        setTitle("支付成功");
        Intent intent = getIntent();
        oId = intent.getStringExtra("oId");
        // Defaults to -1 when no type extra was put, as with show(Context, double), which also
        // leaves oId null, so check-order returns early.
        type = intent.getIntExtra("type", -1);
        // The title-bar left icon opens the order list instead of going back, and does not finish
        // this activity.
        findViewById(R.id.rl_title_left_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrdersActivity.show(PaySuccessActivity.this);
            }
        });
    }

    /**
     * Order id and type code from the launching intent, set once in onCreate.
     */
    String oId;
    int type;

    @OnClick({R.id.tv_back_home, R.id.tv_check_order})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back_home:
                startActivity(new Intent(this, MainActivity.class));
                break;
            case R.id.tv_check_order:
                // Returns before finish(), so with no order id the click does nothing and the
                // screen stays open.
                if (TextUtils.isEmpty(oId)) {
                    return;
                }
                // Any result other than the five types compared below, null included, opens the
                // order list instead of a detail screen.
                OrderType orderType = OrderType.getOrderTypeByCode(type);
                if (orderType == OrderType.foods) {
                    OrderDetailForFoodActivity.showForNotWhereOrdersActivity(this, oId);
                } else if (orderType == OrderType.ticket) {
                    OrderDetailForTicketActivity.showForNotWhereOrdersActivity(this, oId);
                } else if (orderType == OrderType.goods) {
                    OrderDetailForGoodsActivity.showForNotWhereOrdersActivity(this, oId);
                } else if (orderType == OrderType.hotel) {
                    OrderDetailForHotelActivity.showForNotWhereOrdersActivity(this, oId);
                } else if (orderType == OrderType.teamTravel) {
                    OrderDetailForGroupActivity.showForNotWhereOrdersActivity(this, oId);
                }else{
                    OrdersActivity.show(this);
                }

        }
        // Runs after back-home and after every check-order path except the early return, removing
        // this screen so back from the next screen does not return here.
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns true to consume back, so the default handling that would close this screen does
        // not run; the order list opens on top of it instead.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            OrdersActivity.show(this);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }

    }

    public static void show(Context mActivity, double amount) {
        Intent intent = new Intent(mActivity, PaySuccessActivity.class);
        intent.putExtra("amount", amount);
        mActivity.startActivity(intent);
    }

    /**
     * type must be a code OrderType.getOrderTypeByCode understands for check-order to open a
     * detail screen rather than the order list.
     */
    public static void show(Context mActivity, String oId, int type) {
        Intent intent = new Intent(mActivity, PaySuccessActivity.class);
        intent.putExtra("oId", oId);
        intent.putExtra("type", type);
        mActivity.startActivity(intent);
    }

    /**
     * Used by the order forms. The order number is not needed here: the detail screens load the
     * order by its id.
     */
    public static void show(Context mActivity, String orderNo, int type, String orderId) {
        // orderNo is dropped and orderId travels as the oId extra that onCreate reads.
        show(mActivity, orderId, type);
    }
}
