/*
 * Shows one map point of interest (a ClusterItem) in a recycler row and handles its action
 * buttons. setData caches the item's id, position and type in fields, fills the texts and image,
 * and picks the first audio URL when the item is a PoiListBean list entry. It then chooses which
 * buttons are visible from the type. onClick reads those cached fields later to open screens,
 * start navigation, dial or play audio. Audio playback reports back through a callback that swaps
 * the audio button's icon.
 */
package com.peltavik.www.zjcommon.holder;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.baidu.mapapi.model.LatLng;
import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.bean.AudioBean;
import com.peltavik.www.zjcommon.bean.PoiListBean;
import com.peltavik.www.zjcommon.bean.PoiType;
import com.peltavik.www.zjcommon.map.ClusterItem;
import com.peltavik.www.zjcommon.map.GuideUtils;
import com.peltavik.www.zjcommon.map.MapMainActivity;
import com.peltavik.www.zjcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zjcommon.recyclerviewUtil.OnItemClickListener;
import com.peltavik.www.zjcommon.spot.ScenicSpotActivity;
import com.peltavik.www.zjcommon.spot.SpotDetailActicity;
import com.peltavik.www.zjcommon.utils.AudioUtils;
import com.peltavik.www.zjcommon.utils.DistanceUtil;
import com.peltavik.www.zjcommon.utils.SystemUtil;
import com.peltavik.www.zjcommon.utils.UIUtils;

public class PoiItemHolder extends BaseHolder<ClusterItem> implements OnItemClickListener {
    @InjectView(R.id.iv_item)
    ImageView iv_poi_item;
    @InjectView(R.id.tv_poi_name)
    TextView tv_poi_name;
    @InjectView(R.id.tv_poi_desc)
    TextView tv_poi_desc;
    @InjectView(R.id.tv_poi_distance)
    TextView tv_poi_distance;
    @InjectView(R.id.tv_poi_describe)
    TextView tv_poi_describe;
    @InjectView(R.id.tv_poi_detail)
    TextView tv_poi_detail;
    @InjectView(R.id.tv_poi_guide)
    TextView tv_poi_guide;
    @InjectView(R.id.tv_poi_navigate)
    TextView tv_poi_navigate;
    @InjectView(R.id.tv_poi_phone)
    TextView tv_poi_phone;
    /**
     * The default audio icon, loaded once in the constructor, is restored when playback completes
     * or fails.
     */
    Drawable audioDrawable;
    private ClusterItem item;
    @InjectView(R.id.tv_poi_audio)
    TextView tv_poi_audio;
    /**
     * poiId, position and poiTye hold copies of the last bound item's values so the click handlers
     * can use them without the item.
     */
    int poiId;
    LatLng position;
    int poiTye;
    private String audioUrl;

    public PoiItemHolder(Context context) {
        super(context, R.layout.block_poi_item);
        audioDrawable = UIUtils.getDrawable(context, R.mipmap.map_yuyinbo);
    }

    @Override
    public void initView(View contentView) {
        // Fills the @InjectView fields and attaches the click listeners for the ids listed on
        // onClick.
        ButterKnife.inject(this, contentView);
    }

    @Override
    public void setData(ClusterItem item) {
        this.item = item;
        String curPoiName = item.getName();
        long distance = item.getDistance();
        String describe = item.getDescribe();
        String image = item.getImage();
        String score = item.getScore();
        String phone = item.getPhone();
        poiId = item.getPoiId();
        position = item.getPosition();
        poiTye = item.getPoiTye();
        UIUtils.showImage(getContext(), image, iv_poi_item);
        tv_poi_name.setText(curPoiName);
        String s = DistanceUtil.calcuDistance(distance);
        tv_poi_distance.setText(s);
        tv_poi_describe.setText(describe);
        tv_poi_desc.setText(score);
        // The phone number is kept as the view's tag, and the phone click case reads it back from
        // there.
        tv_poi_phone.setTag(phone);
        Log.d("wisely", "----------------------refreshData: "+poiTye);
        // Cleared on every bind so a reused holder never plays the previous item's audio; it stays
        // null unless the item is a PoiListBean list entry with a non-empty resource URL.
        audioUrl = null;
        if (item instanceof PoiListBean.DataBean.ListBean) {
            PoiListBean.DataBean.ListBean listBean = (PoiListBean.DataBean.ListBean) item;
            if (listBean.getResList() != null) {
                // Only the first resource whose URL is not empty is used. For example, with URLs
                // "" then "a.mp3" then "b.mp3", audioUrl becomes "a.mp3".
                for (AudioBean bean : listBean.getResList()) {
                    if (!TextUtils.isEmpty(bean.getUrl())) {
                        audioUrl = bean.getUrl();
                        break;
                    }
                }
            }
        }
        // Navigate is visible in every branch. Line and scenes types also show detail and guide.
        // Spot adds audio only when a URL was found. Any other type adds phone only when the
        // number is not empty.
        if (poiTye == PoiType.line.getTypeIndex()) {
            showFunction(true, true, false, true, false);
        } else if (poiTye == PoiType.scenes.getTypeIndex()) {
            showFunction(true, true, false, true, false);
        } else if (poiTye == PoiType.spot.getTypeIndex()) {
            showFunction(false, false, false, true, !TextUtils.isEmpty(audioUrl));
        } else {
            showFunction(false, false, !TextUtils.isEmpty(phone), true, false);
        }
    }

    /**
     * The icon change is posted to the view's message queue so it runs on the UI thread.
     * setCompoundDrawables draws the drawable with its existing bounds, so those bounds must
     * already be set.
     */
    public void modifyIcon(final Drawable drawable) {
        tv_poi_audio.post(new Runnable() {
            @Override
            public void run() {
                tv_poi_audio.setCompoundDrawables(null, drawable, null, null);
            }
        });
    }

    /**
     * Hidden buttons use GONE rather than INVISIBLE, so they take no space in the row.
     */
    private void showFunction(boolean detail, boolean guide, boolean phone, boolean navigate, boolean playAudio) {
        tv_poi_detail.setVisibility(detail ? View.VISIBLE : View.GONE);
        tv_poi_guide.setVisibility(guide ? View.VISIBLE : View.GONE);
        tv_poi_phone.setVisibility(phone ? View.VISIBLE : View.GONE);
        tv_poi_navigate.setVisibility(navigate ? View.VISIBLE : View.GONE);
        tv_poi_audio.setVisibility(playAudio ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.rl_item_poi_detail, R.id.tv_poi_detail, R.id.tv_poi_guide, R.id.tv_poi_phone, R.id.tv_poi_navigate, R.id.tv_poi_audio})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_item_poi_detail:
                if (poiTye == PoiType.spot.getTypeIndex()) {

                }
                break;
            case R.id.tv_poi_audio:
                if (!TextUtils.isEmpty(audioUrl)) {
                    // Each tap registers a new callback and then starts playback of audioUrl. The
                    // callback reports the current URL and mirrors the player's state onto the
                    // audio button's icon.
                    AudioUtils.getInstance().addCallBack(new AudioUtils.IAudioStatusCallback() {
                        @Override
                        public String getUrl() {
                            return audioUrl;
                        }

                        @Override
                        public void onAudioStart() {

                        }

                        @Override
                        public void onPrePared(Drawable drawable) {
                            modifyIcon(drawable);
                        }

                        @Override
                        public void onComplete(Drawable drawable) {
                            // When playback ends or fails, the default icon comes back and the
                            // callback unregisters itself. onPrePared and onPause instead show the
                            // drawable the player supplies.
                            modifyIcon(audioDrawable);
                            AudioUtils.getInstance().removeCallBack(this);
                        }

                        @Override
                        public void onError(Drawable drawable) {
                            modifyIcon(audioDrawable);
                            AudioUtils.getInstance().removeCallBack(this);
                        }

                        @Override
                        public void onPause(boolean isPause,Drawable drawable) {
                            modifyIcon(drawable);
                        }
                    });
                    AudioUtils.getInstance().playAudio(audioUrl);
                }
                break;
            case R.id.tv_poi_detail:
                ScenicSpotActivity.openMe(getContext(), poiId + "");
                break;
            case R.id.tv_poi_guide:
                // Opens the map screen for this point with the spot type index and the item's
                // name, whatever the point's own type is.
                MapMainActivity.openMe(getContext(), String.valueOf(poiId), PoiType.spot.getTypeIndex(), item.getName());
                break;
            case R.id.tv_poi_navigate:
                // The holder's context is cast to Activity, so this holder must be created with an
                // Activity context. Longitude is passed before latitude.
                GuideUtils.startBaiduNavi(((Activity) getContext()), position.longitude, position.latitude);
                break;
            case R.id.tv_poi_phone:
                // Reads the number that setData stored as the tag on this button.
                String phone = (String) tv_poi_phone.getTag();
                SystemUtil.phoneTo(getContext(), phone);
                break;
        }
    }


    @Override
    public void onItemClick(RecyclerView parent, BaseHolder holder, int position, Object data) {
        if (data instanceof ClusterItem) {
            ClusterItem clusterItem = (ClusterItem) data;
            int poiId = clusterItem.getPoiId();
            int poiTye = clusterItem.getPoiTye();
            if (poiTye == PoiType.spot.getTypeIndex()) {
                SpotDetailActicity.openMe(getContext(), poiId + "");
            }
        }
    }
}
