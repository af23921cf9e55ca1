/*
 * Fills a group-tour order detail screen from an OrderDetailForGroupResponse by overriding hooks
 * of BaseOrderDetailActivity: the layout id, the response class, a tag, view binding and setData.
 * initView binds the annotated fields, and it must run before setData, because setData writes
 * straight into those views. setData(Response) casts to the group response and passes its data to
 * the private overload. That overload fills the labels, rebuilds the traveler list and stores
 * shopId, goodsId and productName for the getters. The two static launchers differ only in the
 * extra go2Orders flag.
 */
package com.peltavik.www.zhcommon.order;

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

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.Response;
import com.peltavik.www.zhcommon.utils.UIUtils;

import java.util.List;

public class OrderDetailForGroupActivity extends BaseOrderDetailActivity {


    /**
     * Starts this screen with the order id under the "oId" extra; the Context must be able to
     * start an activity.
     */
    public static void show(Context activity, String oId) {
        Intent intent = new Intent(activity, OrderDetailForGroupActivity.class);
        intent.putExtra("oId", oId);
        activity.startActivity(intent);

    }


    /**
     * Set only when the order data carries goods, so getGoodsName returns null before then.
     */
    String productName;

    @Override
    public String getGoodsName() {
        return productName;
    }

    /**
     * Built by string concatenation, so a goods id of 42 becomes "42".
     */
    String goodsId;

    @Override
    protected String getGoodsId() {
        return goodsId;
    }

    String shopId;

    @Override
    protected String getShopId() {
        return shopId;
    }


    @Override
    protected void initView(View view) {
        ButterKnife.inject(this, view);
    }

    @Override
    protected void setData(Response response) {
        // A null response returns early and leaves whatever the views already show.
        if (response == null) return;
        // Assumes the response was parsed as getResponseClass names; any other Response subclass
        // throws ClassCastException.
        OrderDetailForGroupResponse groupResponse = (OrderDetailForGroupResponse) response;
        setData(groupResponse.getData());
    }

    @Override
    protected Class getResponseClass() {
        return OrderDetailForGroupResponse.class;
    }

    private void setData(OrderDetailForGroupResponse.DataBean data) {
        if (data == null) return;

        // Assigns the inherited amount and orderno fields before the local variables of the same
        // names below shadow them.
        amount = data.getAmount();
        orderno = data.getOrderno();
        int status = data.getStatus();
        String statusName = data.getStatusName();
        this.setOrderStatus(status, statusName, data.getType(), data.isIsreviewed(), data.getCompletedate());
        shopId = "" + data.getShopid();

        if (data.getGoods() != null) {
            goodsId = "" + data.getGoods().getId();
            productName = data.getGoods().getName();
            tv_product_name.setText(productName);
            UIUtils.showImage(activity, data.getGoods().getImage(), iv);
            tv_name.setText(data.getGoods().getName());
        }

        List<OrderDetailForGroupResponse.DataBean.HeeltourOrderBean> heeltourOrder = data.getHeeltourOrder();
        // Only the first traveler entry supplies the counts, contact, phone and play date; adult 2
        // and children 1 render "成人×2,儿童×1".
        if (heeltourOrder != null && heeltourOrder.size() > 0) {
            OrderDetailForGroupResponse.DataBean.HeeltourOrderBean heeltour = heeltourOrder.get(0);
            int adult = heeltour.getAdult();
            int children = heeltour.getChildren();
            String customer = heeltour.getCustomer();
            String phone = heeltour.getPhone();
            String playdate = heeltour.getPlaydate();

            tv_adult_child_num.setText("成人×" + adult + ",儿童×" + children);
            tv_contact_name.setText(customer);
            tv_phone.setText(phone);
            tv_play_date.setText(playdate + "出发");
        }

        // Local copies read again from data; they shadow the inherited fields already set above.
        double amount = data.getAmount();
        String orderno = data.getOrderno();
        String createdate = data.getCreatedate();
        // String.valueOf on a double, so 199 shows as "199.0".
        tv_price.setText(String.valueOf(amount));
        tv_order_sn.setText(orderno);
        tv_reserve_date.setText(createdate);
        boolean hasStatus = status != 0;
        String consumptioncode = data.getConsumptioncode();
        // Both conditions must hold: a status of 0 with code "A1" still hides the code row, and so
        // does a non-zero status with an empty code.
        final boolean hasCode = hasStatus && !TextUtils.isEmpty(consumptioncode);
        if (hasCode) {
            // When hasCode is false, tv_code keeps its previous text, but its row is hidden below.
            tv_code.setText(consumptioncode);
        }
        List<OrderDetailForGroupResponse.DataBean.HeeltourOrderBean> playerList = data.getHeeltourOrder();
        // Clears earlier rows so that a repeated setData does not duplicate travelers.
        ll_peoples.removeAllViews();


        // One row per entry in the full traveler list; a null list adds nothing.
        for (int i = 0; playerList != null && i < playerList.size(); i++) {
            // Inflated with ll_peoples as parent, so it gets that parent's layout params, but not
            // attached until addView.
            View view = LayoutInflater.from(this).inflate(R.layout.item_traveler_info, ll_peoples, false);
            TextView tv_traveler_name = (TextView) view.findViewById(R.id.tv_traveler_name);
            TextView tv_card = (TextView) view.findViewById(R.id.tv_card);
            OrderDetailForGroupResponse.DataBean.HeeltourOrderBean heeltourOrderBean = playerList.get(i);
            String player = heeltourOrderBean.getPlayername();
            String idcard = heeltourOrderBean.getIdcard();
            tv_traveler_name.setText(player);
            tv_card.setText(idcard);
            ll_peoples.addView(view);
            // no divider after the last traveler unless the code section follows
            if (!hasCode && i == (playerList.size() - 1)) {
                continue;
            }
             // Inflating with a root attaches the divider directly; three travelers give two
             // dividers without a code and three with one.
             LayoutInflater.from(this).inflate(R.layout.item_divider, ll_peoples);

        }

        // ll_code is not an injected field, so it is looked up by id on each call.
        findViewById(R.id.ll_code).setVisibility(hasCode ? View.VISIBLE : View.GONE);
    }


    /**
     * Filled by the view injector's inject when initView runs; null again after its reset.
     */
    @InjectView(R.id.iv)
    ImageView iv;
    @InjectView(R.id.tv_name)
    TextView tv_name;
    @InjectView(R.id.tv_adult_child_num)
    TextView tv_adult_child_num;
    @InjectView(R.id.tv_product_name)
    TextView tv_product_name;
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
    protected int getLayoutResId() {
        return R.layout.activity_order_detail_for_group;
    }

    @Override
    protected String getTag() {
        // Distinguishes this screen from the hotel screen, whose tag is "hotel".
        return "group";
    }

    /**
     * Same as show, but also puts the boolean extra go2Orders as true.
     */
    public static void showForNotWhereOrdersActivity(Context context, String orderId) {
        Intent intent = new Intent(context, OrderDetailForGroupActivity.class);
        intent.putExtra("oId", orderId);
        intent.putExtra("go2Orders",true);
        context.startActivity(intent);
    }
}
