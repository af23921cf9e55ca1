/*
 * Renders one coupon card for three kinds of coupon data, choosing the branch by the item's
 * runtime type. A claimable coupon shows a claim icon; tapping it posts a receive request and, on
 * success, switches the icon and marks the item as drawn. A coupon from the user's own list is
 * styled by a tab index read from shared preferences, and a coupon with an availability flag is
 * styled by that flag. All three branches fill the same price, condition, name, validity and scope
 * views, and items of any other type leave the views untouched.
 */
package com.peltavik.www.zhcommon.holder;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.CouponsListBean;
import com.peltavik.www.zhcommon.bean.MyCouponsBean;
import com.peltavik.www.zhcommon.bean.ReciveCouponsBean;
import com.peltavik.www.zhcommon.bean.UserCouponsBean;
import com.peltavik.www.zhcommon.controller.ResourceCallback;
import com.peltavik.www.zhcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.utils.SharedPreferencesUtils;

/**
 * 优惠券模板
 */

public class CouponsHolder<T> extends BaseHolder<T> {

    /**
     * Tab index read from preferences during setData; it is -1 when nothing is stored.
     */
    private int tabPosition;

    @InjectView(R.id.tv_coupons_price)
    TextView tvCouponsPrice;
    @InjectView(R.id.conditions_of_use)
    TextView conditionsOfUse;
    @InjectView(R.id.tv_coupons_name)
    TextView tvCouponsName;
    @InjectView(R.id.tv_useful_time)
    TextView tvUsefulTime;
    @InjectView(R.id.tv_use_scope)
    TextView tvUseScope;
    @InjectView(R.id.iv_recived_now)
    ImageView ivRecivedNow;

    @InjectView(R.id.ll_left)
    LinearLayout llLeft;
    @InjectView(R.id.iv_used_flag)
    ImageView ivUsedFlag;

    /**
     * Activity kept for the receive request, the preference read and the colour lookups.
     */
    private Activity context;

    public CouponsHolder(Activity context) {
        super(context, R.layout.layout_item_coupons);
        this.context = context;
    }

    @Override
    public void initView(View v) {
        // Fills the annotated view fields; setData uses them, so this has to run first.
        ButterKnife.inject(this, v);
    }

    /**
     * Id of the claimable coupon bound last; it is read when the claim icon is tapped.
     */
    private int id;

    @Override
    public void setData(T data) {
        if (data instanceof CouponsListBean.DataBean.ListBean) {
            final CouponsListBean.DataBean.ListBean listBean = (CouponsListBean.DataBean.ListBean) data;
            float amount = listBean.getAmount();
            // A float becomes text through concatenation, so an amount of 5 shows as "5.0".
            tvCouponsPrice.setText(amount + "");
            String useAmount = listBean.getUseamount() + "";
            conditionsOfUse.setText("满" + useAmount + "可用");
            tvCouponsName.setText(listBean.getName());
            String beginDate = listBean.getBegindate();
            String endDate = listBean.getEnddate();
            tvUsefulTime.setText("有效期" + beginDate + "～" + endDate);
            String type = listBean.getType();
            tvUseScope.setText(type + "");
            id = listBean.getId();
            String isdraw = listBean.getIsdraw();
            // Only the exact string "0" counts as not yet drawn; any other value shows the
            // received icon.
            if (isdraw.equals("0")) {
                ivRecivedNow.setImageResource(R.mipmap.icon_recived_now);
            } else {
                ivRecivedNow.setImageResource(R.mipmap.icon_has_recived);
            }
            // A new listener is set on every bind, so a tap always acts on the bean and id of the
            // item currently shown.
            ivRecivedNow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Posts the receive request with the coupon id as text; nothing on screen
                    // changes until the success callback runs.
                    new ResourceCallback.receiveCouponsCallback(context, new ISuccessCallback<ReciveCouponsBean>() {
                        @Override
                        public void onSuccess(ReciveCouponsBean bean) {
                            ivRecivedNow.setImageResource(R.mipmap.icon_has_recived);
                            // Updates the item itself, so binding the same item again later shows
                            // the received icon without another request.
                            listBean.setIsdraw("1");
                        }
                    }, id + "").post().setBusiness(false);
                }
            });

        } else if (data instanceof MyCouponsBean.DataBean.ListBean) {
            // The claim icon is hidden for coupons from the user's own list.
            ivRecivedNow.setVisibility(View.GONE);
            MyCouponsBean.DataBean.ListBean listBean = (MyCouponsBean.DataBean.ListBean) data;
            // The tab index comes from preferences under this key, not from the item. 0 gets the
            // highlighted style, 1 the grey style with the used flag, and 2 the grey style without
            // it. For -1 or any other value, none of these four views are changed.
            tabPosition = (int) SharedPreferencesUtils.getParam(context, "couponstabpositon", -1);
            if (tabPosition == 0) {
                ivUsedFlag.setVisibility(View.GONE);
                llLeft.setBackgroundResource(R.mipmap.icon_coupons_price_bg);
                tvCouponsName.setTextColor(context.getResources().getColor(R.color.color_2396f1));
                tvUsefulTime.setTextColor(context.getResources().getColor(R.color.color_f02828));
            } else if (tabPosition == 1) {
                ivUsedFlag.setVisibility(View.VISIBLE);
                llLeft.setBackgroundResource(R.mipmap.icon_mycoupons_left_bg);
                tvCouponsName.setTextColor(context.getResources().getColor(R.color.color666666));
                tvUsefulTime.setTextColor(context.getResources().getColor(R.color.color666666));
            } else if (tabPosition == 2) {
                ivUsedFlag.setVisibility(View.GONE);
                llLeft.setBackgroundResource(R.mipmap.icon_mycoupons_left_bg);
                tvCouponsName.setTextColor(context.getResources().getColor(R.color.color666666));
                tvUsefulTime.setTextColor(context.getResources().getColor(R.color.color666666));
            }

            double amount = listBean.getAmount();
            tvCouponsPrice.setText(amount + "");
            // Unlike the other two branches, useamount is already a string here and goes straight
            // into the label.
            String useAmount = listBean.getUseamount();
            conditionsOfUse.setText("满" + useAmount + "可用");
            tvCouponsName.setText(listBean.getName());
            String beginDate = listBean.getBegindate();
            String endDate = listBean.getEnddate();
            tvUsefulTime.setText("有效期" + beginDate + "～" + endDate);
            String type = listBean.getType();
            tvUseScope.setText(type + "");
        } else if (data instanceof UserCouponsBean.DataBean) {
            ivRecivedNow.setVisibility(View.GONE);
            UserCouponsBean.DataBean listBean = (UserCouponsBean.DataBean) data;
            // Availability chooses between the highlighted and grey styles; the used flag stays
            // hidden either way.
            boolean available = listBean.isAvailable();
            if (available) {
                ivUsedFlag.setVisibility(View.GONE);
                llLeft.setBackgroundResource(R.mipmap.icon_coupons_price_bg);
                tvCouponsName.setTextColor(context.getResources().getColor(R.color.color_2396f1));
                tvUsefulTime.setTextColor(context.getResources().getColor(R.color.color_f02828));
            } else {
                ivUsedFlag.setVisibility(View.GONE);
                llLeft.setBackgroundResource(R.mipmap.icon_mycoupons_left_bg);
                tvCouponsName.setTextColor(context.getResources().getColor(R.color.color666666));
                tvUsefulTime.setTextColor(context.getResources().getColor(R.color.color666666));
            }
            double amount = listBean.getAmount();
            tvCouponsPrice.setText(amount + "");
            String useAmount = listBean.getUseamount() + "";
            conditionsOfUse.setText("满" + useAmount + "可用");
            tvCouponsName.setText(listBean.getName());
            String beginDate = listBean.getBegindate();
            String endDate = listBean.getEnddate();
            tvUsefulTime.setText("有效期" + beginDate + "～" + endDate);
            String type = listBean.getType();
            tvUseScope.setText(type + "");
        }

    }


}
