package com.peltavik.www.zhcommon.groupTraveling;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.widget.NumberControllerView;

/**
 * Binds the order form's views. Only the submit button gets a click listener, routed to onClick.
 */
public class FillGroupOrderActivity$$ViewInjector
{
	public static void inject(ButterKnife.Finder finder, final FillGroupOrderActivity target, Object source)
	{
		// Each lookup throws if the id is absent from the activity's layout, so inject must follow
		// setContentView.
		target.rg = (RadioGroup) finder.findRequiredView(source, R.id.rg, "field 'rg'");
		target.ncv_adult = (NumberControllerView) finder.findRequiredView(source, R.id.ncv_adult, "field 'ncv_adult'");
		target.ncv_child = (NumberControllerView) finder.findRequiredView(source, R.id.ncv_child, "field 'ncv_child'");
		target.tv_adault_price = (TextView) finder.findRequiredView(source, R.id.tv_adault_price, "field 'tv_adault_price'");
		target.tv_child_price = (TextView) finder.findRequiredView(source, R.id.tv_child_price, "field 'tv_child_price'");
		target.tv_total_price = (TextView) finder.findRequiredView(source, R.id.tv_total_price, "field 'tv_total_price'");
		target.ll_caleParent = (LinearLayout) finder.findRequiredView(source, R.id.ll_caleParent, "field 'll_caleParent'");
		View view;
		view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
		target.tvSubmit = (TextView) view;
		view.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View p0)
			{
				target.onClick(p0);
			}
		});
	}

	/**
	 * Clears the bound fields. The submit listener is left on its view.
	 */
	public static void reset(FillGroupOrderActivity target)
	{
		target.rg = null;
		target.ncv_adult = null;
		target.ncv_child = null;
		target.tv_adault_price = null;
		target.tv_child_price = null;
		target.tv_total_price = null;
		target.ll_caleParent = null;
		target.tvSubmit = null;
	}
}
