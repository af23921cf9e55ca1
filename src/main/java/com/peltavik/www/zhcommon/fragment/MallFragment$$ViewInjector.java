/*
 * Fills the view fields of a MallFragment from the source view and routes clicks on the area row
 * and the cart row to its onViewClicked. reset later clears those fields. ButterKnife.inject and
 * ButterKnife.reset reach these two methods, so inject must run before any bound field is read.
 */
package com.peltavik.www.zhcommon.fragment;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.flyco.tablayout.CommonTabLayout;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.widget.FlyBanner;

public class MallFragment$$ViewInjector
{
	public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zhcommon.fragment.MallFragment target, Object source)
	{
		View view;
		// findRequiredView throws if the id is absent from the source, and uses the quoted
		// description in its error message; the cast to LinearLayout fails if the layout uses
		// another widget type.
		view = finder.findRequiredView(source, R.id.ll_area, "field 'llArea' and method 'onViewClicked'");
		target.llArea = (LinearLayout) view;
		view.setOnClickListener(new android.view.View.OnClickListener()
			{
				@Override public void onClick(View view)
				{
					target.onViewClicked(view);
				}
			});
		// The remaining fields are looked up and cast in turn; a layout whose widget types differ
		// from the field types fails here with a ClassCastException.
		target.ivMallCar = (TextView) finder.findRequiredView(source, R.id.iv_mall_car, "field 'ivMallCar'");
		target.flyBanner = (FlyBanner) finder.findRequiredView(source, R.id.fly_banner, "field 'flyBanner'");
		target.rlScenicType = (RecyclerView) finder.findRequiredView(source, R.id.rl_scenic_type, "field 'rlScenicType'");
		target.segmentTabView = (CommonTabLayout) finder.findRequiredView(source, R.id.segment_tab_view, "field 'segmentTabView'");
		target.recyclerView = (RecyclerView) finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
		target.scrollView = (NestedScrollView) finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
		target.tvLocation = (TextView) finder.findRequiredView(source, R.id.tv_location, "field 'tvLocation'");
		// The cart row only gets a click listener and is never stored in a field, so reset below
		// does not touch it.
		view = finder.findRequiredView(source, R.id.rl_car, "method 'onViewClicked'");
		view.setOnClickListener(new android.view.View.OnClickListener()
			{
				@Override public void onClick(View view)
				{
					target.onViewClicked(view);
				}
			});
	}

	public static void reset(com.peltavik.www.zhcommon.fragment.MallFragment target)
	{
		// Clears each field that inject assigned so the fragment holds no views after its view
		// hierarchy is gone.
		target.llArea = null;
		target.ivMallCar = null;
		target.flyBanner = null;
		target.rlScenicType = null;
		target.segmentTabView = null;
		target.recyclerView = null;
		target.scrollView = null;
		target.tvLocation = null;
	}
}
