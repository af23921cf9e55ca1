/*
 * A list row holder that shows one home-page coupon: its amount, name, minimum spend, days until
 * expiry and scope. The base holder is built with the coupon row layout. initView then sets the
 * row's width and binds the annotated fields. After that, setData fills those fields from one
 * ListBean, so initView must have run before the first setData.
 */
package com.peltavik.www.zhcommon.popupwindow;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.CouponsListBean;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;

public class CouponsHomeHolder extends BaseHolder<CouponsListBean.DataBean.ListBean> {
    @InjectView(R.id.tv_coupons_price)//优惠券价格
            TextView tvCouponsPrice;
    @InjectView(R.id.ll_price)
    LinearLayout llPrice;
    @InjectView(R.id.tv_cou_name)//优惠券名称
            TextView tvCouName;
    @InjectView(R.id.tv_type)//适用范围
            TextView tvType;
    @InjectView(R.id.tv_time_out)//过期时间
            TextView tvTimeOut;
    @InjectView(R.id.tv_full_reduction)//满减使用金额说明
            TextView tvFullReduction;

    public CouponsHomeHolder(Context mContext) {
        super(mContext, R.layout.bolck_coupons_home);
    }

    @Override
    public void initView(View view) {
        // The row is inflated without a parent: it is given the list's width here.
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        ButterKnife.inject(this, view);
    }



    @Override
    public void setData(CouponsListBean.DataBean.ListBean data) {
        // Appending an empty string passes a CharSequence to setText, so the amount is shown as
        // text.
        tvCouponsPrice.setText(data.getAmount() + "");
        tvCouName.setText(data.getName());
        // The minimum spend is wrapped in the "满…元可用" wording, for example a use amount of 100
        // becomes "满100元可用".
        tvFullReduction.setText("满" + data.getUseamount() + "元可用");
        // Zero or more days counts as not yet expired: 3 gives "3天后过期" and 0 gives "0天后过期". A
        // value of -2 takes the first branch and gives "已过期-2天".
        int expireday = data.getExpireday();
        if (expireday < 0) {
            tvTimeOut.setText("已过期" + expireday + "天");
        } else {
            tvTimeOut.setText(expireday + "天后过期");
        }
        String type = data.getType();
        tvType.setText(type+"");
    }
}
