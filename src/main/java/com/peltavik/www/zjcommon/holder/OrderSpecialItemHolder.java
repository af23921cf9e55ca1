/*
 * Fills one order-list block for a special-experience order with the first item's image, title,
 * price, specification value and quantity, then adds a right-aligned line with the item count and
 * order total. init must run before setData. It empties the parent, inflates item_order_special
 * into it, binds the views and keeps the parent. setData writes to the bound views and appends the
 * summary line to that kept parent. Each setData call appends one more summary TextView, and only
 * init clears the parent.
 */
package com.peltavik.www.zjcommon.holder;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.bean.OrdersListBean;
import com.peltavik.www.zjcommon.utils.TextViewUtil;
import com.peltavik.www.zjcommon.utils.UIUtils;

/**
 * @Description: 特色体验订单
 */
public class OrderSpecialItemHolder implements BlockHolder<OrdersListBean.DataBean.ListBean> {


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
    /**
     * Set by init and read by setData to add the summary line, so it is null until init runs.
     */
    private ViewGroup parent;
    private Context context;


    /**
     * Used for inflation, image loading, colour lookup and dp conversion.
     */
    public OrderSpecialItemHolder(Context context) {
        this.context = context;
    }

    @Override
    public OrderSpecialItemHolder init(ViewGroup parent) {
        // Clearing first means a reused container shows only this block. Inflating with a parent
        // attaches the layout and returns the parent, so binding searches the whole container.
        parent.removeAllViews();
        View rootView = View.inflate(context, R.layout.item_order_special, parent);
        ButterKnife.inject(this, rootView);
        this.parent = parent;
        return this;
    }

    @Override
    public void setData(OrdersListBean.DataBean.ListBean data) {
        String shopName = data.getShopName();
        double amount = data.getAmount();

        // Only the first item is shown. A null list, an empty list or a null first entry takes the
        // placeholder branch.
        boolean item = data.getItems() != null && data.getItems().size() > 0 && data.getItems().get(0) != null;
        if (item) {//有商品
            OrdersListBean.DataBean.ListBean.ItemsBean itemsBean = data.getItems().get(0);
            String productTitle = itemsBean.getProductName();
            double price = itemsBean.getPrice();
            String productDec = "";
            // Any failure reading the first specification value, such as a null or empty list,
            // leaves the description empty instead of stopping the fill.
            try {
                productDec = itemsBean.getSpecification_values().get(0).getValue();
            } catch (Exception e) {
                e.printStackTrace();
            }
            int quantity = itemsBean.getQuantity();
            String productImages = itemsBean.getImage();

            tvOrderTitle.setText(productTitle);
            // The raw double is appended, so a price of 25.0 shows as "￥25.0".
            tvOrderPrice.setText("￥" + price);
            tvOrderDescription.setText(productDec);
            tvOrderQuantity.setText("x" + quantity);
            UIUtils.showImage(context,productImages,ivOrderImg);
        }else {
            //没有商品
            tvOrderTitle.setText("");
            // The placeholders keep the "￥" and "x" prefixes with nothing after them.
            tvOrderPrice.setText("￥");
            tvOrderDescription.setText("");
            tvOrderQuantity.setText("x");
            UIUtils.showImage(context,"",ivOrderImg);

        }
        // Counts every item, not just the one shown, and a null list counts as 0. With 3 items and
        // an amount of 120.5, the line reads "共3件 合计:¥120.5 ".
        String numStr = (data.getItems() == null ? 0 : data.getItems().size()) + "件 ";
        String totalStr = "¥" + data.getAmount() + " ";

        // Builds a 12-size TextView in the color333333 colour, and getText hands back that view.
        TextView tv = new TextViewUtil(context)
                .setTextSize(12)
                .setTextColor(context.getResources().getColor(R.color.color333333))
                .setText("共" + numStr + "合计:" + totalStr)
                .getText();
        // Full width with right gravity and a 10dp right margin places the text near the right
        // edge, inset from it.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0,0,UIUtils.dip2px(context,10),0);
        tv.setLayoutParams(layoutParams);
        tv.setGravity(Gravity.RIGHT);
        // Added as the parent's last child, after the inflated layout.
        parent.addView(tv);


    }

}
