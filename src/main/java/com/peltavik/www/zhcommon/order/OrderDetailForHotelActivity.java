/*
 * Fills a hotel order detail screen from an OrderDetailForHotelResponse by overriding hooks of
 * BaseOrderDetailActivity: the layout id, the response class, a tag, view binding, setData and
 * presenter. presenter builds an OrderDetailForHotelPresenter with the given callback and calls
 * post on it. setData(Response) casts the response and passes its data to the private overload,
 * which fills dates, room, prices, payment rows, the code area and contact rows, and stores
 * shopId, goodsId and hotelName for the getters. Views are injected twice, from the activity in
 * onCreate and from the content view in initView.
 */
package com.peltavik.www.zhcommon.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.Optional;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.Response;
import com.peltavik.www.zhcommon.utils.DateUtil;
import com.peltavik.www.zhcommon.utils.Presenter;
import com.peltavik.www.zhcommon.utils.UIUtils;
import com.peltavik.www.zhcommon.widget.MappableView;

public class OrderDetailForHotelActivity extends BaseOrderDetailActivity {

    @Override
    protected void initView(View content) {
        ButterKnife.inject(this, content);
    }

    @Override
    protected void presenter(Presenter.Callback2 callback2) {
        // A new presenter is built on every call, with the callback the caller supplies.
        new OrderDetailForHotelPresenter(callback2).post();
    }

    /**
     * Set only when the order has at least one hotel entry; until then getGoodsName returns null.
     */
    String hotelName;

    @Override
    public String getGoodsName() {
        return hotelName;
    }

    /**
     * Built by concatenation, so a goods id of 7 becomes "7".
     */
    String goodsId;

    @Override
    protected String getGoodsId() {
        return goodsId;
    }

    @Override
    protected void setData(Response response) {
        // A null response returns early and leaves the screen unchanged.
        if (response == null) return;
        Log.d("wisely", "----------------------setData: ");
        // The cast matches getResponseClass; any other Response subclass throws
        // ClassCastException.
        OrderDetailForHotelResponse hotelResponse = (OrderDetailForHotelResponse) response;
        setData(hotelResponse.getData());
    }

    String shopId;

    @Override
    protected String getShopId() {
        return shopId;
    }


    /**
     * Unlike the group overload, this does no null check: data and data.getGoods() must be
     * non-null, or a NullPointerException follows.
     */
    private void setData(OrderDetailForHotelResponse.DataBean data) {
        // The inherited status handling runs before any field is filled.
        setOrderStatus(data.getStatus(), data.getStatusName(), data.getType(), data.isIsreviewed(), data.getCompletedate());
        amount = data.getAmount();
        orderno = data.getOrderno();
        shopId = "" + data.getShopid();
        goodsId = "" + data.getGoods().getId();

        String image = data.getGoods().getImage();
        String shopName = data.getShopName();
        // tv_name first shows the shop name; it is overwritten with the hotel name below when a
        // hotel entry exists.
        UIUtils.showImage(this, image, iv);
        tv_name.setText(shopName);

        // Only the first hotel entry is used for dates, guest, room and quantity.
        if (data.getHotelOrder() != null && data.getHotelOrder().size() > 0) {
            OrderDetailForHotelResponse.DataBean.HotelOrderBean hotelOrderBean = data.getHotelOrder().get(0);
            String startdate = hotelOrderBean.getStartdate();
            String enddate = hotelOrderBean.getEnddate();
            String customers = hotelOrderBean.getCustomers();
            String phone = hotelOrderBean.getPhone();

            this.bug_user.setValueText(customers);
            this.buy_user_phone.setValueText(phone);

            hotelName = hotelOrderBean.getHotelname();
            String hotelroom = hotelOrderBean.getHotelroom();

            String createdate = data.getCreatedate();
            // Shows the count DateUtil.getDay returns for the start and end dates; a result of 2
            // renders "共2晚".
            tvTotalNight.setText("共" + DateUtil.getDay(startdate, enddate) + "晚");
            int quantity = data.getQuantity();


            tv_name.setText(hotelName);
            tv_bed.setText("" + hotelroom);
            tvPriveSingle.setText("¥" + data.getPrice());
            mv_reserve_date.setValueText(createdate);
            check_in_method.setValueText("凭二维码入住");

            String startDay = DateUtil.dateFormatMMDD(startdate);
            String endDay = DateUtil.dateFormatMMDD(enddate);
            // Both dates are reformatted by DateUtil.dateFormatMMDD and joined with a full-width
            // tilde.
            tvStarttimeEndtimer.setText(startDay + "～" + endDay);
            // A quantity of 2 renders "x2间".
            tv_duration.setText("x" + quantity + "间");


        }

        // Local copies that shadow the inherited amount and orderno fields set above.
        String orderno = data.getOrderno();
        double amount = data.getAmount();

        // The total row shows getCouponamount, and the coupon row shows getCouponprice with a
        // minus sign in front.
        tvTotalAmount.setText("¥" + data.getCouponamount());
        tvCouponsPrice.setText("-¥" + data.getCouponprice());
        tvAmount.setText("¥" + amount);
        mv_sn.setValueText(orderno);

        OrderDetailForHotelResponse.DataBean.PaymentItemBean paymentItem = data.getPaymentItem();
        // Both payment rows are shown or hidden on every call, so rows left over from an earlier
        // response do not stay visible.
        if (null != paymentItem) {
            payMethod.setValueText(paymentItem.getPaymethod());
            payTimer.setValueText(paymentItem.getCreatedate());
            payMethod.setVisibility(View.VISIBLE);
            payTimer.setVisibility(View.VISIBLE);
        } else {
            payMethod.setVisibility(View.GONE);
            payTimer.setVisibility(View.GONE);
        }


        String consumptioncode = data.getConsumptioncode();
        // Unlike the group screen, only a non-empty code decides visibility here, and the order
        // status plays no part. The tv_code image is not set here.
        if (!TextUtils.isEmpty(consumptioncode)) {
            check_code.setValueText(consumptioncode);
            check_code.setVisibility(View.VISIBLE);
            ll_code.setVisibility(View.VISIBLE);
        } else {
            check_code.setVisibility(View.GONE);
            ll_code.setVisibility(View.GONE);
        }
        String address = data.getAddress();
        String linkphone = data.getLinkphone();
        data.getCheckintime();

        // Address and hotel phone are written even when null; what MappableView shows then depends
        // on that widget.
        mv_address.setValueText(address);
        mv_hotel_phone.setValueText(linkphone);

    }

    @Override
    protected Class getResponseClass() {
        return OrderDetailForHotelResponse.class;
    }

    /**
     * Filled by the view injector; this happens from onCreate and again from initView.
     */
    @InjectView(R.id.check_code)
    MappableView check_code;
    @InjectView(R.id.check_in_method)
    MappableView check_in_method;
    @InjectView(R.id.mv_address)
    MappableView mv_address;
    @InjectView(R.id.mv_hotel_phone)
    MappableView mv_hotel_phone;
    @InjectView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @InjectView(R.id.rl_title_left_icon)
    RelativeLayout rlTitleLeftIcon;
    @InjectView(R.id.tv_title_middle_text)
    TextView tvTitleMiddleText;
    @InjectView(R.id.iv_arrow_title)
    ImageView ivArrowTitle;
    @InjectView(R.id.ll_title_name)
    LinearLayout llTitleName;
    @InjectView(R.id.iv_title_right)
    ImageView ivTitleRight;
    @InjectView(R.id.rl_title_right_icon)
    RelativeLayout rlTitleRightIcon;
    @InjectView(R.id.tv_title_right)
    TextView tvTitleRight;
    @InjectView(R.id.iv_add_note)
    TextView ivAddNote;
    @InjectView(R.id.tv_complete)
    TextView tvComplete;
    @InjectView(R.id.tv_edit)
    TextView tvEdit;
    /**
     * Optional binding: stays null when the layout lacks rl_title.
     */
    @InjectView(R.id.rl_title)
    @Optional
    RelativeLayout rlTitle;
    @InjectView(R.id.ll_bottom)
    LinearLayout llBottom;
    @InjectView(R.id.iv_state_img)
    ImageView ivStateImg;
    @InjectView(R.id.tv_order_state)
    TextView tvOrderState;
    @InjectView(R.id.tv_state_description)
    TextView tvStateDescription;
    @InjectView(R.id.tv_starttime_endtimer)
    TextView tvStarttimeEndtimer;
    @InjectView(R.id.tv_total_night)
    TextView tvTotalNight;
    @InjectView(R.id.tv_total_amount)
    TextView tvTotalAmount;
    @InjectView(R.id.tv_coupons_price)
    TextView tvCouponsPrice;
    @InjectView(R.id.tv_amount)
    TextView tvAmount;
    @InjectView(R.id.tv_prive_single)
    TextView tvPriveSingle;
    @InjectView(R.id.pay_method)
    MappableView payMethod;
    @InjectView(R.id.pay_timer)
    MappableView payTimer;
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
    @InjectView(R.id.mv_reserve_date)
    MappableView mv_reserve_date;
    @InjectView(R.id.bug_user)
    MappableView bug_user;
    @InjectView(R.id.buy_user_phone)
    MappableView buy_user_phone;
    /**
     * Bound as an ImageView despite its name; this class never writes to it.
     */
    @InjectView(R.id.tv_code)
    ImageView tv_code;
    @InjectView(R.id.ll_code)
    LinearLayout ll_code;


    /**
     * Binds from the activity's own view tree after super.onCreate. This requires that a content
     * view with every required id is already set by then, or binding fails.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_order_detail_for_hotel;
    }

    @Override
    protected String getTag() {
        // Distinguishes this screen from the group screen's "group" tag.
        return "hotel";
    }

    /**
     * Starts this screen with the order id under the "oId" extra.
     */
    public static void show(Context context, String oId) {
        Intent intent = new Intent(context, OrderDetailForHotelActivity.class);
        intent.putExtra("oId",oId);
        context.startActivity(intent);
    }
    /**
     * Same as show, but also puts the boolean extra go2Orders as true.
     */
    public static void showForNotWhereOrdersActivity(Context context, String orderId) {
        Intent intent = new Intent(context, OrderDetailForHotelActivity.class);
        intent.putExtra("oId", orderId);
        intent.putExtra("go2Orders",true);
        context.startActivity(intent);
    }
}
