/*
 * Shows one group tour product, fetched by the id passed in the launching Intent. onCreate
 * inflates the layout, injects views, sets up the title bar and scroll colouring, then posts a
 * detail request whose success calls setData to fill every view and the review and shop sections.
 * The isCollection and collectionId fields carry favourite state between addCollection and
 * deleteCollection, which onClick picks from. Sharing and booking read name and image, which are
 * only set once setData has run.
 */
package com.peltavik.www.zjcommon.groupTraveling;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.peltavik.www.zjcommon.BaseDetailActivity;
import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.bean.AddCollectionResponse;
import com.peltavik.www.zjcommon.bean.Response;
import com.peltavik.www.zjcommon.bean.ReviewItemsBean;
import com.peltavik.www.zjcommon.bean.SendCollectionType;
import com.peltavik.www.zjcommon.block.EvaluateInDetailBlock;
import com.peltavik.www.zjcommon.controller.GoodsCallback;
import com.peltavik.www.zjcommon.controller.UserCallback;
import com.peltavik.www.zjcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zjcommon.mine.LoginActivity;
import com.peltavik.www.zjcommon.utils.Constants;
import com.peltavik.www.zjcommon.utils.SharedPreferencesUtils;
import com.peltavik.www.zjcommon.utils.ToastUtils;
import com.peltavik.www.zjcommon.widget.CustomScrollView;
import com.peltavik.www.zjcommon.widget.FlyBanner;
import com.peltavik.www.zjcommon.widget.MappableView;
import com.peltavik.www.zjcommon.widget.RatingBarView;

import java.util.ArrayList;
import java.util.List;

public class GroupTravelingDetailActivity extends BaseDetailActivity {
    @InjectView(R.id.banner)
    FlyBanner banner;
    @InjectView(R.id.tv_name)
    TextView tv_name;
    @InjectView(R.id.tv_price)
    TextView tv_price;
    @InjectView(R.id.OtherViewParent)
    FrameLayout OtherViewParent;//评论布局
    @InjectView(R.id.evaluateParent)
    LinearLayout evaluateParent;//评论布局
    @InjectView(R.id.mv_source)
    MappableView mv_source;//出发地点
    @InjectView(R.id.mv_days)
    MappableView mv_days;//行程天数
    @InjectView(R.id.mv_traffic)
    MappableView mv_traffic;//交通方式
    @InjectView(R.id.mv_hotel)
    MappableView mv_hotel;//住宿信息
    @InjectView(R.id.mv_scence)
    MappableView mv_scence;//景点信息
    @InjectView(R.id.mv_policy)
    MappableView mv_policy;//退款政策
    @InjectView(R.id.mv_shuoming)
    MappableView mv_shuoming;//其他说明
    @InjectView(R.id.tv_feiyong)
    TextView tv_feiyong;//费用详情
    @InjectView(R.id.tv_yuding)
    TextView tv_yuding;//预订须知
    @InjectView(R.id.tv_xingcheng)
    TextView tv_xingcheng;//行程概要
    @InjectView(R.id.sv)
    CustomScrollView sv;//滚动布局
    @InjectView(R.id.iv_collect)
    ImageView ivCollect;
    @InjectView(R.id.rbv)
    RatingBarView    rbv;       //评分
    @InjectView(R.id.tv_score)
    TextView      tv_score;  //评分
    @InjectView(R.id.tv_phone)
    TextView      tv_phone;  //电话
    /**
     * Holds this activity for callbacks and helpers that need a Context from inside anonymous
     * classes.
     */
    Activity activity;
    String     id;
    String     image;
    String     name;
    String     address;
    /**
     * Starts false and only becomes true after a successful add callback. This is what decides
     * whether a tap on the favourite control adds or deletes.
     */
    private boolean isCollection   = false;  //显示是否收藏
    private String  collectionId   = null;   //如果收藏,收藏id

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_traveling_detail);
        // Must run after setContentView and before any injected field is touched. init, the scroll
        // listener and setData all depend on it.
        ButterKnife.inject(this);
        // May be null if the activity was started without the "id" extra, as openMe supplies it.
        id = getIntent().getStringExtra("id");
        activity = this;
        init();
        findViewById(R.id.iv_detail_fnish).setOnClickListener(mFinishOnClickListener);
        setStatusbar(R.id.title, null);
        // Passes the vertical scroll offset t on to setStatusColorByTop, so the title bar colour
        // follows how far the page is scrolled.
        sv.setScrollListener(new CustomScrollView.ScrollListener() {
            @Override
            public void scrollOritention(int l, int t, int oldl, int oldt) {
                setStatusColorByTop(t, R.id.title);
            }
        });
        // The response arrives asynchronously. Until then, name, image and the text views keep
        // their initial values.
        new GoodsCallback.GroupDetailCallback(GroupTravelingDetailActivity.this, id, new ISuccessCallback<GroupDetailResponse>() {
            @Override
            public void onSuccess(GroupDetailResponse groupDetailResponse) {
                setData(groupDetailResponse.getData());
            }
        }).post();
    }

    private void init() {
        getEvaluateView(OtherViewParent);
    }

    @OnClick({R.id.tv_reserve, R.id.iv_share, R.id.iv_collect_click})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_collect_click:
                if (isCollection) {
                    deleteCollection();
                } else
                    addCollection();
                break;
            case R.id.iv_share:
                // If tapped before the detail request succeeds, name and image are still null when
                // passed to Share.
                Share(name, image, address);
                break;
            case R.id.tv_reserve:
                // Booking reads the "LoginStatus" preference with a default of false, while
                // addCollection checks Constants.isLogin(). When logged out, booking opens the
                // login screen instead.
                boolean isLogin = (boolean) SharedPreferencesUtils.getParam(activity, "LoginStatus", false);
                if (isLogin) {
                    FillGroupOrderActivity.show(GroupTravelingDetailActivity.this, id, name);
                } else LoginActivity.openMe(activity);
                break;
        }

    }
    //添加收藏
    private void addCollection() {
        if (!Constants.isLogin()) {
            ToastUtils.showToast(this, "请先登录再收藏");
            return;
        }
        int mid = Constants.getMid();
        // All request parameters go as strings. Note that id + "" turns a null id into the text
        // "null".
        new UserCallback.AddCollectionCallback(activity, new ISuccessCallback<AddCollectionResponse>() {
            @Override
            public void onSuccess(AddCollectionResponse addCollectionResponse) {
                int code = addCollectionResponse.getCode();
                // Only code 0 is treated as success. On success the returned collection id is kept
                // so a later delete can target it.
                if (code == 0) {
                    ivCollect.setImageResource(R.mipmap.shoucanghong);
                    isCollection = true;
                    collectionId = addCollectionResponse.getData().getId();
                } else {
                    ToastUtils.showToast(activity, addCollectionResponse.getMsg());
                }
            }
        }, mid + "", id + "", SendCollectionType.tourroute.getTypeIndex() + "").post();
    }
    //删除收藏
    private void deleteCollection() {
        // collectionId is only set by a successful add, so this runs only after isCollection
        // became true through that path.
        new UserCallback.DeleteCollectionCallback(this, collectionId, new ISuccessCallback<Response>() {
            @Override
            public void onSuccess(Response response) {
                if (response.getCode() == 0) {
                    ivCollect.setImageResource(R.mipmap.shoucangbai);
                    isCollection = false;
                } else {
                    ToastUtils.showToast(activity, response.getMsg());
                }
            }
        }).post();
    }

    public static void openMe(Context context, String id) {
        Intent open = new Intent(context, GroupTravelingDetailActivity.class);
        // The key "id" must match the one onCreate reads with getStringExtra.
        open.putExtra("id", id);
        context.startActivity(open);
    }

    public void setData(GroupDetailResponse.DataBean data) {
        if (data == null)
            return;
        List<GroupDetailResponse.DataBean.ProductImages> images = data.getProductImages();
        // An empty image list leaves the banner and image unchanged. The first URL becomes the
        // share image, e.g. sources [a, b] set image to a.
        if (images != null) {
            ArrayList<String> arrays = new ArrayList<>();
            for (int i = 0; i < images.size(); i++) {
                arrays.add(images.get(i).getSource());
            }
            if (arrays.size() > 0) {
                banner.setImagesUrl(arrays);
                image = arrays.get(0);
            }
        }
        name = data.getName();
        double price = data.getPrice();
        int reviewedScore=data.getReviewedScore();
        String reviewedText=data.getReviewedText();
        // Starts as an empty string so the phone view is cleared rather than left stale when the
        // shop info is missing.
        String phone = "";
        if (data.getShopInfo() != null) {
            phone = data.getShopInfo().getMobile();
        }
        tv_name.setText(name);
        // The double is concatenated directly, so a price of 199 shows as "￥199.0".
        tv_price.setText("￥" + price);
        rbv.setNum(reviewedScore);
        // The score and text are joined around "分", e.g. score 4 with text "X" gives "4分X".
        tv_score.setText(reviewedScore+"分"+reviewedText);
        tv_phone.setText(phone);
        // With no guide map, this whole block is skipped. That includes the policy text, even
        // though it comes from data rather than the guide map, and the shop introduction.
        if (data.getGuideMap() != null) {
            GroupDetailResponse.DataBean.GuideMapBean guideMapBean = data.getGuideMap();
            String source = guideMapBean.getPlace_name();
            String days = guideMapBean.getTrip_days();
            String traffic = guideMapBean.getTraffic_method();
            String hotel = guideMapBean.getPut_up();
            String scence = guideMapBean.getScenic_spot();
            String policy = data.getReturnTypeStr();
            String yuding = guideMapBean.getHot_tip();
            String shuoming = guideMapBean.getOther_explain();
            String feiyong = guideMapBean.getService_content();
            mv_source.setValueText(source);
            mv_days.setValueText(days);
            mv_traffic.setValueText(traffic);
            mv_hotel.setValueText(hotel);
            mv_scence.setValueText(scence);
            mv_policy.setValueText(policy);
            tv_yuding.setText(yuding);
            mv_shuoming.setValueText(shuoming);
            tv_feiyong.setText(feiyong);
            if (data.getShopInfo() != null) {
                String description = data.getShopInfo().getIntroduction();
                tv_xingcheng.setText(description);
            }
        }
        // The same reviews list, possibly null, feeds both setEvaluateData and
        // EvaluateInDetailBlock. getEvaluateView is called for evaluateParent before
        // setEvaluateData and hideEvaluate, keeping that call order.
        List<ReviewItemsBean> reviews = data.getGoodReviews();
        //好评
        getEvaluateView(evaluateParent);
        setEvaluateData(reviews);
        hideEvaluate();
        new EvaluateInDetailBlock(this).setData(reviews);
        // Passes shop info even when null. The phone and introduction steps above check it
        // themselves.
        setStoteInfoData(data.getShopInfo());
    }
}
