/*
 * Shows the detail of a single food order on top of BaseOrderDetailActivity. The static launchers
 * start it with the order id in the oId extra. presenter posts the request through
 * OrderDetailForFoodPresenter, getResponseClass names the reply type, and setData copies the reply
 * into the injected views. setData also stores the shop id, goods id and food name that the
 * getters hand back, so those getters return their initial values (null, null and an empty string)
 * until a non-null reply has been applied.
 */
package com.peltavik.www.zhcommon.order;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.Response;
import com.peltavik.www.zhcommon.utils.Presenter;
import com.peltavik.www.zhcommon.utils.UIUtils;

public class OrderDetailForFoodActivity extends BaseOrderDetailActivity {

    @InjectView(R.id.tv_name)
    TextView tv_name;
    @InjectView(R.id.iv)
    ImageView iv;
    @InjectView(R.id.tv_order_sn)
    TextView tv_order_sn;
    @InjectView(R.id.tv_amount)
    TextView tv_amount;
    @InjectView(R.id.tv_contact_phone)
    TextView tv_contact_phone;
    @InjectView(R.id.tv_code)
    TextView tv_code;
    @InjectView(R.id.ll_code)
    LinearLayout ll_code;
    @InjectView(R.id.line_code)
    View line_code;
    @InjectView(R.id.tv_date)
    TextView tv_date;
    @InjectView(R.id.tv_quantity)
    TextView tv_quantity;
    @InjectView(R.id.tv_type)
    TextView tv_type;
    @InjectView(R.id.tv_price)
    TextView tv_price;
    @InjectView(R.id.tv_buy)
    TextView tv_buy;
    @InjectView(R.id.tv_address)
    TextView tv_address;
    @InjectView(R.id.tv_phone)
    TextView tv_phone;
    @InjectView(R.id.tv_reserve_date)
    TextView tv_reserve_date;
    @InjectView(R.id.tv_total_amount)
    TextView tv_total_amount;
    @InjectView(R.id.tv_coupons_price)
    TextView tv_coupons_price;
    @InjectView(R.id.tv_food_style)
    TextView tv_food_style;
    @InjectView(R.id.tv_qr_code)
    ImageView tv_qr_code;
    @InjectView(R.id.tv_fill_date)
    TextView tv_fill_date;
    @InjectView(R.id.tv_pay_method)
    TextView tv_pay_method;
    @InjectView(R.id.tv_pay_time)
    TextView tv_pay_time;

    private String goodsId;
    private String shopId;

    public static void show(Context context, String oId) {
        Intent intent = new Intent(context, OrderDetailForFoodActivity.class);
        intent.putExtra("oId", oId);
        context.startActivity(intent);
    }

    /**
     * Same launch as show, plus a boolean go2Orders extra set to true.
     */
    public static void showForNotWhereOrdersActivity(Context context, String oId) {
        Intent intent = new Intent(context, OrderDetailForFoodActivity.class);
        intent.putExtra("go2Orders", true);
        intent.putExtra("oId", oId);
        context.startActivity(intent);
    }

    @Override
    protected void presenter(Presenter.Callback2 calback) {
        // The request is built and posted at once, and its result goes to the callback supplied by
        // the caller.
        new OrderDetailForFoodPresenter(calback).post();
    }

    @Override
    protected void initView(View view) {
        // Fills the @InjectView fields from the given view; setData dereferences them, so this has
        // to run first.
        ButterKnife.inject(this, view);
    }

    @Override
    protected String getGoodsId() {
        return goodsId;
    }

    @Override
    protected String getShopId() {
        return shopId;
    }

    @Override
    protected void setData(Response response) {
        if (response == null) {
            return;
        }
        // The cast is unchecked, so a reply of any other Response subclass throws
        // ClassCastException; getResponseClass must keep naming OrderDetailForFoodResponse.
        OrderDetailForFoodResponse foodResponse = (OrderDetailForFoodResponse) response;
        setData(foodResponse.getData());
    }
    private void setData(OrderDetailForFoodResponse.DataBean data) {
        if (data == null) {
            return;
        }
        // These assign fields of the base class; the locals declared further down with the same
        // names shadow them only inside this method.
        amount = data.getAmount();
        orderno = data.getOrderno();
        // Concatenating with an empty string turns the value into text, so a shop id of 42 becomes
        // "42".
        shopId = data.getShopid() + "";
        goodsId =data.getGoods().getId()+"";
        setOrderStatus(data.getStatus(), data.getStatusName(), data.getType(), data.isIsreviewed(), data.getCompletedate());
        String image = data.getGoods().getImage();
        if (!TextUtils.isEmpty(image)) {
            // Only the first entry of a comma-separated list is shown, so "a.jpg,b.jpg" loads
            // a.jpg.
            String[] split = image.split(",");
            UIUtils.showImage(this, split[0], iv);
        } else {
            UIUtils.showImage(this, "", iv);
        }
        String shopname = data.getShopName();
        tv_name.setText(shopname);
        String orderno = data.getOrderno();
        double amount = data.getAmount();
        String address = data.getAddress();
        String linkphone = data.getLinkphone();
        String consumptioncode = data.getConsumptioncode();
        String starttime = data.getStarttime();
        tv_order_sn.setText(orderno);
        // String.valueOf on a double always keeps a decimal part, so an amount of 20 is shown as
        // 20.0.
        tv_amount.setText(String.valueOf(amount));
        tv_address.setText(address);
        tv_phone.setText(linkphone);
        tv_reserve_date.setText(starttime);
        // The code row and its divider line are shown only when there is a consumption code;
        // otherwise both are removed from the layout.
        if (!TextUtils.isEmpty(consumptioncode)) {
            tv_code.setText(consumptioncode);
            ll_code.setVisibility(View.VISIBLE);
            line_code.setVisibility(View.VISIBLE);
        } else {
            ll_code.setVisibility(View.GONE);
            line_code.setVisibility(View.GONE);
        }

        // Only the first food order is read. When the list is null or empty, the date, quantity,
        // price, buyer and contact views keep whatever text they had, and foodsName keeps its
        // previous value.
        if (data.getFoodOrder() != null && data.getFoodOrder().size() > 0) {
            OrderDetailForFoodResponse.DataBean.FoodOrderBean foodOrderBean = data.getFoodOrder().get(0);
            String linkman = foodOrderBean.getLinkman();
            String phone = foodOrderBean.getPhone();
            foodsName = foodOrderBean.getFoodsname();
            int quantity = data.getQuantity();
            String startdate = foodOrderBean.getStartdate();
            double price = data.getPrice();
            tv_date.setText(startdate + "就餐");
            // Quantity and price come from the order itself, not from the food entry, so a
            // quantity of 3 shows as ×3 and a price of 12.5 as ￥12.5.
            tv_quantity.setText("×" + quantity);
            tv_price.setText("￥" + price);
            tv_buy.setText(linkman);
            tv_contact_phone.setText(phone);
        }

        String goodsname = data.getGoods().getName();
        tv_type.setText(goodsname);
        double couponprice = data.getCouponprice();
        double couponamount = data.getCouponamount();
        // couponamount is shown as the total, and couponprice is shown as a deduction with a
        // leading minus.
        tv_total_amount.setText("¥" + couponamount);
        tv_coupons_price.setText("-¥" + couponprice);

        OrderDetailForFoodResponse.DataBean.PaymentItemBean paymentItem = data.getPaymentItem();
        // Without a payment item, the three payment views are left unchanged.
        if (paymentItem != null) {
            tv_fill_date.setText(paymentItem.getCreatedate());
            tv_pay_method.setText(paymentItem.getPaymethod());
            tv_pay_time.setText(paymentItem.getCreatedate());
        }
    }

    private String foodsName = "";
    @Override
    public String getGoodsName() {
        return foodsName;
    }

    @Override
    protected Class getResponseClass() {
        return OrderDetailForFoodResponse.class;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_order_detail_for_food;
    }

    @Override
    protected String getTag() {
        return "food";
    }
}
