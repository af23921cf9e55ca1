/*
 * Shows one shareable item's detail by id: a title, a banner of images, a view count, like and
 * collection counts and states, and an optional coupon list. onCreate binds the views and hides
 * some controls. It starts the coupon request when Constants.isShowCoupons is "1", then requests
 * the detail, whose success callback seeds the counters and the like and collection ids. Taps then
 * go through onClick into add or cancel requests. Their success callbacks change the shared
 * counters and flags by one and repaint the icons, so each toggle depends on the state the
 * previous reply left.
 */
package com.peltavik.www.zhcommon.coupons;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.StatusBarWrapperActivity;
import com.peltavik.www.zhcommon.bean.AddCollectionResponse;
import com.peltavik.www.zhcommon.bean.CouponsListBean;
import com.peltavik.www.zhcommon.bean.LinePraiseResponse;
import com.peltavik.www.zhcommon.bean.RedEnvelopeDetsiltBean;
import com.peltavik.www.zhcommon.bean.Response;
import com.peltavik.www.zhcommon.bean.SendCollectionType;
import com.peltavik.www.zhcommon.block.BannerBlock;
import com.peltavik.www.zhcommon.controller.ResourceCallback;
import com.peltavik.www.zhcommon.controller.UserCallback;
import com.peltavik.www.zhcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zhcommon.holder.CouponsHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zhcommon.utils.Constants;
import com.peltavik.www.zhcommon.utils.StatusBarUtil;
import com.peltavik.www.zhcommon.utils.ToastUtils;
import com.peltavik.www.zhcommon.utils.UIUtils;
import com.peltavik.www.zhcommon.widget.CustomScrollView;
import com.peltavik.www.zhcommon.widget.DividerItemDecoration;
import com.peltavik.www.zhcommon.widget.FlyBanner;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SharePoliteDetailActivity extends StatusBarWrapperActivity {

    @InjectView(R.id.iv_share)
    ImageView ivShare;
    @InjectView(R.id.iv_collect)
    ImageView ivCollect;
    @InjectView(R.id.iv_collect_click)
    RelativeLayout iv_collect_click;
    @InjectView(R.id.banner)
    FlyBanner banner;
    @InjectView(R.id.tv_collection)
    TextView tvCollection;
    @InjectView(R.id.tv_liulan)
    TextView tvLiulan;
    @InjectView(R.id.tv_zan_num)
    TextView tvZanNum;
    @InjectView(R.id.tv_shoucang_num)
    TextView tvShoucangNum;
    @InjectView(R.id.tv_title)
    TextView titleView;
    @InjectView(R.id.sv)
    CustomScrollView scrollView;
    @InjectView(R.id.iv_img)
    ImageView iv_img;
    @InjectView(R.id.iv_zan_img)
    ImageView ivZanImg;
    @InjectView(R.id.ll_conpous)
    RecyclerView llConpous;//优惠券

    /**
     * Filled both by the ARouter injector and again in onCreate from the same "id" extra, and
     * every request below sends it.
     */
    @Autowired(name = "id")
    public String id;
    /**
     * The like and collection counters and states come from the detail and change by one in the
     * success callbacks.
     */
    private int collectionCount;
    /**
     * Decides between add and delete on a collection tap. collectionId names the collection to
     * delete and is replaced by the id that an add returns.
     */
    private boolean isCollection = false;
    private String collectionId = "";
    BannerBlock bannerBlock;

    Activity activity;
    private int likepraise;
    /**
     * Id the server gave the current like, which is sent back on cancel. It is set from the detail
     * and replaced by each successful like.
     */
    private String likePraiseId;
    private boolean isPraise = false;
    private DefaultAdapter defaultAdapter;
    private StatusBarUtil barUtil;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_polite_detail);
        ButterKnife.inject(this);
        // Reads the same extra the injector reads, so id is set even if ARouter injection does not
        // run.
        id = getIntent().getStringExtra("id");
        // The share icon, the tv_tuji view and the iv_collect_click container are hidden.
        // Collection taps can still arrive through shoucang.
        ivShare.setVisibility(View.GONE);
        findViewById(R.id.tv_tuji).setVisibility(View.GONE);
        iv_collect_click.setVisibility(View.GONE);
        activity = this;
        bannerBlock = new BannerBlock(this);
        // Each row of the coupon list is drawn by a CouponsHolder built with this activity.
        defaultAdapter = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new CouponsHolder(activity);
            }
        };
        llConpous.setLayoutManager(new LinearLayoutManager(this));
        // Rows are separated by a 5 dp divider in the color_ffffff resource, converted to pixels
        // for this device.
        llConpous.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL_LIST, UIUtils.dip2px(activity,5), R.color.color_ffffff));
        llConpous.setAdapter(defaultAdapter);
        // isShowCoupons must be non-null here, since equals is called on it. Any value other than
        // "1" hides the coupon list.
        if(Constants.isShowCoupons.equals("1")) {
            ResourceCallback.CouponsListCallback couponsListCallback = new ResourceCallback.CouponsListCallback(this, new ISuccessCallback<CouponsListBean>() {
                @Override
                public void onSuccess(CouponsListBean bean) {
                    CouponsListBean.DataBean data = bean.getData();
                    if (data != null) {
                        List list = data.getList();
                        // A null data block or an empty list leaves the adapter untouched, so no
                        // rows appear.
                        if (list != null && list.size() > 0) {
                            defaultAdapter.setData(list);
                        }
                    }

                }
            }, "1", "4");
            couponsListCallback.post().setBusiness(false);
        }else{
            //不显示优惠券
            llConpous.setVisibility(View.GONE);
        }
        //设置滚动变化标题栏
        barUtil = new StatusBarUtil();
        barUtil.setStatusbar(R.id.title, null, activity);//设置状态栏
        // Only the vertical offset t drives the title bar colour; the horizontal offsets are
        // ignored.
        scrollView.setScrollListener(new CustomScrollView.ScrollListener() {
            @Override
            public void scrollOritention(int l, int t, int oldl, int oldt) {
                barUtil.setStatusColorByTop(t, R.id.title, activity);
            }
        });

        ResourceCallback.RedEnvelopeArtDetail redEnvelopeArtDetail = new ResourceCallback.RedEnvelopeArtDetail(activity, new ISuccessCallback<RedEnvelopeDetsiltBean>() {
            @Override
            public void onSuccess(RedEnvelopeDetsiltBean bean) {
                RedEnvelopeDetsiltBean.DataBean data = bean.getData();
                titleView.setText(data.getTitle());
                // The image field holds comma-separated URLs. For example, "a.jpg,b.jpg" gives the
                // banner two images, and a string with no comma gives one.
                banner.setImagesUrl(Arrays.asList(data.getImage().split(",")));
                tvLiulan.setText(data.getViewCount() + "");
                // getCollection() and getLikePrise() are read without null checks, so the reply
                // must include both blocks.
                isCollection = data.getCollection().isIsCollection();
                collectionId = data.getCollection().getCollectionId();
                // Only the filled icons are set here. When a flag is false, the icon keeps
                // whatever the layout shows.
                if (isCollection) {
                    iv_img.setImageResource(R.mipmap.icon_article_collection);
                }
                likePraiseId = data.getLikePrise().getLikePraiseId();
                isPraise = data.getLikePrise().isLikePraise();
                if (isPraise) {
                    ivZanImg.setImageResource(R.mipmap.icon_praise);
                }
                likepraise = data.getLikePrise().getNum();
                collectionCount = data.getCollectionCount();
                tvZanNum.setText(likepraise + "");
                tvCollection.setText(collectionCount + "");
                // The collection count appears in two text views, and every later change updates
                // both.
                tvShoucangNum.setText(collectionCount + "");
            }
        });
        // The detail request shows a progress indicator while it runs. The like and collection
        // state it returns depends on the member id sent with it.
        redEnvelopeArtDetail.post(getParams_2()).showProgress().setBusiness(true);

    }

    /**
     * Body of the detail request: the item id and the member, whose like and collection it tells.
     */
    private Map<String, String> getParams_2() {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        // Constants.getMid() is an int turned into text, so 42 becomes "42".
        params.put("memberid", Constants.getMid() + "");
        return params;
    }

    /**
     * Both collection views share one toggle, the close view finishes the screen, and tv_mulu is
     * bound but does nothing. The flags change only in success callbacks, so a second tap before
     * the reply arrives sees the old flag and repeats the same request.
     */
    @OnClick({R.id.ll_praise, R.id.shoucang, R.id.iv_detail_fnish, R.id.iv_collect_click, R.id.tv_mulu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_praise:
                if (isPraise) {//取消点赞
                    cancelPraise();
                } else {
                    //点赞
                    addPriase();
                }
                break;
            case R.id.shoucang:
                if (isCollection) {
                    deleteCollection();
                } else {
                    addCollection();
                }
                break;
            case R.id.iv_detail_fnish:
                finish();
                break;
            case R.id.iv_collect_click:
                if (isCollection) {
                    deleteCollection();
                } else {
                    addCollection();
                }
                break;
            case R.id.tv_mulu://目录
                break;

        }
    }

    //点赞
    private void addPriase() {
        // Sends the current user's mid with the article type and this item's id, all as strings.
        int mid = Constants.getMid();
        ResourceCallback.LinePraiseCallback linePraiseCallback = new ResourceCallback.LinePraiseCallback(activity, new ISuccessCallback<LinePraiseResponse>() {
            @Override
            public void onSuccess(LinePraiseResponse bean) {
                ToastUtils.showToast(activity, "点赞成功");
                // Keeps the new like's id from the reply so that a later cancel can name it.
                likePraiseId = bean.getData().getId() + "";
                // The count is moved locally by one rather than fetched again, so 7 becomes 8.
                likepraise = likepraise + 1;
                ivZanImg.setImageResource(R.mipmap.icon_praise);
                tvZanNum.setText(likepraise + "");
                isPraise = true;
            }
        }, mid + "", SendCollectionType.article.name(), id + "");
        linePraiseCallback.post();
    }

    //取消点赞
    private void cancelPraise() {
        int mid = Constants.getMid();
        // The cancel request names the like by likePraiseId. A null id is sent as the text "null".
        ResourceCallback.LineCancelPraiseCallback lineCancelPraiseCallback = new ResourceCallback.LineCancelPraiseCallback(activity, new ISuccessCallback<LinePraiseResponse>() {
            @Override
            public void onSuccess(LinePraiseResponse bean) {
                ToastUtils.showToast(activity, "取消点赞成功");
                // Mirrors addPriase: the count goes down by one, the plain icon returns and the
                // flag is cleared.
                likepraise = likepraise - 1;
                ivZanImg.setImageResource(R.mipmap.icon_zan);
                tvZanNum.setText(likepraise + "");
                isPraise = false;
            }
        }, mid + "", likePraiseId + "");
        lineCancelPraiseCallback.post();
    }

    private void addCollection() {
        int mid = Constants.getMid();
        // Unlike the like request, the type is sent as SendCollectionType.article's index rather
        // than its name.
        UserCallback.AddCollectionCallback addCollectionCallback = new UserCallback.AddCollectionCallback(activity, new ISuccessCallback<AddCollectionResponse>() {
            @Override
            public void onSuccess(AddCollectionResponse bean) {
                // A reply with a code other than 0 shows the server's message and changes no
                // state.
                if (bean.getCode() == 0) {
                    ToastUtils.showToast(activity, "收藏成功");
                    iv_img.setImageResource(R.mipmap.icon_article_collection);
                    collectionCount = collectionCount + 1;
                    tvCollection.setText(collectionCount + "");
                    tvShoucangNum.setText(collectionCount + "");
                    isCollection = true;
                    // The new collection's id replaces collectionId so that the next delete
                    // targets it.
                    collectionId = bean.getData().getId() + "";
                } else {
                    ToastUtils.showToast(activity, bean.getMsg());
                }
            }
        }, mid + "", id + "", SendCollectionType.article.getTypeIndex() + "");
        addCollectionCallback.post();

    }


    private void deleteCollection() {

        // collectionId is read when the request is built, so it must already hold the id from the
        // detail or from the last add.
        UserCallback.DeleteCollectionCallback deleteCollectionCallback = new UserCallback.DeleteCollectionCallback(this, collectionId, new ISuccessCallback<Response>() {
            @Override
            public void onSuccess(Response bean) {
                if (bean.getCode() == 0) {
                    ToastUtils.showToast(activity, "取消收藏");
                    iv_img.setImageResource(R.mipmap.icon_shoucang);
                    collectionCount = collectionCount - 1;
                    tvCollection.setText(collectionCount + "");
                    tvShoucangNum.setText(collectionCount + "");
                    isCollection = false;
                } else {
                    // SharePoliteDetailActivity.this is the same object as activity.
                    ToastUtils.showToast(SharePoliteDetailActivity.this, bean.getMsg());
                }
            }
        });
        deleteCollectionCallback.post();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Starts this screen with the id under the "id" extra, which onCreate and the injector both
     * read.
     */
    public static void show(Context context, String id) {
        Intent intent = new Intent(context, SharePoliteDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }
}
