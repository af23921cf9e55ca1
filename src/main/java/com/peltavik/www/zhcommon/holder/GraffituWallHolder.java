/*
 * Shows one graffiti wall post in a list row, with its picture, title, poster name, time and a
 * like counter, and opens the post's detail screen on a row click. setData caches the post id and
 * the liked state that the click handlers read. Tapping the counter sends a like request only when
 * the user is logged in and the post is neither liked nor already being liked. On success, both
 * the bound item and the on-screen counter go up by one. Without a login, the tap opens the login
 * screen instead.
 */
package com.peltavik.www.zhcommon.holder;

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

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.controller.UserCallback;
import com.peltavik.www.zhcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zhcommon.mine.GraffitiListResponse;
import com.peltavik.www.zhcommon.mine.GraffitiWallDetailActivity;
import com.peltavik.www.zhcommon.mine.HitResponse;
import com.peltavik.www.zhcommon.mine.LoginActivity;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.OnItemClickListener;
import com.peltavik.www.zhcommon.utils.UIUtils;
import com.peltavik.www.zhcommon.utils.UserInfoUtils;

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
     * Post id from the last setData, sent with the like request and passed to the detail screen.
     */
    int id;
    /**
     * Liked state copied from the bound item; setLikeGraffiti sets it to true, so later taps send
     * nothing.
     */
    boolean liked;
    /**
     * True while a like request for this row is in flight, so a quick second tap sends nothing.
     */
    boolean liking;

    public GraffituWallHolder(Context context) {
        super(context, R.layout.item_graffitu_wall);
    }

    @Override
    public void initView(View view) {
        ButterKnife.inject(this, view);
    }
    @OnClick({R.id.tv_collect_num, R.id.iv_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_delete:
                break;
            case R.id.tv_collect_num:
                if (!UserInfoUtils.isLogin(getContext())){
                    LoginActivity.openMe(getContext());
                }else if (!liked && !liking){
                    liking = true;
                    GraffitiListResponse.DataBean.ListBean bean = getData();
                    // getContext() is cast to Activity, so this holder must be built with an
                    // Activity context. The bean captured above is the item that gets updated on
                    // success.
                    UserCallback.LikeGraffitiCallback likeGraffitiCallback = new UserCallback.LikeGraffitiCallback((Activity) getContext(), String.valueOf(id), new ISuccessCallback<HitResponse>() {
                        @Override
                        public void onSuccess(HitResponse hitResponse) {
                            // The counter and icon change only after the server reports success; the
                            // liked item keeps them too, so a rebind of the row shows them.
                            bean.setLikes(bean.getLikes() + 1);
                            bean.setIsLikes(true);
                            setLikeGraffiti();
                        }
                    });
                    // The done hook resets liking, which lets a later tap try again while liked is
                    // still false.
                    likeGraffitiCallback.setOnDone(() -> liking = false).post();
                }
                break;
        }
    }
    @Override
    public void setData(GraffitiListResponse.DataBean.ListBean bean) {
        id = bean.getId();
        String url = bean.getUrl();
        String description = bean.getTitle();
        String phone = bean.getUsername();
        String headUrl = bean.getImgpath();
        String time = bean.getCreateDate();
        int collectNum = bean.getLikes();
        liked = bean.isLikes();
        UIUtils.showImage(getContext(), url, si_img);
        tv_description.setText(description);
        tv_phone.setText(phone);
        UIUtils.showImage(getContext(),headUrl,si_head_img);
        tv_time.setText(time);
        tv_collect_num.setText("" + collectNum);
        // setCompoundDrawables draws using the drawable's own bounds, so each icon is given its
        // intrinsic size first or it would not show.
        Drawable hasLiked = UIUtils.getDrawable(getContext(), R.mipmap.icon_collect_true);
        Drawable unLiked = UIUtils.getDrawable(getContext(), R.mipmap.icon_collect_false);
        if (liked) {
            hasLiked.setBounds(0, 0, hasLiked.getIntrinsicWidth(), hasLiked.getIntrinsicHeight());
            tv_collect_num.setCompoundDrawables(hasLiked, null, null, null);
        } else {
            unLiked.setBounds(0, 0, unLiked.getIntrinsicWidth(), unLiked.getIntrinsicHeight());
            tv_collect_num.setCompoundDrawables(unLiked, null, null, null);
        }
    }
    @Override
    public void onItemClick(RecyclerView parent, BaseHolder holder, int position, Object data) {
        // Opens the detail screen for the post id stored by setData.
        GraffitiWallDetailActivity.openMe(getContext(),String.valueOf(id));
    }

    /**
     * Adds one to the number already shown, so the text 12 becomes 13. The parse relies on the
     * counter holding only digits, which holds because setData writes it from an int.
     */
    public void setLikeGraffiti(){
        String collectStr = tv_collect_num.getText().toString().trim();
        int collectNum = Integer.valueOf(collectStr) + 1;
        tv_collect_num.setText(""+collectNum);
        Drawable hasLiked = UIUtils.getDrawable(getContext(), R.mipmap.icon_collect_true);
        hasLiked.setBounds(0, 0, hasLiked.getIntrinsicWidth(), hasLiked.getIntrinsicHeight());
        tv_collect_num.setCompoundDrawables(hasLiked, null, null, null);
        liked = true;
    }
}
