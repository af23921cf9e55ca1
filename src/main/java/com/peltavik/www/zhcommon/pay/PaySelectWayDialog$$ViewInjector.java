/*
 * Binds the pay-way selection popup's views onto a PaySelectWayDialog. The back icon and both
 * pay-way rows are stored in fields, and each gets a click listener that calls the dialog's
 * onViewClicked; the two check-mark images are stored only. reset nulls all five fields but leaves
 * the listeners on the views.
 */
package com.peltavik.www.zhcommon.pay;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;

public class PaySelectWayDialog$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zhcommon.pay.PaySelectWayDialog target, Object source) {
        View view;
        // findRequiredView fails if the inflated layout lacks this id, citing the quoted field and
        // method text; the same holds for every lookup below.
        view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = (ImageView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivSelect1 = (ImageView) finder.findRequiredView(source, R.id.iv_select1, "field 'ivSelect1'");
        view = finder.findRequiredView(source, R.id.rl_pay_way, "field 'rlPayWay' and method 'onViewClicked'");
        target.rlPayWay = (RelativeLayout) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivSelect2 = (ImageView) finder.findRequiredView(source, R.id.iv_select2, "field 'ivSelect2'");
        view = finder.findRequiredView(source, R.id.rl_pay_way2, "field 'rlPayWay2' and method 'onViewClicked'");
        target.rlPayWay2 = (RelativeLayout) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    public static void reset(com.peltavik.www.zhcommon.pay.PaySelectWayDialog target) {
        target.ivBack = null;
        target.ivSelect1 = null;
        target.rlPayWay = null;
        target.ivSelect2 = null;
        target.rlPayWay2 = null;
    }
}
