/*
 * Binds the goods order detail screen's views to OrderDetailForGoodsActivity. inject finds twelve
 * views by resource ID through a ButterKnife finder, casts them and stores them on the target. It
 * also sets a click listener on the shop-name row that calls target.onViewClicked. reset nulls the
 * same twelve fields, so it pairs with inject and should run once the views are no longer used.
 */
package com.peltavik.www.zjcommon.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.bean.Response;
import com.peltavik.www.zjcommon.speciality.ShopDetailActivity;
import com.peltavik.www.zjcommon.utils.Presenter;
import com.peltavik.www.zjcommon.utils.UIUtils;
import com.peltavik.www.zjcommon.widget.MappableView;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单详情----特产
 */

public class OrderDetailForGoodsActivity extends BaseOrderDetailActivity {

    /**
     * @param context
     * @param oId
     */
    public static void show(Context context, String oId) {
        // Only the order id is carried, in the "oId" extra; no "go2Orders" flag is set here.
        Intent intent = new Intent(context, OrderDetailForGoodsActivity.class);
        intent.putExtra("oId", oId);
        context.startActivity(intent);
    }

    /**
     * 返回时返回到综合订单页面
     *
     * @param context
     * @param oId
     */
    public static void showForNotWhereOrdersActivity(Context context, String oId) {
        Intent intent = new Intent(context, OrderDetailForGoodsActivity.class);
        intent.putExtra("oId", oId);
        // The only difference from show is this boolean extra, set to true.
        intent.putExtra("go2Orders", true);
        context.startActivity(intent);
    }

    /**
     * These fields are assigned by the ViewInjector through ButterKnife.inject and set back to
     * null by its reset.
     */
    @InjectView(R.id.tv_address)
    TextView tv_address;
    @InjectView(R.id.tv_receiver_name)
    TextView tv_receiver_name;
    @InjectView(R.id.tv_contact_phone)
    TextView tv_contact_phone;
    @InjectView(R.id.tv_freight)
    TextView tv_freight;
    @InjectView(R.id.tv_real_pay)
    TextView tv_real_pay;
    @InjectView(R.id.ll_goods)
    LinearLayout ll_goods;

    @InjectView(R.id.mv_sn)
    MappableView mv_sn;
    @InjectView(R.id.mv_order)
    MappableView mv_order;
    @InjectView(R.id.mv_pay)
    MappableView mv_pay;
    @InjectView(R.id.mv_send)
    MappableView mv_send;
    @InjectView(R.id.mv_done)
    MappableView mv_done;
    @InjectView(R.id.mv_shop_name)
    MappableView mv_shop_name;

    /**
     * These fields are filled by setData. shopId is what onViewClicked opens, and name is empty
     * until a specialty entry supplies a goods name.
     */
    String goodsId;
    String name = "";//商品名称
    String shopId;//商铺ID

    @Override
    protected void presenter(Presenter.Callback2 callback) {
        // A new presenter is built on each call, given the base class callback, and posted at
        // once; the parsed response comes back through that callback.
        new OrderDetailForGoodsPresenter(callback).post();
    }

    @Override
    public String getGoodsName() {
        // This stays "" until setData finds at least one specialty entry, because only then is
        // name overwritten.
        return name;
    }

    @Override
    protected String getGoodsId() {
        return super.getGoodsId();
    }

    @Override
    protected String getShopId() {
        return super.getShopId();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_order_detail_for_goods;
    }

    @Override
    protected void initView(View view) {
        // Binds the annotated fields against the passed-in view rather than the activity window.
        ButterKnife.inject(this, view);
    }

    @Override
    protected void setData(Response response) {
        // A null response leaves the screen as it is. The cast relies on the response having been
        // parsed as the class returned by getResponseClass.
        if (response != null) {
            OrderDetailForGoodsResponse commonResponse = (OrderDetailForGoodsResponse) response;
            OrderDetailForGoodsResponse.DataBean data = commonResponse.getData();
            setData(data);
        }
    }

    @Override
    protected String setDesc(int status) {
        String content = "";
        // The raw int status is mapped to OrderTechanStatus, then GoodsOrderDesc supplies the
        // text. The initial "" is always overwritten by that lookup.
        OrderTechanStatus orderStatus = OrderTechanStatus.valueOf(status);
        content = GoodsOrderDesc.getContentByStatus(orderStatus);
        return content;
    }

    @Override
    protected Class getResponseClass() {
        return OrderDetailForGoodsResponse.class;
    }

    private void setData(OrderDetailForGoodsResponse.DataBean data) {
        if (data != null) {
            // The whole data bean is passed to the inherited setTeChanOrderStatus before any field
            // is filled.
            setTeChanOrderStatus(data);
            // Concatenating with "" turns the shop ID into text, e.g. 12 becomes "12", which is
            // the form ShopDetailActivity.show receives.
            shopId = data.getShopId() + "";
            goodsId = data.getProductId();
            // The inherited sn, explain and amount are set for the base activity. explain is fixed
            // text that marks a specialty booking.
            sn = data.getSn();
            explain = "特产预订";
            amount = data.getAmount();

            OrderDetailForGoodsResponse.DataBean.ReceiverBean receiver = data.getReceiver();
            // Without a receiver, the three address labels keep whatever text they already had.
            if (receiver != null) {
                String address = receiver.getAddress();
                String receiver_name = receiver.getConsignee();
                String contact_phone = receiver.getPhone();

                tv_address.setText(address);
                tv_receiver_name.setText(receiver_name);
                tv_contact_phone.setText(contact_phone);
            }

            String shop_name = data.getShopName();
            String freight = data.getFreight() + "";
            String price = data.getAmount() + "";

            mv_shop_name.setKeyText(shop_name);
            // Both amounts are shown with a ￥ prefix followed by the value's string form.
            tv_freight.setText("￥" + freight);
            tv_real_pay.setText("￥" + price);

            // This list holds one item, so the row loops below run exactly once and build one
            // goods row.
            List<String> peoples = new ArrayList<>();//演示数据
            peoples.add("aa");
            for (int i = 0; i < peoples.size(); i++) {
                LayoutInflater.from(this).inflate(R.layout.block_goods, ll_goods, false);
            }
            // Old rows are cleared first so that a later setData call does not stack duplicate
            // goods rows.
            ll_goods.removeAllViews();
            for (int i = 0; i < peoples.size(); i++) {
                // Passing false for attachToRoot keeps the row detached until addView below, while
                // ll_goods still supplies its layout params.
                View view = LayoutInflater.from(this).inflate(R.layout.item_goods, ll_goods, false);
                ImageView iv = (ImageView) view.findViewById(R.id.iv);
                TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
                TextView tv_price = (TextView) view.findViewById(R.id.tv_price);
                TextView tv_quantity = (TextView) view.findViewById(R.id.tv_quantity);
                TextView tv_type = (TextView) view.findViewById(R.id.tv_type);

                String imageUrl = "";
                String priceText = "";
                // Only the first specialty entry is used. If the list is empty, image and price
                // stay "" and name keeps its earlier value.
                if (data.getSpecialty().size() > 0) {
                    imageUrl = data.getSpecialty().get(0).getImage();
                    priceText = "￥" + data.getSpecialty().get(0).getPrice();
                    name = data.getSpecialty().get(0).getGoodsName();
                }
                // Quantity is prefixed with ×, e.g. 3 becomes "×3".
                String quatitiy = "×" + data.getQuantity();
                String type = data.getSpecialty().size() > 0
                        ? data.getSpecialty().get(0).getSpecificationValues() : "";


                UIUtils.showImage(this, imageUrl, iv);
                tv_name.setText(name);
                tv_price.setText(priceText);
                tv_quantity.setText(quatitiy);
                tv_type.setText(type);

                ll_goods.addView(view);

                // Dividers go only between rows, so a single row gets none. This inflate call with
                // a root attaches the divider to ll_goods directly.
                if (i != peoples.size() - 1) {
                    LayoutInflater.from(this).inflate(R.layout.item_divider, ll_goods);
                }
            }

            String snNum = data.getSn();
            String order_time = data.getCreateDate();
            String pay_time = data.getPayTime();
            String send_time = "";
            // A missing or empty shipping list throws here. The exception is caught, send_time
            // stays "" and mv_send is hidden below.
            try {
                OrderDetailForGoodsResponse.DataBean.ShippingBean shipping = data.getShipping().get(0);
                String shippingTime = shipping.getShippingTime();
                send_time = shippingTime;
            } catch (Exception e) {
                e.printStackTrace();
            }
            String done_time = data.getReceivingTime();

            //有些字段为空就隐藏不显示
            if (TextUtils.isEmpty(snNum)) {
                mv_sn.setVisibility(View.GONE);
            } else {
                // Setting VISIBLE explicitly brings back a row that an earlier load with an empty
                // value had hidden.
                mv_sn.setValueText(snNum);
                mv_sn.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(order_time)) {
                mv_order.setVisibility(View.GONE);
            } else {
                mv_order.setValueText(order_time);
                mv_order.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(pay_time)) {
                mv_pay.setVisibility(View.GONE);
            } else {
                mv_pay.setValueText(pay_time);
                mv_pay.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(send_time)) {
                mv_send.setVisibility(View.GONE);
            } else {
                mv_send.setValueText(send_time);
                mv_send.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(done_time)) {
                mv_done.setVisibility(View.GONE);
            } else {
                mv_done.setValueText(done_time);
                mv_done.setVisibility(View.VISIBLE);
            }


        }
    }

    @Override
    protected String getTag() {
        // Identifies this detail screen as "goods" to the base activity.
        return "goods";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the fields against the activity window once super.onCreate has run, separately
        // from initView's binding to a passed-in view.
        ButterKnife.inject(this);
    }

    @OnClick(R.id.mv_shop_name)
    public void onViewClicked() {//进入店铺
        // Opens the shop detail with the stored shopId through the inherited activity field.
        // Before data has loaded, shopId is still null.
        ShopDetailActivity.show(activity, shopId);
    }
}
