/*
 * Binds the success screen's title-bar back area and middle title text to
 * ApplyRefundSucessActivity's fields, and routes a click on the back area to onViewClicked.
 */
package com.peltavik.www.zjcommon.order;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;

public class ApplyRefundSucessActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final ApplyRefundSucessActivity target, Object source) {
        View view;
        // The same view serves as both a bound field and the click target.
        view = finder.findRequiredView(source, R.id.rl_title_left_icon, "field 'rlTitleLeftIcon' and method 'onViewClicked'");
        target.rlTitleLeftIcon = (RelativeLayout) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View p0) {
                target.onViewClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_title_middle_text, "field 'tvTitleMiddleText'");
        target.tvTitleMiddleText = (TextView) view;
    }

    /**
     * Clears both fields; the click listener set in inject stays on the view.
     */
    public static void reset(ApplyRefundSucessActivity target) {
        target.rlTitleLeftIcon = null;
        target.tvTitleMiddleText = null;
    }
}
