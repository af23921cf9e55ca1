/*
 * Shows a group-tour order's detail. show and showForNotWhereOrdersActivity start it with the
 * order id in "oId", the second also setting "go2Orders" to true. BaseOrderDetailActivity receives
 * the response class, layout, binding and tag from the overrides and passes the parsed response to
 * setData. That method fills the product, traveler, price and contact fields and rebuilds the
 * traveler list. It decides from the status and consumption code whether the code block is shown.
 * It also stores goodsId, shopId and productName for the getters and the inherited sn, explain and
 * amount.
 */
package com.peltavik.www.zjcommon.order;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.bean.Response;
import com.peltavik.www.zjcommon.utils.UIUtils;

import java.util.List;

/**
 * 跟团游订单详情
 */

public class OrderDetailForGroupActivity extends BaseOrderDetailActivity {

    /**
     * @param oId
     */
    public static void show(Context context, String oId) {
        // Only "oId" is put in the intent; showForNotWhereOrdersActivity adds the "go2Orders"
        // flag.
        Intent intent = new Intent(context, OrderDetailForGroupActivity.class);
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
        Intent intent = new Intent(context, OrderDetailForGroupActivity.class);
        intent.putExtra("oId", oId);
        intent.putExtra("go2Orders", true);
        context.startActivity(intent);
    }

    /**
     * goodsId, shopId and productName are set by setData and returned by the getters, so they are
     * null until data arrives.
     */
    String goodsId;
    String shopId;
    @InjectView(R.id.iv)
    ImageView iv;
    @InjectView(R.id.tv_name)
    TextView tv_name;

    @InjectView(R.id.tv_adult_child_num)
    TextView tv_adult_child_num;
    @InjectView(R.id.tv_product_name)
    TextView tv_product_name;
    String productName;
    @InjectView(R.id.tv_play_date)
    TextView tv_play_date;

    @InjectView(R.id.tv_price)
    TextView tv_price;
    @InjectView(R.id.tv_order_sn)
    TextView tv_order_sn;
    @InjectView(R.id.tv_reserve_date)
    TextView tv_reserve_date;

    @InjectView(R.id.tv_contact_name)
    TextView tv_contact_name;
    @InjectView(R.id.tv_phone)
    TextView tv_phone;
    @InjectView(R.id.tv_code)
    TextView tv_code;
    @InjectView(R.id.ll_peoples)
    LinearLayout ll_peoples;

    @Override
    public String getGoodsName() {
        return productName;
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
    protected String getTag() {
        return "group";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_order_detail_for_group;
    }

    @Override
    protected void initView(View view) {
        // Binds the annotated fields against the passed-in view.
        ButterKnife.inject(this, view);
    }


    @Override
    protected void setData(Response response) {
        // A null response is ignored. The cast expects the class that getResponseClass declares.
        if (response != null) {
            OrderDetailForGroupResponse commonResponse = (OrderDetailForGroupResponse) response;
            OrderDetailForGroupResponse.DataBean data = commonResponse.getData();
            setData(data);
        }
    }

    @Override
    protected Class getResponseClass() {
        return OrderDetailForGroupResponse.class;
    }

    private void setData(OrderDetailForGroupResponse.DataBean data) {
        if (data != null) {
            // status feeds both the status display and the decision to show the consumption code.
            int status = data.getStatus();//订单状态
            String statusName = data.getStatusName();
            setOrderStatus(status, statusName);
            //评价状态刷新
            setIsReviewed(data.isReviewed());

            goodsId = data.getProductId();
            // Concatenating with "" gives the shop ID as text, e.g. 12 becomes "12".
            shopId = data.getShopId() + "";
            sn = data.getSn();
            explain = "跟团游预订";
            amount = data.getAmount();

            List<OrderDetailForGroupResponse.DataBean.ItemsBean> items = data.getItems();
            // Only the first item fills the product block. With no items, productName stays null
            // and the labels keep their layout text.
            if (items != null && items.size() > 0) {
                OrderDetailForGroupResponse.DataBean.ItemsBean itemsBean = items.get(0);
                productName = itemsBean.getProductName();
                tv_product_name.setText(productName);
                UIUtils.showImage(activity, itemsBean.getImage(), iv);
                tv_name.setText(itemsBean.getGoodsName());
            }
            OrderDetailForGroupResponse.DataBean.HeelOrderBean heelOrder = data.getHeelOrder();
            if (heelOrder != null) {
                int adult = heelOrder.getAdult();
                int children = heelOrder.getChildren();
                String customer = heelOrder.getCustomer();
                String phone = heelOrder.getPhone();
                String playDate = heelOrder.getPlayDate();
                // For example, 2 adults and 1 child show as "成人×2,儿童×1".
                tv_adult_child_num.setText("成人×" + adult + ",儿童×" + children);
                tv_contact_name.setText(customer);
                tv_phone.setText(phone);
                tv_play_date.setText(playDate + "出发");
            }
            //订单编号、价格、
            double price = data.getAmount();
            String order_code = data.getSn();
            String order_time = data.getCreateDate();
            // String.valueOf on a double always shows a decimal part, e.g. 199 becomes "199.0".
            tv_price.setText(String.valueOf(price));
            tv_order_sn.setText(order_code);
            tv_reserve_date.setText(order_time);//预订时间

            String consumptionCode = data.getConsumptionCode();//核销码
            boolean showCode;
            // The code shows only when status is non-zero and the code is non-empty. Status 0, or
            // an empty code, hides it.
            if (status != 0 && !TextUtils.isEmpty(consumptionCode)) {
                showCode = true;
            } else {
                showCode = false;
            }
            if (showCode) {
                // When hidden, tv_code keeps its old text, but ll_code is set to GONE below.
                tv_code.setText(consumptionCode);
            }

            //设置出行人
            List<OrderDetailForGroupResponse.DataBean.ExtendBean> peoples = data.getExtend();
            // The traveler list is cleared before it is rebuilt, so repeated loads do not
            // duplicate rows.
            ll_peoples.removeAllViews();
            for (int i = 0; i < peoples.size(); i++) {
                View view = LayoutInflater.from(this).inflate(R.layout.item_traveler_info, ll_peoples, false);
                TextView tv_traveler_name = (TextView) view.findViewById(R.id.tv_traveler_name);
                TextView tv_card = (TextView) view.findViewById(R.id.tv_card);
                OrderDetailForGroupResponse.DataBean.ExtendBean extendBean = peoples.get(i);
                String name = extendBean.getName();
                String idCard = extendBean.getIdCard();
                tv_traveler_name.setText(name);
                tv_card.setText(idCard);

                ll_peoples.addView(view);

                // A divider goes after every row when the code block follows, and only between
                // rows otherwise. With 3 travelers that gives 3 dividers or 2.
                if (showCode || i != peoples.size() - 1) {
                    LayoutInflater.from(this).inflate(R.layout.item_divider, ll_peoples);
                }
            }

            // Visibility is applied after the list is built, using the same showCode that chose
            // the dividers.
            findViewById(R.id.ll_code).setVisibility(showCode ? View.VISIBLE : View.GONE);
        }
    }
}
