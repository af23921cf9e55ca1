/*
 * Shows the detail of a ticket order. show and showForNotWhereOrdersActivity start the screen with
 * the order id in the extra oId, and the second also adds go2Orders set to true. The overrides
 * give the shared order detail base class its layout, view binding, tag, request and response
 * type. The request is posted with OrderDetailForPackagePresenter and its answer is expected as
 * OrderDetailForPackageResponse. setData(Response) unpacks that answer, fills the views and stores
 * the shop id, product id and product name that the getters hand back, so those getters return
 * null until data has arrived.
 */
package com.peltavik.www.zjcommon.order;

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

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.bean.Response;
import com.peltavik.www.zjcommon.utils.DateUtil;
import com.peltavik.www.zjcommon.utils.Presenter;
import com.peltavik.www.zjcommon.utils.UIUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class OrderDetailForTicketActivity extends BaseOrderDetailActivity{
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

    /**
     * These three stay null until setData receives data, and productName also stays null when the
     * order has no ticket entries.
     */
    String shopId;//店铺id
    String goodsId;//商品id
    String productName;//产品名称
    public static void show(Context mContext,String oId){
        Intent intent = new Intent(mContext,OrderDetailForTicketActivity.class);
        intent.putExtra("oId",oId);
        mContext.startActivity(intent);
    }
    public static void showForNotWhereOrdersActivity(Context mContext,String oId){
        Intent intent = new Intent(mContext,OrderDetailForTicketActivity.class);
        intent.putExtra("oId",oId);
        intent.putExtra("go2Orders",true);
        mContext.startActivity(intent);
    }
    @Override
    protected String getTag() {
        return "ticket";
    }

    @Override
    protected void presenter(Presenter.Callback2 callback) {
        // The presenter used here has to produce the class named in getResponseClass, because
        // setData casts to that class.
        new OrderDetailForPackagePresenter(callback).post();
    }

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
    protected int getLayoutResId() {
        return R.layout.activity_order_detail_for_ticket;
    }

    @Override
    protected void initView(View root) {
        // Binds the annotated fields by looking the views up under root, so the fields are null
        // before this call.
        ButterKnife.inject(this,root);
    }

    @Override
    protected void setData(Response response) {
        if(response != null){
            Log.d("wisely","----------------------setData: ");
            // A response of any other class would throw ClassCastException here.
            OrderDetailForPackageResponse commonResponse = (OrderDetailForPackageResponse) response;
            OrderDetailForPackageResponse.DataBean data = commonResponse.getData();
            setData(data);
        }
    }
    private void setData(OrderDetailForPackageResponse.DataBean data){
        if(data != null){
            /**
             * 基本数据：
             */
            shopId = ""+data.getShopId();
            goodsId= data.getProductId();
            // sn, explain and amount are fields of the base class, filled here from the order
            // data.
            sn = data.getSn();
            explain = data.getExplain();
            amount = data.getAmount();
            /**
             * 订单状态
             */
            int status = data.getStatus();
            String statusName = data.getStatusName();
            setOrderStatus(status ,statusName);
            setIsReviewed(data.isReviewed());
            String iv = data.getImage();
            String shopName = data.getShopName();
            UIUtils.showImage(this, iv, this.iv );
            String sn = data.getSn();
            double amount = data.getAmount();
            tv_order_sn.setText(sn);
            // String.valueOf on a double adds a decimal part, so an amount of 88 shows as ￥88.0.
            tv_amount.setText("￥"+String.valueOf(amount));

            String createDate = data.getCreateDate();
            tv_reserve_date.setText(createDate);
            String phone = data.getPhone();
            tv_phone.setText(phone);
            String consumptionCode = data.getConsumptionCode();
            // The code row is made visible only when the status is not 0 and a code exists. For
            // status 0 or an empty code, the row keeps whatever visibility the layout gives it.
            boolean showCode = !(status == 0 || TextUtils.isEmpty(consumptionCode));
            if (showCode) {
                //显示消费码
                tv_code.setText(consumptionCode);
                findViewById(R.id.ll_code).setVisibility(View.VISIBLE);
                findViewById(R.id.view_divider).setVisibility(View.VISIBLE);
            }

            // Play date, price and quantity come from the order and its first tourist, and then
            // each tourist gets a row with a name and an identity card.
            if(data.getTourist() != null && data.getTourist().size() > 0){
                OrderDetailForPackageResponse.DataBean.TouristBean touristBean;
                touristBean = data.getTourist().get(0);
                String playDate = touristBean.getPlayDate();
                Date date = DateUtil.stringToDate2(playDate);
                playDate = new SimpleDateFormat("yyyy-MM-dd").format(date);
                int quantity = data.getQuantity();
                double price = data.getPrice();
                tv_price.setText("￥"+price);
                tv_play_date.setText(playDate );
                tv_quantity.setText("×"+quantity);
                // Clearing first keeps a repeated setData from stacking a second copy of the
                // tourist rows.
                ll_peoples.removeAllViews();
                for (int i = 0; i < data.getTourist().size(); i++) {
                    //拿到人
                    touristBean = data.getTourist().get(i);
                    View inflate = LayoutInflater.from(this).inflate(R.layout.item_traveler_info, ll_peoples, false);
                    //添加人
                    TextView tvTravelerName = (TextView) inflate.findViewById(R.id.tv_traveler_name);
                    TextView tvCard = (TextView) inflate.findViewById(R.id.tv_card);
                    String name = touristBean.getName();
                    String identityCard = touristBean.getIdentityCard();
                    tvTravelerName.setText(name);
                    tvCard.setText(identityCard);
                    ll_peoples.addView(inflate);
                    // Each row is followed by a divider, except the last one when no code row is
                    // shown. Three tourists give three dividers with a code and two without.
                    if (!showCode && i == data.getTourist().size() - 1) {
                        //不显示消费码时最后一项后不加分割
                    }else {
                        //分割
                        LayoutInflater.from(this).inflate(R.layout.item_divider, ll_peoples);
                    }
                }
            }

            /**
             * 门票详情信息：
             */
            List<OrderDetailForPackageResponse.DataBean.TicketBean> ticket = data.getTicket();
            // Only the first ticket entry supplies the product name, entry mode, address and
            // pick-up time.
            if(ticket != null && ticket.size() > 0){
                OrderDetailForPackageResponse.DataBean.TicketBean ticketBean = ticket.get(0);
                productName = ticketBean.getName();
                // With a product name, the title becomes the shop and the product joined by " | ",
                // for example Lake Park | Adult Ticket. Otherwise it is the shop name alone.
                if(!TextUtils.isEmpty(productName))
                    shopName = shopName +" | " + productName;
                String parkMode = ticketBean.getParkMode();
                String ticketAddress = ticketBean.getTicketAddress();
                String ticketTime = ticketBean.getTicketTime();
                tv_in_style.setText(parkMode );
                tv_address.setText(ticketAddress );
                tv_get_ticket_date.setText(ticketTime );
            }
            // This is set after the ticket block so the title can include the product name.
            tv_name.setText(shopName);
        }
    }

    @Override
    protected Class getResponseClass() {
        return OrderDetailForPackageResponse.class;
    }
}
