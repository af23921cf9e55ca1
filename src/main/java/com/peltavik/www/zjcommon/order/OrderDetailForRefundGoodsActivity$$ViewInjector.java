/*
 * Binds the refund detail screen's six views. inject finds each one by id through the ButterKnife
 * finder, casts it and stores it in the matching field of OrderDetailForRefundGoodsActivity, and
 * reset sets them all back to null.
 */
package com.peltavik.www.zjcommon.order;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.widget.MappableView;

public class OrderDetailForRefundGoodsActivity$$ViewInjector {

    /**
     * Lookups are required, so a missing id fails with the quoted field name. The quoted names
     * follow the Java fields, such as mvApplyDate for R.id.mv_apply_date, not the ids.
     */
    public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zjcommon.order.OrderDetailForRefundGoodsActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.mv_apply_date, "field 'mvApplyDate'");
        target.mvApplyDate = (MappableView) view;
        view = finder.findRequiredView(source, R.id.mv_amount, "field 'mvAmount'");
        target.mvAmount = (MappableView) view;
        view = finder.findRequiredView(source, R.id.mv_refund_code, "field 'mvRefundCode'");
        target.mvRefundCode = (MappableView) view;
        view = finder.findRequiredView(source, R.id.mv_type, "field 'mv_type'");
        target.mv_type = (MappableView) view;
        view = finder.findRequiredView(source, R.id.mv_address, "field 'mvAddress'");
        target.mvAddress = (MappableView) view;
        view = finder.findRequiredView(source, R.id.ll_goods, "field 'll_goods'");
        target.ll_goods = (LinearLayout) view;
    }

    /**
     * After this, the activity's view fields stay null until inject runs again.
     */
    public static void reset(com.peltavik.www.zjcommon.order.OrderDetailForRefundGoodsActivity target) {
        target.mvApplyDate = null;
        target.mvAmount = null;
        target.mvRefundCode = null;
        target.mv_type = null;
        target.mvAddress = null;
        target.ll_goods = null;
    }
}
