/*
 * Shows one scenic area's visitor count and crowding percentage. The BaseHolder superclass is
 * given the row layout, and initView sizes the row and binds the three text views. setData formats
 * the bean's current and maximum visitor numbers into those views.
 */
package com.peltavik.www.zhcommon.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.SpotPassengerResponse;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;

import java.text.DecimalFormat;

public class PassengerFlowHolder extends BaseHolder<SpotPassengerResponse.DataBean> {
    @InjectView(R.id.tv_name)
    TextView tv_name;
    @InjectView(R.id.tv_people_num)
    TextView tv_people_num;
    @InjectView(R.id.tv_crowd_num)
    TextView tv_crowd_num;

    public PassengerFlowHolder(Context context) {
        super(context, R.layout.holde_passenger_flow);
    }

    @Override
    public void initView(View view) {
        // Full width and content height, so each row stretches across its list.
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ButterKnife.inject(this, view);
    }

    @Override
    public void setData(SpotPassengerResponse.DataBean value) {
        String crowdName = value.getScenicName();
        // The text reads "在园人数" (people in the park) followed by the current count.
        String peopleNumText = "在园人数    " + value.getCurrentSceNum();
        DecimalFormat df = new DecimalFormat("0.00");
        // Multiplying by 100.0 first makes the division floating point, e.g. 37 current of 200
        // maximum gives 18.5, shown as "18.50%". A zero maximum raises no exception, since the
        // arithmetic is in double.
        double crowdPercent = 100.0 * value.getCurrentSceNum() / value.getMaxSceNum();
        String crowdNumText = "拥挤指数  " + df.format(crowdPercent) + "%";

        tv_name.setText(crowdName);
        tv_people_num.setText(peopleNumText);
        tv_crowd_num.setText(crowdNumText);

    }
}
