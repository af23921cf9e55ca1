/*
 * Shows a group-travel order in a container supplied by the caller, using one
 * item_order_travel_holder layout. init clears the container, inflates and binds the views, and
 * must come before setData. setData writes the order amount and the adult count line on every
 * call. It sets the title, departure date and image only when the order has at least one good;
 * otherwise those views keep whatever they showed before.
 */
package com.peltavik.www.zhcommon.holder;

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

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.OrdersListBean;
import com.peltavik.www.zhcommon.utils.DoubleFormatTool;
import com.peltavik.www.zhcommon.utils.UIUtils;

import java.util.List;

/**
 * 跟团游
 */
class OrdersGroupTravellingHolder implements BlockHolder<OrdersListBean.DataBean> {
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
    private Context context;

    public OrdersGroupTravellingHolder(Context context) {
        this.context = context;
    }

    @Override
    public OrdersGroupTravellingHolder init(ViewGroup parent) {
        parent.removeAllViews();
        View inflate = View.inflate(context, R.layout.item_order_travel_holder, parent);
        ButterKnife.inject(this, inflate);
        return this;
    }

    @Override
    public void setData(OrdersListBean.DataBean data) {
        //成人数量
        String adultNum = "" + data.getHeeltourOrder().getAdult();
        //订单总价
        double oderAmount = data.getAmount();

        List<OrdersListBean.DataBean.GoodItemBean> list = data.getGoodItem();
        String date, title, images;
        if (list != null && list.size() > 0) {
            title = list.get(0).getName();
            date = data.getHeeltourOrder().getPlaydate();
            images = list.get(0).getImage();
            tvOrderTime.setText(date + "出发");
            tvOrderTitle.setText(title);
            // The image string is passed whole, without the comma split that the food and
            // special-product holders apply.
            UIUtils.showImage(context, images, ivOrderImg);
        }
        // The amount is formatted by DoubleFormatTool.valueFormat, and no currency sign is added
        // to it here.
        tvPrice.setText(DoubleFormatTool.valueFormat(oderAmount));
        StringBuilder sb = new StringBuilder();
        sb.append("成人x");
        sb.append(adultNum);
        if (!TextUtils.equals("0", "0")) {
            sb.append(",儿童x0");
        }
        tvOrderDescription.setText(sb.toString());
    }
}
