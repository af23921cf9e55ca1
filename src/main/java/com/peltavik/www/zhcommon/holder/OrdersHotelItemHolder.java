/*
 * Draws the hotel-specific body of an order row. init clears the given container, inflates
 * item_order_hotel into it and binds the views; setData then fills them from the order's first
 * good item, the hotel stay dates and nights, and the total amount. init must come before setData,
 * since setData writes to the bound views. An order with no usable good item gets an empty title,
 * empty description and empty image path.
 */
package com.peltavik.www.zhcommon.holder;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.OrdersListBean;
import com.peltavik.www.zhcommon.utils.DateUtil;
import com.peltavik.www.zhcommon.utils.UIUtils;

public class OrdersHotelItemHolder implements BlockHolder<OrdersListBean.DataBean> {

    private Context context;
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

    /**
     * The first good item's image field split on commas; only the first entry is displayed.
     */
    private String[] images;

    public OrdersHotelItemHolder(Context context) {
        this.context = context;
    }

    //进行填充，初始化
    @Override
    public OrdersHotelItemHolder init(ViewGroup view) {
        // Emptying the container first means a reused row holds only this block, not the body of
        // the order it showed before.
        view.removeAllViews();
        // With a parent given, View.inflate attaches the layout and returns the parent, so
        // injection searches the whole container.
        View rootView = View.inflate(context, R.layout.item_order_hotel, view);
        ButterKnife.inject(this,rootView);
        return this;
    }

    //填充数据
    @Override
    public void setData(OrdersListBean.DataBean dataBean) {
        // 传进来的数据可能为空
        boolean hasGoodItem = dataBean.getGoodItem() != null && dataBean.getGoodItem().size() > 0 && dataBean.getGoodItem().get(0) != null;
        if (hasGoodItem) {
            OrdersListBean.DataBean.GoodItemBean goodItemBean = dataBean.getGoodItem().get(0);
            String orderTitle = "";
            // A failure reading the shop name, such as missing shop info, is printed and the title
            // stays empty.
            try {
                orderTitle = dataBean.getShopinfo().getName();
            } catch (Exception e) {
                e.printStackTrace();
            }
            String orderDescription = goodItemBean.getName();
            String imageURL = goodItemBean.getImage();
            if (imageURL != null) {
                this.images = imageURL.split(",");
            } else {
                this.images = null;
            }
            OrdersListBean.DataBean.HotelOrderBean hotelOrder = dataBean.getHotelOrder();
            String startDate = hotelOrder.getStartdate();
            String endDate = hotelOrder.getEnddate();
            String startDateFormat = DateUtil.dateFormatMMDD(startDate);
            String endDateFormat = DateUtil.dateFormatMMDD(endDate);
            // The start and end dates, each formatted by dateFormatMMDD, joined with a hyphen.
            String inAndOutTime = startDateFormat+"-"+endDateFormat;
            int nightNum = hotelOrder.getDays();
            int roomNum = goodItemBean.getQuantity();
            // For example, 2 days and a quantity of 1 give "2晚/1间".
            String roomNumAndNightNum = nightNum+"晚/"+roomNum+"间";
            // The amount is prefixed with ¥ exactly as Java string concatenation renders the
            // number.
            String totalAmount = "¥"+dataBean.getAmount();

            tvOrderTitle.setText(orderTitle);
            // Price and quantity are hidden because the hotel block shows stay dates, nights and
            // total instead.
            tvOrderPrice.setVisibility(View.INVISIBLE);
            tvOrderDescription.setText(orderDescription);
            tvOrderQuantity.setVisibility(View.INVISIBLE);
            tvInAndOutTime.setText(inAndOutTime);
            tvRoomNumAndNightNum.setText(roomNumAndNightNum);
            tvTotalAmount.setText(totalAmount);
            // Shows the first image URL, or an empty path when the good item had no image field.
            UIUtils.showImage(context,this.images != null ? this.images[0] : "",ivOrderImg);
        } else {
            tvOrderTitle.setText("");
            tvOrderPrice.setVisibility(View.INVISIBLE);
            tvOrderDescription.setText("");
            tvOrderQuantity.setVisibility(View.INVISIBLE);
            UIUtils.showImage(context,"",ivOrderImg);
        }
    }
}
