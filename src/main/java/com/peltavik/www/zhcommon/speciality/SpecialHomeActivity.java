/*
 * Shows the specialty-goods home screen: a banner, a list of recommended sections and a title bar
 * whose look changes with scrolling. onCreate sets the layout, injects the views, styles the
 * status bar and starts both loads. The recommendation request sends the current location and the
 * area from Constants. Its callback adds one HomeRecommendHolder per returned item into
 * llItemParent. onClick sends taps to the recommendation, category, ranking, search or cart
 * screens, and the cart needs a logged-in user.
 */
package com.peltavik.www.zhcommon.speciality;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.peltavik.www.zhcommon.BaseActivity;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.SpecialHomeDataBean;
import com.peltavik.www.zhcommon.controller.GoodsCallback;
import com.peltavik.www.zhcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zhcommon.holder.HomeRecommendHolder;
import com.peltavik.www.zhcommon.mine.LoginActivity;
import com.peltavik.www.zhcommon.mine.ShopCartActivity;
import com.peltavik.www.zhcommon.utils.Constants;
import com.peltavik.www.zhcommon.utils.LocationUtils;
import com.peltavik.www.zhcommon.utils.StatusBarUtil;
import com.peltavik.www.zhcommon.utils.UserInfoUtils;
import com.peltavik.www.zhcommon.widget.FlyBanner;

import java.util.HashMap;
import java.util.List;

/**
 * 特产菜首页面
 */
@Route(path = "/Specialty/HomePage")
public class SpecialHomeActivity extends BaseActivity {
    @InjectView(R.id.banner)
    FlyBanner banner;
    @InjectView(R.id.iv_white)
    ImageView ivWhite;
    @InjectView(R.id.iv_black)
    ImageView ivBlack;
    @InjectView(R.id.rl_title_left_icon)
    RelativeLayout rlTitleLeftIcon;
    @InjectView(R.id.iv_cart)
    ImageView ivCart;
    @InjectView(R.id.rl_title)
    RelativeLayout rlTitle;
    @InjectView(R.id.ll_item_parent)
    LinearLayout llItemParent;
    @InjectView(R.id.scrollView)
    NestedScrollView scrollView;
    /**
     * Kept in a field so the request object built in getRecommondData is still referenced after
     * that method returns.
     */
    private GoodsCallback.SpecialHomeCallback specialHomeCallback;
    private StatusBarUtil barUtil;
    private Activity activity;
    /**
     * Copied from Constants once in onCreate, so the request uses the area that was current when
     * the screen opened.
     */
    private String appAddressId;
    private String appAddressType;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_special_layout);
        // Must follow setContentView, since the injector looks up views in the layout that was
        // just set and fails if a required id is absent.
        ButterKnife.inject(this);
        activity = this;
        barUtil = new StatusBarUtil();
        barUtil.setStatusbar(R.id.rl_title, null, activity);
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The status bar colour is recalculated on every scroll event. The 200 threshold
                // then picks the title icons: scrollY 250 shows the black back icon and the
                // mall_gwc cart image, while scrollY 100 shows the white icon and
                // icon_home_special1.
                barUtil.setStatusColorByTop(scrollY, R.id.rl_title, activity);
                if (scrollY > 200) {
                    ivBlack.setVisibility(View.VISIBLE);
                    ivWhite.setVisibility(View.GONE);
                    ivCart.setImageResource(R.mipmap.mall_gwc);
                } else {
                    ivBlack.setVisibility(View.GONE);
                    ivWhite.setVisibility(View.VISIBLE);
                    ivCart.setImageResource(R.mipmap.icon_home_special1);
                }
            }
        });
        // mFinishOnClickListener is not declared here, so it is inherited.
        rlTitleLeftIcon.setOnClickListener(mFinishOnClickListener);
        appAddressId = Constants.appAddressId;
        appAddressType = Constants.appAddressType;
        initView();
    }


    /**
     * Starts the recommendation request and the banner load one after the other. Neither waits for
     * the other.
     */
    private void initView() {
        getRecommondData();
        getBanner();
    }

    /**
     * The ids listed here match the five listeners set in the injector, which forward every click
     * to this method.
     */
    @OnClick({R.id.tv_feature, R.id.tv_type, R.id.tv_bangdan, R.id.et_content, R.id.iv_cart})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_feature://特产推荐
                // The same list screen opens with 1 for recommendations and 2 for rankings.
                SpecialGoodFaithList.open(activity, 1);
                break;
            case R.id.tv_type://特产分类
                SpecialTypeActivity.open(activity);
                break;
            case R.id.tv_bangdan://特产榜单
                SpecialGoodFaithList.open(activity, 2);
                break;
            case R.id.et_content://搜索
                SpecialListActivity.openMe(activity);
                break;
            case R.id.iv_cart: //购物车
                // A user who is not logged in goes to the login screen instead of the cart.
                if (UserInfoUtils.isLogin(activity)) {
                    ShopCartActivity.openMe(activity);
                } else {
                    LoginActivity.openMe(activity);
                }
                break;
        }
    }

    private void getRecommondData() {
        specialHomeCallback = new GoodsCallback.SpecialHomeCallback(SpecialHomeActivity.this, new ISuccessCallback<SpecialHomeDataBean>() {
            @Override
            public void onSuccess(SpecialHomeDataBean dataBean) {
                // Items are added in list order, and each holder inflates itself into llItemParent
                // through init before setData fills it.
                List<SpecialHomeDataBean.DataBean> dataList = dataBean.getData();
                int size = dataList.size();
                for (int i = 0; i < size; i++) {
                    SpecialHomeDataBean.DataBean bean = dataList.get(i);
                    HomeRecommendHolder holder = new HomeRecommendHolder(activity);
                    holder.init(llItemParent);
                    holder.setData(bean);
                }
            }
        });
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("type", "specialtyIndexTemplate");
        LocationUtils locationUtils = LocationUtils.getInstance();
        // Concatenating with "" turns the numeric coordinates into the string values the map
        // needs.
        paramMap.put("longitude", locationUtils.getLon() + "");
        paramMap.put("latitude", locationUtils.getLat() + "");
        paramMap.put("areaType", appAddressType);
        paramMap.put("areaId", appAddressId);
        // showProgress is chained on the object that post returns.
        specialHomeCallback.post(paramMap).showProgress();
    }

    private void getBanner() {
        // Banner entries are requested under the "specialtybanner" key and shown in the injected
        // banner view.
        GoodsCallback.getBannerListForBanner("specialtybanner", banner, this);
    }

    /**
     * Starts the screen with no extras, since onCreate reads its area from Constants and not from
     * the intent.
     */
    public static void open(Context context) {
        Intent intent = new Intent(context, SpecialHomeActivity.class);
        context.startActivity(intent);
    }
}
