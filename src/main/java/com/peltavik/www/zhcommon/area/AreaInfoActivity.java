/*
 * A detail screen with a cover image, a video and a text body. Without a scenicId extra, it posts
 * a survey request whose success fills the title, name, short text and content, and sets the image
 * as the video's cover. With a scenicId, it posts a scenic info request whose success only closes
 * the loading dialog. The play icon loads the video path once and starts playback. A single tap on
 * the playing video or leaving the screen pauses it. The catalog icon builds a SlideUtil from the
 * content and its anchors, which scrolls the page.
 */
package com.peltavik.www.zhcommon.area;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.annotation.NonNull;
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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.peltavik.www.zhcommon.BaseActivity;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.AreaInfoBean;
import com.peltavik.www.zhcommon.bean.ContentBeanX;
import com.peltavik.www.zhcommon.bean.SurveyResponse;
import com.peltavik.www.zhcommon.controller.ResourceCallback;
import com.peltavik.www.zhcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zhcommon.utils.DetailImageTextFormatUtil;
import com.peltavik.www.zhcommon.utils.SlideUtil;
import com.peltavik.www.zhcommon.utils.StatusBarUtil;
import com.peltavik.www.zhcommon.utils.UIUtils;
import com.peltavik.www.zhcommon.widget.CustomScrollView;
import com.peltavik.www.zhcommon.widget.SuperTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The route registers this screen with ARouter under this path, so it can be opened by path as
 * well as through openMe.
 */
@Route(path = "/Main/GlobalOverview")
public class AreaInfoActivity extends BaseActivity {
    @InjectView(R.id.iv_ima)
    ImageView ivIma;
    @InjectView(R.id.tv_photos)
    TextView tvPhotos;
    @InjectView(R.id.lin_photo_click)
    LinearLayout linPhotoClick;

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
    @InjectView(R.id.titleText)
    TextView titleText;
    @InjectView(R.id.vv)
    VideoView videoView;
    @InjectView(R.id.iv_play)
    ImageView iv_play;
    @InjectView(R.id.iv_detail_fnish)
    ImageView ivDetailFnish;

    private Activity mActivity;
    /**
     * Whether this is empty decides which of the two requests initView posts.
     */
    private String scenicId;
    /**
     * describe and anchors are set by updateView and read by onViewClicked, so they stay null
     * until the survey data arrives.
     */
    private List<ContentBeanX> describe;
    private ArrayList<TextView> anchors;
    @InjectView(R.id.iv_share)
    ImageView ivShare;
    @InjectView(R.id.iv_collect_click)
    RelativeLayout iv_collect_click;
    @InjectView(R.id.pb)
    ProgressBar pb;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_area_info);
        findViewById(R.id.iv_detail_fnish).setOnClickListener(mFinishOnClickListener);
        mActivity = this;
        // Injection has to come before the two visibility calls below, because ivShare and
        // iv_collect_click are null until it runs.
        ButterKnife.inject(this);
        ivShare.setVisibility(View.GONE);
        iv_collect_click.setVisibility(View.GONE);
        initView();
        initVideoView();
    }

    private void initVideoView() {
        videoView.setOnTouchListener(new View.OnTouchListener() {
            // The detector is created on the first touch and then reused for every later event.
            GestureDetector detector;

            @Override
            public boolean onTouch(View view, MotionEvent event) {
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

                            // A single tap only pauses playback and shows the play icon. It never
                            // resumes, and it does nothing before a path has been set.
                            if (videoView != null && hasPath) {
                                if (videoView.isPlaying()){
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
                return detector.onTouchEvent(event);
            }
        });
        // Once the video is prepared, the cover image is removed and the spinner is hidden.
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                videoView.setBackground(null);
                if (pb.getVisibility() == View.VISIBLE) {
                    pb.setVisibility(View.GONE);
                }
            }
        });
    }
    @OnClick(R.id.iv_mulu)
    public void onViewClicked(View view) {
        // A new SlideUtil is built on every click, replacing the previous one.
        slideUtil = new SlideUtil();
        slideUtil.init(this);
        int top = linDescribe.getTop();
        Log.d("devlog", "----------------------onViewClicked: " + top);
        slideUtil.setData(describe, anchors);
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(AreaInfoActivity.this);
        int titleheight = findViewById(R.id.detail_title).getMeasuredHeight();
        // For example, top 800, status bar 60 and title 120 give an offset of 800 - 60 - 10 - 120
        // = 610.
        slideUtil.setOffset(top - statusBarHeight - 10-titleheight);
        slideUtil.setAnchorsScrollTo(new SlideUtil.AnchorsScrollTo() {
            @Override
            public void scrollTo(int scrollY) {
                Log.d("devlog", "----------------------scrollTo: " + scrollY);
                scrollView.smoothScrollTo(0, scrollY);
            }
        });
    }

    /**
     * This is set the first time a path is given. It guards against setting the path twice and
     * against pausing before anything is loaded.
     */
    boolean hasPath = false;

    @OnClick(R.id.iv_play)
    public void playOrStop(View view) {
        if (TextUtils.isEmpty(video)) {
            return;
        }
        // Any value that does not start with "http" is ignored, and "https" addresses also pass
        // this check.
        if (!video.startsWith("http")) {
            return;
        }
        // The path is set only once, so later taps resume the loaded video instead of reloading
        // it.
        if (!hasPath) {
            videoView.setVideoPath(video);
            hasPath = true;
        }

        videoView.requestFocus();
        videoView.start();
        iv_play.setVisibility(View.GONE);
        // A background that is still present means onPrepared has not run yet, so the spinner
        // shows until it does. After that, later taps skip the spinner.
        if (videoView.getBackground() != null) {
            pb.setVisibility(View.VISIBLE);
        }
    }

    private void pause(){
        if (videoView != null && hasPath) {
            if (videoView.isPlaying()){
                videoView.pause();
                iv_play.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // This stops playback whenever the screen leaves the foreground, and shows the play icon
        // again.
        pause();
    }

    private void initView() {
        UIUtils.showProgress(this, "数据加载中...");
        Intent intent = getIntent();
        scenicId = intent.getStringExtra("scenicId");
        if (TextUtils.isEmpty(scenicId)) {
            new ResourceCallback.SurveyCallback(this, new ISuccessCallback<SurveyResponse>() {
                @Override
                public void onSuccess(SurveyResponse response) {
                    SurveyResponse.DataBean data = response.getData();
                    String name = data.getName();
                    String a_word = data.getA_word();
                    // image and video are kept in fields, because playOrStop reads video later.
                    image = data.getImage();
                    video = data.getVideo();
                    // Loading into a SimpleTarget lets Glide's drawable become the VideoView
                    // background, which serves as the cover until onPrepared clears it.
                    Glide.with(AreaInfoActivity.this).load(image).into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                    videoView.setBackground(resource);
                                }
                            }
                    );
                    List<ContentBeanX> content = data.getContent();
                    updateView(name, image, a_word, content);
                }
            }).post().showProgress();
        } else {
            new ResourceCallback.ScenicInfoCallback(this, scenicId, new ISuccessCallback<AreaInfoBean>() {
                @Override
                public void onSuccess(AreaInfoBean response) {
                    // Only the loading dialog is closed on this branch, and no views are filled.
                    UIUtils.closeProgressDialog();

                }
            }).post().showProgress();
        }
    }

    private SlideUtil slideUtil;
    String image;
    String video;

    /**
     * anchors returned by the formatter are kept alongside content, so the catalog can scroll to
     * each section.
     */
    private void updateView(String name, String image, String a_word, List<ContentBeanX> content) {
        UIUtils.showImage(mActivity, image, ivIma);
        titleText.setText(name);
        tvName.setText(name);
        tvDescribe.setText(a_word);
        describe = content;
        anchors = DetailImageTextFormatUtil.formatImageTextAddInLinearlayout(linDescribe, content, mActivity);
        // Posting delays closing the progress until the views just added to linDescribe have been
        // processed by their message queue.
        linDescribe.post(new Runnable() {
            @Override
            public void run() {
                UIUtils.closeProgress();
            }
        });

    }


    /**
     * Starts the screen without a scenicId, which leads initView to the survey request.
     */
    public static void openMe(Context context) {
        context.startActivity(new Intent(context, AreaInfoActivity.class));
    }

    /**
     * Passes scenicId under the key that initView reads, which selects the scenic info request.
     */
    public static void openMe(Context context, String scenicId) {

        context.startActivity(new Intent(context, AreaInfoActivity.class).putExtra("scenicId", scenicId));
    }
}
