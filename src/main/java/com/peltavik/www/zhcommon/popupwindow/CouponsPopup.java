/*
 * A full-window popup that lists the home-page coupons passed in, takes its colours and image from
 * a server background entry, and lets the user claim all listed coupons at once. onCreate wires
 * everything together. It starts the background request and fills a RecyclerView with
 * CouponsHomeHolder rows. It also joins the coupon ids into the comma-separated ids field that the
 * claim request sends, and sizes the list by item count. After a successful claim, the claim
 * button is hidden and the link to the user's coupon list is shown in its place.
 */
package com.peltavik.www.zhcommon.popupwindow;

import android.app.Activity;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.CouponsBgBean;
import com.peltavik.www.zhcommon.bean.CouponsListBean;
import com.peltavik.www.zhcommon.bean.ReciveCouponsBean;
import com.peltavik.www.zhcommon.controller.ResourceCallback;
import com.peltavik.www.zhcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zhcommon.coupons.MyCouponsListActivity;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zhcommon.utils.LogUtil;
import com.peltavik.www.zhcommon.utils.UIUtils;

import java.util.List;

/**
 * description ：首页优惠券
 */
public class CouponsPopup extends BasePopupView {
    /**
     * Comma-joined coupon ids built in onCreate. The field stays null when the list is null or
     * empty.
     */
    private String ids;
    Activity context;
    List<CouponsListBean.DataBean.ListBean> list;
    private ImageView iv_coupons_img, iv_coupons_close;
    private TextView tv_receive_now;
    private LinearLayout ll_go_coupons_list, ll_coupons_bottom;

    public CouponsPopup(@NonNull Activity context, List<CouponsListBean.DataBean.ListBean> list) {
        super(context);
        this.list = list;
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        LogUtil.d("首页优惠券走了渲染");
        LinearLayout ll_parent = findViewById(R.id.ll_parent);
        // The popup's outer container is a FrameLayout, so FrameLayout params are used to make the
        // root fill it.
        ll_parent.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        iv_coupons_img = findViewById(R.id.iv_coupons_img);
        RecyclerView recyclerView = findViewById(R.id.coupons_recyclerview);
        tv_receive_now = findViewById(R.id.tv_receive_now);
        ll_go_coupons_list = findViewById(R.id.ll_go_coupons_list);
        ll_coupons_bottom = findViewById(R.id.ll_coupons_bottom);
        // The link to the coupon list stays hidden until a claim succeeds.
        ll_go_coupons_list.setVisibility(View.GONE);
        iv_coupons_close = findViewById(R.id.iv_coupons_close);
        iv_coupons_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // The callback writes to iv_coupons_img, ll_coupons_bottom and tv_receive_now, so this
        // request is set up only after those views are found.
        new ResourceCallback.CouponsBgCallback(context, new ISuccessCallback<CouponsBgBean>() {
            @Override
            public void onSuccess(CouponsBgBean data) {
                List<CouponsBgBean.DataBean.ListBean> bgList = data.getData().getList();
                // Only the first background entry is used. With a null or empty list, the layout's
                // own image and colours remain.
                if (bgList != null && bgList.size() > 0) {
                    String imgurl = bgList.get(0).getImgurl();
                    UIUtils.showImage(getContext(), imgurl, iv_coupons_img);
                    String bgtone = bgList.get(0).getBgtone();//主体背景色调
                    // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
                    // IllegalArgumentException on text it cannot parse.
                    ll_coupons_bottom.setBackgroundColor(Color.parseColor(bgtone));
                    String btnstone = bgList.get(0).getBtnstone();//按钮色调
                    tv_receive_now.setBackgroundColor(Color.parseColor(btnstone));
                    String btntextstone = bgList.get(0).getBtntextstone();//按钮文本色调
                    tv_receive_now.setTextColor(Color.parseColor(btntextstone));
                }
            }
        }).post();

        // Each row gets a new CouponsHomeHolder, built with the Activity as its context.
        DefaultAdapter defaultAdapter = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new CouponsHomeHolder(context);
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(defaultAdapter);
        defaultAdapter.setData(list);

        if (list != null && list.size() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < list.size(); i++) {
                stringBuilder.append(list.get(i).getId()).append(",");
            }
            // For ids 5 and 9 the builder holds "5,9,", and cutting the last character leaves
            // "5,9".
            ids = stringBuilder.substring(0, stringBuilder.toString().length() - 1);
            // One or two coupons let the list wrap its content. Three or more cap it at 180dp so
            // the rows scroll inside it. A null or empty list skips this and keeps the layout's
            // own size.
            if (list.size() == 1 || list.size() == 2) {
                recyclerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            } else {
                recyclerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.dip2px(context, 180)));
            }
        }
        tv_receive_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the joined ids in one claim request. On success, the claim button is
                // swapped for the coupon-list link, so a second claim cannot be made from this
                // popup.
                new ResourceCallback.receiveCouponsCallback2(context, new ISuccessCallback<ReciveCouponsBean>() {
                    @Override
                    public void onSuccess(ReciveCouponsBean data) {
                        tv_receive_now.setVisibility(View.GONE);
                        ll_go_coupons_list.setVisibility(View.VISIBLE);
                    }
                }, ids).post().showProgress();
            }
        });
        ll_go_coupons_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the user's coupon list. The popup itself is not dismissed here.
                MyCouponsListActivity.show(context);
            }
        });
        LogUtil.d("首页优惠券渲染完了");
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    /**
     * Maximum width and height equal the window size, so the popup can cover the whole screen.
     */
    @Override
    protected int getMaxWidth() {
        return XPopupUtils.getWindowWidth(getContext());
    }

    @Override
    protected int getMaxHeight() {
        return XPopupUtils.getWindowHeight(getContext());
    }

    @Override
    protected int getPopupLayoutId() {
        return R.layout.home_layout_coupons;
    }

}
