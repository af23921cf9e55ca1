/*
 * Shows a food order in a container supplied by the caller, using one item_order_food layout. init
 * clears the container, inflates the layout into it and binds the fields, so it must run before
 * setData. setData takes the shop name, the first good's name, quantity, price and image, the meal
 * date and the order amount. It falls back to blanks or zero when some of these are missing.
 */
package com.peltavik.www.zhcommon.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.OrdersListBean;
import com.peltavik.www.zhcommon.utils.DoubleFormatTool;
import com.peltavik.www.zhcommon.utils.UIUtils;

import java.util.List;

public class OrdersFoodItemHolder implements BlockHolder<OrdersListBean.DataBean> {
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
    private Context context;
    private String[] image;

    public OrdersFoodItemHolder(Context context){
        this.context=context;
    }
    @Override
    public OrdersFoodItemHolder init(ViewGroup parent) {
        parent.removeAllViews();
        View inflate = View.inflate(context, R.layout.item_order_food, parent);
        ButterKnife.inject(this,inflate);
        return this;
    }

    @Override
    public void setData(OrdersListBean.DataBean data) {
        //店名
        OrdersListBean.DataBean.ShopinfoBean shopinfo = data.getShopinfo();
        String shopName="";
        double price=0.0;
        if (shopinfo!=null){
             shopName = shopinfo.getName();
        }
        // Any exception while reading the first good's price, such as one from a null or empty
        // list, is caught, and price stays 0.0.
        try {
             price = data.getGoodItem().get(0).getPrice();
        } catch (Exception e) {
            e.printStackTrace();
        }
        double amount = data.getAmount();

        List<OrdersListBean.DataBean.GoodItemBean> goodItemBeen = data.getGoodItem();
        if (goodItemBeen!=null&&goodItemBeen.size()>0){
            String name = goodItemBeen.get(0).getName();
            int quantity = goodItemBeen.get(0).getQuantity();
            String date = data.getFoodOrder().getStartdate();
            String images = goodItemBeen.get(0).getImage(); 
            // A null image string leaves image null and an empty string is loaded instead;
            // otherwise the first comma-separated entry is shown.
            if (images != null) {
                image = images.split(",");
            } else {
                image = null;
            }
            tvType.setText(name);
            tvQuantity.setText("x"+quantity);
            // A date that is present gets a suffix appended, and a null date clears the text.
            tvDate.setText(date != null ? date+"就餐" : "");
            UIUtils.showImage(context, image != null ? image[0] : "", iv);
        }
        tvName.setText(shopName);
        // Both amounts go through DoubleFormatTool.valueFormat, and the ¥ sign is put in front of
        // the result.
        tvPrice.setText("¥"+DoubleFormatTool.valueFormat(price));
        tvTotalAmount.setText("¥"+ DoubleFormatTool.valueFormat(amount));
    }
}
