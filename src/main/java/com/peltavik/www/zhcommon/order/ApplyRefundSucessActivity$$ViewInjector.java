/*
 * Binds the success screen's title-bar icon and middle text found in source to an
 * ApplyRefundSucessActivity and sends clicks on the icon to onViewClicked; reset sets both fields
 * to null.
 */
package com.peltavik.www.zhcommon.order;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;

public class ApplyRefundSucessActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zhcommon.order.ApplyRefundSucessActivity target, Object source) {
        View view;
        // One lookup serves as both the field and the click target, so the RelativeLayout cast and
        // the listener share the same view.
        view = finder.findRequiredView(source, R.id.rl_title_left_icon, "field 'rlTitleLeftIcon' and method 'onViewClicked'");
        target.rlTitleLeftIcon = (RelativeLayout) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View p0) {
                        target.onViewClicked();
                    }
                }
        );
        // ApplyRefundSucessActivity.init writes to this view, so it must be bound before init
        // runs.
        target.tvTitleMiddleText = (TextView) finder.findRequiredView(source, R.id.tv_title_middle_text, "field 'tvTitleMiddleText'");
    }

    public static void reset(com.peltavik.www.zhcommon.order.ApplyRefundSucessActivity target) {
        target.rlTitleLeftIcon = null;
        target.tvTitleMiddleText = null;
    }
}
