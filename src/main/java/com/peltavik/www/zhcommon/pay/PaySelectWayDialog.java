/*
 * Shows a bottom popup listing two pay ways, marks the stored one with a check image, and records
 * a new choice when a row is tapped. showWindow inflates and binds the layout, then reads
 * Ops.get() to decide which check mark to show. onViewClicked updates the marks, calls the
 * matching Ops method, reports 1 or 2 to the optional isSelect listener, and closes the popup once
 * a timer fires. The window field is set by showWindow and used by the click handler, so
 * showWindow must run first.
 */
package com.peltavik.www.zhcommon.pay;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.order.op.Ops;
import com.peltavik.www.zhcommon.utils.RxTimerUtil;
import com.peltavik.www.zhcommon.utils.UIUtils;

public class PaySelectWayDialog {
    /**
     * An optional listener that is told of each choice; when it is null, a tap only updates the
     * marks and calls Ops.
     */
    private isSelect select;
    private PopupWindow window;
    @InjectView(R.id.iv_back)
    ImageView ivBack;
    @InjectView(R.id.iv_select1)
    ImageView ivSelect1;
    @InjectView(R.id.rl_pay_way)
    RelativeLayout rlPayWay;
    @InjectView(R.id.iv_select2)
    ImageView ivSelect2;
    @InjectView(R.id.rl_pay_way2)
    RelativeLayout rlPayWay2;

    private Context context;

    public PaySelectWayDialog(Context context) {
        this.context = context;
    }

    public void showWindow(View v) {
        int windowWidth = UIUtils.getWindowWidth(context);

        View inflate = LinearLayout.inflate(context, R.layout.dialog_pay_slect_way, null);
        window = new PopupWindow(inflate, windowWidth, ViewGroup.LayoutParams.MATCH_PARENT);
        ButterKnife.inject(this, inflate);
        window.showAtLocation(v, Gravity.BOTTOM, 0, 0);

        String wayStr = Ops.get();

        // Empty and "ali" both mark the first row; an unrecognised value keeps the layout's
        // default visibility.
        if (TextUtils.isEmpty(wayStr)){
            ivSelect1.setVisibility(View.VISIBLE);
            ivSelect2.setVisibility(View.GONE);
        }else if (wayStr.equals("wx")){
            ivSelect1.setVisibility(View.GONE);
            ivSelect2.setVisibility(View.VISIBLE);
        }else if (wayStr.equals("ali")){
            ivSelect1.setVisibility(View.VISIBLE);
            ivSelect2.setVisibility(View.GONE);
        }

    }

    @OnClick({R.id.iv_back, R.id.rl_pay_way, R.id.rl_pay_way2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                window.dismiss();
                break;
            case R.id.rl_pay_way:
                // The marks switch at once, so the new choice is visible until
                // RxTimerUtil.timer(200) fires and closes the popup.
                ivSelect1.setVisibility(View.VISIBLE);
                ivSelect2.setVisibility(View.GONE);
            Ops.aliPay();
                // The row ids map to fixed way numbers: rl_pay_way reports 1 and rl_pay_way2
                // reports 2.
                if (select != null) select.select(1);
                RxTimerUtil.timer(200, new RxTimerUtil.IRxNext() {
                    @Override
                    public void doNext(long number) {
                        window.dismiss();
                    }
                });
                break;
            case R.id.rl_pay_way2:
                ivSelect1.setVisibility(View.GONE);
                ivSelect2.setVisibility(View.VISIBLE);
                Ops.wxPay();
                if (select != null) select.select(2);
                RxTimerUtil.timer(200, new RxTimerUtil.IRxNext() {
                    @Override
                    public void doNext(long number) {
                        window.dismiss();
                    }
                });

                break;

        }
    }

    public isSelect getSelect() {
        return select;
    }

    public void setSelect(isSelect select) {
        this.select = select;
    }

    public interface isSelect{
        void select(int wayId);
    }
}
