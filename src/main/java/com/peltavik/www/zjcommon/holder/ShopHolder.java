/*
 * Shows one shop goods entry in a recycler row: its name, price with a yuan sign, units sold, and
 * the thumbnail of its first product image. The views are looked up once by id in initView and
 * refilled on each setData call.
 */
package com.peltavik.www.zjcommon.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.bean.ShopDetailBean;
import com.peltavik.www.zjcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zjcommon.utils.UIUtils;

public class ShopHolder extends BaseHolder<ShopDetailBean.DataBean.GoodsBean> {
    ImageView imageView;
    TextView nameView;
    TextView priceView;
    TextView numView;

    public ShopHolder(Context context) {
        super(context, R.layout.holder_shop);
    }

    @Override
    public void initView(View contentView) {
        imageView = ((ImageView) contentView.findViewById(R.id.iv));
        nameView = ((TextView) contentView.findViewById(R.id.tv_name));
        priceView = ((TextView) contentView.findViewById(R.id.tv_price));
        numView = ((TextView) contentView.findViewById(R.id.tv_num));

    }

    @Override
    public void setData(ShopDetailBean.DataBean.GoodsBean o) {
        nameView.setText(o.getName());
        // For example, a price of 12.5 shows as "￥12.5", and sales of 30 as "已售30件".
        priceView.setText("￥" + o.getPrice());
        numView.setText("已售" + o.getSales() + "件");
        try {
            // If the image list is null or empty, the lookup throws. The catch then clears the
            // image, so a reused row does not keep the previous item's picture.
            ShopDetailBean.DataBean.GoodsBean.ProductImagesBean productImagesBean = o.getProductImages().get(0);
            UIUtils.showImage(getContext(), productImagesBean.getThumbnail(), imageView);
        }catch (Exception e){
            imageView.setImageDrawable(null);
            e.printStackTrace();
        }

    }
}
