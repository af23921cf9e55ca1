/*
 * Shows a full-width popup at the bottom of the anchor view's window, displaying the payment
 * amount and the name of the current method taken from Ops.get(). Its close button asks for
 * confirmation before closing, while the next-step and choose-method rows are forwarded to an
 * iNext listener. showWindow must be called before dismiss or any click can use window and the
 * bound views, and setNext can be called at any time before a click.
 */
package com.peltavik.www.zjcommon.pay;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.order.OrdersActivity;
import com.peltavik.www.zjcommon.order.op.Ops;
import com.peltavik.www.zjcommon.utils.UIUtils;

public class PayMethodDialog {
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
    private PopupWindow window;
    private Context context;
    private iNext next;

    /**
     * onNext answers bt_next, and Select answers rl_pay_way.
     */
    public interface iNext {
        void onNext(View v);
        void Select(View v);
    }

    public PayMethodDialog(Context context) {
        this.context = context;
    }

    /**
     * Each call inflates new content and creates a new PopupWindow, replacing the stored window
     * reference. An amount of "12.50" is shown as "¥12.50元".
     */
    public void showWindow(View view, String amount) {
        int weight = UIUtils.getWindowWidth(context);
        int height = LinearLayout.LayoutParams.MATCH_PARENT;

        View contentView = LinearLayout.inflate(context, R.layout.dialog_pay_method, null);

        window = new PopupWindow(contentView, weight, height);
        ButterKnife.inject(this, contentView);

        tvTotalPrice.setText("¥" + amount + "元");

        window.showAtLocation(view, Gravity.BOTTOM, 0, 0);

        // An empty method shows 支付宝, the same as "ali". A non-empty value other than "wx", "ali"
        // or "YinLian" leaves the label as the layout defined it.
        String method = Ops.get();
        if (TextUtils.isEmpty(method)) {
            tvPayMethod.setText("支付宝");
        } else if (method.equals("wx")) {
            tvPayMethod.setText("微信");
        } else if (method.equals("ali")) {
            tvPayMethod.setText("支付宝");
        } else if (method.equals("YinLian")) {
            tvPayMethod.setText("云闪付");
        }
    }

    /**
     * Does nothing when showWindow was never called or the popup is already closed.
     */
    public void dismiss() {
        if (window != null && window.isShowing()) {
            window.dismiss();
        }
    }

    @OnClick({R.id.iv_close, R.id.rl_pay_way, R.id.bt_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both dialog listeners close the popup, and the first one also opens OrdersActivity.
            // Which button each listener is attached to depends on UIUtils.showAlertDialog.
            case R.id.iv_close:
                //关闭
                UIUtils.showAlertDialog(context, "支付尚未完成，确定要离开?", "继续支付", "离开", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        OrdersActivity.show(context);

                        window.dismiss();
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        window.dismiss();
                    }
                }).show();
                break;
            case R.id.bt_next:
                //下一步
                if (next != null) {
                    next.onNext(view);
                }
                break;

            case R.id.rl_pay_way:
                if (next != null) {
                    next.Select(view);
                }
                break;
        }
    }

    public iNext getNext() {
        return next;
    }

    public void setNext(iNext next) {
        this.next = next;
    }
}
