/*
 * Fills one order-list block for a group-tour order with the first item's title and image, the
 * departure date, the order amount, and a passenger line with adult and child counts. init clears
 * the parent, inflates item_order_travel_holder into it and binds the views, and it must precede
 * setData. The class is package-private, so only code in the holder package can create it.
 */
package com.peltavik.www.zjcommon.holder;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.bean.OrdersListBean;
import com.peltavik.www.zjcommon.utils.DoubleFormatTool;
import com.peltavik.www.zjcommon.utils.UIUtils;

import java.util.List;

/**
 * @Description: 跟团游 订单列表
 */
class OrdersGroupTravellingHolder implements BlockHolder<OrdersListBean.DataBean.ListBean> {


    @InjectView(R.id.iv_order_img)
    ImageView ivOrderImg;


    @InjectView(R.id.cd_iv_parent)
    CardView cdIvParent;


    @InjectView(R.id.tv_order_title)
    TextView tvOrderTitle;


    @InjectView(R.id.tv_order_description)
    TextView tvOrderDescription;


    @InjectView(R.id.tv_order_time)
    TextView tvOrderTime;


    @InjectView(R.id.tv_price)
    TextView tvPrice;


    @InjectView(R.id.ll_order_price)
    LinearLayout llOrderPrice;
    /**
     * Used for inflation and image loading.
     */
    private Context context;


    public OrdersGroupTravellingHolder(Context context) {
        this.context = context;
    }

    @Override
    public OrdersGroupTravellingHolder init(ViewGroup parent) {
        parent.removeAllViews();
        View rootView = View.inflate(context, R.layout.item_order_travel_holder, parent);
        ButterKnife.inject(this, rootView);
        return this;
    }

    @Override
    public void setData(OrdersListBean.DataBean.ListBean data) {
        String children = data.getChildren();
        String adult = data.getAdult();
        double amount = data.getAmount();
        List<OrdersListBean.DataBean.ListBean.ItemsBean> items = data.getItems();
        // Without items, the title, time and image keep their earlier content, but the amount and
        // passenger line are still set.
        if (items != null && items.size() > 0) {

            String productTitle = items.get(0).getProductName();
            // The departure date comes from the order, not from the item.
            String productDec = data.getHeelTourPlayDate();
            String productImages = items.get(0).getImage();
            tvOrderTime.setText(productDec + "出发");
            tvOrderTitle.setText(productTitle);
            UIUtils.showImage(context, productImages, ivOrderImg);
        }

        // Unlike the food holder, the amount is shown with no currency prefix.
        tvPrice.setText(DoubleFormatTool.valueFormat(amount));
        StringBuilder sb = new StringBuilder();
        // The adult count is appended exactly as given, so "0" still shows.
        sb.append("成人x").append(adult);
        // A null, empty or "0" children count hides children.
        // Adult "2" with children "1" gives "成人x2,儿童x1"; with "0", just "成人x2".
        if (!TextUtils.isEmpty(children) && !TextUtils.equals(children, "0")) {
            sb.append(",儿童x" + children);
        }
        // The text is rebuilt on each call, so it replaces the previous passenger line.
        tvOrderDescription.setText(sb.toString());


    }

}
