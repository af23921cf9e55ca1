/*
 * Shows one food order's details: the base order detail activity drives the flow, and this
 * subclass supplies the layout, view binding, the presenter that fetches data, the response class
 * and the mapping from the response into views. show and showForNotWhereOrdersActivity start it
 * with the order id under "oId", the latter also putting "go2Orders" true. setData(Response) casts
 * to OrderDetailForFoodResponse, fills the inherited sn, explain and amount fields, the order
 * status and review flag, and sets goodsId, shopId and foodsName for the getters. Until data
 * arrives those getters return null, null and an empty string.
 */
package com.peltavik.www.zjcommon.order;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.bean.Response;
import com.peltavik.www.zjcommon.utils.Presenter;
import com.peltavik.www.zjcommon.utils.UIUtils;

public class OrderDetailForFoodActivity extends BaseOrderDetailActivity {
    // name
    @InjectView(R.id.tv_name) TextView tv_name;
    @InjectView(R.id.iv) ImageView iv;

    // 时间
    @InjectView(R.id.tv_date) TextView tv_date;


    // food
    @InjectView(R.id.tv_quantity) TextView tv_quantity;
    @InjectView(R.id.tv_type) TextView tv_type;
    @InjectView(R.id.tv_price) TextView tv_price;
    // buyer and shop info
    @InjectView(R.id.tv_buy) TextView tv_buy;
    @InjectView(R.id.tv_phone) TextView tv_phone;
    @InjectView(R.id.tv_address) TextView tv_address;
    @InjectView(R.id.tv_reserve_date) TextView tv_reserve_date;

    // other
    @InjectView(R.id.tv_order_sn) TextView tv_order_sn;
    @InjectView(R.id.tv_amount) TextView tv_amount;
    @InjectView(R.id.tv_contact_phone) TextView tv_contact_phone;
    @InjectView(R.id.tv_code) TextView tv_code;
    @InjectView(R.id.ll_code) LinearLayout ll_code;
    @InjectView(R.id.line_code) View line_code;

    /**
     * show 无在订单页的时候，多传一参数
     */
    public static void showForNotWhereOrdersActivity(Context context, String oIdstr) {
        Intent intent = new Intent(context, OrderDetailForFoodActivity.class);
        intent.putExtra("oId", oIdstr);
        intent.putExtra("go2Orders", true);
        context.startActivity(intent);
    }

    public static void show(Context context, String oIdstr) {
        Intent intent = new Intent(context, OrderDetailForFoodActivity.class);
        intent.putExtra("oId", oIdstr);
        context.startActivity(intent);
    }

    @Override
    protected String getTag() {
        return "food";
    }

    @Override
    protected void presenter(Presenter.Callback2 callback) {
        // Builds a fresh presenter around the given callback and posts the request at once, on
        // every call.
        new OrderDetailForFoodPresenter(callback).post();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_order_detail_for_food;
    }

    @Override
    protected void initView(View view) {
        // Must run before setData, since setData writes to the injected fields; the view passed in
        // must contain every bound id or the finder throws.
        ButterKnife.inject(this, view);
    }

    /**
     * Both stay null until setData has processed a non-null data object.
     */
    private String goodsId, shopId;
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
        if (response != null) {
            // The cast relies on the response having been built from getResponseClass(); a null
            // response leaves all views and fields unchanged.
            setData(((OrderDetailForFoodResponse) response).getData());
        }
    }

    /**
     * Starts empty and is replaced only when a food entry is read, so getGoodsName returns ""
     * before that.
     */
    private String foodsName = "";
    private void setData(OrderDetailForFoodResponse.DataBean data) {

        if (data != null) {
            // Concatenating with "" turns the shop id into a String whatever type getShopId
            // returns.
            shopId = data.getShopId() + "";
            goodsId = data.getProductId();
            sn = data.getSn();

            explain = "美食预订";
            amount = data.getAmount();
            int status = data.getStatus();
            String statusName = data.getStatusName();
            // Passes the server's raw status code together with its own status name, rather than
            // text looked up locally.
            setOrderStatus(status, statusName);

            setIsReviewed(data.isReviewed());
            // name
            String image = data.getImage();
            String shopName = data.getShopName();
            UIUtils.showImage(this, image, iv);
            tv_name.setText(shopName);
            // other
            String sn = data.getSn();
            double amount = data.getAmount();
            String address = data.getAddress();
            String moblie = data.getMoblie();
            data.getSettled_date();
            String consumptionCode = data.getConsumptionCode();
            String openTime = data.getOpenTime();
            String closeTime = data.getCloseTime();

            tv_order_sn.setText(sn);
            tv_amount.setText(String.valueOf(amount));
            tv_address.setText(address);
            tv_phone.setText(moblie);
            // For example openTime "10:00" and closeTime "22:00" display as "10:00-22:00"; a null
            // part appears as the text "null".
            tv_reserve_date.setText(openTime + "-" + closeTime);

            // A null or empty consumption code hides both the code row and its divider line, so
            // neither shows an empty entry.
            if (!TextUtils.isEmpty(consumptionCode)) {
                tv_code.setText(consumptionCode);
                ll_code.setVisibility(View.VISIBLE);
                line_code.setVisibility(View.VISIBLE);
            } else {
                ll_code.setVisibility(View.GONE);
                line_code.setVisibility(View.GONE);
            }
            // otherInfo
            if (data.getDeliciousFood() != null && data.getDeliciousFood().size() > 0) {
                OrderDetailForFoodResponse.DataBean.DeliciousFoodBean deliciousFoodBean = data.getDeliciousFood().get(0);
                String customers = deliciousFoodBean.getCustomers();
                String phone = deliciousFoodBean.getPhone();
                foodsName = deliciousFoodBean.getFoodsName();
                int numbers = deliciousFoodBean.getNumbers();
                String start_date = deliciousFoodBean.getStart_date();
                double price = data.getPrice();
                tv_date.setText(start_date + "就餐");
                // For example numbers 2 shows "×2", and a price of 88.0 shows "￥88.0", because
                // concatenation uses Double.toString.
                tv_quantity.setText("×" + numbers);
                tv_type.setText(foodsName);
                tv_price.setText("￥" + price);
                tv_buy.setText(customers);
                tv_contact_phone.setText(phone);
            }
        }
    }

    @Override
    public String getGoodsName() {
        return foodsName;
    }

    @Override
    protected Class getResponseClass() {
        // Must name the same class that setData(Response) casts to, or that cast fails at runtime.
        return OrderDetailForFoodResponse.class;
    }
}
