/*
 * Shows a bottom popup where the user confirms a payment: it displays the total price and the
 * chosen pay method, and forwards the next button and the pay-way row to a caller-supplied iNext
 * listener. showWindow inflates the layout, binds the views through ButterKnife, then fills them.
 * The close icon asks for confirmation before dismissing. The window field is set by showWindow
 * and used by dismiss and the click handlers, so the handlers expect showWindow to have run first.
 */
package com.peltavik.www.zhcommon.pay;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.order.OrdersActivity;
import com.peltavik.www.zhcommon.order.op.Ops;
import com.peltavik.www.zhcommon.utils.UIUtils;

/**
 * 功能：支付方式选择对话框
 */

public class PayMethodDialog {

    private PopupWindow window;
    @InjectView(R.id.iv_close)
    ImageView ivClose;
    @InjectView(R.id.tv_pay_method)
    TextView tvPayMethod;
    @InjectView(R.id.iv_more)
    ImageView ivMore;
    @InjectView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @InjectView(R.id.bt_next)
    Button btNext;
    @InjectView(R.id.ll_diloag1)
    LinearLayout llDiloag1;
    private Context context;

    public PayMethodDialog(Context context) {
        this.context = context;

    }

    /**
     * v only anchors the popup at the bottom of its window; price is inserted as given, e.g.
     * "12.50" shows as ¥12.50元.
     */
    public void showWindow(View v,String price) {

        int windowWidth = UIUtils.getWindowWidth(context);

        View inflate = LinearLayout.inflate(context, R.layout.dialog_pay_method, null);
        window = new PopupWindow(inflate, windowWidth, ViewGroup.LayoutParams.MATCH_PARENT);
        // Binding has to come before the setText calls below, since the view fields stay null
        // until inject fills them.
        ButterKnife.inject(this, inflate);
        tvTotalPrice.setText("¥"+price+"元");
        window.showAtLocation(v, Gravity.BOTTOM, 0, 0);

        String wayStr = Ops.get();

        // An empty stored way gets the same label as "ali"; any other unrecognised value leaves
        // the layout's own text in place.
        if (TextUtils.isEmpty(wayStr)){
            tvPayMethod.setText("支付宝");
        }else if (wayStr.equals("wx")){
            tvPayMethod.setText("微信");
        }else if (wayStr.equals("ali")){
            tvPayMethod.setText("支付宝");
        }

    }
    public void dismiss(){
        // Does nothing when showWindow was never called or the popup is already closed.
        if (window != null && window.isShowing())window.dismiss();

    }

    @OnClick({R.id.bt_next, R.id.iv_close, R.id.rl_pay_way})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_next:

                // This branch and the pay-way branch both do nothing when no iNext has been set.
                if (next != null) next.onNext(view);

                break;
            case R.id.iv_close:

                // Both listeners dismiss the popup; the first one also opens the orders screen
                // before doing so.
                UIUtils.showAlertDialog(context,
                        "支付尚未完成，确定要离开?",
                        "继续支付",
                        "离开",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                OrdersActivity.show(context);
                                window.dismiss();
                            }
                        },
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                window.dismiss();
                            }
                        }).show();
                break;
            case R.id.rl_pay_way:
                if (next != null) next.Select(view);
                break;
        }
    }

    private iNext next;

    public iNext getNext() {
        return next;
    }

    public void setNext(iNext next) {
        this.next = next;
    }

    public interface iNext {

        void onNext(View v);
        void Select(View v);
    }

}
