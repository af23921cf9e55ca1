/*
 * Fills the hotel block inside an order row. init empties the given container, inflates the hotel
 * layout into it and binds the views. setData then writes the title, room type, stay dates, nights
 * and rooms, total and picture from the order's first item. init must run before setData, since it
 * is what sets the view fields.
 */
package com.peltavik.www.zjcommon.holder;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.bean.OrdersListBean;
import com.peltavik.www.zjcommon.utils.DateUtil;
import com.peltavik.www.zjcommon.utils.UIUtils;

/**
 * Class Note: 订单信息块Holder
 */
public class OrdersHotelItemHolder implements BlockHolder<OrdersListBean.DataBean.ListBean> {

    @InjectView(R.id.iv_order_img)
    ImageView ivOrderImg;
    @InjectView(R.id.cd_iv_parent)
    CardView cdIvParent;
    @InjectView(R.id.tv_order_title)
    TextView tvOrderTitle;
    @InjectView(R.id.tv_order_price)
    TextView tvOrderPrice;
    @InjectView(R.id.tv_order_description)
    TextView tvOrderDescription;
    @InjectView(R.id.tv_order_quantity)
    TextView tvOrderQuantity;
    @InjectView(R.id.tvInAndOutTime)
    TextView tvInAndOutTime;
    @InjectView(R.id.tvRoomNumAndNightNum)
    TextView tvRoomNumAndNightNum;
    @InjectView(R.id.tvTotalAmount)
    TextView tvTotalAmount;
    private Context context;

    public OrdersHotelItemHolder(Context context) {
        this.context = context;
    }

    @Override
    public OrdersHotelItemHolder init(ViewGroup container) {
        // Clearing first keeps a reused container from holding an earlier block next to this one;
        // with a parent given, inflate attaches the layout and returns the container, which
        // ButterKnife then searches.
        container.removeAllViews();
        View view = View.inflate(context, R.layout.item_order_hotel, container);
        ButterKnife.inject(this, view);
        return this;
    }

    @Override

    public void setData(OrdersListBean.DataBean.ListBean mData) {

        String headShopName = mData.getShopName();
        double amount = mData.getAmount();
        // Content exists only when the items list is non-null and non-empty and its first entry is
        // non-null; any further items are ignored.
        boolean haveContent = !(mData.getItems() == null || mData.getItems().size() <= 0 || mData.getItems().get
                (0) == null);

        if (haveContent) {

            OrdersListBean.DataBean.ListBean.ItemsBean mItemsBean = mData.getItems().get(0);

            int num = mItemsBean.getQuantity();
            String hotelName = headShopName;
            String roomTypeName = mItemsBean.getProductName();
            String img = mItemsBean.getImage();
            String startDate = mData.getStartDate();
            String endDate = mData.getEndDate();

            startDate = DateUtil.dateFormatMMDD(startDate);
            endDate = DateUtil.dateFormatMMDD(endDate);

            String timeString = startDate + "-" + endDate;
            // Example: 2 days and quantity 1 give "2晚/1间", and an amount of 358.0 gives "¥358.0",
            // since the double is concatenated without formatting.
            String quantity = "" + mData.getDays() + "晚/" + num + "间";
            String amountString = "¥" + mData.getAmount();
            tvOrderTitle.setText(hotelName);
            // Unit price and per-item quantity stay hidden in the hotel block; nights, rooms and
            // total are shown in their own fields instead.
            tvOrderPrice.setVisibility(View.INVISIBLE);
            tvOrderDescription.setText(roomTypeName);
            tvOrderQuantity.setVisibility(View.INVISIBLE);
            tvInAndOutTime.setText(timeString);
            tvRoomNumAndNightNum.setText(quantity);
            tvTotalAmount.setText(amountString);
            UIUtils.showImage(context, img, ivOrderImg);

        } else {
            // Without items the title, description and picture are blanked, while the time,
            // room/night and total fields keep what they showed before.
            tvOrderTitle.setText("");
            tvOrderPrice.setVisibility(View.INVISIBLE);
            tvOrderDescription.setText("");
            tvOrderQuantity.setVisibility(View.INVISIBLE);
            UIUtils.showImage(context, "", ivOrderImg);
        }

    }
}
