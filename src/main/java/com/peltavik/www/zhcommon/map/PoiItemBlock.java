/*
 * Drives the point card shown as a bottom sheet over a map. The constructor inflates the card into
 * a CoordinatorLayout, binds its views and starts the sheet hidden. refreshData expands the sheet
 * and fills it from a ClusterItem, choosing from the item's type which of the phone, guide and
 * audio buttons appear. onClick turns those buttons into a detail screen, audio playback, Baidu
 * navigation or a phone call, using the fields refreshData stored. setState, getBehavior and
 * isExpand let the owner drive and query the sheet.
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
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.utils.AudioUtils;
import com.peltavik.www.zhcommon.utils.LogUtil;
import com.peltavik.www.zhcommon.utils.StringUtil;
import com.peltavik.www.zhcommon.utils.SystemUtil;
import com.peltavik.www.zhcommon.utils.UIUtils;
import com.peltavik.www.zhcommon.widget.RatingBarView;

public class PoiItemBlock<T extends ClusterItem> {

    /**
     * Controls the sheet's hidden and expanded states. The same instance backs setState,
     * getBehavior and isExpand.
     */
    private BottomSheetBehavior<LinearLayout> behavior;
    @InjectView(R.id.tv_poi_phone)
    TextView tv_poi_phone;
    @InjectView(R.id.iv_spot_img)
    ImageView ivSpotImg;
    @InjectView(R.id.tv_poi_name)
    TextView tvPoiName;
    @InjectView(R.id.tv_poi_address)
    TextView tvPoiAddress;
    @InjectView(R.id.rb_poi_score)
    RatingBarView rbPoiScore;
    @InjectView(R.id.tv_poi_recommend)
    TextView tvPoiRecommend;
    @InjectView(R.id.tv_poi_distance)
    TextView tvPoiDistance;
    @InjectView(R.id.tv_poi_audio)
    TextView tvPoiAudio;
    @InjectView(R.id.tv_poi_guide)
    TextView tvPoiGuide;
    @InjectView(R.id.ll_item_poi_detail)
    LinearLayout llItemPoiDetail;
    private Activity context;
    private LinearLayout targetView;
    Drawable audioDrawable;
    private String audioUrl;
    /**
     * Set once the audio callback is registered with AudioUtils, so later refreshes do not
     * register another.
     */
    private boolean audioCallbackAdded;
    String poiTye;
    private String name;
    LatLng position;
    int poiId;
    private int shopId;
    private float scores;
    /**
     * Holds the last item shown. refreshData compares against it by reference to skip reloading
     * the same object.
     */
    private T item;

    public PoiItemBlock(Activity context, int targetId) {
        this.context = context;
        // targetId must name a CoordinatorLayout in the activity's current layout, or the cast
        // throws.
        CoordinatorLayout viewById = ((CoordinatorLayout) context.findViewById(targetId));
        LayoutInflater.from(context).inflate(R.layout.block_item_common_map, viewById, true);
        // Looked up through the activity, which returns the first view with this id anywhere in
        // its layout.
        targetView = (LinearLayout) context.findViewById(R.id.ll_item_poi_detail);
        ButterKnife.inject(this, targetView);
        // BottomSheetBehavior.from throws IllegalArgumentException unless the card is a child of
        // the CoordinatorLayout whose layout params carry a BottomSheetBehavior, so the inflated
        // layout must declare one.
        behavior = BottomSheetBehavior.from(targetView);
        behavior.setHideable(true);
        // Hiding requires hideable to be true, which is why it is set first. The card then stays
        // out of view until refreshData expands it.
        behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                LogUtil.d("详情的status=" + newState);
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
        audioDrawable = context.getResources().getDrawable(R.mipmap.map_yuyinbo);
        // setCompoundDrawables draws with the bounds as given, so the icon gets its intrinsic size
        // here. Without bounds it would draw at zero size.
        audioDrawable.setBounds(0, 0, audioDrawable.getIntrinsicWidth(), audioDrawable.getIntrinsicHeight());
    }

    /**
     * 刷新数据
     *
     * @param item 实体类
     */
    public void refreshData(T item) {
        LogUtil.d("走了刷新数据");
        // 先展开，再处理数据
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        // The sheet is expanded either way. Passing the same object only re-expands it, while a
        // different object with equal content is reloaded in full.
        if (this.item == item) {
            return;
        } else {
            this.item = item;
        }
        name = item.getName();
        String fullDistance = item.getDistance();
        String address = item.getDescribe();
        String image_url = item.getImage();
        float score = item.getScore();
        String phone = item.getPhone();
        String recommend = item.reviewCount();
        poiId = item.getPoiId();
        shopId = item.getShopId();

        position = item.getPosition();

        poiTye = item.getPoiTye();

        UIUtils.showImage(context, image_url, ivSpotImg);
        tvPoiName.setText(name);


        // The raw distance goes through StringUtil.trimForAny with a limit of 13 before display.
        String distance = StringUtil.trimForAny(fullDistance, 13);

        tvPoiDistance.setText(distance);
        tvPoiAddress.setText(address);
        rbPoiScore.setNum(score);
        // The number is kept as the view's tag so onClick can read it back when the phone button
        // is pressed.
        tv_poi_phone.setTag(phone);
        tvPoiRecommend.setText(recommend);

        audioUrl = item.getAudio();
        Log.d("PoiItemBlock", "----------------------refreshData: " + poiTye);
        // "route", "" and unmatched types show guide plus phone when a number exists. "spot" shows
        // guide plus audio when an audio URL exists, and "poiToilet" shows guide only. The guide
        // button is visible in every branch.
        if (poiTye.equals("route")) {
            showFunction(true, !TextUtils.isEmpty(phone), false);
        } else if (poiTye.equals("")) {
            showFunction(true, !TextUtils.isEmpty(phone), false);
        } else if (poiTye.equals("spot")) {
            showFunction(true, false, !TextUtils.isEmpty(audioUrl));
            // Registered at most once per block. The callback's getUrl reads the audioUrl field at
            // each call, so later refreshData or refreshAudio calls change the URL it reports
            // without registering again.
            if (!TextUtils.isEmpty(audioUrl) && !audioCallbackAdded) {
                audioCallbackAdded = true;
                AudioUtils.getInstance().addCallBack(new AudioUtils.IAudioStatusCallback() {
                    @Override
                    public String getUrl() {
                        return audioUrl;
                    }

                    @Override
                    public void onAudioStart() {

                    }

                    @Override
                    public void onComplete(Drawable drawable) { //播放完毕
                        // Completion and errors restore the block's own sized icon. Pause and
                        // prepare show the drawable that AudioUtils supplies.
                        modifyIcon(audioDrawable);
                    }

                    @Override
                    public void onError(Drawable drawable) {
                        modifyIcon(audioDrawable);
                    }

                    @Override
                    public void onPause(boolean isplay, Drawable drawable) { //暂停播放
                        modifyIcon(drawable);
                    }

                    @Override
                    public void onPrePared(Drawable drawable) { // 准备开始播放
                        modifyIcon(drawable);
                    }
                });
            }
        } else if (poiTye.equals("poiToilet")) {
            showFunction(true, false, false);
        } else {
            showFunction(true, !TextUtils.isEmpty(phone), false);
        }
    }

    public void modifyIcon(final Drawable drawable) {
        // Posting queues the icon change on the view's message queue, so it runs on the UI thread
        // whichever thread calls modifyIcon.
        tvPoiAudio.post(new Runnable() {
            @Override
            public void run() {
                tvPoiAudio.setCompoundDrawables(null, drawable, null, null);
            }
        });
    }

    private void showFunction(boolean guide, boolean phone, boolean audio) {
        tv_poi_phone.setVisibility(phone ? View.VISIBLE : View.GONE);
        tvPoiGuide.setVisibility(guide ? View.VISIBLE : View.GONE);
        tvPoiAudio.setVisibility(audio ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.tv_poi_audio, R.id.tv_poi_guide, R.id.tv_poi_phone, R.id.ll_item_poi_detail})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_item_poi_detail:
                // Opens the detail screen using the id, type, name and shop id stored by the last
                // refreshData.
                HandlerPoiTypeToDetail.ToDetail(context, poiId, poiTye, name, shopId);
                break;
            case R.id.tv_poi_audio:
                LogUtil.d("audioUrl=" + audioUrl);
                // An empty or null URL skips playback.
                if (!TextUtils.isEmpty(audioUrl))
                    AudioUtils.getInstance().playAudio(audioUrl);
                break;
            case R.id.tv_poi_guide:
                // Uses the item's LatLng and passes longitude before latitude.
                GuideUtils.startBaiduNavi(context, position.longitude, position.latitude);
                break;
            case R.id.tv_poi_phone:
                // Reads back the number refreshData stored in the tag. refreshData shows this
                // button only when that number is non-empty.
                String phoneNum = (String) tv_poi_phone.getTag();
                SystemUtil.phoneTo(context, phoneNum);
                break;
        }
    }

    public void setState(int state) {
        if (behavior != null)
            behavior.setState(state);
    }

    public BottomSheetBehavior getBehavior() {
        return behavior;
    }

    public boolean isExpand() {
        // Returns true only for STATE_EXPANDED. Collapsed, dragging, settling and hidden all count
        // as not expanded.
        if (behavior != null)
            return behavior.getState() == BottomSheetBehavior.STATE_EXPANDED;
        return false;
    }

    /**
     * Only replaces the stored URL, and button visibility stays as refreshData left it. An already
     * registered audio callback reports the new URL from then on.
     */
    public void refreshAudio(String audioUrl) {
        this.audioUrl = audioUrl;
    }

}
