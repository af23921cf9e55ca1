/*
 * Shows the detail page for one scenic spot, whose id arrives as the "id" Intent extra, normally
 * through openMe. onCreate binds the views, sets up the list adapter, the scroll-driven status-bar
 * colour and the video touch handling, then shows a progress dialog and posts a ScenicInfoCallback
 * request. Its success callback runs updateUi, which fills the texts and stores the video address,
 * 720 address, ticket shop id and coordinates. updateUi also chooses between the cover banner and
 * the video area, then closes the dialog. omClick handles clicks for twelve views from that stored
 * state, so clicks before the response see null addresses, shop id 0 and coordinates 0.0.
 */
package com.peltavik.www.zjcommon.spot;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.StatusBarWrapperActivity;
import com.peltavik.www.zjcommon.area.AreaInfoActivity;
import com.peltavik.www.zjcommon.bean.AreaInfoBean;
import com.peltavik.www.zjcommon.bean.PoiType;
import com.peltavik.www.zjcommon.controller.ResourceCallback;
import com.peltavik.www.zjcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zjcommon.holder.SpotLayoutHolder;
import com.peltavik.www.zjcommon.map.GuideUtils;
import com.peltavik.www.zjcommon.map.MapListActivity;
import com.peltavik.www.zjcommon.map.MapMainActivity;
import com.peltavik.www.zjcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zjcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zjcommon.ticket.TicketActivity;
import com.peltavik.www.zjcommon.utils.IntentUtils;
import com.peltavik.www.zjcommon.utils.PermissionUtil;
import com.peltavik.www.zjcommon.utils.ToastUtils;
import com.peltavik.www.zjcommon.utils.UIUtils;
import com.peltavik.www.zjcommon.widget.CustomScrollView;
import com.peltavik.www.zjcommon.widget.CustomVideoView;
import com.peltavik.www.zjcommon.widget.FlyBanner;
import com.peltavik.www.zjcommon.widget.RatingBarView;
import com.peltavik.www.zjcommon.widget.SuperTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 景点详情页
 */
public class ScenicSpotActivity extends StatusBarWrapperActivity {
    @InjectView(R.id.iv_detail_fnish)
    ImageView ivDetailFnish;
    @InjectView(R.id.titleText)
    TextView titleText;
    @InjectView(R.id.iv_share)
    ImageView ivShare;
    @InjectView(R.id.iv_collect)
    ImageView ivCollect;
    @InjectView(R.id.iv_collect_click)
    RelativeLayout ivCollectClick;
    /**
     * Set to this in onCreate and used where anonymous classes need the activity as a Context.
     */
    Activity mActivity;
    @InjectView(R.id.banner)
    FlyBanner banner;
    /**
     * Spot id read from the "id" extra. It is sent with the info request and handed to every
     * follow-up screen opened from omClick.
     */
    String id;
    /**
     * Coordinates filled by updateUi, which stay 0.0 until the response arrives.
     */
    private double latitude;
    private double longitude;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scenic_spot);
        ButterKnife.inject(this);
        // The back arrow uses mFinishOnClickListener, which is not declared in this class, instead
        // of an omClick case.
        findViewById(R.id.iv_detail_fnish).setOnClickListener(mFinishOnClickListener);
        id = getIntent().getStringExtra("id");
        mActivity = this;
        // Each row holder is a SpotLayoutHolder built on this activity.
        DefaultAdapter spotAdapter = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new SpotLayoutHolder(mActivity);
            }
        };
        rlPlays.setAdapter(spotAdapter);

        setStatusbar(R.id.title, null);
        // The listener passes the vertical offset t to setStatusColorByTop, so the title colour
        // follows how far the page is scrolled.
        sv.setScrollListener(new CustomScrollView.ScrollListener() {
            @Override
            public void scrollOritention(int l, int t, int oldl, int oldt) {
                setStatusColorByTop(t, R.id.title);
            }
        });
        initVideoView();
        // updateUi is the only place in this class that closes this dialog.
        UIUtils.showProgressDialog(mActivity, "");
        // post() sends the request for this id, and onSuccess hands the response's data object to
        // updateUi.
        new ResourceCallback.ScenicInfoCallback(this, id, new ISuccessCallback<AreaInfoBean>() {

            @Override
            public void onSuccess(AreaInfoBean areaInfoBean) {
                updateUi(areaInfoBean.getData());
            }
        }).post();
    }

    @InjectView(R.id.tv_tuji)
    TextView tvTuji;
    @InjectView(R.id.tv_desc)
    TextView tvDesc;
    @InjectView(R.id.tv_name)
    TextView tvName;
    @InjectView(R.id.rb)
    RatingBarView rb;
    @InjectView(R.id.tv_bar_desc)
    TextView tvBarDesc;
    @InjectView(R.id.tv_spot_address)
    TextView tvSpotAddress;
    @InjectView(R.id.tv_spot_phone)
    TextView tvSpotPhone;
    @InjectView(R.id.tv_open_time)
    TextView tvOpenTime;
    @InjectView(R.id.tv_best_season)
    TextView tvBestSeason;
    @InjectView(R.id.rl_plays)
    RecyclerView rlPlays;
    @InjectView(R.id.tv_more_hot_address)
    TextView tvMoreHotAddress;

    @InjectView(R.id.rl_video_parent)
    RelativeLayout rlVideoParent;

    @InjectView(R.id.vv)
    CustomVideoView videoView;

    /**
     * A single tap on a playing video pauses it and shows the play button again, as pause() does;
     * double taps are reported as unhandled. The detector is created on the first touch and kept
     * in the listener. onDown returns true so the touch listener claims the gesture from its down
     * event and keeps receiving the events needed to confirm a single tap.
     */
    private void initVideoView() {
        videoView.setOnTouchListener(new View.OnTouchListener() {
            GestureDetector detector;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (detector == null) {
                    detector = new GestureDetector(mActivity, new GestureDetector.SimpleOnGestureListener() {
                        @Override
                        public boolean onDown(MotionEvent e) {
                            return true;
                        }
                    });
                    detector.setOnDoubleTapListener(new GestureDetector.OnDoubleTapListener() {
                        @Override
                        public boolean onSingleTapConfirmed(MotionEvent e) {
                            if (videoView != null && videoView.isPlaying()) {
                                videoView.pause();
                                ivPlay.setVisibility(View.VISIBLE);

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
        // After preparation the view's background is cleared and the spinner hidden. A null
        // background is what later play clicks check to skip the spinner.
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                videoView.setBackground(null);
                if (pb.getVisibility() == View.VISIBLE)
                    pb.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops a playing video when the activity leaves the foreground, leaving the play button
        // ready to resume.
        pause();
    }

    /**
     * Acts only while a video is playing; otherwise the play button keeps its current visibility.
     */
    private void pause() {
        if (videoView != null && videoView.isPlaying()) {
            videoView.pause();
            ivPlay.setVisibility(View.VISIBLE);

        }
    }

    @InjectView(R.id.sv_browse_route)
    SuperTextView svBrowseRoute;
    @InjectView(R.id.sv_voice)
    SuperTextView svVoice;
    @InjectView(R.id.sv)
    CustomScrollView sv;
    @InjectView(R.id.tv_click_ticket)
    TextView tvClickTicket;
    @InjectView(R.id.iv_play)
    ImageView ivPlay;

    /**
     * Video address from the response. When it is empty or null, updateUi shows the cover banner
     * instead of the video area.
     */
    private String url;
    /**
     * Becomes true after the first setVideoPath, so later play clicks resume the same video
     * instead of loading it again.
     */
    private boolean videoPathSet;


    @OnClick({R.id.beastTakePhoto, R.id.go2parking, R.id.go2map, R.id.sv_browse_route, R.id.sv_voice, R.id.iv_play, R.id.tv_click_general_page, R.id.tv_click_spotList, R.id.tv_click_720url, R.id.tv_click_ticket, R.id.tv_spot_phone, R.id.tv_spot_address})
    public void omClick(View view) {
        // Every id listed in the annotation has a case here. ids and the PoiType index together
        // decide which screen opens.
        switch (view.getId()) {
            case R.id.tv_click_general_page:
                AreaInfoActivity.openMe(this, id);
                break;
            case R.id.tv_click_spotList:
                SpotListActivity.openMe(this, id);
                break;
            case R.id.tv_click_ticket:
                // shopId is the first shop's id from updateUi, or 0 when the response has no shop.
                TicketActivity.show(this, shopId);
                break;
            case R.id.beastTakePhoto:
                // The four MapListActivity cases differ only in the PoiType index they pass.
                MapListActivity.openMe(this, id + "", PoiType.bestPlase.getTypeIndex());
                break;
            case R.id.sv_browse_route:
                MapListActivity.openMe(this, id + "", PoiType.line.getTypeIndex());
                break;
            case R.id.sv_voice:
                MapListActivity.openMe(this, id + "", PoiType.scenes.getTypeIndex());
                break;
            case R.id.go2parking:
                MapListActivity.openMe(this, id + "", PoiType.parking.getTypeIndex());
                break;
            case R.id.go2map:
                // Also passes whatever spot name tvName currently shows.
                MapMainActivity.openMe(this, id + "", PoiType.spot.getTypeIndex(), tvName.getText().toString());
                break;
            case R.id.iv_play:
                // Only addresses starting with "http" are played, which also covers "https". The
                // path is set only on the first play click.
                if (!TextUtils.isEmpty(url) && url.startsWith("http")) {
                    if (!videoPathSet) {
                        videoView.setVideoPath(url);
                        videoPathSet = true;
                    }
                    videoView.requestFocus();
                    videoView.start();
                    ivPlay.setVisibility(View.GONE);
                    // The background is still set until onPrepared clears it. For example, on the
                    // first click the spinner shows while loading; after a pause and a second
                    // click, the background is already null and no spinner appears.
                    if (videoView.getBackground() != null) {
                        pb.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case R.id.tv_click_720url:
                FullViewDetailActivity.show(this, url720);
                break;
            case R.id.tv_spot_address:
                // The navigation helper gets longitude before latitude, both as stored by
                // updateUi.
                GuideUtils.startBaiduNavi(mActivity, longitude, latitude);
                break;
            case R.id.tv_spot_phone:
                // Trimming makes a phone text of only spaces count as empty, so nothing is started
                // for it.
                String phone = tvSpotPhone.getText().toString().trim();
                if (!TextUtils.isEmpty(phone)) {
                    PermissionUtil.verifyCallPhonePermissions(mActivity, new PermissionUtil.Callback() {
                        @Override
                        public void True() {
                            // The text is read again inside the callback, so the number dialled is
                            // the one tvSpotPhone shows when permission comes back.
                            IntentUtils.call(mActivity, tvSpotPhone.getText().toString().trim());
                        }

                        @Override
                        public void False() {
                            // Permission refused: only a toast is shown and no call is made.
                            ToastUtils.showToast(mActivity, "请授权拨打电话");
                        }
                    });
                }
                break;
        }
    }


    @InjectView(R.id.pb)
    ProgressBar pb;
    @InjectView(R.id.tv1)
    TextView tv1;
    @InjectView(R.id.tv2)
    TextView tv2;
    @InjectView(R.id.tv3)
    TextView tv3;
    @InjectView(R.id.tv4)
    TextView tv4;
    @InjectView(R.id.tv_click_general_page)
    TextView tvClickGeneralPage;
    @InjectView(R.id.tv_click_spotList)
    TextView tvClickSpotList;
    @InjectView(R.id.tv_click_720url)
    TextView tvClick720url;


    /**
     * url720 is passed unchanged to FullViewDetailActivity and is null until updateUi runs.
     */
    private String url720;
    /**
     * shopId is passed to TicketActivity by the ticket click.
     */
    private int shopId;

    /**
     * Sets only the "id" extra, which onCreate reads back under the same key.
     */
    public static void openMe(Context context, String id) {
        Intent open = new Intent(context, ScenicSpotActivity.class);
        open.putExtra("id", id);
        context.startActivity(open);
    }

    @InjectView(R.id.go2map)
    SuperTextView go2map;
    @InjectView(R.id.go2parking)
    SuperTextView go2parking;
    @InjectView(R.id.beastTakePhoto)
    SuperTextView beastTakePhoto;

    /**
     * Runs from the request's success callback with the response's data object.
     */
    private void updateUi(AreaInfoBean.DataBean data) {
        tvSpotAddress.setText(data.getAddress());
        tvSpotPhone.setText(data.getPhone());
        tvOpenTime.setText(data.getOpenTime());
        tvBestSeason.setText(data.getBestMonth());
        tvName.setText(data.getName());
        tvDesc.setText(data.getAWord());
        url720 = data.getUrl720();
        url = data.getUrl();
        // For an empty or null video address, a banner with the single cover image replaces the
        // video area. Otherwise the video area is shown, and playback waits for the play button.
        if (TextUtils.isEmpty(url)) {
            List<String> images = new ArrayList<>();
            images.add(data.getCover());
            banner.setImagesUrl(images);
            banner.setVisibility(View.VISIBLE);
            rlVideoParent.setVisibility(View.GONE);

        } else {
            banner.setVisibility(View.GONE);
            rlVideoParent.setVisibility(View.VISIBLE);
        }
        //门票显示 true显示门票入口 false反之
        if (data.isAnyTickets()) {
            tvClickTicket.setVisibility(View.VISIBLE);
        } else {
            tvClickTicket.setVisibility(View.GONE);
        }
        // Only the first shop supplies the ticket shop id, the rating and its text. A null or
        // empty list leaves shopId, the rating bar and its text as they were.
        if (data.getShop() != null) {
            if (data.getShop().size()>0) {
                AreaInfoBean.DataBean.ShopBean shopBean = data.getShop().get(0);
                shopId = shopBean.getId();
                float reviewedScore = shopBean.getReviewedScore();
                String reviewedText = shopBean.getReviewedText();
                rb.setNum(reviewedScore);
                tvBarDesc.setText(reviewedText);
            }
        }
        // Stored for the address click's navigation, after which the loading dialog from onCreate
        // is closed.
        latitude = data.getLatitude();
        longitude = data.getLongitude();
        UIUtils.closeProgressDialog();
    }

}
