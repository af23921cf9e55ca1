/*
 * Binds the two buttons of the payment-success screen to the activity's onClick: inject looks up
 * the check-order and back-home views in source and forwards each click, and reset has nothing to
 * clear because no view fields are stored.
 */
package com.peltavik.www.zhcommon.pay;

import android.view.View;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;

public class PaySuccessActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zhcommon.pay.PaySuccessActivity target, Object source) {
        View view;
        // findRequiredView raises an error instead of returning null when the id is missing, and
        // the description string names the binding in that error.
        view = finder.findRequiredView(source, R.id.tv_check_order, "method 'onClick'");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_back_home, "method 'onClick'");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    public static void reset(com.peltavik.www.zhcommon.pay.PaySuccessActivity target) {
    }
}
