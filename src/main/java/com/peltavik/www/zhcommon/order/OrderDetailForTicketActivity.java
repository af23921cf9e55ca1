/*
 * Shows a ticket order's detail. presenter posts an OrderDetailForPackagePresenter request, and
 * setData fills the screen from the package response: order number, amounts, contact phone and
 * consumption code, one row per traveler, the ticket product block, coupon totals and payment
 * info. setData also stores shopId, goodsId and productName, along with the inherited amount,
 * orderno and goodsName. The getters hand these to the base activity, so they hold values only
 * after a reply has been shown.
 */
package com.peltavik.www.zhcommon.order;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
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

public class OrderDetailForTicketActivity extends BaseOrderDetailActivity {

    @InjectView(R.id.tv_name)
    TextView tv_name;
    @InjectView(R.id.iv)
    ImageView iv;
    @InjectView(R.id.tv_order_sn)
    TextView tv_order_sn;
    @InjectView(R.id.tv_amount)
    TextView tv_amount;
    @InjectView(R.id.tv_phone)
    TextView tv_phone;
    @InjectView(R.id.tv_code)
    TextView tv_code;
    @InjectView(R.id.tv_play_date)
    TextView tv_play_date;
    @InjectView(R.id.tv_quantity)
    TextView tv_quantity;
    @InjectView(R.id.tv_reserve_date)
    TextView tv_reserve_date;
    @InjectView(R.id.ll_peoples)
    LinearLayout ll_peoples;
    @InjectView(R.id.tv_price)
    TextView tv_price;
    @InjectView(R.id.tv_in_style)
    TextView tv_in_style;
    @InjectView(R.id.tv_address)
    TextView tv_address;
    @InjectView(R.id.tv_get_ticket_date)
    TextView tv_get_ticket_date;
    @InjectView(R.id.tv_total_amount)
    TextView tv_total_amount;
    @InjectView(R.id.tv_coupons_price)
    TextView tv_coupons_price;
    @InjectView(R.id.tv_link_phone)
    TextView tv_link_phone;
    @InjectView(R.id.tv_pay_method)
    TextView tv_pay_method;
    @InjectView(R.id.tv_pay_time)
    TextView tv_pay_time;

    /**
     * Opens the screen with the order id under extra key oId.
     */
    public static void show(Context context, String orderId){
        Intent args = new Intent(context, OrderDetailForTicketActivity.class);
        args.putExtra("oId",orderId);
        context.startActivity(args);
    }

    /**
     * Same as show, but also sets extra go2Orders to true.
     */
    public static void showForNotWhereOrdersActivity(Context context, String orderId){
        Intent args = new Intent(context, OrderDetailForTicketActivity.class);
        args.putExtra("oId",orderId);
        args.putExtra("go2Orders",true);
        context.startActivity(args);
    }

    @Override
    protected void presenter(Presenter.Callback2 callback) {
        new OrderDetailForPackagePresenter(callback).post();
    }

    String productName;
    String goodsId;
    String shopId;

    @Override
    public String getGoodsName(){
        return productName;
    }
    @Override
    protected String getGoodsId(){
        return goodsId;
    }

    @Override
    protected String getShopId() {
        return shopId;
    }

    @Override
    protected void initView(View view) {
        ButterKnife.inject(this,view);
    }

    /**
     * A null reply is ignored. Otherwise the reply is cast to OrderDetailForPackageResponse, the
     * type getResponseClass names.
     */
    @Override
    protected void setData(Response data) {
        if (data == null) {
            return;
        }
        Log.d("OrderDetail", "----------------------setData: ");
        setData(((OrderDetailForPackageResponse)data).getData());
    }

    private void setData(OrderDetailForPackageResponse.DataBean data) {
        if (data == null) {
            return;
        }
        // getGoods must be non-null, since its id is read here and its fields again below without
        // a check. Concatenating with an empty string turns the ids into the strings returned by
        // getShopId and getGoodsId.
        shopId = "" + data.getShopid();
        goodsId = "" + data.getGoods().getId();
        this.amount = data.getAmount();
        this.orderno = data.getOrderno();

        int status = data.getStatus();
        int type = data.getType();
        boolean isReviewed = data.isIsreviewed();
        String completed = data.getCompletedate();
        String statusName = data.getStatusName();
        setOrderStatus(status,statusName,type,isReviewed,completed);

        String orderId = data.getOrderno();
        double amount_total = data.getAmount();
        tv_order_sn.setText(orderId);
        tv_amount.setText("￥" + String.valueOf(amount_total));

        String reserveDate = data.getCreatedate();
        tv_reserve_date.setText(reserveDate);

        // The contact phone comes from the first ticket-order entry; a null or empty list gives an
        // empty string.
        String phone = data.getTicketOrder() != null && data.getTicketOrder().size() > 0
                ? data.getTicketOrder().get(0).getLinkphone() : "";
        tv_phone.setText(phone);

        String consumptionCode = data.getConsumptioncode();
        // The code row and its divider show only when status is not 0 and a code exists. Status 0
        // hides them even when a code is present, and a non-zero status with an empty code hides
        // them too.
        boolean isShow_code = status != 0 && !TextUtils.isEmpty(consumptionCode);
        if (isShow_code){
            tv_code.setText(consumptionCode);
            findViewById(R.id.ll_code).setVisibility(View.VISIBLE);
            findViewById(R.id.view_divider).setVisibility(View.VISIBLE);
        }else{
            findViewById(R.id.ll_code).setVisibility(View.GONE);
            findViewById(R.id.view_divider).setVisibility(View.GONE);
        }

        // Price, play date and quantity are set only when ticket orders exist; otherwise those
        // views keep whatever text they had.
        if (data.getTicketOrder() != null && data.getTicketOrder().size() > 0){
            String playDate_time = data.getTicketOrder().get(0).getPlaytime();
            int count = data.getQuantity();
            double price = data.getPrice();
            tv_price.setText("￥" + price);
            tv_play_date.setText(playDate_time);
            tv_quantity.setText("×"+count);

            // Cleared before filling so that a repeated setData does not duplicate traveler rows.
            ll_peoples.removeAllViews();
            for (int i = 0; i < data.getTicketOrder().size(); i++) {
                OrderDetailForPackageResponse.DataBean.TicketOrderBean traveler = data.getTicketOrder().get(i);
                View view = LayoutInflater.from(this).inflate(R.layout.item_traveler_info, ll_peoples, false);
                TextView tv_traveler_name = (TextView) view.findViewById(R.id.tv_traveler_name);
                TextView tv_card = (TextView) view.findViewById(R.id.tv_card);
                String customer = traveler.getCustomer();
                String idcard = traveler.getIdcards();
                tv_traveler_name.setText(customer);
                tv_card.setText(idcard);
                ll_peoples.addView(view);
                // With the code row visible, every traveler row gets a trailing divider; otherwise
                // the last row gets none. Three travelers give three dividers or two.
                if (isShow_code || i != data.getTicketOrder().size() - 1) {
                    LayoutInflater.from(this).inflate(R.layout.item_divider, ll_peoples);
                }
            }
        }
        String phone_link = data.getLinkphone();
        tv_link_phone.setText(phone_link);

        OrderDetailForPackageResponse.DataBean.GoodsBean ticket = data.getGoods();

        // productName feeds getGoodsName, and the inherited goodsName is set to the same name.
        productName = ticket.getName();
        goodsName = ticket.getName();
        String imageUrl = data.getGoods().getImage();
        String useTime = ticket.getParkmethod();
        String address = ticket.getTicketaddress();
        String getTicketTime = ticket.getTickettime();

        UIUtils.showImage(this, imageUrl, iv);
        tv_name.setText(productName);
        tv_in_style.setText(useTime);
        tv_address.setText(address);
        tv_get_ticket_date.setText(getTicketTime);

        // tv_total_amount shows the coupon amount and tv_coupons_price shows the coupon price as a
        // deduction; a coupon price of 5.0 prints -¥5.0.
        double coupons = data.getCouponprice();
        double total_amount = data.getCouponamount();
        tv_total_amount.setText("¥" + total_amount);
        tv_coupons_price.setText("-¥" + coupons);

        String payMethod = "",payTime = "";
        // Any exception here, such as from a null payment item, leaves the remaining values empty.
        // The pay method is written only when non-empty, so otherwise the view keeps its existing
        // text; the pay time is always written.
        try {
            payMethod = data.getPaymentItem().getPaymethod();
            payTime = data.getPaymentItem().getCreatedate();
        }catch (Exception e){
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(payMethod))
            tv_pay_method.setText(payMethod);
        tv_pay_time.setText(payTime);
    }

    @Override
    protected Class getResponseClass() {
        return OrderDetailForPackageResponse.class;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_order_detail_for_ticket;
    }

    @Override
    protected String getTag() {
        return "ticket";
    }
}
