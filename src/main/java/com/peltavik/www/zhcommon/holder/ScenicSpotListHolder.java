/*
 * Shows one point of interest in a scenic spot list and offers navigation and audio playback for
 * it. setData copies the item's fields into the holder and its views, then picks which buttons to
 * show from the item type. A click on the guide view starts Baidu navigation to the stored
 * position. A click on the audio view downloads the audio URL; when the download finishes, the
 * local path is stored, published on LiveEventBus together with the name, and played through the
 * shared AudioUtils instance. A status callback, registered once per holder with AudioUtils, reads
 * that path and mirrors the playback state in the audio view's top icon.
 */
package com.peltavik.www.zhcommon.holder;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.baidu.mapapi.model.LatLng;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.event.AllEvents;
import com.peltavik.www.zhcommon.map.ClusterItem;
import com.peltavik.www.zhcommon.map.GuideUtils;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.utils.AudioUtils;
import com.peltavik.www.zhcommon.utils.DownloadListener;
import com.peltavik.www.zhcommon.utils.DownloadUtil;
import com.peltavik.www.zhcommon.utils.LogUtil;
import com.peltavik.www.zhcommon.utils.UIUtils;
import com.peltavik.www.zhcommon.widget.RatingBarView;

/**
 * 景点列表
 */
public class ScenicSpotListHolder extends BaseHolder<ClusterItem> {
    @InjectView(R.id.iv_spot_img)
    ImageView ivSpotImg;
    @InjectView(R.id.tv_poi_name)
    TextView tvPoiName;
    @InjectView(R.id.tv_poi_address)
    TextView tvPoiAddress;
    @InjectView(R.id.tv_poi_audio)
    TextView tvPoiAudio;
    @InjectView(R.id.tv_poi_guide)
    TextView tvPoiGuide;
    @InjectView(R.id.rb_poi_score)
    RatingBarView rbPoiScore;
    @InjectView(R.id.tv_poi_recommend)
    TextView tvPoiRecommend;
    @InjectView(R.id.tv_poi_distance)
    TextView tvPoiDistance;
    @InjectView(R.id.ll_item_poi_detail)
    LinearLayout llItemPoiDetail;
    private Activity context;

    private int poiId;//景点自身id
    private String poiTye;//类型
    private LatLng position; //导航经纬度
    /**
     * Holds one entry, the current item's audio URL, which is replaced on every setData.
     */
    private String[] audio;
    /**
     * audioLocalPath stays null until a download for the current item finishes.
     */
    private String name,audioLocalPath;
    private DownloadUtil downloadUtil;
    private ClusterItem item;
    /**
     * Created at most once per holder and then kept across rebinds, so it keeps reporting
     * whichever item is bound at the time.
     */
    private AudioUtils.IAudioStatusCallback audioCallBack;

    public ScenicSpotListHolder(Activity context) {
        super(context, R.layout.block_item_scenic_map);
        this.context = context;
        this.downloadUtil = new DownloadUtil();

    }

    @Override
    public void initView(View view) {
        ButterKnife.inject(this, view);

    }

    @Override
    public void setData(final ClusterItem data) {
        // Rebinding is skipped when the same object is passed again, compared by reference. An
        // item whose fields changed in place is therefore not redrawn.
        if(this.item == data){
            return;
        }
        item = data;
        // Clears the previous item's downloaded path so the callback does not report another
        // item's file.
        audioLocalPath = null;

        name = data.getName();
        String distance = data.getDistance();
        String describe = data.getDescribe();
        String image = data.getImage();
        float score = data.getScore();
        // A fresh one-element array is built on each bind. A null URL is kept here and treated as
        // empty below.
        audio = new String[1];
        audio[0] = data.getAudio();
        String reviewCount = data.reviewCount();
        poiId = data.getPoiId();
        position = data.getPosition();
        poiTye = data.getPoiTye();


        //赋值
        UIUtils.showImage(context, image, ivSpotImg);
        tvPoiName.setText(name);
        tvPoiDistance.setText(distance);
        tvPoiAddress.setText(describe);
        rbPoiScore.setNum(score);
        tvPoiRecommend.setText(reviewCount);

        Log.d("wisely", "----------------------refreshData: "+poiTye);


        // equals throws if the item has no type. An empty type shows only the guide view.
        if (poiTye.equals("")){//途经点
            showFunction(true,false);
        }
        else if (poiTye.equals("spot")) {//景点
            // Spots show the audio view only when the URL is non-empty; for example, both "" and
            // null hide it. Every branch shows the guide view.
            showFunction(true,!TextUtils.isEmpty(audio[0]));
            if (!TextUtils.isEmpty(audio[0]) && audioCallBack == null){
                // Registered once per holder. getUrl reports audioLocalPath, which is null until
                // this holder's download has finished.
                audioCallBack = new AudioUtils.IAudioStatusCallback() {
                    @Override
                    public String getUrl() {
                        return audioLocalPath;
                    }
                    @Override
                    public void onAudioStart() { }

                    @Override
                    public void onComplete(Drawable drawable) {
                        modifyIcon(drawable);
                    }

                    @Override
                    public void onError(Drawable drawable) {
                        modifyIcon(drawable);
                    }

                    @Override
                    public void onPrePared(Drawable drawable) {
                        modifyIcon(drawable);
                    }

                    @Override
                    public void onPause(boolean isPause, Drawable drawable) {
                        modifyIcon(drawable);
                    }
                };
                AudioUtils.getInstance().addCallBack(audioCallBack);
            }

        } else if (poiTye.equals("poiToilet")) {//厕所

            showFunction(true,false);

        } else {//其他
            showFunction(true,false);
        }

    }

    private void showFunction(boolean isGuide,boolean isAudio){
        tvPoiGuide.setVisibility(isGuide ? View.VISIBLE : View.GONE);

        tvPoiAudio.setVisibility(isAudio ? View.VISIBLE : View.GONE);
        // Resets the audio icon to the first drawable from getBackDrawables, so that array needs
        // at least one entry.
        Drawable[] audioDrawables = AudioUtils.getInstance().getBackDrawables();
        modifyIcon(audioDrawables[0]);
    }
    public void modifyIcon(Drawable drawable) {
        // Posting queues the change on the view's UI thread, so the audio callbacks can call this
        // from any thread.
        tvPoiAudio.post(new Runnable() {
            @Override
            public void run() {
                // setCompoundDrawables draws with the drawable's current bounds, so the drawables
                // passed in need their bounds already set.
                tvPoiAudio.setCompoundDrawables(null, drawable, null, null);
            }
        });
    }

    @OnClick({R.id.tv_poi_guide, R.id.tv_poi_audio})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_poi_guide:

                // Longitude is passed before latitude. position comes from the last setData and
                // must be non-null here.
                GuideUtils.startBaiduNavi(context, position.longitude, position.latitude);
                break;
            case R.id.tv_poi_audio:
                LogUtil.d("audioUrl=" + audio[0]);
                // Each click with a non-empty URL calls downloadFile. A click on an item without
                // audio does nothing.
                if (!TextUtils.isEmpty(audio[0])){
                    downloadFile(audio[0]);
                }
                break;
            default:
                break;
        }
    }

    private void downloadFile(String url){
        downloadUtil.downloadFile(url, new DownloadListener() {
            @Override
            public void onStart() {
            }
            @Override
            public void onProgress(int currentProgress) {

            }
            @Override
            public void onFinish(String localPath) {
                // Stored before the event and playback so that getUrl in the status callback
                // already returns this path once playback starts reporting.
                audioLocalPath = localPath;
                // Publishes a two-element array, path first and name second, to observers of
                // AudioLocalPath.
                LiveEventBus
                        .get()
                        .with(AllEvents.AudioLocalPath, String[].class)
                        .setValue(new String[]{audioLocalPath,name});
                AudioUtils.getInstance().playAudio(audioLocalPath);

            }
            @Override
            public void onFailure() {

            }
        });
    }
}
