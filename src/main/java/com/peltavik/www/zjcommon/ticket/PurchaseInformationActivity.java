/*
 * Shows the purchase details of one ticket, identified by the int "id" extra that show() puts on
 * the Intent. onCreate reads that id, posts a ticket-stock request and, on success, hands the
 * response's data object to showUi, which copies nine string fields into the injected text views.
 * Until the callback arrives the views keep their layout text. The close view finishes the screen,
 * while the commit-now case does nothing.
 */
package com.peltavik.www.zjcommon.ticket;

import android.content.Context;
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
import com.peltavik.www.zjcommon.bean.TicketDetailResponseBean;
import com.peltavik.www.zjcommon.controller.GoodsCallback;
import com.peltavik.www.zjcommon.controller.base.ISuccessCallback;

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


    Context context;
    /**
     * This is 0 when the Intent carries no "id" extra, and it is sent to the request as a decimal
     * string, e.g. 42 becomes "42".
     */
    private int id;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_info);
        // Injection has to follow setContentView, because the finder resolves the ids against the
        // inflated layout.
        ButterKnife.inject(this);
        context = this;
        id = getIntent().getIntExtra("id",0);
        // The request runs asynchronously, and the UI is filled only from onSuccess. Any failure
        // path is left to GoodsCallback and ISuccessCallback.
        new GoodsCallback.TicketStockCallback(this, String.valueOf(id), new ISuccessCallback<TicketDetailResponseBean>() {
            @Override
            public void onSuccess(TicketDetailResponseBean bean) {
                TicketDetailResponseBean.DataBean data = bean.getData();
                showUi(data);
            }
        }).post();
    }

    /**
     * Expects a non-null data object. The mapping is not by matching names: description goes to
     * tvUseful, traffic to tvAddress, bookingNotes to tvGetTicketTime and practicalTips to
     * tvOther, so keep these pairs together when changing the layout.
     */
    private void showUi(TicketDetailResponseBean.DataBean data) {
        String name = data.getName();
        tvTciketName.setText(name);
        String maxDaysName = data.getMaxDaysName();
        tvBuyTime.setText(maxDaysName);
        String refundPolicyName = data.getRefundPolicyName();
        tvRefundInfo.setText(refundPolicyName);
        String description = data.getDescription();
        tvUseful.setText(description);
        String costIncludes = data.getCostIncludes();
        tvFeeIncludes.setText(costIncludes);
        String parkMode = data.getParkMode();
        tvIntoMethods.setText(parkMode);
        String traffic = data.getTraffic();
        tvAddress.setText(traffic);
        String bookingNotes = data.getBookingNotes();
        tvGetTicketTime.setText(bookingNotes);
        String practicalTips = data.getPracticalTips();
        tvOther.setText(practicalTips);

    }

    /**
     * The "id" key and the int type here must match the getIntExtra call in onCreate.
     */
    public static void show(Context context,int id){
        Intent intent = new Intent(context,PurchaseInformationActivity.class);
        intent.putExtra("id",id);
        context.startActivity(intent);
    }
    /**
     * Bound through the generated injector, which sends both ids to this one method.
     */
    @OnClick({R.id.iv_close, R.id.btn_commit_now})
    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.btn_commit_now:

                break;
        }
    }

}
