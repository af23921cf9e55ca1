/*
 * Binds the eight view fields of SpecialListHolder from a layout source. inject looks up each id,
 * casts the view into its field and fails on any id the layout lacks, and reset sets every field
 * back to null. No click handling is wired here.
 */
package com.peltavik.www.zhcommon.holder;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.widget.SupreImageView;

public class SpecialListHolder$$ViewInjector {

	public static void inject(ButterKnife.Finder finder, final SpecialListHolder target, Object source) {
		target.ivPhoto = (SupreImageView) finder.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto'");
		target.tvName = (TextView) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
		target.tvDescribe = (TextView) finder.findRequiredView(source, R.id.tv_describe, "field 'tvDescribe'");
		target.tvScore = (TextView) finder.findRequiredView(source, R.id.tv_score, "field 'tvScore'");
		target.tvScoreDescript = (TextView) finder.findRequiredView(source, R.id.tv_score_descript, "field 'tvScoreDescript'");
		target.llScore = (LinearLayout) finder.findRequiredView(source, R.id.ll_score, "field 'llScore'");
		target.tvInto = (TextView) finder.findRequiredView(source, R.id.tv_into, "field 'tvInto'");
		target.tvPrice = (TextView) finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
	}

	/**
	 * After reset, the holder's views are unusable until inject runs again.
	 */
	public static void reset(SpecialListHolder target) {
		target.ivPhoto = null;
		target.tvName = null;
		target.tvDescribe = null;
		target.tvScore = null;
		target.tvScoreDescript = null;
		target.llScore = null;
		target.tvInto = null;
		target.tvPrice = null;
	}
}
