/*
 * Fills the shop summary area of a detail screen from a ShopInfoBean. The constructor finds the
 * area in the activity by R.id.rl_shop_info and binds its views. setShopInfo then writes the icon,
 * the name with its credit level, the rating and the score. It also makes the go-to-store control
 * open that shop's page.
 */
package com.peltavik.www.zjcommon.speciality;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.bean.ShopInfoBean;
import com.peltavik.www.zjcommon.utils.UIUtils;
import com.peltavik.www.zjcommon.widget.RatingBarView;

public class ShopInfoBlock {
    private View rootView;
    private Activity context;
    @InjectView(R.id.storeName)
     TextView storeName;
    @InjectView(R.id.rbv)
     RatingBarView rbv;
    @InjectView(R.id.tv_score)
     TextView tv_score;
    @InjectView(R.id.storeIcon)
     ImageView storeIcon;

    public ShopInfoBlock(Activity context, int rootViewId) {
        this.context = context;
        this.rootView = context.findViewById(R.id.rl_shop_info);
        // Binding must finish here before setShopInfo, which writes straight into the bound
        // fields.
        ButterKnife.inject(this, rootView);
    }

    public void setShopInfo(final ShopInfoBean bean) {
        UIUtils.showImage(context, bean.getImage(), storeIcon);
        String shopName= bean.getName();
        // A credit of "3" turns a name like "Tea House" into "Tea House--诚信3级"; an empty or null
        // credit leaves the name unchanged.
        if(!TextUtils.isEmpty(bean.getCredit()))
        {
           shopName+= "--诚信"+bean.getCredit()+"级";
        }
        storeName.setText(shopName);
        rbv.setNum(bean.getReviewedScore());
        tv_score.setText("" + bean.getReviewedScore());
        // Each call sets a fresh listener that replaces the previous one and captures this bean,
        // so a click opens the shop of the latest bean passed in.
        rootView.findViewById(R.id.goStore).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShopDetailActivity.show(context, "" + bean.getId());
            }
        });
    }

}
