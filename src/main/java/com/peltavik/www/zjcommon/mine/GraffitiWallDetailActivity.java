/*
 * Shows one graffiti-wall entry, fetched by id, and lets a logged-in user like it once. onCreate
 * reads the id from the intent and posts a detail request. On success, setData fills the texts,
 * the like icon, the avatar and the banner, and sets isLoaded. A tap on the like count checks
 * login, then sends a like request guarded by isLoaded and isLiking. Its success runs
 * setLikeGraffiti, which raises the shown count by one, swaps the icon and sets isLikes, so later
 * taps only show a toast.
 */
package com.peltavik.www.zjcommon.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.peltavik.www.zjcommon.BaseActivity;
import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.controller.UserCallback;
import com.peltavik.www.zjcommon.controller.base.IFailCallback;
import com.peltavik.www.zjcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zjcommon.utils.UIUtils;
import com.peltavik.www.zjcommon.utils.UserInfoUtils;
import com.peltavik.www.zjcommon.widget.FlyBanner;

import java.util.ArrayList;
import java.util.List;

public class GraffitiWallDetailActivity extends BaseActivity {

    private Activity activity;
    @InjectView(R.id.tv_description)
    TextView tv_description;
    @InjectView(R.id.tv_time)
    TextView tv_time;
    @InjectView(R.id.tv_phone)
    TextView tv_phone;
    @InjectView(R.id.si_head_img)
    ImageView si_head_img;
    @InjectView(R.id.tv_collect_num)
    TextView tv_collect_num;
    @InjectView(R.id.banner)
    FlyBanner banner;

    /**
     * Refreshed on every tap rather than read once at creation, so a login made in between is
     * seen.
     */
    private boolean isLogin;
    /**
     * True once the server says this user already liked the entry, or once a like succeeds. After
     * that, taps show a toast instead of sending a request.
     */
    boolean isLikes;
    // isLoaded: setData has run; isLiking: a like request is in flight (cleared when it fails).
    boolean isLoaded;
    boolean isLiking;
    /**
     * Read from the "id" extra written by openMe. Both the detail request and the like request
     * send it.
     */
    String id;
    /**
     * Image source URLs for the banner, rebuilt from scratch on each setData call.
     */
    List<String> list = new ArrayList<>();

    public static void openMe(Context mContext, String id) {
        Intent intent = new Intent(mContext, GraffitiWallDetailActivity.class);
        intent.putExtra("id", id);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_graffitiwall_detail);
        ButterKnife.inject(this);
        activity = this;
        setTitle("涂鸦墙");

        id = getIntent().getStringExtra("id");

        // The request is asynchronous. Until it succeeds, isLoaded stays false, so taps on the
        // like count do nothing.
        new UserCallback.GraffitiWallDetailCallback(this, id, new ISuccessCallback<GraffitiInfoResponse>() {
            @Override
            public void onSuccess(GraffitiInfoResponse graffitiInfoResponse) {
                setData(graffitiInfoResponse.getData());
            }
        }).post();
    }

    @OnClick(R.id.tv_collect_num)
    public void onClick(View view) {
        isLogin = UserInfoUtils.isLogin(activity);
        if (isLogin) {
            if (!isLikes) {
                // Returning here blocks likes before the count text holds a number, and stops a
                // quick second tap from sending a duplicate request while one is pending.
                if (!isLoaded || isLiking) {
                    return;
                }
                // Set before posting. On success it stays true, but isLikes then turns true and
                // routes later taps to the toast.
                isLiking = true;
                //点赞
                UserCallback.LikeGraffitiCallback like = new UserCallback.LikeGraffitiCallback(this, id, new ISuccessCallback<HitResponse>() {
                    @Override
                    public void onSuccess(HitResponse hitResponse) {
                        setLikeGraffiti();
                    }
                });
                like.setErrorback(new IFailCallback<String>() {
                    @Override
                    public void fail(String data) {
                        // Clearing the flag on failure lets the user tap again to retry.
                        isLiking = false;
                    }
                });
                like.post();
            } else {
                UIUtils.showToast(this, "已经点赞了哦");
            }
        } else {
            // Users who are not logged in are sent to the login screen instead of liking.
            LoginActivity.openMe(activity);
        }
    }

    /**
     * Raises the count by parsing the text setData wrote from the server's integer, rather than a
     * stored field. For example, "12" becomes "13".
     */
    private void setLikeGraffiti() {
        String trim = tv_collect_num.getText().toString().trim();
        tv_collect_num.setText("" + (Integer.valueOf(trim) + 1));

        // setCompoundDrawables draws with the drawable's own bounds, unlike
        // setCompoundDrawablesWithIntrinsicBounds, so the bounds must be set first.
        Drawable drawable = UIUtils.getDrawable(this, R.mipmap.icon_collect_true);
        /// 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        tv_collect_num.setCompoundDrawables(drawable, null, null, null);

        isLikes = true;
    }

    private void setData(GraffitiInfoResponse.DataBean data) {
        String createDate = data.getCreateDate();
        int likes = data.getLikes();
        String title = data.getTitle();
        String username = data.getUsername();
        String url = data.getImgpath();
        // Taken from the server, so reopening an entry that was already liked shows it as liked
        // and blocks a second like.
        isLikes = data.isIsLikes();
        isLoaded = true;

        // Both icons are loaded, but only the one matching isLikes is bounded and shown.
        Drawable true_drawable = UIUtils.getDrawable(this, R.mipmap.icon_collect_true);
        Drawable false_drawable = UIUtils.getDrawable(this, R.mipmap.icon_collect_false);

        if (isLikes) {
            /// 这一步必须要做,否则不会显示.
            true_drawable.setBounds(0, 0, true_drawable.getIntrinsicWidth(), true_drawable.getIntrinsicHeight());
            tv_collect_num.setCompoundDrawables(true_drawable, null, null, null);
        } else {
            /// 这一步必须要做,否则不会显示.
            false_drawable.setBounds(0, 0, false_drawable.getIntrinsicWidth(), false_drawable.getIntrinsicHeight());
            tv_collect_num.setCompoundDrawables(false_drawable, null, null, null);
        }

        tv_time.setText(createDate);
        // The count is written as plain digits so setLikeGraffiti can parse and increment it
        // later.
        tv_collect_num.setText("" + likes);
        tv_description.setText(title);
        tv_phone.setText(username);
        UIUtils.showImage(this, url, si_head_img);

        List<GraffitiInfoResponse.DataBean.ProductImagesBean> productImages = data.getProductImages();
        // Clearing first keeps images from piling up if setData runs more than once.
        list.clear();
        for (GraffitiInfoResponse.DataBean.ProductImagesBean productImage : productImages) {
            list.add(productImage.getSource());
        }

        // The banner only gets URLs when there is at least one image; otherwise it is left
        // untouched.
        if (list.size() > 0) {
            banner.setImagesUrl(list);
        }

    }
}
