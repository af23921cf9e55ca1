/*
 * Shows a detail page either for the scenic area named by the "scenicId" extra or, when that extra
 * is empty, for a survey: cover image, name, short text, an image-and-text body and an optional
 * video. onCreate binds views and calls initView, which shows a progress dialog and posts one of
 * two requests. Both success callbacks end in updateView, which fills the views, builds the body
 * into linDescribe and closes the dialog. The video path is set only on the first tap of the play
 * icon, recorded in hasPath; a single tap on the playing video or onPause pauses it and shows the
 * play icon again. The catalogue icon builds a SlideUtil over the body's anchors that scrolls
 * scrollView to a chosen position.
 */
package com.peltavik.www.zjcommon.area;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.peltavik.www.zjcommon.BaseActivity;
import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.bean.AreaInfoBean;
import com.peltavik.www.zjcommon.bean.ContentBeanX;
import com.peltavik.www.zjcommon.bean.SurveyResponse;
import com.peltavik.www.zjcommon.controller.ResourceCallback;
import com.peltavik.www.zjcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zjcommon.utils.DetailImageTextFormatUtil;
import com.peltavik.www.zjcommon.utils.SlideUtil;
import com.peltavik.www.zjcommon.utils.StatusBarUtil;
import com.peltavik.www.zjcommon.utils.UIUtils;
import com.peltavik.www.zjcommon.widget.CustomScrollView;
import com.peltavik.www.zjcommon.widget.SuperTextView;

import java.util.ArrayList;
import java.util.List;

public class AreaInfoActivity extends BaseActivity {

	@InjectView(R.id.iv_ima)
	ImageView ivIma;
	@InjectView(R.id.tv_photos)
	TextView tvPhotos;
	@InjectView(R.id.lin_photo_click)
	LinearLayout linPhotoClick;
	@InjectView(R.id.iv_detail_fnish)
	ImageView ivDetailFnish;
	@InjectView(R.id.tv_name)
	TextView tvName;
	@InjectView(R.id.tv_address)
	TextView tvAddress;
	@InjectView(R.id.tv_phone_num)
	TextView tvPhoneNum;
	@InjectView(R.id.tv_open_time)
	TextView tvOpenTime;
	@InjectView(R.id.tv_first_look_time)
	TextView tvFirstLookTime;
	@InjectView(R.id.tv_ticket_describe)
	TextView tvTicketDescribe;
	@InjectView(R.id.lin_describe)
	LinearLayout linDescribe;
	@InjectView(R.id.tv_describe)
	SuperTextView tvDescribe;
	@InjectView(R.id.iv_mulu)
	ImageView ivMulu;
	@InjectView(R.id.scrollView)
	CustomScrollView scrollView;
	private ArrayList<TextView> anchors;
	private List<ContentBeanX> describe;
	private SlideUtil slideUtil;
	private Activity mActivity;
	private String scenicId;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_area_info);
		// The back icon gets its listener directly because the binder does not wire ivDetailFnish.
		findViewById(R.id.iv_detail_fnish).setOnClickListener(mFinishOnClickListener);
		mActivity = this;
		ButterKnife.inject(this);
		// Share and collect are hidden on this screen; these calls need the injected fields, so
		// they follow inject.
		ivShare.setVisibility(View.GONE);
		iv_collect_click.setVisibility(View.GONE);
		initView();
		initVideoView();
	}

	private void initVideoView() {
		// The detector is created on the first touch and reused. onDown returns true so the
		// detector keeps getting the rest of the gesture, which it needs to confirm a single tap.
		videoView.setOnTouchListener(new View.OnTouchListener() {
			GestureDetector detector;
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (detector == null) {
					detector = new GestureDetector(AreaInfoActivity.this, new GestureDetector.SimpleOnGestureListener() {
						@Override
						public boolean onDown(MotionEvent e) {
							return true;
						}
					});
					detector.setOnDoubleTapListener(new GestureDetector.OnDoubleTapListener() {
						@Override
						public boolean onSingleTapConfirmed(MotionEvent e) {
							// A confirmed single tap only pauses and never resumes; before
							// playOrStop has set a path it does nothing.
							if (videoView != null && hasPath) {
								if (videoView.isPlaying()) {
									videoView.pause();
									iv_play.setVisibility(View.VISIBLE);
								}
							}
							return true;
						}

						@Override
						public boolean onDoubleTap(MotionEvent e) {
							return false;
						}

						@Override
						public boolean onDoubleTapEvent(MotionEvent e) {
							return false;
						}
					});
				}

				// When the detector handles an event, returning true consumes it, so VideoView's
				// own touch handling does not run for it.
				return detector.onTouchEvent(event);
			}
		});

		videoView.setOnPreparedListener(new MediaPlayer
				.OnPreparedListener() {
			@Override
			public void onPrepared(MediaPlayer mp) {
				// Clearing the background removes the cover Glide set. playOrStop treats a
				// non-null background as meaning the video is not prepared yet.
				videoView.setBackground(null);

				if (pb.getVisibility() == View.VISIBLE) {
					pb.setVisibility(View.GONE);
				}
			}

		});
	}

	@OnClick(R.id.iv_mulu)
	public void onViewClicked(View v) {
		// A new SlideUtil is built on every click, using describe and anchors, which only
		// updateView sets.
		slideUtil = new SlideUtil();
		slideUtil.init(this);

		int top = linDescribe.getTop();
		Log.d("AreaInfo", "----------------------onViewClicked: " + top);
		slideUtil.setData(describe, anchors);
		int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
		View detail_title = findViewById(R.id.detail_title);
		int measuredHeight = detail_title.getMeasuredHeight();
		// Offset is the body's top minus the status bar, a 10-pixel margin and the title bar; for
		// example, top 800, status bar 60 and title 120 give 800 - 60 - 10 - 120 = 610.
		slideUtil.setOffset(top - statusBarHeight - 10 - measuredHeight);
		slideUtil.setAnchorsScrollTo(new SlideUtil.AnchorsScrollTo() {
			@Override
			public void scrollTo(int position) {
				Log.d("AreaInfo", "----------------------scrollTo: " + position);
				// Only vertical scrolling; x stays 0.
				scrollView.smoothScrollTo(0, position);
			}
		});
	}

	@InjectView(R.id.titleText)
	TextView titleText;
	@InjectView(R.id.vv)
	VideoView videoView;
	@InjectView(R.id.iv_play)
	ImageView iv_play;
	@InjectView(R.id.pb)
	ProgressBar pb;
	@InjectView(R.id.iv_share)
	ImageView ivShare;
	@InjectView(R.id.iv_collect_click)
	RelativeLayout iv_collect_click;
	/**
	 * Set once setVideoPath has run, so later taps resume instead of reloading, and the pause
	 * paths only act after loading.
	 */
	boolean hasPath = false;

	@OnClick(R.id.iv_play)
	public void playOrStop(View view) {
		// video is assigned only in the survey branch of initView, so on the scenicId path this
		// always returns; null, empty or non-"http" values also return.
		if (TextUtils.isEmpty(video) || (!video.startsWith("http"))) {
			return;
		}
		if (!hasPath) {
			videoView.setVideoPath(video);
			hasPath = true;
		}

		videoView.requestFocus();
		videoView.start();
		iv_play.setVisibility(View.GONE);
		// A background still present means onPrepared has not run yet, so the spinner shows until
		// it clears the background.
		if (videoView.getBackground() != null) {
			pb.setVisibility(View.VISIBLE);
		}
	}

	String image;
	String video;

	private void pause() {
		if (videoView != null && hasPath) {
			if (videoView.isPlaying()) {
				videoView.pause();
				iv_play.setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// pause() only acts if a path is set and the video is playing.
		pause();
	}

	private void initView() {
		// Only updateView closes this dialog.
		UIUtils.showProgress(this, "数据加载中...");
		scenicId = getIntent().getStringExtra("scenicId");
		// A missing or empty scenicId picks the survey request; otherwise the scenic-info request
		// for that id is posted.
		if (TextUtils.isEmpty(scenicId)) {
			new ResourceCallback.SurveyCallback(this, new ISuccessCallback<SurveyResponse>() {
				@Override
				public void onSuccess(SurveyResponse surveyResponse) {
					SurveyResponse.DataBean data = surveyResponse.getData();
					String name = data.getName();
					String a_word = data.getA_word();
					image = data.getImage();
					video = data.getVideo();

					// The survey image is used twice: as the video's background here and in ivIma
					// through updateView.
					Glide.with(AreaInfoActivity.this).load(image).into(new SimpleTarget<GlideDrawable>() {
						@Override
						public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
							videoView.setBackground(resource);
						}
					});
					List<ContentBeanX> content = data.getContent();

					updateView(name, image, a_word, content);
				}
			}).post();
		} else {
			new ResourceCallback.ScenicInfoCallback(this, scenicId, new ISuccessCallback<AreaInfoBean>() {
				@Override
				public void onSuccess(AreaInfoBean areaInfoBean) {
					AreaInfoBean.DataBean data = areaInfoBean.getData();
					String name = data.getName();
					String url = data.getCover();
					String aWord = data.getAWord();
					List<ContentBeanX> content = areaInfoBean.getData().getContent();
					updateView(name, url, aWord, content);

				}
			}).post();
		}
	}

	private void updateView(String name, String url, String aWord, List<ContentBeanX> content) {
		// If loading url fails, the default mipmap is shown instead.
		Glide.with(mActivity).load(url).error(R.mipmap.ima_default).into(ivIma);
		titleText.setText(name);
		tvName.setText(name);
		tvDescribe.setText(aWord);
		describe = content;
		// The returned TextViews become the anchors that SlideUtil gets on the catalogue click.
		anchors = DetailImageTextFormatUtil.formatImageTextAddInLinearlayout(linDescribe, content, mActivity);
		// Posting to linDescribe queues the close behind the UI work already pending, so the
		// dialog stays up while the new body views are handled.
		linDescribe.post(new Runnable() {
			@Override
			public void run() {
				UIUtils.closeProgress();
			}
		});
	}

	/**
	 * With no extra, initView takes the survey branch.
	 */
	public static void openMe(Context context) {
		Intent open = new Intent(context, AreaInfoActivity.class);
		context.startActivity(open);
	}

	/**
	 * initView reads the id back under the same key.
	 */
	public static void openMe(Context context, String scenicId) {
		Intent open = new Intent(context, AreaInfoActivity.class);
		open.putExtra("scenicId", scenicId);
		context.startActivity(open);
	}

}
