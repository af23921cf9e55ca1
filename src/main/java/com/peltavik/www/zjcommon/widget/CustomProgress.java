/*
 * Shows a loading indicator by inflating the progress_bar layout and adding it, centred at
 * wrap-content size, to the activity's content frame as soon as the object is constructed.
 * stopProgress removes that view; nothing here adds it back, so showing it again takes a new
 * instance.
 */
package com.peltavik.www.zjcommon.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.peltavik.www.zjcommon.R;

/**
 * @类介绍: 自定义进度条
 */

public class CustomProgress {
	private LinearLayout progerss;
	private WindowManager.LayoutParams layoutParams;
	private ViewGroup contentView;
    private ImageView iv_progress_img;
	private Activity mContext;
	View view;

	public CustomProgress(Activity activity) {
		mContext = activity;
		initView(activity);
	}

	/**
	 * 初始化视图
	 */
	private void initView(Activity activity) {
		LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// With a null root the layout's own root params are ignored; the params used are the ones
		// passed to addView below.
		view = inflater.inflate(R.layout.progress_bar,null);
		progerss = (LinearLayout) view.findViewById(R.id.ll_progerss);
		view.setBackgroundColor(Color.TRANSPARENT);
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT);
		layoutParams.gravity = Gravity.CENTER;
		// android.R.id.content is the activity's content FrameLayout, which is why FrameLayout
		// params are used; being added last, the indicator is drawn above the existing content.
		contentView =  (ViewGroup) activity.findViewById(android.R.id.content);
		contentView.addView(view,layoutParams);

	}

	public void startProgress() {
	}

	public void stopProgress() {
		// The null checks keep repeated calls harmless; removeView on a view that is no longer a
		// child does nothing.
		if (contentView != null && view != null){
			contentView.removeView(view);
		}
	}
}
