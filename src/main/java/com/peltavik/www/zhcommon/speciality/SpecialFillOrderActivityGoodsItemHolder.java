/*
 * Each holder inflates one goods-item layout, binds its views and appends it to the given parent.
 * updateView then fills it from a cart item and records price, goods id, specification id and
 * quantity, which callers read back through the getters. onCreate must run before updateView,
 * because it sets activity and the bound views. The setters change only the stored values and
 * never update the displayed text.
 */
package com.peltavik.www.zhcommon.speciality;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.CartListBean;
import com.peltavik.www.zhcommon.utils.DoubleFormatTool;
import com.peltavik.www.zhcommon.utils.UIUtils;
import com.peltavik.www.zhcommon.widget.SupreImageView;

/**
 * 特产填写订单页显示的商品条目
 * 显示图片、价格、名称、规格和数量
 */

class SpecialFillOrderActivityGoodsItemHolder {

    private Activity activity;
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

    public void onCreate(Activity mActivity, ViewGroup parent) {
        activity = mActivity;
        // Inflated with attachToRoot false, then added explicitly, so the view passed to
        // ButterKnife is the item root.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.holder_special_goods_item, parent, false);
        ButterKnife.inject(this, view);
        parent.addView(view);
    }


    public void updateView(CartListBean.DataBean.ShopBean.ItemsBean itemsBean) {
        CartListBean.DataBean.ShopBean.ItemsBean.GoodsBean goods = itemsBean.getGoods();
        int quantity = itemsBean.getQuantity();

        // Appending "" turns the int into text; setText with an int would treat it as a string
        // resource id.
        ncv.setText(quantity + "");

        // Quantity is stored even when goods is null.
        this.quantity = quantity;
        // If goods is null, the name, image, price, type and ids keep their previous values, which
        // are 0 on a new holder.
        if (goods != null) {
            tvGoodsName.setText(goods.getGoodname());
            this.goodsid = goods.getId();
            //图片，价格，名称
            CartListBean.DataBean.ShopBean.ItemsBean.GoodsBean.SpecificationValuesBean specificationValues = goods.getSpecificationValues();
            // Without specification values, only the name and goodsid are updated, and price and
            // specificationid keep their earlier values.
            if (specificationValues != null) {
                UIUtils.showImage(activity, specificationValues.getImage(), ivGoods);
                price = specificationValues.getPrice();
                tvPriceSingle.setText("¥" + DoubleFormatTool.valueFormat(this.price) + "");
                tvType.setText(specificationValues.getName());
                specificationid = specificationValues.getId();

            }
        }
    }

    /**
     * Set by updateView or the setters; none of them is rendered except through updateView.
     */
    private double price;
    private int goodsid;
    private int specificationid;
    private int quantity;

    public double getPrice() {
        return price;
    }

    /**
     * Changes only the stored price; tvPriceSingle keeps whatever updateView last wrote.
     */
    public void setPrice(double price) {
        this.price = price;
    }

    public int getGoodsid() {
        return goodsid;
    }

    public void setGoodsid(int goodsid) {
        this.goodsid = goodsid;
    }

    public int getSpecificationid() {
        return specificationid;
    }

    public void setSpecificationid(int specificationid) {
        this.specificationid = specificationid;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
