/*
 * Binds a map point of interest, a ClusterItem, into a card with name, image, address, distance,
 * score, review text and up to three actions: call, audio and navigation. setData reads the item,
 * stores the phone number on the phone view's tag and the position for navigation, and picks the
 * visible actions from the item's type name. For spot items with audio, it registers one playback
 * callback with the shared AudioUtils instance, and that callback swaps the audio view's top icon
 * through modifyIcon. onViewClicked, wired by the view injector, reads back the stored tag and
 * position when an action is tapped.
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
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.PoiType;
import com.peltavik.www.zhcommon.map.ClusterItem;
import com.peltavik.www.zhcommon.map.GuideUtils;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.utils.AudioUtils;
import com.peltavik.www.zhcommon.utils.IntentUtils;
import com.peltavik.www.zhcommon.utils.ToastUtils;
import com.peltavik.www.zhcommon.utils.UIUtils;
import com.peltavik.www.zhcommon.widget.RatingBarView;

public class PoiItemBlockHolder extends BaseHolder<ClusterItem> {

    @InjectView(R.id.iv_spot_img)
    ImageView ivSpotImg;
    @InjectView(R.id.tv_poi_name)
    TextView tvPoiName;
    @InjectView(R.id.tv_poi_address)
    TextView tvPoiAddress;
    @InjectView(R.id.tv_poi_phone)
    TextView tvPoiPhone;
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
     * The last bound item; setData compares against it by reference to skip rebinding the same
     * object.
     */
    private ClusterItem item;
    /**
     * Audio URL of the current item. The registered callback reads it through getUrl, so it
     * reflects the latest setData.
     */
    private String audioUrl;
    /**
     * Position of the current item, read by the guide click for navigation and set only in
     * setData.
     */
    private LatLng position;
    private String poiTye;
    private Activity context;
    private int poiId;
    /**
     * Created at most once per holder and kept, so later spot items reuse it instead of adding
     * more callbacks.
     */
    private AudioUtils.IAudioStatusCallback audioCallBack;
    /**
     * Default audio icon, restored when playback completes or fails.
     */
    Drawable audioDrawable;

    public PoiItemBlockHolder(Activity context) {
        super(context, R.layout.block_item_common_map);
        this.context = context;
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // intrinsic size here. Without this, the default icon would have zero size.
        audioDrawable = context.getResources().getDrawable(R.mipmap.map_yuyinbo);
        audioDrawable.setBounds(0, 0, audioDrawable.getIntrinsicWidth(), audioDrawable.getIntrinsicHeight());
    }

    @Override
    public void initView(View view) {
        ButterKnife.inject(this, view);
    }

    @Override
    public void setData(ClusterItem item) {
        // Rebinding the identical object is skipped, so the views set for it stay as they are. A
        // different object with equal contents is still rebound.
        if (this.item == item) {
            return;
        }
        this.item = item;
        String poiName = item.getName();
        String distance = item.getDistance();
        String address = item.getDescribe();
        String spotImg = item.getImage();
        float score = item.getScore();
        String phone = item.getPhone();
        String recommend = item.reviewCount();
        poiId = item.getPoiId();
        position = item.getPosition();
        poiTye = item.getPoiTye();

        UIUtils.showImage(context, spotImg, ivSpotImg);
        tvPoiName.setText(poiName);
        tvPoiDistance.setText(distance);
        tvPoiAddress.setText(address);
        rbPoiScore.setNum(score);
        // The phone number is kept as a tag rather than shown, and onViewClicked reads it back
        // from there.
        tvPoiPhone.setTag(phone);
        tvPoiRecommend.setText(recommend);
        audioUrl = item.getAudio();
        boolean phoneEmpty = TextUtils.isEmpty(phone);
        Log.d("wisely", "----------------------refreshData: " + poiTye);
        // Type names are matched against PoiType constant names. scenic, stay, poiFood and shop
        // show navigation, call when a phone exists, and the image. spot also shows audio when it
        // has a URL.
        if (poiTye.equals(PoiType.scenic.name())) {
            //景区：导航 拨打电话
            showFunction(true, !phoneEmpty, false, true);
        } else if (poiTye.equals(PoiType.spot.name())) {
            //景点：导航 拨打电话 语音
            showFunction(true, !phoneEmpty, !TextUtils.isEmpty(audioUrl), true);

            //添加语音回调
            if (!TextUtils.isEmpty(audioUrl) && audioCallBack == null) {
                // Registered once per holder, for the first spot that has audio. getUrl returns the
                // holder's current audioUrl, which changes whenever another item is bound.
                audioCallBack = new AudioUtils.IAudioStatusCallback() {
                    @Override
                    public void onPrePared(Drawable drawable) {
                        // The drawable supplied by AudioUtils replaces the icon when playback is
                        // prepared or paused, while completion and errors fall back to
                        // audioDrawable.
                        modifyIcon(drawable);
                    }

                    @Override
                    public void onComplete(Drawable drawable) {
                        modifyIcon(audioDrawable);
                    }

                    @Override
                    public void onAudioStart() {

                    }

                    @Override
                    public void onError(Drawable drawable) {
                        modifyIcon(audioDrawable);
                    }

                    @Override
                    public void onPause(boolean playing, Drawable drawable) {
                        modifyIcon(drawable);
                    }

                    @Override
                    public String getUrl() {
                        return audioUrl;
                    }
                };
                AudioUtils.getInstance().addCallBack(audioCallBack);
            }

        } else if (poiTye.equals(PoiType.stay.name())) {
            //住宿 导航  拨打电话
            showFunction(true, !phoneEmpty, false, true);
        } else if (poiTye.equals(PoiType.poiFood.name())) {
            //美食 导航  拨打电话
            showFunction(true, !phoneEmpty, false, true);
        } else if (poiTye.equals(PoiType.shop.name())) {
            //商店只有导航 拨打电话
            showFunction(true, !phoneEmpty, false, true);
        } else {
            // Unknown types still get navigation and call, but no audio and no image.
            showFunction(true, !phoneEmpty, false, false);
        }
    }


    /**
     * Each flag maps to VISIBLE or GONE, so hidden actions take no space in the card.
     */
    private void showFunction(boolean guide, boolean phone, boolean audio, boolean img) {
        tvPoiPhone.setVisibility(phone ? View.VISIBLE : View.GONE);
        tvPoiGuide.setVisibility(guide ? View.VISIBLE : View.GONE);
        tvPoiAudio.setVisibility(audio ? View.VISIBLE : View.GONE);
        ivSpotImg.setVisibility(img ? View.VISIBLE : View.GONE);
    }


    /**
     * Posting onto the audio view's queue runs the icon change on the UI thread, so it can be
     * called from any thread. The drawable goes in the top slot and the other slots are cleared.
     */
    public void modifyIcon(final Drawable drawable) {
        tvPoiAudio.post(new Runnable() {
            @Override
            public void run() {
                tvPoiAudio.setCompoundDrawables(null, drawable, null, null);
            }
        });

    }

    private void modifyUiStyle() {
    }

    @OnClick({R.id.tv_poi_phone, R.id.tv_poi_audio, R.id.tv_poi_guide})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_poi_phone:
                String tag = (String) view.getTag();
                // An empty or missing tag means setData saw no phone, so the tap shows "商家未留电话"
                // (the merchant left no phone) instead of calling.
                if (TextUtils.isEmpty(tag)) {
                    ToastUtils.showToast(context, "商家未留电话！");
                    return;
                }
                IntentUtils.call(context, tag);
                break;
            case R.id.tv_poi_audio:
                // The audio tap does nothing here; its icon changes only through the registered
                // callback.
                break;
            case R.id.tv_poi_guide:
                // Longitude is passed before latitude, taken from the position stored by the last
                // setData.
                GuideUtils.startBaiduNavi(context, position.longitude, position.latitude);
                break;
            default:
                break;
        }

    }

}
