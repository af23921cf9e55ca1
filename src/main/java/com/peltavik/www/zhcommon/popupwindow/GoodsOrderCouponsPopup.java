/*
 * A bottom sheet that lists the user's claimed coupons for an order and reports the one they pick.
 * onCreate sets the title, fills the list with CouponsHolder rows and installs a click listener.
 * Tapping an available coupon closes the sheet and passes its drawid and amount to the callback
 * set through setitemCallack. Tapping an unavailable coupon disables its row and shows a toast.
 * The callback must be set before a tap, or choosing an available coupon does nothing.
 */
package com.peltavik.www.zhcommon.popupwindow;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.UserCouponsBean;
import com.peltavik.www.zhcommon.holder.CouponsHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zhcommon.recyclerviewUtil.OnItemClickListener;
import com.peltavik.www.zhcommon.utils.ToastUtils;
import com.peltavik.www.zhcommon.utils.UIUtils;
import com.peltavik.www.zhcommon.widget.DividerItemDecoration;

import java.util.List;

/**
 * description ：优惠券
 */
public class GoodsOrderCouponsPopup extends BottomPopupView {

    private Activity context;
    List<UserCouponsBean.DataBean> list;
    /**
     * Receives the chosen coupon; it stays null until setitemCallack is called.
     */
    private itemCallack callack;

    public GoodsOrderCouponsPopup(Activity context, List<UserCouponsBean.DataBean> list) {
        super(context);
        this.context = context;
        this.list = list;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        TextView title = findViewById(R.id.tv_coupons_type_title);
        // This layout is shared with GoodsCouponsPopup, so the title is replaced here for the
        // claimed-coupon case.
        title.setText("已领取优惠券");

        DefaultAdapter defaultAdapter = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new CouponsHolder(context);
            }
        };
        recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL_LIST, UIUtils.dip2px(context, 10), R.color.color_ffffff));
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(defaultAdapter);
        defaultAdapter.setData(list);
        defaultAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, BaseHolder holder, int position, Object data) {
                // The cast holds because the constructor only accepts UserCouponsBean.DataBean
                // items, which the adapter hands back as data.
                UserCouponsBean.DataBean coupon = (UserCouponsBean.DataBean) data;
                boolean available = coupon.isAvailable();
                if (available) { //可用
                    // A row's enabled state follows the coupon's availability at the moment it is
                    // tapped.
                    holder.getRootView().setEnabled(true);
                    int drawid = coupon.getDrawid();
                    double amount = coupon.getAmount();
                    // The sheet is dismissed before the callback runs. Without a callback, an
                    // available coupon is neither reported nor closes the sheet.
                    if (callack != null) {
                        dismiss();
                        callack.itemClickCallBack(drawid, amount);
                    }
                } else {
                    holder.getRootView().setEnabled(false);
                    ToastUtils.showToast(context, "优惠券不可用");
                }
            }
        });
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    public void setitemCallack(itemCallack callack) {
        this.callack = callack;
    }

    public interface itemCallack {
        /**
         * id carries the coupon's drawid, and amount carries its amount as a double.
         */
        void itemClickCallBack(int id, double amount);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_goods_detail_coupons;
    }

}
