/*
 * Shows one hotel order. show or showForNotWhereOrdersActivity starts the screen with the order id
 * in the "oId" extra, initView binds the layout's views, and presenter issues the hotel detail
 * request. The reply reaches setData(Response) as the class that getResponseClass reports. The
 * private setData then copies the status, review flag, ids and prices into state and fills the
 * views. hotelName, goodsId and shopId are only set from that reply, so getGoodsName, getGoodsId
 * and getShopId return null until it arrives.
 */
package com.peltavik.www.zjcommon.order;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.bean.Response;
import com.peltavik.www.zjcommon.utils.DateUtil;
import com.peltavik.www.zjcommon.utils.Presenter;
import com.peltavik.www.zjcommon.utils.UIUtils;
import com.peltavik.www.zjcommon.widget.MappableView;

import java.util.List;

public class OrderDetailForHotelActivity extends BaseOrderDetailActivity {

    String hotelName;
    @InjectView(R.id.tv_name)
    TextView tv_name;
    @InjectView(R.id.iv)
    ImageView iv;
    @InjectView(R.id.tv_duration)
    TextView tv_duration;
    @InjectView(R.id.tv_bed)
    TextView tv_bed;
    @InjectView(R.id.mv_sn)
    MappableView mv_sn;
    @InjectView(R.id.mv_amount)
    MappableView mv_amount;
    @InjectView(R.id.mv_reserve_date)
    MappableView mv_reserve_date;
    @InjectView(R.id.mv_phone)
    MappableView mv_phone;
    @InjectView(R.id.mv_people)
    MappableView mv_people;
    @InjectView(R.id.mv_address)
    MappableView mv_address;
    @InjectView(R.id.mv_hotel_phone)
    MappableView mv_hotel_phone;
    @InjectView(R.id.mv_date_desc)
    MappableView mv_date_desc;

    String goodsId;
    String shopId;
    @InjectView(R.id.tv_code)
    TextView tv_code;

    public static void show(Context context, String oId) {
        Intent intent = new Intent(context, OrderDetailForHotelActivity.class);
        intent.putExtra("oId", oId);
        context.startActivity(intent);
    }

    /**
     * Same as show, but also sets the boolean "go2Orders" extra to true; this class never reads
     * that extra itself.
     */
    public static void showForNotWhereOrdersActivity(Context context, String oId) {
        Intent intent = new Intent(context, OrderDetailForHotelActivity.class);
        intent.putExtra("oId", oId);
        intent.putExtra("go2Orders", true);
        context.startActivity(intent);
    }

    @InjectView(R.id.ll_code)
    LinearLayout ll_code;

    @Override
    protected String getTag() {
        return "hotel";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_order_detail_for_hotel;
    }

    @Override
    protected void initView(View view) {
        // Binds every InjectView field from the inflated layout; setData writes to these fields,
        // so it relies on this having run first.
        ButterKnife.inject(this, view);
    }

    @Override
    protected void presenter(Presenter.Callback2 callback2) {
        // A new presenter is built on each call with callback2 and sent at once through post.
        new OrderDetailForHotelPresenter(callback2).post();
    }

    @Override
    public String getGoodsName() {
        return hotelName;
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
    protected void setData(Response o) {
        // A null response is ignored and the screen stays unfilled; any other Response must be an
        // OrderDetailForHotelResponse, or the cast throws.
        if (o != null) {
            Log.d("wisely", "----------------------setData: ");
            OrderDetailForHotelResponse commonResponse = (OrderDetailForHotelResponse) o;
            OrderDetailForHotelResponse.DataBean data = commonResponse.getData();
            setData(data);
        }
    }

    @Override
    protected Class getResponseClass() {
        return OrderDetailForHotelResponse.class;
    }

    private void setData(OrderDetailForHotelResponse.DataBean data) {
        int status = data.getStatus();
        String statusName = data.getStatusName();
        setOrderStatus(status, statusName);
        setIsReviewed(data.isReviewed());

        // Appending "" turns the shop id into the String that getShopId returns.
        shopId = data.getShopId() + "";
        goodsId = data.getProductId();

        // amount, explain and sn are not declared in this class, so these assignments fill state
        // inherited from BaseOrderDetailActivity.
        amount = data.getAmount();
        explain = data.getExplain();
        sn = data.getSn();

        String image = data.getImage();
        UIUtils.showImage(this, image, iv);

        List<OrderDetailForHotelResponse.DataBean.HotelBean> list = data.getHotel();
        // Only the first hotel entry is shown. With a null or empty list, the name, room,
        // reservation date, phone, guests and duration views keep their layout defaults and
        // hotelName stays unset.
        if (list != null && list.size() > 0) {

            OrderDetailForHotelResponse.DataBean.HotelBean item = list.get(0);
            String startDate = item.getStartDate();
            String endDate = item.getEndDate();
            String customers = item.getCustomers();
            String phone = item.getPhone();
            hotelName = item.getHotelName();
            String hotelRoom = item.getHotelRoom();
            String create_date = item.getCreate_date();

            // The night count is taken from the raw start and end strings, before they are
            // reformatted below.
            Integer day = DateUtil.getDay(startDate, endDate);
            int quantity = data.getQuantity();

            tv_name.setText(hotelName);
            tv_bed.setText(hotelRoom);
            mv_reserve_date.setValueText(create_date, 5);
            mv_phone.setValueText(phone, 5);
            mv_people.setValueText(customers, 5);

            startDate = DateUtil.dateFormatMMDD(startDate);
            endDate = DateUtil.dateFormatMMDD(endDate);
            // Joins the two formatted dates with a dash, adds three spaces, then the nights and
            // rooms; for example, day 2 and quantity 1 end the text with 2晚/1间.
            tv_duration.setText(startDate + "-" + endDate + "   " + day + "晚/" + quantity + "间");
        }

        // sn and amount are read again into locals, so these two rows are filled even when the
        // hotel list is empty.
        String sn = data.getSn();
        double amount = data.getAmount();
        mv_sn.setValueText(sn, 5);
        // String.valueOf prints the double as it is, so an amount of 300 shows as 300.0.
        mv_amount.setValueText(String.valueOf(amount), 5);

        String consumptionCode = data.getConsumptionCode();
        // A non-empty code is shown as text; a null or empty code hides the whole code row
        // instead.
        if (!TextUtils.isEmpty(consumptionCode)) {
            tv_code.setText(consumptionCode);
        } else {
            ll_code.setVisibility(View.GONE);

        }

        String address = data.getAddress();
        // The hotel phone comes from getMoblie and the settlement-time row from getOpenTime.
        String hotel_phone = data.getMoblie();
        String settleDate = data.getOpenTime();

        mv_address.setValueText(address, 5);
        mv_hotel_phone.setValueText(hotel_phone, 5);
        mv_date_desc.setValueText(settleDate, 5);
    }

}
