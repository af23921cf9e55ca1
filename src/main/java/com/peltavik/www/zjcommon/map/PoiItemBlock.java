/*
 * Drives a bottom sheet that shows the selected map point and its action buttons. The constructor
 * inflates the sheet into a CoordinatorLayout, binds its views and takes its BottomSheetBehavior.
 * refreshData then expands the sheet and, for a new item, fills the texts and picks the visible
 * buttons by the item's type. Clicks go through onClick to the detail, route, navigation, phone or
 * audio actions, using the poiId, position and phone captured in refreshData. refreshAudio has to
 * be called before refreshData, because the audio button and the status callback depend on
 * audioUrl at bind time.
 */
package com.peltavik.www.zjcommon.map;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.baidu.mapapi.model.LatLng;
import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.bean.PoiType;
import com.peltavik.www.zjcommon.spot.ScenicSpotActivity;
import com.peltavik.www.zjcommon.utils.AudioUtils;
import com.peltavik.www.zjcommon.utils.DistanceUtil;
import com.peltavik.www.zjcommon.utils.SystemUtil;
import com.peltavik.www.zjcommon.utils.UIUtils;

/**
 * The type bound lets refreshData read the name, distance, image, score, phone, id, position and
 * type from any cluster item.
 */
public class PoiItemBlock<T extends ClusterItem> {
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
    @InjectView(R.id.tv_poi_audio)
    TextView tv_poi_audio;

    private Activity context;
    private RelativeLayout targetView;
    private BottomSheetBehavior<RelativeLayout> behavior;
    int poiId;
    /**
     * Type index of the bound item, compared against PoiType indexes both when choosing buttons
     * and in onClick.
     */
    int poiTye;
    LatLng position;
    private T item;
    private String audioUrl;
    /**
     * Ensures the block registers at most one audio status callback with the AudioUtils singleton
     * over its whole life.
     */
    private boolean audioCallbackAdded;
    /**
     * Default audio icon, restored on error or completion; its bounds are set once in the
     * constructor because setCompoundDrawables draws a drawable with the bounds it already has.
     */
    Drawable audioDrawable;

    public PoiItemBlock(Activity context, int coordinatorLayoutId, int type) {
        this.context = context;
        // The layout is attached to this CoordinatorLayout so that BottomSheetBehavior.from can
        // find the sheet's behavior; the id must name a CoordinatorLayout in the activity's
        // current layout, or the cast fails.
        CoordinatorLayout parentView = (CoordinatorLayout) context.findViewById(coordinatorLayoutId);
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.block_poi_item, parentView, true);

        // findViewById searches the whole activity and returns the first view with this id, which
        // is the sheet just attached.
        targetView = (RelativeLayout) context.findViewById(R.id.rl_item_poi_detail);
        ButterKnife.inject(this, targetView);

        behavior = BottomSheetBehavior.from(targetView);
        // Being hideable lets callers of setState pass STATE_HIDDEN.
        behavior.setHideable(true);

        audioDrawable = context.getResources().getDrawable(R.mipmap.map_yuyinbo);
        audioDrawable.setBounds(0, 0, audioDrawable.getIntrinsicWidth(), audioDrawable.getIntrinsicHeight());
    }

    public void refreshData(T obj) {
        // The sheet expands on every call, even for the same item; in that case only the content
        // update is skipped.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        // Reference comparison: a different object with equal data still rebinds, while passing
        // the same object again skips every text and button update, including one for a newly set
        // audioUrl.
        if (this.item != obj) {
            item = obj;
            String itemName = obj.getName();
            long distance = obj.getDistance();
            String describe = obj.getDescribe();
            String poiicon = obj.getImage();
            String star = obj.getScore();
            String phone = obj.getPhone();
            poiId = obj.getPoiId();
            position = obj.getPosition();
            poiTye = obj.getPoiTye();
            UIUtils.showImage(context, poiicon, iv_poi_item);

            tv_poi_name.setText(itemName);
            String distanceContent = DistanceUtil.calcuDistance(distance);
            tv_poi_distance.setText(distanceContent);
            tv_poi_describe.setText(describe);
            tv_poi_desc.setText(star);
            // The phone number rides on the button's tag and is read back in onClick, so it always
            // belongs to the last item bound.
            tv_poi_phone.setTag(phone);

            Log.d("wisely", "----------------------refreshData: " + poiTye);
            // Buttons in the order detail, guide, phone, navigate, audio: lines and scenes show
            // detail, guide and navigate; spots show navigate, plus audio when a URL is set; any
            // other type shows navigate, plus phone when a number exists.
            if (poiTye == PoiType.line.getTypeIndex()) {
                /*线路*/
                showFunction(true, true, false, true, false);
            } else if (poiTye == PoiType.scenes.getTypeIndex()) {
                /*场景*/
                showFunction(true, true, false, true, false);
            } else if (poiTye == PoiType.spot.getTypeIndex()) {
                // The audio button shows only if a URL was set beforehand. One callback is
                // registered per block (getUrl reads the field), not one per bound spot.
                showFunction(false, false, false, true, !TextUtils.isEmpty(audioUrl));
                if (!TextUtils.isEmpty(audioUrl) && !audioCallbackAdded) {
                    audioCallbackAdded = true;
                    AudioUtils.getInstance().addCallBack(new AudioUtils.IAudioStatusCallback() {
                        @Override
                        public void onPrePared(Drawable drawable) {
                            modifyIcon(drawable);
                        }

                        @Override
                        public void onAudioStart() {

                        }

                        // Error and completion fall back to the default icon instead of the
                        // drawable AudioUtils passes.
                        @Override
                        public void onError(Drawable drawable) {
                            modifyIcon(audioDrawable);
                        }

                        @Override
                        public void onPause(boolean isPlay, Drawable drawable) {
                            modifyIcon(drawable);
                        }

                        @Override
                        public void onComplete(Drawable drawable) {
                            modifyIcon(audioDrawable);
                        }

                        @Override
                        public String getUrl() {
                            return audioUrl;
                        }
                    });
                }
            } else {
                showFunction(false, false, !TextUtils.isEmpty(phone), true, false);
            }
        }
    }

    /**
     * Posting to the button's queue lets callers on any thread change the icon on the UI thread;
     * only the top drawable is set, which clears the other three.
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
     * Hidden buttons use GONE so they give up their space in the sheet.
     */
    private void showFunction(boolean detail, boolean guide, boolean phone, boolean navigate, boolean audio) {
        tv_poi_detail.setVisibility(detail ? View.VISIBLE : View.GONE);
        tv_poi_guide.setVisibility(guide ? View.VISIBLE : View.GONE);
        tv_poi_phone.setVisibility(phone ? View.VISIBLE : View.GONE);
        tv_poi_navigate.setVisibility(navigate ? View.VISIBLE : View.GONE);
        tv_poi_audio.setVisibility(audio ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.tv_poi_detail, R.id.tv_poi_guide, R.id.tv_poi_phone, R.id.tv_poi_navigate, R.id.tv_poi_audio, R.id.rl_item_poi_detail})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_item_poi_detail:
                if (poiTye == PoiType.spot.getTypeIndex()) {
                }
                break;
            case R.id.tv_poi_detail:
                // The id is sent as a string and comes from the last refreshData.
                ScenicSpotActivity.openMe(context, String.valueOf(poiId));
                break;
            case R.id.tv_poi_guide:
                // Opens the map screen for this id, always with the spot type index, whatever type
                // the bound item has.
                MapMainActivity.openMe(context, String.valueOf(poiId), PoiType.spot.getTypeIndex(), item.getName());
                break;
            case R.id.tv_poi_navigate:
                // This call takes longitude before latitude.
                GuideUtils.startBaiduNavi(context, position.longitude, position.latitude);

                break;
            case R.id.tv_poi_phone:
                String phoneStr = (String) tv_poi_phone.getTag();
                SystemUtil.phoneTo(context, phoneStr);
                break;
            case R.id.tv_poi_audio:
                // Playback is handed to the shared AudioUtils; icon changes come back through the
                // callback registered in refreshData.
                if (!TextUtils.isEmpty(audioUrl)) {
                    AudioUtils.getInstance().playAudio(audioUrl);
                }
                break;
        }
    }

    /**
     * Expanded goes to collapsed; any other state, hidden included, goes to expanded.
     */
    public void toggle() {
        if (behavior != null) {
            int state = behavior.getState();
            switch (state) {
                case BottomSheetBehavior.STATE_EXPANDED:
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    break;
                default:
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    break;
            }
        }
    }

    /**
     * Passes a BottomSheetBehavior state straight through, for example STATE_HIDDEN, which
     * setHideable(true) allows.
     */
    public void setState(int state) {
        if (behavior != null) {
            behavior.setState(state);
        }
    }

    public BottomSheetBehavior getBehavior() {
        return behavior;
    }

    /**
     * Returns false for collapsed, hidden, dragging and settling.
     */
    public boolean isExpand() {
        return behavior != null && behavior.getState() == BottomSheetBehavior.STATE_EXPANDED;
    }

    /**
     * 设置当前 POI 的讲解音频地址
     */
    public void refreshAudio(String url) {
        // Only stores the URL. It takes effect at the next refreshData with a different item,
        // which decides the audio button and registers the callback; after that, the callback's
        // getUrl and onClick read whatever URL is current.
        audioUrl = url;
    }
}
