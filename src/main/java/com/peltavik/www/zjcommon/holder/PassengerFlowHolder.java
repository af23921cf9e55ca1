/*
 * Renders one scenic spot's visitor count with a comfort level as a coloured marker and label. The
 * layout id goes to BaseHolder, initView sizes the row and injects the views, and setData maps the
 * bean's comfort string to a text and colour.
 */
package com.peltavik.www.zjcommon.holder;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.bean.SpotPassengerResponse;
import com.peltavik.www.zjcommon.recyclerviewUtil.BaseHolder;

public class PassengerFlowHolder extends BaseHolder<SpotPassengerResponse.DataBean> {

	@InjectView(R.id.tv_name)
	TextView tv_name;
	@InjectView(R.id.tv_people_num)
	TextView tv_people_num;
	@InjectView(R.id.tv_crowd_num)
	TextView tv_crowd_num;
	@InjectView(R.id.iv_color)
	ImageView iv_color;

	public PassengerFlowHolder(Context context) {
		super(context, R.layout.holde_passenger_flow);
	}

	@Override
	public void initView(View view) {
		// Width MATCH_PARENT and height WRAP_CONTENT, so each row spans its container.
		view.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
		ButterKnife.inject(this, view);
	}

	@Override
	public void setData(SpotPassengerResponse.DataBean mBean) {
		String name=mBean.getScenicName();
		// A count of 120 gives "在园人数    120".
		String people="在园人数    "+mBean.getCurrentSceNum();
		String crowd="舒适";
		int color=Color.GREEN;

		String comfort=mBean.getComfort();

		// Shown first because the last branch hides them; a later bean with a known level would
		// otherwise stay hidden.
		tv_crowd_num.setVisibility(View.VISIBLE);
		iv_color.setVisibility(View.VISIBLE);
		// Three exact strings map to green, yellow and red, and a null comfort matches none of
		// them.
		if ("舒适".equals(comfort)){
			crowd="舒适";
			color=Color.GREEN;
		}else if ("较为拥挤".equals(comfort)){
			crowd="较为拥挤";
			color=Color.YELLOW;
		}else if ("拥挤".equals(comfort)){
			crowd="拥挤";
			color=Color.RED;
		}else{
			tv_crowd_num.setVisibility(View.GONE);
			iv_color.setVisibility(View.GONE);
		}
		tv_name.setText(name);
		tv_people_num.setText(people);
		tv_crowd_num.setText(crowd);
		iv_color.setBackgroundColor(color);
	}

}
