/*
 * Fills a shop summary section that already sits in an activity's layout. The constructor finds
 * rl_shop_info and binds its child views. setShopInfo shows the cover, the name with an optional
 * credit grade, and the score, and makes goStore open the shop page as a specialty shop.
 */
package com.peltavik.www.zhcommon.speciality;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.ShopInfoBean;
import com.peltavik.www.zhcommon.utils.UIUtils;
import com.peltavik.www.zhcommon.widget.RatingBarView;

public class ShopInfoBlock {
    private Activity context;
    private View rootView;


    public ShopInfoBlock(Activity context, int id) {
        this.context = context;
        // The activity's content view must already contain rl_shop_info, because the views are
        // bound inside it.
        rootView = context.findViewById(R.id.rl_shop_info);
        ButterKnife.inject(this, rootView);
    }

    @InjectView(R.id.storeName)
    TextView storeName;
    @InjectView(R.id.rbv)
    RatingBarView rbv;
    @InjectView(R.id.tv_score)
    TextView tv_score;
    @InjectView(R.id.storeIcon)
    ImageView storeIcon;

    public void setShopInfo(final ShopInfoBean bean) {
        UIUtils.showImage(context, bean.getCover(), storeIcon);
        String shopName = bean.getName();
        // With credit "3", a name "Tea" becomes "Tea--诚信3级"; an empty credit leaves the name
        // unchanged.
        if (!TextUtils.isEmpty(bean.getCredit())) {
            shopName = shopName + "--诚信" + bean.getCredit() + "级";
        }
        storeName.setText(shopName);
        rbv.setNum(bean.getReviewedScore());
        tv_score.setText(bean.getReviewedScore() + "");
        // Each call replaces the listener, so the button opens the shop of the latest bean.
        rootView.findViewById(R.id.goStore).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShopDetailActivity.show(context, bean.getId() + "", ShopDetailActivity.Special);
            }
        });
    }
}
