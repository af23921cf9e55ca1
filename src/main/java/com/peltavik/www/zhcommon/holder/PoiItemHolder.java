/*
 * Shows one point of interest from a ClusterItem in a list row and turns taps on its buttons into
 * actions. setData copies the item into the views and into holder state (poiId, position, poiTye,
 * audioUrl, and the phone number kept as the phone view's tag). showFunction then picks the
 * visible action buttons from the POI type. onClick later reads that saved state, so setData must
 * run before any tap. Audio playback goes through the shared AudioUtils instance, whose callbacks
 * swap the audio button's top icon through modifyIcon.
 */
package com.peltavik.www.zhcommon.holder;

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
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.PoiListBean;
import com.peltavik.www.zhcommon.bean.PoiType;
import com.peltavik.www.zhcommon.map.ClusterItem;
import com.peltavik.www.zhcommon.map.GuideUtils;
import com.peltavik.www.zhcommon.map.MapMainActivity;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.OnItemClickListener;
import com.peltavik.www.zhcommon.spot.ScenicSpotActivity;
import com.peltavik.www.zhcommon.spot.SpotDetailActicity;
import com.peltavik.www.zhcommon.utils.AudioUtils;
import com.peltavik.www.zhcommon.utils.SystemUtil;
import com.peltavik.www.zhcommon.utils.UIUtils;

/**
 * poi详情条目holder
 */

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
    @InjectView(R.id.tv_poi_audio)
    TextView tv_poi_audio;
    /**
     * The item last passed to setData; the guide button reads its name.
     */
    private ClusterItem item;
    private String audioUrl;
    /**
     * poiId, poiTye and position are cached by setData so that onClick can use them.
     */
    int poiId;
    String poiTye;
    LatLng position;
    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public PoiItemHolder(Context context) {
        super(context, R.layout.block_poi_item);
        // Loaded once per holder; this idle icon is restored when playback completes or fails.
        audioDrawable = UIUtils.getDrawable(context, R.mipmap.map_yuyinbo);
    }

    @Override
    public void initView(View view) {
        ButterKnife.inject(this, view);
    }

    @Override
    public void setData(final ClusterItem data) {
        this.item = data;
        String title = data.getName();
        String distance = data.getDistance();
        String describe = data.getDescribe();
        String image = data.getImage();
        data.getScore();
        String phone = data.getPhone();
        poiId = data.getPoiId();
        position = data.getPosition();
        poiTye = data.getPoiTye();
        UIUtils.showImage(getContext(),image,iv_poi_item);
        tv_poi_name.setText(title);
        tv_poi_distance.setText(distance);
        tv_poi_describe.setText(describe);
        // The phone number is kept as the view's tag so the phone click handler can read it back.
        tv_poi_phone.setTag(phone);
        Log.d("wisely", "----------------------refreshData: "+poiTye);
        // Only PoiListBean list entries carry audio. audioUrl is cleared first, so a row without
        // audio has no audio URL.
        audioUrl = null;
        if (data instanceof PoiListBean.DataBean.ListBean) {
            PoiListBean.DataBean.ListBean listBaan = (PoiListBean.DataBean.ListBean) data;
            String audio = listBaan.getAudio();
            if (!TextUtils.isEmpty(audio)) {
                audioUrl = audio;
            }
        }
        // Button sets by type: "route" and "" show detail, guide and navigate. "spot" shows
        // navigate, plus audio only when audioUrl is non-empty. Any other type shows navigate,
        // plus phone only when a phone number exists. Every branch sets all five visibilities, so
        // a recycled row never keeps buttons from its previous item.
        if (poiTye.equals("route")) {
            showFunction(true, true, false, true, false);
        } else if (poiTye.equals("")) {
            showFunction(true, true, false, true, false);
        } else if (poiTye.equals("spot")) {
            showFunction(false, false, false, true,!TextUtils.isEmpty(audioUrl));
        } else {
            showFunction(false, false, !TextUtils.isEmpty(phone), true, false);
        }
    }


    Drawable audioDrawable;

    /**
     * Posts the change to the audio view's queue, so it runs on the UI thread whichever thread
     * calls it. The drawable goes in the top slot and the other three slots are cleared.
     * setCompoundDrawables uses the drawable's own bounds.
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
     * Sets each of the five action buttons to VISIBLE or GONE; GONE also frees the button's layout
     * space.
     */
    private void showFunction(boolean isDetail, boolean isNav,
                              boolean isPhone, boolean isNavigate, boolean isAudio) {
        tv_poi_detail.setVisibility(isDetail ? View.VISIBLE : View.GONE);
        tv_poi_guide.setVisibility(isNav ? View.VISIBLE : View.GONE);
        tv_poi_phone.setVisibility(isPhone ? View.VISIBLE : View.GONE);
        tv_poi_navigate.setVisibility(isNavigate ? View.VISIBLE : View.GONE);
        tv_poi_audio.setVisibility(isAudio ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.tv_poi_detail, R.id.tv_poi_guide, R.id.tv_poi_phone, R.id.tv_poi_navigate,R.id.tv_poi_audio,R.id.rl_item_poi_detail})
    public void onClick(View view) {
        // Every case relies on state saved by the most recent setData.
        switch (view.getId()) {
            case R.id.tv_poi_detail:
                //查看详情
                ScenicSpotActivity.openMe(getContext(), poiId + "");
                break;
            case R.id.tv_poi_guide:
                //查询路线
                MapMainActivity.openMe(getContext(), String.valueOf(poiId), PoiType.spot.getTypeIndex(),item.getName());
                break;
            case R.id.tv_poi_navigate:
                //开启导航
                GuideUtils.startBaiduNavi((Activity) getContext(), position.longitude,position.latitude);
                break;
            case R.id.tv_poi_phone:
                // Reads back the number that setData stored as this view's tag.
                String phone = (String) tv_poi_phone.getTag();
                SystemUtil.phoneTo(getContext(), phone);
                break;
            case R.id.rl_item_poi_detail:
                String type = poiTye;
                break;
            case R.id.tv_poi_audio:
                //播放语音或者暂停播放
                if (!TextUtils.isEmpty(audioUrl)) {
                    AudioUtils.getInstance().addCallBack(new AudioUtils.IAudioStatusCallback() {
                        @Override
                        public void onPrePared(Drawable drawable) {
                            modifyIcon(drawable);
                        }

                        @Override
                        public void onAudioStart() {
                        }

                        @Override
                        public void onComplete(Drawable drawable) {
                            // On completion the icon returns to audioDrawable, not the drawable
                            // passed in. The callback then removes itself so it stops receiving
                            // events.
                            modifyIcon(audioDrawable);
                            AudioUtils.getInstance().removeCallBack(this);
                        }

                        @Override
                        public void onError(Drawable drawable) {
                            modifyIcon(audioDrawable);
                            AudioUtils.getInstance().removeCallBack(this);
                        }

                        @Override
                        public void onPause(boolean isPause, Drawable drawable) {
                            modifyIcon(drawable);
                        }

                        @Override
                        public String getUrl() {
                            return audioUrl;
                        }
                    });
                    AudioUtils.getInstance().playAudio(audioUrl);
                }
                break;
        }
    }

    @Override
    public void onItemClick(RecyclerView parent, BaseHolder holder, int position, Object data) {
        if (data instanceof ClusterItem) {
            ClusterItem item = (ClusterItem) data;
            int poiId = item.getPoiId();
            String type = item.getPoiTye();
            if ("spot".equals(type)) {
                SpotDetailActicity.openMe(getContext(), poiId + "");
            }
        }
    }
}
