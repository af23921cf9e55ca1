/*
 * Shows a refund or return-and-refund request for ordered goods. show passes the order id and a
 * division code, initView reads division back, and presenter uses it to pick the request: 1 sends
 * RefundPresenter and any other value sends RetrunPresenter. The RefundResponse reply goes through
 * setData into labelled rows, a status title and description, up to three action buttons, and a
 * rebuilt list of goods rows. orderId and type stay null until a reply with data arrives, and
 * getOrderId and getGoodsName return them.
 */
package com.peltavik.www.zjcommon.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.bean.RefundResponse;
import com.peltavik.www.zjcommon.bean.Response;
import com.peltavik.www.zjcommon.utils.Presenter;
import com.peltavik.www.zjcommon.utils.UIUtils;
import com.peltavik.www.zjcommon.widget.MappableView;

import java.util.List;

public class OrderDetailForRefundGoodsActivity extends BaseOrderDetailActivity {
    /**
     * division chooses both the request and the status tables: 1 for refund, 2 for return and
     * refund.
     */
    public static void show(Context context, String oId, int division) {
        Intent intent = new Intent(context, OrderDetailForRefundGoodsActivity.class);
        intent.putExtra("oId", oId);
        intent.putExtra("division", division);
        context.startActivity(intent);
    }

    @InjectView(R.id.mv_apply_date)
    MappableView mvApplyDate;
    @InjectView(R.id.mv_amount)
    MappableView mvAmount;
    @InjectView(R.id.mv_refund_code)
    MappableView mvRefundCode;
    @InjectView(R.id.mv_type)
    MappableView mv_type;
    @InjectView(R.id.mv_address)
    MappableView mvAddress;
    @InjectView(R.id.ll_goods)
    LinearLayout ll_goods;
    String orderId;
    int division;
    String type;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_order_detail_for_goods_refund;
    }

    @Override
    protected void initView(View view) {
        ButterKnife.inject(this, view);
        // A missing extra gives -1. That takes the else branch in presenter and matches neither
        // case in setDesc, setButtons or the refund type label.
        division = getIntent().getIntExtra("division", -1);
    }

    @Override
    protected void presenter(Presenter.Callback2 callback2) {
        if (division == 1) {
            new RefundPresenter(callback2).post();
        } else {
            new RetrunPresenter(callback2).post();
        }
    }

    @Override
    public String getGoodsName() {
        return type;
    }


    @Override
    protected String getOrderId() {
        return orderId;
    }

    @Override
    protected void setData(Response o) {
        // A null response is ignored; any other one must be a RefundResponse, or the cast throws.
        if (o != null) {
            RefundResponse commonResponse = (RefundResponse) o;
            RefundResponse.DataBean data = commonResponse.getData();
            setData(data);
        }
    }

    @Override
    protected Class getResponseClass() {
        return RefundResponse.class;
    }

    private void setData(RefundResponse.DataBean data) {

        // Null data leaves every row, the status texts and the buttons as they were.
        if (data != null) {

            orderId = data.getOrderId() + "";
            String applyDate = data.getCreateDate();
            // The shown amount gets a yuan sign prefix, while specialOrderPrice, which is
            // inherited state, keeps the raw refund amount.
            String amount = "￥" + data.getRefundAmount();
            specialOrderPrice = data.getRefundAmount();
            String refundCode = data.getSn();

            //退货退款
            String refundType = "";
            // Division 1 labels the row as a refund and 2 as a return and refund; any other value
            // leaves it empty.
            if (division == 1) refundType = "退款";
            else if (division == 2) refundType = "退货退款";

            String address = data.getAddress();
            String street = data.getStreet();
            // Null parts count as empty, so the joined address never shows the word null; for
            // example, address "A" with no street gives "A".
            if (address == null) address = "";
            if (street == null) street = "";
            address = address + street;


            mvApplyDate.setValueText(applyDate);
            mvAmount.setValueText(amount);
            mvRefundCode.setValueText(refundCode);
            mv_type.setValueText(refundType);
            mvAddress.setValueText(address);

            //退款状态
            setDesc(division, data.getStatus());
            //退款按钮
            setButtons(division, data.getStatus());

            //商品
            String shopName = data.getShopName();
            {
                //之前先把之前添加的清空
                ll_goods.removeAllViews();


                // The rows were cleared just above, so a repeated reply replaces the list instead
                // of adding to it; a null item list leaves it empty.
                List<RefundResponse.DataBean.ItemsBean> items = data.getItems();
                if (items != null) {
                    for (int i = 0; i < items.size(); i++) {
                        // Inflated with ll_goods as the parent for its layout params but not
                        // attached, so it is added by hand once filled.
                        View child = LayoutInflater.from(this).inflate(R.layout.item_goods, ll_goods, false);

                        ImageView iv_show = (ImageView) child.findViewById(R.id.iv);
                        TextView tv_shop_name = (TextView) child.findViewById(R.id.tv_name);
                        TextView tv_price = (TextView) child.findViewById(R.id.tv_price);
                        TextView tv_quantity = (TextView) child.findViewById(R.id.tv_quantity);
                        TextView tv_type = (TextView) child.findViewById(R.id.tv_type);


                        RefundResponse.DataBean.ItemsBean item = items.get(i);
                        String imageUrl = item.getImage();
                        // Every row shows the same shop name from the order, not a name taken from
                        // the item.
                        String name = shopName;
                        String price = "￥" + item.getPrice();
                        String quantity = "×" + item.getQuantity();
                        // type is a field, so after the loop it holds the last item's goods name,
                        // which getGoodsName returns.
                        type = item.getGoodsName();

                        UIUtils.showImage(this, imageUrl, iv_show);
                        tv_shop_name.setText(name);
                        tv_price.setText(price);
                        tv_quantity.setText(quantity);
                        tv_type.setText(type);

                        ll_goods.addView(child);
                        // Dividers go only between rows, so three items give row, divider, row,
                        // divider, row; passing ll_goods as the root attaches each divider
                        // directly.
                        if (i != items.size() - 1) {

                            LayoutInflater.from(this).inflate(R.layout.item_divider, ll_goods);
                        }
                    }

                }
            }

        }
    }


    /**
     * Division 1 reads the buttons from RefundStatus and 2 from BackGoodsTechanStatus; any other
     * value leaves the buttons untouched.
     */
    private void setButtons(int division, int status) {
        if (division == 1) {
            StatusButton.ButtonText[] buttonTexts = RefundStatus.getStatusButtons(status);
            setButtonTexts(buttonTexts);

        } else if (division == 2) {
            StatusButton.ButtonText[] buttonTexts = BackGoodsTechanStatus.getStatusButtons(status);
            setButtonTexts(buttonTexts);

        }
    }

    private void setButtonTexts(StatusButton.ButtonText[] buttonTexts) {
        // Only a three-entry array is applied; null or any other length changes nothing.
        if (buttonTexts != null && buttonTexts.length == 3) {
            boolean allGone = true;
            for (int i = 0; i < 3; i++) {
                StatusButton.ButtonText bt = buttonTexts[i];
                // allGone stays true only while every entry so far is GONE; for example, GONE,
                // VISIBLE, GONE ends as false.
                if (allGone && bt.visibility == View.GONE) {
                    allGone = true;
                } else {
                    allGone = false;
                }

                buttons[i].setVisibility(bt.visibility);
                // Text and tag are set only for buttons that are not gone, and the tag carries the
                // entry's ops value.
                if (bt.visibility != View.GONE) {
                    buttons[i].setText(bt.text);
                    buttons[i].setTag(bt.ops);
                }
            }

            // When all three buttons are hidden, the whole bottom bar is hidden too.
            if (allGone) {

                ll_order_detail_bottom.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The status title and description come from the table that matches division; for any other
     * division both views are set to empty text.
     */
    private void setDesc(int division, int status) {
        String appVal = "";
        String desc = "";
        if (division == 1) {
            appVal = RefundStatus.findAppVal(status);
            desc = RefundStatus.findDesc(status);
        }
        if (division == 2) {
            appVal = BackGoodsTechanStatus.findAppVal(status);
            desc = BackGoodsTechanStatus.findDesc(status);
        }
        tv_order_state.setText(appVal);
        tv_state_description.setText(desc);
    }

    @Override
    protected String getTag() {
        return "refund";
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the InjectView fields against the activity's own view hierarchy, in addition to
        // the binding that initView does against the view it is given.
        ButterKnife.inject(this);
    }
}
