/*
 * Binds the nine view fields of a ScenicSpotListHolder from a layout source and wires the audio
 * and guide views to the holder's click handler. inject must run before the holder touches any of
 * those fields, and reset sets every field back to null.
 */
package com.peltavik.www.zhcommon.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.widget.RatingBarView;

public class ScenicSpotListHolder$$ViewInjector {

	/**
	 * Each lookup uses findRequiredView, so a layout missing any of these ids makes inject throw
	 * before the remaining fields are set.
	 */
	public static void inject(ButterKnife.Finder finder, final ScenicSpotListHolder target, Object source) {
		target.ivSpotImg = (ImageView) finder.findRequiredView(source, R.id.iv_spot_img, "field 'ivSpotImg'");
		target.tvPoiName = (TextView) finder.findRequiredView(source, R.id.tv_poi_name, "field 'tvPoiName'");
		target.tvPoiAddress = (TextView) finder.findRequiredView(source, R.id.tv_poi_address, "field 'tvPoiAddress'");
		// One local view reference is reused for both clickable views, so each can be cast into
		// its field and then given a listener.
		View view;
		view = finder.findRequiredView(source, R.id.tv_poi_audio, "field 'tvPoiAudio' and method 'onViewClicked'");
		target.tvPoiAudio = (TextView) view;
		// Both listeners forward to the single onViewClicked, which tells the two views apart by
		// id.
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.tv_poi_guide, "field 'tvPoiGuide' and method 'onViewClicked'");
		target.tvPoiGuide = (TextView) view;
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.rbPoiScore = (RatingBarView) finder.findRequiredView(source, R.id.rb_poi_score, "field 'rbPoiScore'");
		target.tvPoiRecommend = (TextView) finder.findRequiredView(source, R.id.tv_poi_recommend, "field 'tvPoiRecommend'");
		target.tvPoiDistance = (TextView) finder.findRequiredView(source, R.id.tv_poi_distance, "field 'tvPoiDistance'");
		target.llItemPoiDetail = (LinearLayout) finder.findRequiredView(source, R.id.ll_item_poi_detail, "field 'llItemPoiDetail'");
	}

	/**
	 * reset only drops the field references. The click listeners stay attached to the views.
	 */
	public static void reset(ScenicSpotListHolder target) {
		target.ivSpotImg = null;
		target.tvPoiName = null;
		target.tvPoiAddress = null;
		target.tvPoiAudio = null;
		target.tvPoiGuide = null;
		target.rbPoiScore = null;
		target.tvPoiRecommend = null;
		target.tvPoiDistance = null;
		target.llItemPoiDetail = null;
	}
}
