/*
 * Binds the views of MineFragment from a layout source and routes their clicks to the fragment's
 * mClick. inject looks up each view by id through the ButterKnife Finder, stores it in the
 * matching package-visible field, and, for clickable views, attaches a listener that forwards the
 * clicked view to mClick. reset clears the stored fields again, so inject must run before the
 * fragment touches those fields, and reset belongs after the views are torn down. The cart and
 * graffiti-wall views get a listener but no field, so reset has nothing of theirs to clear.
 */
package com.peltavik.www.zhcommon.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;

public class MineFragment$$ViewInjector
{
	/**
	 * The Finder hides whether source is an activity or a view. The target is final so each
	 * anonymous listener can capture it. A missing id makes findRequiredView fail, and the quoted
	 * text names the field or method in that error.
	 */
	public static void inject(ButterKnife.Finder finder, final MineFragment target, Object source)
	{
		// Reused for every id that needs both a field and a listener, because the listener must be
		// set on the same looked-up view.
		View view;
		view = finder.findRequiredView(source, R.id.iv_head_image, "field 'ivHeadImage' and method 'mClick'");
		target.ivHeadImage = (ImageView) view;
		view.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View p0)
			{
				target.mClick(p0);
			}
		});
		// Only stored, never clickable, so this lookup needs no listener.
		target.tvUserName = (TextView) finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'");
		view = finder.findRequiredView(source, R.id.tv_login_regis, "field 'tvLoginRegis' and method 'mClick'");
		target.tvLoginRegis = (TextView) view;
		view.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View p0)
			{
				target.mClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.rl_mine_order, "field 'rlMineOrder' and method 'mClick'");
		target.rlMineOrder = (RelativeLayout) view;
		view.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View p0)
			{
				target.mClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.rl_mine_complaint, "field 'rlMineComplaint' and method 'mClick'");
		target.rlMineComplaint = (RelativeLayout) view;
		view.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View p0)
			{
				target.mClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.rl_mine_set, "field 'rlMineSet' and method 'mClick'");
		target.rlMineSet = (RelativeLayout) view;
		view.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View p0)
			{
				target.mClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.rl_mine_collection, "field 'rlMineCollection' and method 'mClick'");
		target.rlMineCollection = (RelativeLayout) view;
		view.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View p0)
			{
				target.mClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.rl_mine_coupons, "field 'rlMineCoupons' and method 'mClick'");
		target.rlMineCoupons = (RelativeLayout) view;
		view.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View p0)
			{
				target.mClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.rl_mine_promotion, "field 'rlMinePromotion' and method 'mClick'");
		target.rlMinePromotion = (RelativeLayout) view;
		view.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View p0)
			{
				target.mClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.rl_mine_share, "field 'rlMineShare' and method 'mClick'");
		target.rlMineShare = (RelativeLayout) view;
		view.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View p0)
			{
				target.mClick(p0);
			}
		});
		// This id is bound only for its click, so it has no field and no entry in reset.
		view = finder.findRequiredView(source, R.id.rl_mine_cart, "method 'mClick'");
		view.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View p0)
			{
				target.mClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.rl_mine_graffiti_wall, "method 'mClick'");
		view.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View p0)
			{
				target.mClick(p0);
			}
		});
	}

	/**
	 * Nulls exactly the ten fields inject assigned. Listeners already attached stay on the views.
	 */
	public static void reset(MineFragment target)
	{
		target.ivHeadImage = null;
		target.tvUserName = null;
		target.tvLoginRegis = null;
		target.rlMineOrder = null;
		target.rlMineComplaint = null;
		target.rlMineSet = null;
		target.rlMineCollection = null;
		target.rlMineCoupons = null;
		target.rlMinePromotion = null;
		target.rlMineShare = null;
	}
}
