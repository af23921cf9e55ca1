/*
 * Binds the refund form's views found in source to the matching fields of an ApplyRefundActivity,
 * and sends clicks on the submit button to its onClick; reset sets the same six fields back to
 * null.
 */
package com.peltavik.www.zhcommon.order;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;

public class ApplyRefundActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zhcommon.order.ApplyRefundActivity target, Object source) {
        // Each lookup uses findRequiredView, so a layout that lacks one of these ids fails during
        // inject instead of leaving a null field; the quoted text names the member in that error.
        target.rb2 = (RadioButton) finder.findRequiredView(source, R.id.rb2, "field 'rb2'");
        target.et = (EditText) finder.findRequiredView(source, R.id.et, "field 'et'");
        target.tv_desc = (TextView) finder.findRequiredView(source, R.id.tv_desc, "field 'tv_desc'");
        // The EditText field et_amount is bound to the id tv_amount, which matches its @InjectView
        // annotation.
        target.et_amount = (EditText) finder.findRequiredView(source, R.id.tv_amount, "field 'et_amount'");
        target.rg = (RadioGroup) finder.findRequiredView(source, R.id.rg, "field 'rg'");
        target.OrderType = (TextView) finder.findRequiredView(source, R.id.OrderType, "field 'OrderType'");
        View view;
        view = finder.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View p0) {
                        // Only tv_submit gets this listener, so the id check in
                        // ApplyRefundActivity.onClick always matches on this path.
                        target.onClick(p0);
                    }
                }
        );
    }

    public static void reset(com.peltavik.www.zhcommon.order.ApplyRefundActivity target) {
        target.rb2 = null;
        target.et = null;
        target.tv_desc = null;
        target.et_amount = null;
        target.rg = null;
        target.OrderType = null;
    }
}
