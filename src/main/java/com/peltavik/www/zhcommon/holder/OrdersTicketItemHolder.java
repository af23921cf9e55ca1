/*
 * Fills a ticket order row from an OrdersListBean.DataBean. init replaces the container's content
 * with the item layout and binds the view fields. setData then writes the first goods item, the
 * ticket's play time and the order amount into those views. When no usable first item exists,
 * setData writes placeholder texts instead, so a reused holder does not keep the previous order's
 * values.
 */
package com.peltavik.www.zhcommon.holder;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.OrdersListBean;
import com.peltavik.www.zhcommon.utils.UIUtils;

public class OrdersTicketItemHolder implements BlockHolder<OrdersListBean.DataBean> {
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
    @InjectView(R.id.tv_price)
    TextView tvPrice;
    @InjectView(R.id.ll_order_price)
    LinearLayout llOrderPrice;
    private Context context;
    /**
     * The last bound image string, split on commas; only its first piece is loaded.
     */
    private String[] image;

    public OrdersTicketItemHolder(Context context) {
        this.context = context;
    }

    @Override
    public OrdersTicketItemHolder init(ViewGroup view) {
        view.removeAllViews();
        View inflate = View.inflate(context, R.layout.item_order_block, view);
        ButterKnife.inject(this, inflate);
        return this;
    }

    @Override
    public void setData(OrdersListBean.DataBean item) {
        double amount = item.getAmount();
        // True only for a non-null, non-empty list whose first element is non-null, which guards
        // the get(0) calls below.
        boolean hasFirstGoodItem = item.getGoodItem() != null && item.getGoodItem().size() > 0 && item.getGoodItem().get(0) != null;
        if (hasFirstGoodItem) {
            OrdersListBean.DataBean.GoodItemBean goodItemBean = item.getGoodItem().get(0);
            String name = goodItemBean.getName();
            double price = goodItemBean.getPrice();
            String playtime = item.getTicketOrder().getPlaytime();
            int quantity = goodItemBean.getQuantity();
            String images = goodItemBean.getImage();
            if (images != null) {
                // Several images arrive as one comma-separated string, e.g. "a.jpg,b.jpg" gives
                // two pieces and only "a.jpg" is shown.
                image = images.split(",");
            } else {
                image = null;
            }
            tvOrderTitle.setText(name);
            tvOrderPrice.setText("￥" + price);
            // The play time is followed by "使用" (use).
            tvOrderDescription.setText(playtime + "使用");
            tvOrderQuantity.setText("x" + quantity);
            // Concatenation prints the double as is, so 12.5 shows as "12.5" and 12 as "12.0"; the
            // unit price above is formatted the same way.
            tvPrice.setText("" + amount);
            UIUtils.showImage(context, image != null ? image[0] : "", ivOrderImg);
        } else {
            // The placeholders keep the labels' prefixes and suffixes with no values, and an empty
            // string is passed in place of an image URL.
            tvOrderTitle.setText("");
            tvOrderPrice.setText("￥");
            tvOrderDescription.setText("使用时间");
            tvOrderQuantity.setText("x");
            tvPrice.setText("");
            UIUtils.showImage(context, "", ivOrderImg);
        }


    }
}
