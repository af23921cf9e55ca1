/*
 * Connects a ScenicSpotLineHolder to its layout: inject finds the lineName and rb_status views in
 * the given source and stores them in the holder's fields, and reset clears both fields again.
 */
package com.peltavik.www.zhcommon.holder;

import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;

public class ScenicSpotLineHolder$$ViewInjector {

	/**
	 * findRequiredView throws when the source has no view with that id, and the quoted text names
	 * the field in that error.
	 */
	public static void inject(ButterKnife.Finder finder, final ScenicSpotLineHolder target, Object source) {
		target.lineName = (TextView) finder.findRequiredView(source, R.id.lineName, "field 'lineName'");
		target.rbStatus = (RadioButton) finder.findRequiredView(source, R.id.rb_status, "field 'rbStatus'");
	}

	public static void reset(ScenicSpotLineHolder target) {
		target.lineName = null;
		target.rbStatus = null;
	}
}
