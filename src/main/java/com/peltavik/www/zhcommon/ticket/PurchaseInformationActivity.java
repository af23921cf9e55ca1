/*
 * Shows the purchase notes for one ticket before buying. show packs the ticket id, the shop id and
 * eight note values into intent extras. onCreate binds the views, requests ticket details for the
 * id, and its success callback passes the data to showUi. showUi takes only the ticket name from
 * the response and fills the other rows from the intent extras. A row is hidden when its value is
 * empty or, for the buy-time row, zero. onClicked either closes the screen or, when the stored
 * login flag is true, opens TicketFillActivity with the same shop id and ticket id.
 */
package com.peltavik.www.zhcommon.ticket;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.peltavik.www.zhcommon.BaseActivity;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.TicketDetailResponseBean;
import com.peltavik.www.zhcommon.controller.GoodsCallback;
import com.peltavik.www.zhcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zhcommon.mine.LoginActivity;
import com.peltavik.www.zhcommon.utils.SharedPreferencesUtils;
import com.peltavik.www.zhcommon.utils.StatusBarUtil;

/**
 * 门票购买须知
 */

public class PurchaseInformationActivity extends BaseActivity {
    @InjectView(R.id.tv_tciket_name)
    TextView tvTciketName;
    @InjectView(R.id.tv_useful)
    TextView tvUseful;
    @InjectView(R.id.tv_buy_time)
    TextView tvBuyTime;
    @InjectView(R.id.tv_refund_info)
    TextView tvRefundInfo;
    @InjectView(R.id.tv_fee_includes)
    TextView tvFeeIncludes;
    @InjectView(R.id.tv_into_methods)
    TextView tvIntoMethods;
    @InjectView(R.id.tv_address)
    TextView tvAddress;
    @InjectView(R.id.tv_get_ticket_time)
    TextView tvGetTicketTime;
    @InjectView(R.id.tv_other)
    TextView tvOther;
    @InjectView(R.id.ll_youxiaoqi)
    LinearLayout llYouxiaoqi;
    @InjectView(R.id.ll_buy_time)
    LinearLayout llBuyTime;
    @InjectView(R.id.ll_refund_desc)
    LinearLayout llRefundDesc;
    @InjectView(R.id.ll_consu_include)
    LinearLayout llConsuInclude;
    @InjectView(R.id.ll_into_park)
    LinearLayout llIntoPark;
    @InjectView(R.id.ll_titcket_address)
    LinearLayout llTitcketAddress;
    @InjectView(R.id.ll_ticket_time)
    LinearLayout llTicketTime;
    @InjectView(R.id.ll_other)
    LinearLayout llOther;
    /**
     * The activity itself, used as the Context for status bar setup and for the preference and
     * login calls.
     */
    Activity context;
    private StatusBarUtil barUtil;
    private int id;
    private String shopId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_info);
        ButterKnife.inject(this);
        context = this;
        barUtil = new StatusBarUtil();
        barUtil.setStatusbarForTopNotImage(R.id.title, null, context);
        // Defaults to 0 when the extra is missing. The id is sent as a string with the detail
        // request and later passed to TicketFillActivity.
        id = getIntent().getIntExtra("id", 0);
        // Read only so it can be passed to TicketFillActivity on commit; null if the extra was not
        // supplied.
        shopId = getIntent().getStringExtra("shopId");
        GoodsCallback.TicketStockCallback ticketStockCallback = new GoodsCallback.TicketStockCallback(this, String.valueOf(id), new ISuccessCallback<TicketDetailResponseBean>() {
            @Override
            public void onSuccess(TicketDetailResponseBean ticketStock) {
                TicketDetailResponseBean.DataBean data = ticketStock.getData();
                showUi(data);
            }
        });
        // Posted after ButterKnife.inject, because the success callback writes into the bound view
        // fields through showUi.
        ticketStockCallback.post();
    }

    private void showUi(TicketDetailResponseBean.DataBean data) {
        String ticketName = data.getTicketName();

        tvTciketName.setText(ticketName);

        // Every note comes from the intent, not from the response, so the rows show exactly what
        // the caller passed to show.
        String useful = getIntent().getStringExtra("termdays");
        // TextUtils.isEmpty treats null and "" alike, so an extra that was never set, or was set
        // to an empty string, hides its row.
        if (TextUtils.isEmpty(useful)) {
            llYouxiaoqi.setVisibility(View.GONE);
        }
        //购买时限
        int buyTime = getIntent().getIntExtra("maxDays", -1);

        // Only an explicit 0 hides the buy-time row; a missing extra yields the -1 default, which
        // leaves the row visible.
        if (buyTime == 0) {
            llBuyTime.setVisibility(View.GONE);
        }
        //退款说明
        String refundinfo = getIntent().getStringExtra("refundPolicyName");
        if (TextUtils.isEmpty(refundinfo)) {
            llRefundDesc.setVisibility(View.GONE);
        }
        //费用包含
        String costIncludes = getIntent().getStringExtra("costincludes");
        if (TextUtils.isEmpty(costIncludes)) {
            llConsuInclude.setVisibility(View.GONE);
        }

        //进入园区
        String intoPark = getIntent().getStringExtra("parkmethod");
        if (TextUtils.isEmpty(intoPark)) {
            llIntoPark.setVisibility(View.GONE);
        }
        //取票地址
        String address = getIntent().getStringExtra("ticketaddress");
        if (TextUtils.isEmpty(address)) {
            llTitcketAddress.setVisibility(View.GONE);
        }
        //取票时间
        String getTicketTime = getIntent().getStringExtra("tickettime");
        if (TextUtils.isEmpty(getTicketTime)) {
            llTicketTime.setVisibility(View.GONE);
        }
        //其它说明
        String other = getIntent().getStringExtra("otherdescription");
        if (TextUtils.isEmpty(other)) {
            llOther.setVisibility(View.GONE);
        }

        // Texts are set for every row, hidden or not; hiding only changes the container's
        // visibility.
        tvUseful.setText(useful);
        // The day count gets the 天 suffix, so maxDays 7 is shown as "7天".
        tvBuyTime.setText(buyTime + "天");
        tvRefundInfo.setText(refundinfo);
        tvFeeIncludes.setText(costIncludes);
        tvIntoMethods.setText(intoPark);
        tvAddress.setText(address);
        tvGetTicketTime.setText(getTicketTime);
        tvOther.setText(other);

    }

    /**
     * Each argument is stored under the extra key that onCreate or showUi reads: useful as
     * termdays, buyTime as maxDays, refundInfo as refundPolicyName, feeIncluaded as costincludes,
     * intoMethods as parkmethod, address as ticketaddress, getTicketTime as tickettime, and other
     * as otherdescription.
     */
    public static void show(Context context, String shopId, int id, String useful, int buyTime,
                            String refundInfo, String feeIncluaded, String intoMethods, String address,
                            String getTicketTime, String other) {
        Intent intent = new Intent(context, PurchaseInformationActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("shopId", shopId);
        intent.putExtra("termdays", useful);
        intent.putExtra("maxDays", buyTime);
        intent.putExtra("refundPolicyName", refundInfo);
        intent.putExtra("costincludes", feeIncluaded);
        intent.putExtra("parkmethod", intoMethods);
        intent.putExtra("ticketaddress", address);
        intent.putExtra("tickettime", getTicketTime);
        intent.putExtra("otherdescription", other);
        context.startActivity(intent);
    }

    @OnClick({R.id.btn_commit_now, R.id.iv_close})
    public void onClicked(View view) {
        // Reached through the injector's listeners for the two ids listed in the annotation; other
        // ids fall through the switch with no effect.
        switch (view.getId()) {
            case R.id.btn_commit_now:
                //判断是否登录
                boolean loginStatus = (Boolean) SharedPreferencesUtils.getParam(context, "LoginStatus", false);
                if (!loginStatus){
                    LoginActivity.openMe(context);
                    // Returns after opening login, so this tap does not start the purchase.
                    return;
                }
                //跳转到购买门票
                TicketFillActivity.show(this, shopId, id);
                break;
            case R.id.iv_close:
                // The close icon simply finishes this screen.
                finish();
                break;
        }
    }
}
