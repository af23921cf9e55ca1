/*
 * Shows the details of a tapped map cluster item in a bottom sheet and offers navigation, audio
 * playback and a detail page. The constructor inflates the sheet into a CoordinatorLayout, binds
 * its views and starts it hidden. refreshData expands the sheet, fills the views and picks the
 * visible actions by poi type, and onClick dispatches taps by view id. For audio, a tap downloads
 * audioUrl; when the download finishes, the local path is stored, published on the event bus and
 * played, while a single callback registered with AudioUtils swaps the play icon.
 * setCustomMapBottomSheetBehavior has to be called before the sheet is first hidden by a state
 * change, because the state callback uses it.
 */
package com.peltavik.www.zhcommon.map;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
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
import com.peltavik.www.zhcommon.bean.PoiType;
import com.peltavik.www.zhcommon.event.AllEvents;
import com.peltavik.www.zhcommon.utils.AudioUtils;
import com.peltavik.www.zhcommon.utils.DownloadListener;
import com.peltavik.www.zhcommon.utils.DownloadUtil;
import com.peltavik.www.zhcommon.utils.LogUtil;
import com.peltavik.www.zhcommon.utils.UIUtils;
import com.peltavik.www.zhcommon.widget.CustomMapBottomSheetBehavior;
import com.peltavik.www.zhcommon.widget.RatingBarView;

/**
 * 类  名:ScenicSpotPoiItemBlock
 * 类  想：点击地图的边框
 */
public class ScenicSpotPoiItemBlock<T extends ClusterItem> {



    private Activity context;
    private BottomSheetBehavior<LinearLayout> behavior;
    private  LinearLayout targetView;
    int poiId;
    private  String name;
    LatLng position;
    String poiTye;
    private int shopId;
    /**
     * The item on display, compared by reference so that a repeated tap on the same item skips
     * rebinding.
     */
    private T item;
    /**
     * Set from outside; given back its touch interception whenever this sheet hides.
     */
    private CustomMapBottomSheetBehavior customMapBottomSheetBehavior;
    private float scores;
    /**
     * Remote audio for the current item, replaced by refreshData or refreshAudio.
     */
    private String audioUrl;
    /**
     * Keeps the AudioUtils callback registered at most once per block, since refreshData runs on
     * every tap.
     */
    private boolean audioCallbackAdded;
    private DownloadUtil downloadUtil;
    /**
     * Local file of the last finished download, shared with the registered audio callback.
     */
    private String audioLocalPath;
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
    /**
     * layoutId must name a CoordinatorLayout in the activity's current layout. Because
     * attachToRoot is true, the inflate adds the sheet there, so the activity-wide findViewById
     * below can find it. BottomSheetBehavior.from needs the sheet to sit in the CoordinatorLayout
     * with a bottom-sheet behaviour in its layout params.
     */
    public ScenicSpotPoiItemBlock(Activity context, int layoutId){
        this.context = context;
                /*创建出一个自定义的底部弹框*/
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) context.findViewById(layoutId);
        LayoutInflater.from(context).inflate(R.layout.block_item_scenic_map, coordinatorLayout, true);
        targetView = (LinearLayout) context.findViewById(R.id.ll_item_poi_detail);
        ButterKnife.inject(this, targetView);
        downloadUtil = new DownloadUtil();
        behavior = BottomSheetBehavior.from(targetView);
        // 然后我们来定义BottomSheetBehavior的状态改变
        behavior.setHideable(true);
        // The sheet is hidden before the callback is attached, so this first hide never reaches
        // the callback.
        behavior.setState(BottomSheetBehavior.STATE_HIDDEN);

        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                LogUtil.d("详情的status="+newState);
                // Once the sheet hides, the outer map sheet intercepts touches again.
                if(newState== BottomSheetBehavior.STATE_HIDDEN) {
                    customMapBottomSheetBehavior.setInterceptTouchEvent(true);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
    }

    /**
     * The sheet is expanded before the identity check, so tapping the same item again reopens a
     * closed sheet without rebinding its data.
     */
    public void refreshData(T item) {
        LogUtil.d("走了刷新数据");
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        if(this.item == item){
            return;
        }
        this.item=item;
        name = item.getName();
        shopId =item.getShopId();
        String distance = item.getDistance();
        String describe = item.getDescribe();
        String image = item.getImage();
        float  score = item.getScore();
        String phone = item.getPhone();
        String reviewCount = item.reviewCount();
        //这里是景点的id
        poiId = item.getPoiId();
        position = item.getPosition();
        poiTye = item.getPoiTye();
        //刷新数据，点击不同的景点时
        UIUtils.showImage(context,image,ivSpotImg);
        tvPoiName.setText(name);
        tvPoiDistance.setText(distance);
        tvPoiAddress.setText(describe);
        rbPoiScore.setNum(score);
        tvPoiRecommend.setText(reviewCount);
        audioUrl = item.getAudio();
        boolean isPhoneEmpty = TextUtils.isEmpty(phone);
        Log.d("wisely", "----------------------refreshData: "+poiTye);
        // The guide action is shown in every branch. Audio is shown only for "spot" with a
        // non-empty audioUrl; for example, a spot with an empty URL gets no audio button and no
        // callback.
        if(poiTye.equals(PoiType.route.name())){
            //路线poi
            showFunction(true,!isPhoneEmpty,false);
        }else if(poiTye.equals("")){
            //外部定位的poi
            showFunction(true,!isPhoneEmpty,false);
        }else if(poiTye.equals("spot")){
            showFunction(true,false,!TextUtils.isEmpty(audioUrl));
            // Registered only on the first spot that has audio; later spots reuse it, because
            // getUrl reads the shared field.
            if(!TextUtils.isEmpty(audioUrl) && !audioCallbackAdded){
                audioCallbackAdded = true;
                // getUrl reports audioLocalPath, the path of the last finished download, not
                // audioUrl. It stays null until a download has completed.
                AudioUtils.getInstance().addCallBack(new AudioUtils.IAudioStatusCallback() {
                    @Override
                    public String getUrl() {
                        return audioLocalPath;
                    }

                    @Override
                    public void onPrePared(Drawable drawable) {
                        modifyIcon(drawable);
                    }

                    @Override
                    public void onComplete(Drawable drawable) {
                        modifyIcon(drawable);
                    }

                    @Override
                    public void onPause(boolean isPlaying, Drawable drawable) {
                        modifyIcon(drawable);
                    }

                    @Override
                    public void onError(Drawable drawable) {
                        modifyIcon(drawable);
                    }

                    @Override
                    public void onAudioStart() {

                    }

                });
            }
        }else if(poiTye.equals("poiToilet")){
            //洗手间
            showFunction(true,!isPhoneEmpty,false);
        }else{
            //普通的点展示
            showFunction(true,!isPhoneEmpty,false);
        }
    }

    /*修改播放图标*/
    public void modifyIcon(final Drawable drawable){
        // Posting to the view queues the icon change on its UI thread, whichever thread the
        // callback comes from.
        tvPoiAudio.post(new Runnable() {
            @Override
            public void run() {
                tvPoiAudio.setCompoundDrawables(null,drawable,null, null);
            }
        });
    }

    /*根据不同的场景，显示不同的功能*/
    private void showFunction(boolean showGuide,boolean showPhone,boolean showAudio){
        tvPoiGuide.setVisibility(showGuide?View.VISIBLE:View.GONE);
        tvPoiAudio.setVisibility(showAudio?View.VISIBLE:View.GONE);
    }

    /**
     * Dispatches by the id of the clicked view; the injector routes all three views here.
     */
    @OnClick({R.id.tv_poi_guide, R.id.tv_poi_audio,R.id.ll_item_poi_detail})
    public void onClick(View view) {
         switch (view.getId()) {
             case R.id.ll_item_poi_detail:
                 HandlerPoiTypeToDetail.ToDetail(context,poiId,poiTye,name,shopId);
                 break;
            case R.id.tv_poi_audio:
                LogUtil.d("audioUrl="+audioUrl);
                // Nothing happens without a URL; otherwise each tap starts a fresh download.
                if(!TextUtils.isEmpty(audioUrl))
                downloadFile(audioUrl);
                break;
            case R.id.tv_poi_guide:
                   // Longitude is passed before latitude.
                   GuideUtils.startBaiduNavi(context, position.longitude, position.latitude );
                break;
            default:
                break;
        }
    }


    public void setState(int state){
        if(behavior!=null){
            behavior.setState(state);
        }
    }
    /**
     * Returns -1 when there is no behaviour; that value is none of the sheet states.
     */
    public int getState(){
        if(behavior==null){
            return -1;
        }else{
            return behavior.getState();
        }
    }
    public BottomSheetBehavior getBehavior() {
        return behavior;
    }
    public boolean isExpand(){
        return behavior!=null&&behavior.getState()== BottomSheetBehavior.STATE_EXPANDED;
    }


    /**
     * Changes only the URL that the next audio tap downloads; the audio button's visibility is not
     * updated.
     */
    public void refreshAudio(String url){
        audioUrl = url;
    }

    private void downloadFile(String url){
        //使用下载工具库下载文件的时候
        downloadUtil.downloadFile(url, new DownloadListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onProgress(int currentLength) {

            }

            @Override
            public void onFinish(String path) {
                // The path is stored first, because both the event and the audio callback's getUrl
                // read it.
                audioLocalPath = path;
                // The event carries a two-element array: the local path, then the item name.
                LiveEventBus.get().with(AllEvents.AudioLocalPath, String[].class).setValue(new String[]{audioLocalPath,name});
                AudioUtils.getInstance().playAudio(audioLocalPath);
            }

            @Override
            public void onFailure() {
            }
        });
    }

    public CustomMapBottomSheetBehavior getCustomMapBottomSheetBehavior() {
        return customMapBottomSheetBehavior;
    }

    public void setCustomMapBottomSheetBehavior(CustomMapBottomSheetBehavior customMapBottomSheetBehavior) {
        this.customMapBottomSheetBehavior = customMapBottomSheetBehavior;
    }
}
