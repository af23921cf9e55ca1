/*
 * Fills one order-list block for a food order. The shop name, order price and total are always
 * set. The first item's name, quantity and image and the dining date are set only when items
 * exist. init clears the parent, inflates item_order_food into it and binds the views, and it must
 * run before setData. setData adds no views, so repeated calls only overwrite text and images.
 */
package com.peltavik.www.zjcommon.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.bean.OrdersListBean;
import com.peltavik.www.zjcommon.utils.DoubleFormatTool;
import com.peltavik.www.zjcommon.utils.UIUtils;

import java.util.List;

public class OrdersFoodItemHolder implements BlockHolder<OrdersListBean.DataBean.ListBean> {


    @InjectView(R.id.iv)
    ImageView iv;
    @InjectView(R.id.tv_price)
    TextView tvPrice;
    @InjectView(R.id.tv_name)
    TextView tvName;
    @InjectView(R.id.tv_date)
    TextView tvDate;
    @InjectView(R.id.tvTotalAmount)
    TextView tvTotalAmount;
    @InjectView(R.id.tv_quantity)
    TextView tvQuantity;
    @InjectView(R.id.tv_type)
    TextView tvType;
    /**
     * Used for inflation and image loading.
     */
    private Context context;


    public OrdersFoodItemHolder(Context context) {
        this.context = context;
    }

    @Override
    public OrdersFoodItemHolder init(ViewGroup parent) {
        parent.removeAllViews();
        View rootView = View.inflate(context, R.layout.item_order_food, parent);
        ButterKnife.inject(this, rootView);
        return this;
    }

    @Override
    public void setData(OrdersListBean.DataBean.ListBean data) {
        String shopName = data.getShopName();
        double price = data.getPrice();
        double amount = data.getAmount();
        List<OrdersListBean.DataBean.ListBean.ItemsBean> items = data.getItems();

        // With a null or empty list, the type, quantity, date and image views keep whatever they
        // showed before.
        if (items != null && items.size() > 0) {

            String productName = items.get(0).getProductName();
            int quantity = items.get(0).getQuantity();
            // A null play date leaves the date text empty.
            String type = data.getPlayDate();
            String image = items.get(0).getImage();

            tvType.setText(productName);
            tvQuantity.setText("x" + quantity);
            // "就餐" is appended after the play date.
            tvDate.setText(type != null ? type+"就餐" : "");
            UIUtils.showImage(context,image,iv);

        }

        tvName.setText(shopName);

        // Both values pass through DoubleFormatTool.valueFormat before the "¥" prefix. The
        // order-level price is used, not the item's price.
        tvPrice.setText("¥" + DoubleFormatTool.valueFormat(price));
        tvTotalAmount.setText("¥" + DoubleFormatTool.valueFormat(amount));


    }

}
