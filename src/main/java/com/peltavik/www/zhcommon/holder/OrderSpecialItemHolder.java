/*
 * Renders an order's goods list into a container supplied by the caller. It adds one
 * item_order_special row for each non-null good, then a right-aligned summary line with the goods
 * count and the order amount. init must be called before setData, because it clears the container
 * and keeps it as parent. setData only appends, so calling it twice without init adds the rows
 * again. The view fields end up pointing at whichever row was filled last.
 */
package com.peltavik.www.zhcommon.holder;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.OrdersListBean;
import com.peltavik.www.zhcommon.utils.TextViewUtil;
import com.peltavik.www.zhcommon.utils.UIUtils;

/**
 * 特产合并订单
 */
public class OrderSpecialItemHolder implements BlockHolder<OrdersListBean.DataBean> {
    @InjectView(R.id.iv_order_img)
    ImageView ivOrderImg;
    @InjectView(R.id.tv_order_title)
    TextView tvOrderTitle;
    @InjectView(R.id.tv_order_price)
    TextView tvOrderPrice;
    @InjectView(R.id.tv_order_description)
    TextView tvOrderDescription;
    @InjectView(R.id.tv_order_quantity)
    TextView tvOrderQuantity;
    private ViewGroup parent;
    private Context context;
    private String[] image;

    public OrderSpecialItemHolder(Context context) {
        this.context = context;
    }

    @Override
    public OrderSpecialItemHolder init(ViewGroup parent) {
        // Clearing here keeps rows from an order shown earlier from staying in the container when
        // it is reused.
        parent.removeAllViews();
        this.parent = parent;
        return this;
    }

    @Override
    public void setData(OrdersListBean.DataBean data) {
        //商品信息size
        int itemSize = data.getGoodItem() != null ? data.getGoodItem().size() : 0;
        // infoExist is false for a null list, an empty list or a null first element. In that last
        // case only the placeholder row is drawn, even if later elements are non-null.
        boolean infoExist = data.getGoodItem() != null && itemSize > 0 && data.getGoodItem().get(0) != null;

        if (infoExist) {
            for (int i = 0; i < itemSize; i++) {
                OrdersListBean.DataBean.GoodItemBean goodItemBean = data.getGoodItem().get(i);
                if (goodItemBean != null) {
                    // Inflating with a null root keeps each row detached until it has been filled
                    // and added by addView; the field references are overwritten for every row.
                    View inflate = View.inflate(context, R.layout.item_order_special, null);
                    //view映射
                    tvOrderTitle = (TextView) inflate.findViewById(R.id.tv_order_title);
                    tvOrderPrice = (TextView) inflate.findViewById(R.id.tv_order_price);
                    tvOrderDescription = (TextView) inflate.findViewById(R.id.tv_order_description);
                    tvOrderQuantity = (TextView) inflate.findViewById(R.id.tv_order_quantity);
                    ivOrderImg = (ImageView) inflate.findViewById(R.id.iv_order_img);
                    //数据显示
                    String name = goodItemBean.getName();
                    double price = goodItemBean.getPrice();
                    String specificationName = goodItemBean.getSpecificationName();
                    int quantity = goodItemBean.getQuantity();
                    String images = goodItemBean.getImage();
                    // A null image string becomes a one-element array holding an empty string. A
                    // comma-separated list shows only its first entry, e.g. "a.jpg,b.jpg" shows
                    // "a.jpg".
                    image = images != null ? images.split(",") : new String[]{""};
                    tvOrderTitle.setText(name);
                    // The price is concatenated as a raw double, so 12.5 displays as ￥12.5 and 10
                    // as ￥10.0.
                    tvOrderPrice.setText("￥" + price);
                    tvOrderDescription.setText(specificationName);
                    tvOrderQuantity.setText("x" + quantity);
                    UIUtils.showImage(context, image[0], ivOrderImg);
                    parent.addView(inflate);
                }
            }
        } else {
            // With parent as root, View.inflate attaches the placeholder and returns parent
            // itself, so ButterKnife binds the fields by searching the whole container.
            View inflate = View.inflate(context, R.layout.item_order_special, parent);
            ButterKnife.inject(this, inflate);
            //数据显示
            String name = "";
            String specificationName = "";
            tvOrderTitle.setText(name);
            tvOrderPrice.setText("￥");
            tvOrderDescription.setText(specificationName);
            tvOrderQuantity.setText("x");
            UIUtils.showImage(context, "", ivOrderImg);

        }
        //合计
        String totalCount = itemSize + "件 ";
        String totalPrice = "¥" + data.getAmount() + " ";
        String updateStrings = "共" + totalCount + "合计:" + totalPrice;
        TextViewUtil textViewUtil = new TextViewUtil(context);
        //大小、颜色设置
        TextView textView = textViewUtil.setTextSize(12).setTextColor(context.getResources().getColor(R.color.color333333)).setText(updateStrings).getText();
        //设置TextView显示位置
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The 10dp right margin, converted to pixels by UIUtils.dip2px, keeps the right-aligned
        // total away from the container's edge.
        params.setMargins(0,0, UIUtils.dip2px(context,10),0);
        textView.setLayoutParams(params);
        textView.setGravity(Gravity.RIGHT);
        parent.addView(textView);
    }
}
