/*
 * Shows one graffiti-wall post, whose id arrives as the "id" intent extra, and lets a logged-in
 * user like it once. onCreate binds the views and then posts a detail request. On success, setData
 * fills the screen, records whether the user already liked the post and marks the data as loaded.
 * A tap on the like counter goes to onClick, which sends a like request only after loading and
 * while no other like is pending. On success, setLikeGraffiti raises the shown count and swaps the
 * icon. Users who are not logged in are sent to the login screen instead.
 */
package com.peltavik.www.zhcommon.mine;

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

import com.peltavik.www.zhcommon.BaseActivity;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.controller.UserCallback;
import com.peltavik.www.zhcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zhcommon.utils.UIUtils;
import com.peltavik.www.zhcommon.utils.UserInfoUtils;
import com.peltavik.www.zhcommon.widget.FlyBanner;

import java.util.ArrayList;
import java.util.List;

public class GraffitiWallDetailActivity extends BaseActivity {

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
     * Post id taken from the intent. It is used for both the detail request and the like request.
     */
    String id;
    private Activity activity;
    private boolean isLogin;
    /**
     * Whether the current user has liked this post. It comes from the server in setData and
     * becomes true after a successful like.
     */
    boolean isLikes;
    // isLoaded: setData has run; isLiking: a like request is in flight.
    boolean isLoaded;
    boolean isLiking;
    /**
     * Banner image URLs, rebuilt on each setData call.
     */
    List<String> list = new ArrayList<>();

    /**
     * onCreate reads the "id" extra back to request the post.
     */
    public static void openMe(Context context, String id) {
        Intent intent = new Intent(context, GraffitiWallDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_graffitiwall_detail);
        // Views must be bound before the request is posted, because its success handler writes to
        // them.
        ButterKnife.inject(this);
        activity = this;
        setTitle("涂鸦墙");
        id = getIntent().getStringExtra("id");


        new UserCallback.GraffitiWallDetailCallback(this, id, new ISuccessCallback<GraffitiInfoResponse>() {
            @Override
            public void onSuccess(GraffitiInfoResponse response) {
                setData(response.getData());
            }
        }).post();
    }

    @OnClick(R.id.tv_collect_num)
    public void onClick(View view) {
        // Login is checked again on every tap, not cached from an earlier one.
        isLogin = UserInfoUtils.isLogin(activity);
        if (isLogin) {
            if (!isLikes) {
                // Ignores taps before setData has supplied the like state and while a like request
                // is pending, so rapid taps send only one request.
                if (!isLoaded || isLiking) {
                    return;
                }
                isLiking = true;
                new UserCallback.LikeGraffitiCallback(this, id, new ISuccessCallback<HitResponse>() {
                    @Override
                    public void onSuccess(HitResponse response) {
                        setLikeGraffiti();
                    }
                }).setOnDone(() -> isLiking = false).post();
            } else {
                UIUtils.showToast(this, "已经点赞了哦");
            }

        } else {
            LoginActivity.openMe(activity);
        }

    }

    private void setLikeGraffiti() {
        String collect_num = tv_collect_num.getText().toString().trim();
        // The new count comes from the shown text: "12" becomes 13. That text was first set from
        // the server's likes in setData.
        int num = Integer.valueOf(collect_num);
        num += 1;
        tv_collect_num.setText("" + num);
        Drawable drawable = UIUtils.getDrawable(this, R.mipmap.icon_collect_true);
        // Drawables passed to setCompoundDrawables need explicit bounds, or they draw with zero
        // size.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        tv_collect_num.setCompoundDrawables(drawable, null, null, null);
        // After this, further taps only show the already-liked toast.
        isLikes = true;
    }

    private void setData(GraffitiInfoResponse.DataBean data) {
        String createDate = data.getCreateDate();
        int likes = data.getLikes();
        String title = data.getTitle();
        String username = data.getUsername();
        String imgpath = data.getImgpath();
        isLikes = data.isIsLikes();
        // Set here so that onClick accepts likes from now on.
        isLoaded = true;

        Drawable collectDraw = UIUtils.getDrawable(this, R.mipmap.icon_collect_true);
        Drawable uncollectDraw = UIUtils.getDrawable(this, R.mipmap.icon_collect_false);

        if (isLikes) {
            collectDraw.setBounds(0, 0, collectDraw.getIntrinsicWidth(), collectDraw.getIntrinsicHeight());
            tv_collect_num.setCompoundDrawables(collectDraw, null, null, null);
        } else {
            uncollectDraw.setBounds(0, 0, uncollectDraw.getIntrinsicWidth(), uncollectDraw.getIntrinsicHeight());
            tv_collect_num.setCompoundDrawables(uncollectDraw, null, null, null);
        }

        tv_time.setText(createDate);
        tv_collect_num.setText("" + likes);
        tv_description.setText(title);
        tv_phone.setText(username);
        UIUtils.showImage(this, imgpath, si_head_img);

        List<GraffitiInfoResponse.DataBean.ProductImagesBean> productImages = data.getProductImages();
        // Clearing first stops a repeated setData from appending duplicate URLs.
        list.clear();
        for (GraffitiInfoResponse.DataBean.ProductImagesBean productImage : productImages) {
            list.add(productImage.getSource());
        }
        // With no images, the banner is left as it was.
        if (list.size() > 0)
            banner.setImagesUrl(list);

    }


}
