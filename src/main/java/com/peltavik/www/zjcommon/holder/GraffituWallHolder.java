/*
 * Shows one graffiti wall post: image, description, poster name, avatar, time, and a like count
 * with an icon. It also handles liking the post. setData stores the post id and liked flag that
 * onClick and onItemClick read later, so a row must be bound before it is clicked. A like tap from
 * a logged-out user opens the login screen. Otherwise, if the post is not yet liked and no request
 * is pending, it posts a like request; on success the item's count is incremented and
 * setLikeGraffiti updates the visible counter and icon. Tapping the row opens the post's detail
 * screen by id.
 */
package com.peltavik.www.zjcommon.holder;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.controller.UserCallback;
import com.peltavik.www.zjcommon.controller.base.IFailCallback;
import com.peltavik.www.zjcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zjcommon.mine.GraffitiListResponse;
import com.peltavik.www.zjcommon.mine.GraffitiWallDetailActivity;
import com.peltavik.www.zjcommon.mine.HitResponse;
import com.peltavik.www.zjcommon.mine.LoginActivity;
import com.peltavik.www.zjcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zjcommon.recyclerviewUtil.OnItemClickListener;
import com.peltavik.www.zjcommon.utils.UIUtils;
import com.peltavik.www.zjcommon.utils.UserInfoUtils;

public class GraffituWallHolder extends BaseHolder<GraffitiListResponse.DataBean.ListBean> implements OnItemClickListener {
    @InjectView(R.id.si_img)
    ImageView si_img;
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
    @InjectView(R.id.iv_delete)
    ImageView iv_delete;
    /**
     * Post id from the last setData, sent with like requests and used to open the detail screen.
     */
    int id;
    /**
     * Whether the logged-in user has liked this post; set from the data in setData and set to true
     * by setLikeGraffiti.
     */
    boolean likes1;
    /**
     * True while a like request for this row is in flight, so a quick second tap sends nothing.
     */
    boolean liking;

    public GraffituWallHolder(Context context) {
        super(context, R.layout.item_graffitu_wall);
    }

    @Override
    public void initView(View v) {
        ButterKnife.inject(this, v);
    }

    @OnClick({R.id.tv_collect_num, R.id.iv_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_collect_num:
                // Login is checked on every tap, not at bind time.
                boolean login = UserInfoUtils.isLogin(getContext());
                if (!login) {
                    LoginActivity.openMe(getContext());
                } else {
                    // Already-liked posts and taps while a request is pending are ignored, so only
                    // one like request is in flight at a time.
                    if(!likes1 && !liking){//如果没点过赞
                        liking = true;
                        // Captured at tap time, so the callback updates the item that was bound
                        // when the user tapped.
                        final GraffitiListResponse.DataBean.ListBean item = getData();
                        // getContext is cast to Activity, so the holder must be created with an
                        // Activity context.
                        UserCallback.LikeGraffitiCallback callback = new UserCallback.LikeGraffitiCallback((Activity) getContext(), String.valueOf(id),  new ISuccessCallback<HitResponse>() {
                            @Override
                            public void onSuccess(HitResponse data) {
                                liking = false;
                                // The row is only updated after the server reports success; the
                                // liked item is updated too, so a rebind of the row keeps the like.
                                item.setLikes(item.getLikes() + 1);
                                item.setIsLikes(true);
                                setLikeGraffiti();
                            }
                        });
                        // Clearing liking on failure lets the user tap again; without it the row
                        // would stay locked after an error.
                        callback.setErrorback(new IFailCallback<String>() {
                            @Override
                            public void fail(String data) {
                                liking = false;
                            }
                        });
                        // The request starts only after both callbacks are attached.
                        callback.post();
                    }
                }

                break;
        }
    }

    @Override
    public void setData(GraffitiListResponse.DataBean.ListBean data) {
        id = data.getId();
        String url = data.getUrl();//涂鸦图片
        String title = data.getTitle();//描述
        String username = data.getUsername();//手机号
        String imgpath = data.getImgpath();//头像
        String createDate = data.getCreateDate();//时间
        int likes = data.getLikes();//赞
        likes1 = data.isLikes();//登录用户是否点过赞

        UIUtils.showImage(getContext(), url, si_img);
        tv_description.setText(title);
        tv_phone.setText(username);
        UIUtils.showImage(getContext(), imgpath, si_head_img);
        tv_time.setText(createDate);
        // The int count becomes text here; setLikeGraffiti later parses this same text back into a
        // number.
        tv_collect_num.setText(likes + "");

        Drawable drawable = UIUtils.getDrawable(getContext(), R.mipmap.icon_collect_true);
        Drawable drawable2 = UIUtils.getDrawable(getContext(), R.mipmap.icon_collect_false);
        if (likes1) {
            // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are
            // set to the intrinsic size first.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight());
            tv_collect_num.setCompoundDrawables(drawable, null, null, null); //设置左图标
        } else {
            drawable2.setBounds(0, 0, drawable2.getIntrinsicWidth(),
                    drawable2.getIntrinsicHeight());
            tv_collect_num.setCompoundDrawables(drawable2, null, null, null); //设置左图标
        }
    }

    @Override
    public void onItemClick(RecyclerView parent, BaseHolder holder, int position, Object data) {
        GraffitiWallDetailActivity.openMe(getContext(),id+"");
    }

    /**
     * Moves the view to the liked state without a rebind: reads the count back from the text view
     * and adds one ("12" becomes "13"). It then switches to the filled icon and sets likes1, so
     * further taps send nothing.
     */
    public void setLikeGraffiti() {
        //点赞数量+1
        String trim = tv_collect_num.getText().toString().trim();
        tv_collect_num.setText(Integer.valueOf(trim) + 1 + "");
        //点赞成功
        Drawable drawable = UIUtils.getDrawable(getContext(), R.mipmap.icon_collect_true);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight());
        tv_collect_num.setCompoundDrawables(drawable, null, null, null); //设置左图标

        likes1 = true;
    }
}
