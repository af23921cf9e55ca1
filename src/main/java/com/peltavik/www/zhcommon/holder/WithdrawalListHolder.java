/*
 * Displays one withdrawal record as three text lines: amount, description and creation date.
 * BaseHolder receives the fixed layout, initView binds the three views, and setData copies the
 * bean's strings into them unchanged.
 */
package com.peltavik.www.zhcommon.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.WithdrawalListBean;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;

public class WithdrawalListHolder extends BaseHolder<WithdrawalListBean.DataBean.ListBean> {
    @InjectView(R.id.tv_with_price)
    TextView tvWithPrice;
    @InjectView(R.id.tv_pro_title)
    TextView tvProTitle;
    @InjectView(R.id.tv_pro_time)
    TextView tvProTime;
    public WithdrawalListHolder(Context context) {
        super(context,R.layout.holder_withdrawal_list);
    }

    @Override
    public void initView(View view) {
        ButterKnife.inject(this,view);
    }

    @Override
    public void setData(WithdrawalListBean.DataBean.ListBean data) {
        // The strings are shown exactly as returned, with no formatting; a null value leaves that
        // TextView empty.
        String amount = data.getAmount();
        String describe = data.getDescribe();
        String createdate = data.getCreatedate();
        tvProTitle.setText(describe);
        tvWithPrice.setText(amount);
        tvProTime.setText(createdate);
    }
}
