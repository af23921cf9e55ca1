/*
 * Fills the map, search box, two icon buttons and the bottom list of a MapFragment from the source
 * view, and routes clicks on the close icon and the clear icon to its onViewClicked. reset clears
 * the same five fields after the view is destroyed.
 */
package com.peltavik.www.zhcommon.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.baidu.mapapi.map.MapView;
import com.peltavik.www.zhcommon.R;

public class MapFragment$$ViewInjector
{
	public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zhcommon.fragment.MapFragment target, Object source)
	{
		View view;
		target.map = (MapView) finder.findRequiredView(source, R.id.map, "field 'map'");
		// findRequiredView throws if the id is absent; the view is stored in the field and also
		// given the click listener.
		view = finder.findRequiredView(source, R.id.iv_finish, "field 'ivFinish' and method 'onViewClicked'");
		target.ivFinish = (ImageView) view;
		view.setOnClickListener(new android.view.View.OnClickListener()
			{
				@Override public void onClick(View view)
				{
					target.onViewClicked(view);
				}
			});
		target.edSearKey = (EditText) finder.findRequiredView(source, R.id.ed_sear_key, "field 'edSearKey'");
		// Both clickable icons share onViewClicked, which tells them apart by view id.
		view = finder.findRequiredView(source, R.id.iv_clean_sear_value, "field 'ivCleanSearValue' and method 'onViewClicked'");
		target.ivCleanSearValue = (ImageView) view;
		view.setOnClickListener(new android.view.View.OnClickListener()
			{
				@Override public void onClick(View view)
				{
					target.onViewClicked(view);
				}
			});
		target.ryBottom = (RecyclerView) finder.findRequiredView(source, R.id.ry_bottom, "field 'ryBottom'");
	}

	public static void reset(com.peltavik.www.zhcommon.fragment.MapFragment target)
	{
		// Clears every field assigned in inject, so the fragment keeps no reference to views it no
		// longer shows.
		target.map = null;
		target.ivFinish = null;
		target.edSearKey = null;
		target.ivCleanSearValue = null;
		target.ryBottom = null;
	}
}
