/*
 * Shows a bottom popup where the user picks a payment method and passes the choice on. showWindow
 * inflates the layout, binds its views through ButterKnife, shows the popup and marks a row based
 * on the value Ops.get returns. Tapping a row updates the check marks, calls the matching Ops
 * method, tells the optional isSelect listener its position (1, 2 or 3) and dismisses the popup
 * 200 ms later. The view fields stay null until showWindow has run, and window is replaced on each
 * call.
 */
package com.peltavik.www.zjcommon.pay;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.order.op.Ops;
import com.peltavik.www.zjcommon.utils.RxTimerUtil;
import com.peltavik.www.zjcommon.utils.UIUtils;

public class PaySelectWayDialog {
    private Context context;
    private PopupWindow window;

    public PaySelectWayDialog(Context context) {
        this.context = context;
    }

    public void showWindow(View view) {
        // The popup spans the window width reported by UIUtils and fills the parent's height.
        int width = UIUtils.getWindowWidth(context);
        int height = ViewGroup.LayoutParams.MATCH_PARENT;
        final View v = View.inflate(context, R.layout.dialog_pay_slect_way, null);
        window = new PopupWindow(v, width, height);
        // Injection must follow inflation and come before the visibility calls below, which would
        // otherwise use null fields.
        ButterKnife.inject(this, v);
        window.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        String way = Ops.get();
        // An empty value or "ali" marks row 1, "wx" marks row 2; any other value leaves the marks
        // as the layout defines them, and ivSelect3 is never changed here.
        if (TextUtils.isEmpty(way)) {
            ivSelect1.setVisibility(View.VISIBLE);
            ivSelect2.setVisibility(View.GONE);
        } else if (way.equals("wx")) {
            ivSelect1.setVisibility(View.GONE);
            ivSelect2.setVisibility(View.VISIBLE);
        } else if (way.equals("ali")) {
            ivSelect1.setVisibility(View.VISIBLE);
            ivSelect2.setVisibility(View.GONE);
        }
    }

    @InjectView(R.id.iv_back)
    ImageView ivBack;
    @InjectView(R.id.rl_pay_way)
    RelativeLayout rlPayWay;
    @InjectView(R.id.rl_pay_way2)
    RelativeLayout rlPayWay2;
    @InjectView(R.id.rl_pay_yunshanfu3)
    RelativeLayout rlPayYunshanfu3;
    @InjectView(R.id.bt_next)
    Button btNext;
    @InjectView(R.id.iv_select1)
    ImageView ivSelect1;
    @InjectView(R.id.iv_select2)
    ImageView ivSelect2;
    @InjectView(R.id.iv_select3)
    ImageView ivSelect3;




    /**
     * btNext and the check-mark images are not listed, so their taps never reach this handler.
     */
    @OnClick({R.id.iv_back, R.id.rl_pay_way, R.id.rl_pay_way2,R.id.rl_pay_yunshanfu3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Closes at once without calling Ops or the listener.
                window.dismiss();
                break;
            case R.id.rl_pay_way://支付宝
                ivSelect1.setVisibility(View.VISIBLE);
                ivSelect2.setVisibility(View.GONE);
                ivSelect3.setVisibility(View.GONE);
                // The choice goes to Ops as well as to the listener; showWindow reads Ops.get()
                // when it picks a mark on the next open.
                Ops.aliPay();
                // select is optional; without it the tap still updates the marks and closes the
                // popup.
                if (select != null) {
                    select.select(1);
                }
                // The popup stays open for 200 ms after the tap, so the new check mark is visible
                // briefly before dismiss.
                RxTimerUtil.timer(200, new RxTimerUtil.IRxNext() {
                    @Override
                    public void doNext(long number) {
                        window.dismiss();
                    }
                });
                break;
            case R.id.rl_pay_way2://微信
                ivSelect1.setVisibility(View.GONE);
                ivSelect2.setVisibility(View.VISIBLE);
                ivSelect3.setVisibility(View.GONE);
                Ops.wxPay();
                if (select != null) {
                    // Positions passed to the listener follow the order of the rows in this
                    // switch: 1, 2, then 3.
                    select.select(2);
                }
                RxTimerUtil.timer(200, new RxTimerUtil.IRxNext() {
                    @Override
                    public void doNext(long number) {
                        window.dismiss();
                    }
                });
                break;
            case R.id.rl_pay_yunshanfu3://云闪付
                ivSelect1.setVisibility(View.GONE);
                ivSelect2.setVisibility(View.GONE);
                ivSelect3.setVisibility(View.VISIBLE);
                Ops.yinlianPay();
                if (select != null) {
                    select.select(3);
                }
                RxTimerUtil.timer(200, new RxTimerUtil.IRxNext() {
                    @Override
                    public void doNext(long number) {
                        window.dismiss();
                    }
                });
                break;
        }
    }

    /**
     * Receives the chosen position; null until setSelect is called, which each row case checks
     * before calling it.
     */
    private isSelect select;

    public isSelect getSelect() {
        return select;
    }

    public void setSelect(isSelect select) {
        this.select = select;
    }


    /**
     * position is 1, 2 or 3 for the first, second and third method row.
     */
    public interface isSelect {
        public void select(int position);
    }

}
