/*
 * Binds the views of the payment-method popup into the PaySelectWayDialog fields and routes clicks
 * on the back icon and the three method rows to onViewClicked. inject needs the inflated popup
 * layout as source, since it looks each id up there; reset nulls the same eight fields so the
 * dialog no longer refers to the views.
 */
package com.peltavik.www.zjcommon.pay;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;

public class PaySelectWayDialog$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zjcommon.pay.PaySelectWayDialog target, Object source) {
        View view;
        // The description string names the field and method in the error findRequiredView raises
        // when the id is absent from the layout.
        view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = (ImageView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The check-mark images and the next button get no listener here; only the four views
        // listed in the dialog's @OnClick do.
        target.ivSelect1 = (ImageView) finder.findRequiredView(source, R.id.iv_select1, "field 'ivSelect1'");
        view = finder.findRequiredView(source, R.id.rl_pay_way, "field 'rlPayWay' and method 'onViewClicked'");
        target.rlPayWay = (RelativeLayout) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivSelect2 = (ImageView) finder.findRequiredView(source, R.id.iv_select2, "field 'ivSelect2'");
        view = finder.findRequiredView(source, R.id.rl_pay_way2, "field 'rlPayWay2' and method 'onViewClicked'");
        target.rlPayWay2 = (RelativeLayout) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivSelect3 = (ImageView) finder.findRequiredView(source, R.id.iv_select3, "field 'ivSelect3'");
        view = finder.findRequiredView(source, R.id.rl_pay_yunshanfu3, "field 'rlPayYunshanfu3' and method 'onViewClicked'");
        target.rlPayYunshanfu3 = (RelativeLayout) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.btNext = (Button) finder.findRequiredView(source, R.id.bt_next, "field 'btNext'");
    }

    /**
     * Clears the fields only; the click listeners set in inject stay on the views.
     */
    public static void reset(com.peltavik.www.zjcommon.pay.PaySelectWayDialog target) {
        target.ivBack = null;
        target.ivSelect1 = null;
        target.rlPayWay = null;
        target.ivSelect2 = null;
        target.rlPayWay2 = null;
        target.ivSelect3 = null;
        target.rlPayYunshanfu3 = null;
        target.btNext = null;
    }
}
