/*
 * Binds ApplyRefundActivity's five view fields by id and routes clicks on the submit view to the
 * activity's onClick; reset nulls those fields again.
 */
package com.peltavik.www.zjcommon.order;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;

public class ApplyRefundActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final ApplyRefundActivity target, Object source) {
        View view;
        // findRequiredView fails with the quoted description in its error when the id isn't in the
        // inflated layout.
        view = finder.findRequiredView(source, R.id.et, "field 'et'");
        target.et = (EditText) view;
        view = finder.findRequiredView(source, R.id.tv_desc, "field 'tv_desc'");
        target.tv_desc = (TextView) view;
        // The view with id tv_amount is cast to EditText, so the layout must declare it as an
        // editable field.
        view = finder.findRequiredView(source, R.id.tv_amount, "field 'et_amount'");
        target.et_amount = (EditText) view;
        view = finder.findRequiredView(source, R.id.rg, "field 'rg'");
        target.rg = (RadioGroup) view;
        view = finder.findRequiredView(source, R.id.OrderType, "field 'OrderType'");
        target.OrderType = (TextView) view;
        // The submit view isn't kept in a field; only its click listener is set.
        view = finder.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
        view.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    public static void reset(ApplyRefundActivity target) {
        target.et = null;
        target.tv_desc = null;
        target.et_amount = null;
        target.rg = null;
        target.OrderType = null;
    }
}
