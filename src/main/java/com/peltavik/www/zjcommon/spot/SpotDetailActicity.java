/*
 * Shows one spot's detail page and plays its audio. openMe starts the activity with an id extra.
 * onCreate binds views, registers a status callback with the shared AudioUtils instance and calls
 * loadData, whose response goes to setData to fill the name, cover image and description. When the
 * response carries a resource url, downFile fetches it and stores the local path, which onClick
 * hands to AudioUtils for playback. Audio status callbacks swap the play icon and start or stop an
 * Rx interval that advances progressBar and startTime once per second. That interval shares
 * videoTime and subscribe with onDestroy, which tears both down.
 */
package com.peltavik.www.zjcommon.spot;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.peltavik.www.zjcommon.BaseActivity;
import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.bean.ContentBeanX;
import com.peltavik.www.zjcommon.bean.SpotDetailResponse;
import com.peltavik.www.zjcommon.block.DetailTitleBlock;
import com.peltavik.www.zjcommon.controller.ResourceCallback;
import com.peltavik.www.zjcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zjcommon.utils.AudioPlayUtils;
import com.peltavik.www.zjcommon.utils.AudioUtils;
import com.peltavik.www.zjcommon.utils.DetailImageTextFormatUtil;
import com.peltavik.www.zjcommon.utils.DownloadListener;
import com.peltavik.www.zjcommon.utils.DownloadUtil;
import com.peltavik.www.zjcommon.utils.LogUtil;
import com.peltavik.www.zjcommon.utils.TimerUtils;
import com.peltavik.www.zjcommon.utils.ToastUtils;
import com.peltavik.www.zjcommon.utils.UIUtils;
import com.peltavik.www.zjcommon.widget.CustomScrollView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public class SpotDetailActicity extends BaseActivity {
    private Activity mActivity;
    @InjectView(R.id.tv_photos)
    TextView tvPhotos;
    @InjectView(R.id.lin_photo_click)
    LinearLayout linPhotoClick;
    @InjectView(R.id.im_video)
    TextView imVideo;
    @InjectView(R.id.startTime)
    TextView startTime;
    @InjectView(R.id.progressBar)
    ProgressBar progressBar;
    @InjectView(R.id.totalTime)
    TextView totalTime;
    @InjectView(R.id.iv_back)
    ImageView ivBack;
    @InjectView(R.id.iv_like)
    ImageView ivLike;
    @InjectView(R.id.voice_parent)
    LinearLayout voiceParent;
    @InjectView(R.id.tv_name)
    TextView tv_name;
    @InjectView(R.id.iv_photo)
    ImageView iv_photo;
    @InjectView(R.id.lin_describe)
    LinearLayout linDescribe;
    @InjectView(R.id.scrollview)
    CustomScrollView scrollview;
    /**
     * Spot id taken from the launching intent; it is null if the extra is absent.
     */
    String id;

    /**
     * Remote url of the first resource in the response; it stays null until setData finds one, and
     * an empty or null value hides the audio section.
     */
    private String video;

    /**
     * Puts the id under the key "id", the same key that onCreate reads back.
     */
    public static void openMe(Context context, String id) {
        Intent open = new Intent(context, SpotDetailActicity.class);
        open.putExtra("id", id);
        context.startActivity(open);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spot_detail);
        ButterKnife.inject(this);
        id = getIntent().getStringExtra("id");
        mActivity = this;
        new DetailTitleBlock(this, false);
        setStatusbar(R.id.title, null);
        // Passes the new vertical offset t on each scroll, so the title's status color follows how
        // far the page has scrolled.
        scrollview.setScrollListener(new CustomScrollView.ScrollListener() {
            @Override
            public void scrollOritention(int l, int t, int oldl, int oldt) {
                setStatusColorByTop(t, R.id.title);
            }
        });
        timerUtils = new TimerUtils();
        // Registered on the shared AudioUtils instance until onDestroy.
        audioCallBack = new AudioUtils.IAudioStatusCallback() {
            @Override
            public String getUrl() {
                // Reports the downloaded file path, which stays null until downFile's onFinish
                // runs.
                return videoLocalPath;
            }

            @Override
            public void onPrePared(Drawable d) {
                modifyIcon(d);
                // A fresh prepare restarts the count from zero, so initSeekBar schedules the full
                // duration.
                videoTime = 0;
                initSeekBar();
            }

            @Override
            public void onAudioStart() {

            }

            @Override
            public void onPause(boolean b, Drawable drawable) {
                if (b) {
                    modifyIcon(drawable);
                } else {
                    modifyIcon(drawable);
                }
                // When b is true playback has paused: the ticking stops and videoTime keeps its
                // value. When b is false playback resumes, and initSeekBar schedules only the
                // remaining ticks.
                if (b) {
                    if (subscribe != null && !subscribe.isUnsubscribed())
                        subscribe.unsubscribe();
                } else {
                    initSeekBar();
                }

                LogUtil.d("pause=" + b);
            }

            @Override
            public void onComplete(Drawable drawable) {
                modifyIcon(drawable);
                // Stops the timer so progressBar keeps its last position after playback ends.
                if (subscribe != null && !subscribe.isUnsubscribed())
                    subscribe.unsubscribe();

            }

            @Override
            public void onError(Drawable drawable) {
                modifyIcon(drawable);
                if (subscribe != null && !subscribe.isUnsubscribed())
                    subscribe.unsubscribe();
            }
        };
        AudioUtils.getInstance().addCallBack(audioCallBack);
        audioPlayUtils = AudioUtils.getInstance().getAudioPlayUtils();
        downloadUtil = new DownloadUtil();
        loadData();
    }

    @Override
    protected void onDestroy() {
        // Unsubscribes the timer and detaches the callback, because the AudioUtils instance
        // outlives this activity and would otherwise keep calling into its views.
        if (subscribe != null && !subscribe.isUnsubscribed())
            subscribe.unsubscribe();
        AudioUtils.getInstance().removeCallBack(audioCallBack);
        super.onDestroy();
    }

    private void loadData() {
        // Posts the request for the spot with this id; only the success path is handled here, and
        // onSuccess passes the response's data to setData.
        new ResourceCallback.SpotDetailCallback(this, id, new ISuccessCallback<SpotDetailResponse>() {
            @Override
            public void onSuccess(SpotDetailResponse spotDetailResponse) {
                setData(spotDetailResponse.getData());
            }
        }).post();

    }

    /**
     * The drawables come from the AudioUtils callbacks, so the background of im_video reflects the
     * current playback state.
     */
    public void modifyIcon(Drawable d) {
        imVideo.setBackground(d);
    }

    private void setData(SpotDetailResponse.DataBean data) {
        String spotName = data.getName();
        String imageUrl = data.getCover();
        // Any failure reading the first resource, such as a missing or empty list, is caught and
        // leaves video as it was, so the page still renders without audio.
        try {
            video = data.getResList().get(0).getUrl();


        } catch (Exception e) {
            e.printStackTrace();
        }
        tv_name.setText(spotName);
        Glide.with(this).load(imageUrl).placeholder(R.mipmap.ima_default2).error(R.mipmap.ima_default2).into(iv_photo);
        List<ContentBeanX> describe = data.getContent();
        DetailImageTextFormatUtil.formatImageTextAddInLinearlayout(linDescribe, describe, mActivity);
        if (TextUtils.isEmpty(video)) {
            voiceParent.setVisibility(View.GONE);
        } else {
            voiceParent.setVisibility(View.VISIBLE);
            // Starts the download as soon as the data arrives, so a later tap can play from the
            // local file.
            downFile();

        }
    }

    @OnClick(R.id.im_video)
    public void onClick(View v) {
        if (v.getId() == R.id.im_video) {
            // Plays only once a local path exists. A tap before that shows a progress dialog and
            // requests the download again; onFinish or onFailure closes the dialog.
            if (!TextUtils.isEmpty(videoLocalPath)) {


                AudioUtils.getInstance().playAudio(videoLocalPath);

            } else {
                UIUtils.showProgress(mActivity, "加载中");
                downFile();
            }
        }
    }

    private String videoLocalPath;
    private DownloadUtil downloadUtil;

    private void downFile() {
        // Without a url nothing is downloaded and only a log line is written.
        if (TextUtils.isEmpty(video)) {
            LogUtil.d("路径为空");
            return;
        }
        downloadUtil.downloadFile(video, new DownloadListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onProgress(int currentLength) {

            }

            @Override
            public void onFinish(String localPath) {
                // Storing the path here is what lets the next tap on im_video reach playAudio.
                videoLocalPath = localPath;
                UIUtils.closeProgress();
            }

            @Override
            public void onFailure() {
                UIUtils.closeProgress();
                ToastUtils.showToast(mActivity, "下载播放失败");
            }
        });
    }


    private TimerUtils timerUtils;


    /**
     * Duration read from audioPlayUtils in initSeekBar; it serves as the progress maximum and as
     * the limit on ticks.
     */
    private int totalTimer;
    /**
     * Ticks counted so far. Each onNext adds one, and the count goes back to zero only when a new
     * track is prepared.
     */
    private int videoTime;
    private AudioPlayUtils audioPlayUtils;
    private AudioUtils.IAudioStatusCallback audioCallBack;
    /**
     * The running interval subscription; it is unsubscribed on pause, completion, error and
     * destroy.
     */
    private Subscription subscribe;

    /**
     * Reads the duration afresh on every call, including each resume, then sets the bar's maximum
     * and the total-time label before starting the ticker.
     */
    private void initSeekBar() {

        totalTimer = audioPlayUtils.getTotalTimer();
        progressBar.setMax(totalTimer);
        String time = timerUtils.stringForTime(totalTimer);
        totalTime.setText(time);

        // interval emits the first tick at once and then one per second. take stops it once
        // videoTime reaches totalTimer; for example, 180 from 0 gives ticks at 0 s through 179 s.
        subscribe = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(Math.max(0, totalTimer - videoTime))
                .map(new Func1<Long, Long>() {
                    @Override
                    public Long call(Long aLong) {

                        return aLong;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e("倒计时e=" + e.getMessage());
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // The tick value aLong is ignored and videoTime is incremented instead.
                        // After a resume at videoTime 60 of 180, take(120) lets it climb from 61
                        // to 180, and the bar ends full.
                        videoTime++;
                        progressBar.setProgress(videoTime);
                        String time = timerUtils.stringForTime(videoTime);
                        startTime.setText(time);

                        LogUtil.d("进度条=" + videoTime);
                    }
                });
    }
}
