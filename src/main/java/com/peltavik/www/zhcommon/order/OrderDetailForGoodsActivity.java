/*
 * Shows the detail page for a goods order. The overridden hooks supply the presenter, response
 * class, layout and tag. setData(Response) receives the parsed body and fills the screen: address,
 * freight and amounts, one inflated row per goods item, the latest logistics trace, optional time
 * rows, the refund block and coupon figures. setData also stores shopId, sn and the goods ids and
 * names. The getters and onViewClicked read these later, so they need a completed load first.
 */
package com.peltavik.www.zhcommon.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.peltavik.www.zhcommon.LogisticsActivity;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.Response;
import com.peltavik.www.zhcommon.speciality.ShopDetailActivity;
import com.peltavik.www.zhcommon.utils.ListUtils;
import com.peltavik.www.zhcommon.utils.Presenter;
import com.peltavik.www.zhcommon.utils.UIUtils;
import com.peltavik.www.zhcommon.widget.MappableView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The InjectView fields must not be private, because the injector in this package assigns them
 * directly.
 */
public class OrderDetailForGoodsActivity extends BaseOrderDetailActivity {
    @InjectView(R.id.tv_address)
    TextView tv_address;
    @InjectView(R.id.tv_receiver_name)
    TextView tv_receiver_name;
    @InjectView(R.id.tv_contact_phone)
    TextView tv_contact_phone;
    @InjectView(R.id.tv_freight)
    TextView tv_freight;
    @InjectView(R.id.tv_amount)
    TextView tv_real_pay;
    @InjectView(R.id.ll_goods)
    LinearLayout ll_goods;
    @InjectView(R.id.mv_memo)
    MappableView mv_memo;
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
    @InjectView(R.id.mv_pay_method)
    MappableView mv_pay_method;
    @InjectView(R.id.icon_refund)
    ImageView iconRefund;
    @InjectView(R.id.look_fefund_order)
    TextView lookFefundOrder;
    @InjectView(R.id.ll_refund)
    LinearLayout llRefund;
    @InjectView(R.id.tv_refund_status)
    TextView tvRefundStatus;
    @InjectView(R.id.tv_total_amount)
    TextView tv_total_amount;
    @InjectView(R.id.tv_coupons_price)
    TextView tv_coupons_price;
    @InjectView(R.id.rl_freight_parent)
    RelativeLayout rlFreightParent;
    @InjectView(R.id.tv_logistics_content)
    TextView tvLogisticsContent;
    @InjectView(R.id.tv_logistics_time)
    TextView tvLogisticsTime;
    /**
     * The order number copied in setData, later handed to the logistics screen.
     */
    private String sn;
    /**
     * names and goodsId get one entry per goods item, in list order, on each setData run. The
     * getters read index 0.
     */
    List<String> names = new ArrayList<>();
    List<String> goodsId = new ArrayList<>();
    String shopId;
    /**
     * Holds the comma-split image list of the last goods item processed.
     */
    private String[] images;//图片处理

    public static void show(Context context, String oId) {
        Intent intent = new Intent(context, OrderDetailForGoodsActivity.class);
        intent.putExtra("oId", oId);
        context.startActivity(intent);
    }


    /**
     * Same as show, but also puts a true go2Orders flag next to the order id.
     */
    public static void showForNotWhereOrdersActivity(Context context, String oId) {
        Intent intent = new Intent(context, OrderDetailForGoodsActivity.class);
        intent.putExtra("oId", oId);
        intent.putExtra("go2Orders", true);
        context.startActivity(intent);
    }

    /**
     * Builds a fresh presenter around the callback and posts the request at once.
     */
    @Override
    protected void presenter(Presenter.Callback2 callback) {
        new OrderDetailForGoodsPresenter(callback).post();
    }

    @Override
    public String getGoodsName() {
        // Needs at least one goods item loaded, or get(0) throws IndexOutOfBoundsException.
        return names.get(0);
    }

    @Override
    protected String getGoodsId() {
        return goodsId.get(0);
    }

    @Override
    protected String getShopId() {
        return shopId;
    }


    @Override
    protected void initView(View inflate) {
        ButterKnife.inject(this, inflate);
    }

    @Override
    protected void setData(Response body) {
        // A null body leaves the screen as it is. The cast below matches getResponseClass.
        if (body == null) return;
        OrderDetailForGoodsResponse responseData = (OrderDetailForGoodsResponse) body;
        setData(responseData.getData());
    }

    @Override
    protected String getDesc(int status) {
        // Converts the raw status int to OrderTechanStatus, then looks up its display text.
        return GoodsOrderDesc.getContentByStatus(OrderTechanStatus.valueOf(status));
    }

    @Override
    protected Class getResponseClass() {
        return OrderDetailForGoodsResponse.class;
    }

    private void setData(OrderDetailForGoodsResponse.DataBean data) {
        if (data == null) return;

        // These write inherited fields. oId becomes the string form of the numeric id, so 42
        // becomes "42".
        amount = data.getAmount();
        orderno = data.getOrderno();
        oId = data.getId() + "";

        setTeChanOrderStatus(data);
        shopId = data.getShopid() + "";
        List<OrderDetailForGoodsResponse.DataBean.GoodsBean> goods = data.getGoods();
        OrderDetailForGoodsResponse.DataBean.SpecialtyOrderBean specialtyOrder = data.getSpecialtyOrder();
        // The address block is filled only when a specialty order is present.
        if (specialtyOrder != null) {
            String address = specialtyOrder.getReceiveraddress();
            String receivername = specialtyOrder.getReceivername();
            String phone = specialtyOrder.getPhone();
            tv_address.setText("收货地址：" + address);
            tv_receiver_name.setText("收货人：" + receivername);
            tv_contact_phone.setText(phone);
        }


        String shopName = data.getShopName();
        String freight = data.getFreight() + "";

        // This local string shadows the amount field set above and is used only for display.
        String amount = data.getAmount() + "";

        rlFreightParent.setVisibility(View.VISIBLE);
        mv_shop_name.setKeyText(shopName);
        tv_freight.setText("￥" + freight);
        tv_real_pay.setText("￥" + amount);

        // Old rows are cleared first, so a reload does not stack duplicate rows.
        ll_goods.removeAllViews();
        for (int i = 0; i < goods.size(); i++) {
            // attachToRoot is false so the row takes ll_goods layout params but is added only at
            // addView below.
            View item_goods = LayoutInflater.from(OrderDetailForGoodsActivity.this).inflate(R.layout.item_goods, ll_goods, false);
            ImageView iv = (ImageView) item_goods.findViewById(R.id.iv);
            TextView tv_name = (TextView) item_goods.findViewById(R.id.tv_name);
            TextView tv_price = (TextView) item_goods.findViewById(R.id.tv_price);
            TextView tv_quantity = (TextView) item_goods.findViewById(R.id.tv_quantity);
            TextView tv_type = (TextView) item_goods.findViewById(R.id.tv_type);
            OrderDetailForGoodsResponse.DataBean.GoodsBean goodsBean = goods.get(i);
            String image = goodsBean.getImage();
            // The image field is a comma list and only the first entry is shown, so "a.jpg,b.jpg"
            // shows "a.jpg". An empty value passes "" instead.
            if (!TextUtils.isEmpty(image)) {
                images = image.split(",");
                UIUtils.showImage(this, images[0], iv);
            } else {
                UIUtils.showImage(this, "", iv);
            }
            String price = "￥" + goodsBean.getPrice();
            String name = goodsBean.getName();
            String type = goodsBean.getSpecificationName();
            String quantity = "×" + data.getQuantity();
            tv_name.setText(name);
            tv_price.setText(price);
            tv_quantity.setText(quantity);
            tv_type.setText(type);
            ll_goods.addView(item_goods);
            goodsId.add(goodsBean.getGoodsId() + "");
            names.add(goodsBean.getName());
            // Dividers go only between rows: three items get two dividers. Inflating with a root
            // attaches each one directly.
            if (i != goods.size() - 1) {
                LayoutInflater.from(this).inflate(R.layout.item_divider, ll_goods);
            }

        }
        String shippingTraces = data.getShippingTraces();
        // A trace containing "{" is parsed as a JSON object. getString throws JSONException if a
        // key is missing, and the catch leaves both texts unchanged.
        if (shippingTraces != null && shippingTraces.contains("{")) {
            try {
                JSONObject jsonObject = new JSONObject(shippingTraces);
                String AcceptStation = jsonObject.getString("AcceptStation");
                String AcceptTime = jsonObject.getString("AcceptTime");
                tvLogisticsContent.setText(AcceptStation);
                tvLogisticsTime.setText(AcceptTime);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // Plain or null traces are shown as the content, and the time row is hidden.
            tvLogisticsContent.setText(shippingTraces);
            tvLogisticsTime.setVisibility(View.GONE);

        }


        sn = data.getOrderno();
        String memo = data.getMemo();
        String orderTime = data.getCreatedate();
        String payTime = "";

        String payMethod = "";
        // If getPaymentItem returns null, the exception is caught and both values stay "", which
        // hides the pay rows below.
        try {
            payTime = data.getPaymentItem().getCreatedate();
            payMethod = data.getPaymentItem().getPaymethod();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String shipTime = "";
        try {
            shipTime = data.getShippingTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Each optional row is hidden when its value is null or empty and shown otherwise. The
        // same pattern repeats for the rows below.
        if (TextUtils.isEmpty(payMethod))
            mv_pay_method.setVisibility(View.GONE);
        else {
            mv_pay_method.setValueText(payMethod);
            mv_pay_method.setVisibility(View.VISIBLE);
        }
        String receiveTime = data.getReceivingTime();
        if (TextUtils.isEmpty(sn)) {
            mv_sn.setVisibility(View.GONE);

        } else {
            mv_sn.setValueText(sn);
            mv_sn.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(memo)) {
            mv_memo.setVisibility(View.GONE);

        } else {
            mv_memo.setValueText(memo);
            mv_memo.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(orderTime)) {
            mv_order.setVisibility(View.GONE);

        } else {
            mv_order.setValueText(orderTime);
            mv_order.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(payTime)) {
            mv_pay.setVisibility(View.GONE);

        } else {
            mv_pay.setValueText(payTime);
            mv_pay.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(shipTime)) {
            mv_send.setVisibility(View.GONE);

        } else {
            mv_send.setValueText(shipTime);
            mv_send.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(receiveTime)) {
            mv_done.setVisibility(View.GONE);
        } else {
            mv_done.setValueText(receiveTime);
            mv_done.setVisibility(View.VISIBLE);
        }
        //查看退款详情
        boolean hasRefund = ListUtils.isNotEmpty(data.getRefunds());
        if (hasRefund) {
            // Only the first refund's status is mapped for display.
            tvRefundStatus.setText(RefundSpecialStatus.findAppVal(data.getRefunds().get(0).getStatus()));
        }
        llRefund.setVisibility(hasRefund ? View.VISIBLE : View.GONE);
        //计算总价
        double totalAmount = data.getCouponamount();
        double couponPrice = data.getCouponprice();
        // Values print as Java doubles, so 12 shows as "¥12.0" and 12.5 as "¥12.5".
        tv_total_amount.setText("¥" + totalAmount);
        tv_coupons_price.setText("-¥" + couponPrice);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This binds against the activity itself after super, while initView binds against the
        // inflated view.
        ButterKnife.inject(this);

    }

    @OnClick({R.id.look_fefund_order, R.id.mv_shop_name, R.id.rl_logistics})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.look_fefund_order) {
            OrderDetailForRefundGoodsActivity.show(activity, getOrderNo());
        } else if (view.getId() == R.id.mv_shop_name) {
            ShopDetailActivity.show(activity, shopId, 1);
        } else if (view.getId() == R.id.rl_logistics) {
            LogisticsActivity.show(activity, sn);
        }

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_order_detail_for_goods;
    }

    @Override
    protected String getTag() {
        // Returns the fixed tag "goods" for this detail type.
        return "goods";
    }
}
