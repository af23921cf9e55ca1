/*
 * Holds one goods row of an order-filling list. onCreate inflates the row layout, binds its views
 * and appends the row to a parent, and updateView then fills it from a cart item. updateView also
 * keeps the price, product id and quantity in fields, so the owner can read them back through the
 * getters. onCreate must run first, since updateView uses the stored activity and the bound views.
 */
package com.peltavik.www.zjcommon.speciality;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.bean.CartListBean;
import com.peltavik.www.zjcommon.utils.DoubleFormatTool;
import com.peltavik.www.zjcommon.utils.UIUtils;
import com.peltavik.www.zjcommon.widget.SupreImageView;

class SpecialFillOrderActivityGoodsItemHolder {
    @InjectView(R.id.iv_goods)
    SupreImageView ivGoods;
    @InjectView(R.id.tv_price_single)
    TextView tvPriceSingle;
    @InjectView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @InjectView(R.id.tv_type)
    TextView tvType;
    @InjectView(R.id.ncv)
    TextView ncv;
    private Activity activity;
    private double price;
    private int productsId;
    private int quantity;

    public void onCreate(Activity activity,ViewGroup parentView) {
        this.activity = activity;
        // Inflated with attachToRoot false, so the parent's layout params apply while the view is
        // added explicitly below, after its fields are bound.
        View view = LayoutInflater.from(activity).inflate(R.layout.holder_special_goods_item, parentView,false);
        ButterKnife.inject(this,view);
        parentView.addView(view);
    }

    public void updateView(CartListBean.DataBean.CarItemsBean.ShopBean.ItemsBean itemsBean) {

        CartListBean.DataBean.CarItemsBean.ShopBean.ItemsBean.ProductBean product = itemsBean.getProduct();

        UIUtils.showImage(activity,product.getThumbnail(),ivGoods);
        price = product.getPrice();

        // The price is shown with a currency sign before the formatted value.
        tvPriceSingle.setText("¥" + DoubleFormatTool.valueFormat(price));

        tvGoodsName.setText(product.getName());

        // Concatenating with an empty string turns the int quantity into text. Passing the int
        // alone would make setText treat it as a resource id.
        ncv.setText(""+itemsBean.getQuantity());

        productsId = product.getId();
        quantity = itemsBean.getQuantity();
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getProductsId() {
        return productsId;
    }

    public void setProductsId(int productsId) {
        this.productsId = productsId;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
