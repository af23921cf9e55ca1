/*
 * Shows a shop product card for either of two bean types, so one holder class serves both the shop
 * and the group-shop lists. initView sets the card to full width and finds the image, name, price
 * and sales views by id. setData checks the runtime type of the data and fills the same four views
 * from whichever bean it receives.
 */
package com.peltavik.www.zhcommon.holder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.GroupShopDetailBean;
import com.peltavik.www.zhcommon.bean.ShopDetailBean;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.utils.UIUtils;
import com.peltavik.www.zhcommon.widget.SupreImageView;

public class ShopHolder<T> extends BaseHolder<T> {
    SupreImageView imageView;
    TextView nameView;
    TextView priceView,numView;
    private int id;

    public ShopHolder(Context context) {
        super(context, R.layout.holder_shop);
    }

    @Override
    public void initView(View contentView) {
        // Full width, with the height taken from the content.
        contentView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        imageView = contentView.findViewById(R.id.iv);
        nameView = contentView.findViewById(R.id.tv_name);
        priceView = contentView.findViewById(R.id.tv_price);
        numView = contentView.findViewById(R.id.tv_num);
    }

    @Override
    public void setData(T data) {
        // T is not constrained at compile time. Data of any other type leaves every view with its
        // previous content.
        if (data instanceof ShopDetailBean.DataBean.SpecialtyListBean){
            ShopDetailBean.DataBean.SpecialtyListBean dataBean = (ShopDetailBean.DataBean.SpecialtyListBean) data;
            // The id is taken from the bean on each matching bind, replacing the previous one.
            id = dataBean.getId();
            nameView.setText(dataBean.getName());
            // Price is prefixed with a fullwidth yuan sign, so whatever getPrice returns is
            // appended by string concatenation.
            priceView.setText("￥"+dataBean.getPrice());
            numView.setText(dataBean.getSales());
            // Image errors are caught and printed so a bad image does not stop the bind, and the
            // text views are already filled by then.
            try {
                UIUtils.showImage(getContext(), dataBean.getImage(), imageView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else if (data instanceof GroupShopDetailBean.DataBean.HeeltourListBean){
            GroupShopDetailBean.DataBean.HeeltourListBean dataBean = (GroupShopDetailBean.DataBean.HeeltourListBean) data;
            id = dataBean.getId();
            nameView.setText(dataBean.getName());
            priceView.setText("￥"+dataBean.getPrice());
            numView.setText(dataBean.getSales());
            try {
                UIUtils.showImage(getContext(), dataBean.getImage(), imageView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }
}
