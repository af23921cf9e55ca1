/*
 * Shows one scenic spot's detail and plays its narration audio. openMe passes the spot id, and
 * onCreate sends it with the current location in a detail request. setData fills the name, an
 * image banner and the rich-text WebView, then starts downloading the audio when the response has
 * an audio URL. Playback goes through the shared AudioUtils player. A tap plays the downloaded
 * file or starts the download. The registered status callback swaps the play and pause background
 * and starts or stops a one-second ticker that advances the progress bar and elapsed time.
 * onDestroy stops the ticker and player and unregisters the callback.
 */
package com.peltavik.www.zhcommon.spot;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.peltavik.www.zhcommon.BaseActivity;
import com.peltavik.www.zhcommon.CoreApp;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.SpotDetailResponse;
import com.peltavik.www.zhcommon.block.DetailTitleBlock;
import com.peltavik.www.zhcommon.controller.ResourceCallback;
import com.peltavik.www.zhcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zhcommon.utils.AudioPlayUtils;
import com.peltavik.www.zhcommon.utils.AudioUtils;
import com.peltavik.www.zhcommon.utils.DownloadListener;
import com.peltavik.www.zhcommon.utils.DownloadUtil;
import com.peltavik.www.zhcommon.utils.LocationUtils;
import com.peltavik.www.zhcommon.utils.LogUtil;
import com.peltavik.www.zhcommon.utils.StatusBarUtil;
import com.peltavik.www.zhcommon.utils.TimerUtils;
import com.peltavik.www.zhcommon.utils.ToastUtils;
import com.peltavik.www.zhcommon.utils.UIUtils;
import com.peltavik.www.zhcommon.utils.WebViewUtils;
import com.peltavik.www.zhcommon.widget.CustomScrollView;
import com.peltavik.www.zhcommon.widget.FlyBanner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public class SpotDetailActicity extends BaseActivity {

    String id;
    @InjectView(R.id.banner)
    FlyBanner banner;
    @InjectView(R.id.tv_tuji)
    TextView tvTuji;

    @InjectView(R.id.tv_name)
    TextView tv_name;
    @InjectView(R.id.lin_describe)
    LinearLayout linDescribe;
    @InjectView(R.id.scrollview)
    CustomScrollView scrollview;
    @InjectView(R.id.tv_content)
    WebView tv_content;
    private ArrayList<String> imgList;
    @InjectView(R.id.im_video)
    TextView im_video;
    @InjectView(R.id.totalTime)
    TextView totalTime;
    @InjectView(R.id.startTime)
    TextView startTime;
    @InjectView(R.id.progressBar)
    ProgressBar progressBar;
    @InjectView(R.id.spot_voice_parent)
    View spotVoiceParent;

    /**
     * Play and pause icons are decoded from the app context when each instance is created, before
     * onCreate runs; the drawables wrapping them are built in onCreate.
     */
    Bitmap bo = BitmapFactory.decodeResource(CoreApp.getAppContext().getResources(), R.mipmap.icon_video_play);
    Bitmap ting = BitmapFactory.decodeResource(CoreApp.getAppContext().getResources(), R.mipmap.icon_video_pause);
    BitmapDrawable boDra = null;
    BitmapDrawable tingDra = null;
    /**
     * 下载工具类
     */
    private DownloadUtil downloadUtil;
    private String audioLocalPath;


    private Activity mActivity;
    private StatusBarUtil barUtil;
    private AudioPlayUtils audioPlayUtils;
    private TimerUtils timerUtils;
    private String audioUrl;
    private int totalTimer;
    private AudioUtils.IAudioStatusCallback audioCallBack;

    /**
     * The id travels as the "id" extra and is read back in onCreate.
     */
    public static void openMe(Context context, String id) {
        Intent intent = new Intent(context, SpotDetailActicity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spot_detail);
        ButterKnife.inject(this);

        id = getIntent().getStringExtra("id");
        mActivity = this;
        imgList = new ArrayList<>();

        new DetailTitleBlock(this, false);
        // Elapsed-time text before any playback; the ticker overwrites it with stringForTime
        // values.
        startTime.setText("0.00");
        barUtil = new StatusBarUtil();
        barUtil.setStatusbar(R.id.title, null, mActivity);
        // Passes the vertical scroll offset t so the status bar colour follows how far the page
        // has scrolled.
        scrollview.setScrollListener(new CustomScrollView.ScrollListener() {
            @Override
            public void scrollOritention(int l, int t, int oldl, int oldt) {
                barUtil.setStatusColorByTop(t, R.id.title, mActivity);
            }
        });
        timerUtils = new TimerUtils();
        loadData();
        boDra = new BitmapDrawable(mActivity.getResources(), bo);
        tingDra = new BitmapDrawable(mActivity.getResources(), ting);
        // Bounds are set to the bitmap sizes so the drawables have a defined size when used as the
        // button background.
        boDra.setBounds(0, 0, bo.getWidth(), bo.getHeight());
        tingDra.setBounds(0, 0, ting.getWidth(), ting.getHeight());
        // Registered on the shared AudioUtils instance until onDestroy. getUrl hands out
        // audioLocalPath, which stays null until a download finishes.
        audioCallBack = new AudioUtils.IAudioStatusCallback() {
            @Override
            public void onPrePared(Drawable drawable) {
                // A freshly prepared track restarts the elapsed count, so the ticker runs for the
                // whole length.
                audioTime = 0;
                initSeekBar();
            }

            @Override
            public void onError(Drawable drawable) {
                modifyIcon(boDra);
                // Errors and completion both reset the button to the play icon and stop the
                // ticker, leaving the progress where it stopped.
                if (subscribe != null && !subscribe.isUnsubscribed()) {
                    subscribe.unsubscribe();
                }
            }

            @Override
            public void onComplete(Drawable drawable) {
                modifyIcon(boDra);
                if (subscribe != null && !subscribe.isUnsubscribed()) {
                    subscribe.unsubscribe();
                }
            }

            @Override
            public void onAudioStart() {

            }

            @Override
            public void onPause(boolean pause, Drawable drawable) {
                // While paused the button shows the play icon and the ticker stops. On resume it
                // shows the pause icon and initSeekBar starts a new ticker from the current
                // audioTime.
                if (pause) {
                    modifyIcon(boDra);
                } else {
                    modifyIcon(tingDra);
                }
                if (pause) {
                    //暂停
                    if (subscribe != null && !subscribe.isUnsubscribed()) {
                        subscribe.unsubscribe();
                    }
                } else {
                    initSeekBar();
                }
                LogUtil.d("pause=" + pause);
            }

            @Override
            public String getUrl() {
                return audioLocalPath;
            }
        };
        // The callback is registered on the shared instance and removed again in onDestroy.
        AudioUtils.getInstance().addCallBack(audioCallBack);
        audioPlayUtils = AudioUtils.getInstance().getAudioPlayUtils();
        downloadUtil = new DownloadUtil();
    }

    public void modifyIcon(Drawable drawable) {

        im_video.setBackground(drawable);

    }


    private void loadData() {
        new ResourceCallback.SpotDetailCallback(this, new ISuccessCallback<SpotDetailResponse>() {
            @Override
            public void onSuccess(SpotDetailResponse model) {
                setData(model.getData());
            }
        }).post(getParams_2()).showProgress().setBusiness(true);
    }

    /**
     * Every value is turned into a string, so a null id becomes "null". A latitude of 30.5 becomes
     * "30.5".
     */
    private Map<String, String> getParams_2() {
        LocationUtils instance = LocationUtils.getInstance();
        double lat = instance.getLat();
        double lon = instance.getLon();

        Map<String, String> params = new HashMap<>();
        params.put("id", "" + id);
        params.put("longitude", "" + lon);
        params.put("latitude", "" + lat);
        return params;
    }

    @OnClick(R.id.im_video)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.im_video:
                // Plays only when a download has finished. Otherwise the tap just downloads, and
                // playing needs another tap after onFinish has set the path.
                if (!TextUtils.isEmpty(audioLocalPath)) {
                    AudioUtils.getInstance().playAudio(audioLocalPath);
                } else {
                    downFile();
                }
                break;
        }
    }

    private void setData(SpotDetailResponse.DataBean data) {

        String name = data.getName();//名称
        String cover = data.getCover();//封面
        audioUrl = data.getCommentarych();//解说音频路径


        tv_name.setText(name);
        /**
         * 图片处理
         */
        String image = data.getImage();
        if (!TextUtils.isEmpty(image)) {
            // The image field holds comma-separated URLs, each becoming one banner image. Example:
            // "a.jpg,b.jpg" gives two images.
            String[] split = image.split(",");
            for (int i = 0; i < split.length; i++) {
                imgList.add(split[i]);
            }
            banner.setImagesUrl(imgList);
        } else {
            // With no image list, the cover alone fills the banner.
            imgList.add(cover);
            banner.setImagesUrl(imgList);
        }

        // 详情，富文本
        String content = data.getContent();
        WebViewUtils.setWebViewDataForImageFormat(tv_content, content);

        // Without an audio URL the whole voice section is hidden. Otherwise the download starts at
        // once, so a later tap can play without waiting.
        if (TextUtils.isEmpty(audioUrl)) {
            spotVoiceParent.setVisibility(View.GONE);
        } else {
            spotVoiceParent.setVisibility(View.VISIBLE);
            downFile();

        }

    }

    private void downFile() {
        // Guards taps when the detail has no audio URL, or has not arrived yet.
        if (TextUtils.isEmpty(audioUrl)) {
            LogUtil.d("路径为空");
            ToastUtils.showToast(mActivity, "音频为空！");
            return;
        }
        UIUtils.showProgressDialog(mActivity, "加载中");
        // On failure only the dialog closes. audioLocalPath stays empty, so the next tap retries
        // the download.
        downloadUtil.downloadFile(audioUrl, new DownloadListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish(String destFileDir) {
                // The reported location becomes audioLocalPath, which onClick plays and getUrl
                // hands to the player.
                audioLocalPath = destFileDir;
                UIUtils.closeProgressDialog();
            }

            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onFailure() {
                UIUtils.closeProgressDialog();
            }
        });
    }

    /**
     * Elapsed ticks, shared by the ticker and the audio callbacks; the prepare callback resets it
     * to 0.
     */
    private int audioTime;
    /**
     * Current ticker; every stop path unsubscribes it only while it is still running.
     */
    private Subscription subscribe;

    /**
     * 倒计时
     */
    private void initSeekBar() {
        //要在prepare之后执行
        totalTimer = audioPlayUtils.getTotalTimer();
        progressBar.setMax(totalTimer);//设置总时间
        totalTime.setText(timerUtils.stringForTime(totalTimer));//设置最长时间
        // interval emits at once and then every second, and take limits the ticks to the count
        // still missing. Example: totalTimer 120 and audioTime 45 after a pause give 75 ticks,
        // ending at 120. Math.max keeps the count from going below 0, because take rejects a
        // negative count.
        subscribe = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(Math.max(0, totalTimer - audioTime))
                .map(new Func1<Long, Long>() {
                    @Override
                    public Long call(Long value) {
                        return value;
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
                        // Each tick adds one to audioTime and writes it to the progress bar and
                        // the elapsed-time text.
                        audioTime++;
                        progressBar.setProgress(audioTime);
                        startTime.setText(timerUtils.stringForTime(audioTime));
                        LogUtil.d("进度条=" + audioTime);
                    }
                });

    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the ticker and the shared player, and drops this screen's callback, when the
        // screen goes away.
        if (subscribe != null && !subscribe.isUnsubscribed()) {
            subscribe.unsubscribe();
        }
        AudioUtils.getInstance().stopPlayer();
        AudioUtils.getInstance().removeCallBack(audioCallBack);
    }
}
