/*
 * Shows the mall screen: a location label, a cart count, a banner, a category icon list and a
 * three-tab list of nearest hotels, food or specialties. onCreateView binds the views, then
 * initView sets up the status bar, adapters and tabs, and then getData starts the loads and sets
 * the hotel list as the first one. Choosing a tab swaps the lower list's adapter for one from
 * getDataHelper and enlarges that tab's title by reflection. onResume refreshes the location text,
 * and onHiddenChanged refreshes the cart count each time the fragment becomes visible again.
 */
package com.peltavik.www.zhcommon.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.area.LineAreaItemDecoration;
import com.peltavik.www.zhcommon.bean.CartListBean;
import com.peltavik.www.zhcommon.controller.GoodsCallback;
import com.peltavik.www.zhcommon.controller.MapCallback;
import com.peltavik.www.zhcommon.getDataHelper;
import com.peltavik.www.zhcommon.holder.SpotTypeHolder;
import com.peltavik.www.zhcommon.hotel.ZoneActivity;
import com.peltavik.www.zhcommon.mine.LoginActivity;
import com.peltavik.www.zhcommon.mine.ShopCartActivity;
import com.peltavik.www.zhcommon.mine.cart.CartOpManager;
import com.peltavik.www.zhcommon.mine.cart.IAsyncCallback;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zhcommon.utils.Constants;
import com.peltavik.www.zhcommon.utils.LogUtil;
import com.peltavik.www.zhcommon.utils.StatusBarUtil;
import com.peltavik.www.zhcommon.utils.TextTabEntity;
import com.peltavik.www.zhcommon.utils.UserInfoUtils;
import com.peltavik.www.zhcommon.widget.DividerItemDecoration;
import com.peltavik.www.zhcommon.widget.FlyBanner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 商城页面
 */
public class MallFragment extends Fragment {
    @InjectView(R.id.ll_area)
    LinearLayout llArea;
    @InjectView(R.id.iv_mall_car)
    TextView ivMallCar;
    @InjectView(R.id.fly_banner)
    FlyBanner flyBanner;
    @InjectView(R.id.rl_scenic_type)
    RecyclerView rlScenicType;
    @InjectView(R.id.segment_tab_view)
    CommonTabLayout segmentTabView;
    @InjectView(R.id.recycler_view)
    RecyclerView recyclerView;
    @InjectView(R.id.scrollView)
    NestedScrollView scrollView;
    private View view;
    /**
     * Holds the category icons; getData passes it to MapCallback, which fills it.
     */
    private DefaultAdapter typeAdapter;
    /**
     * Created in getData; the tab listener depends on it, so tabs must not be selected before
     * getData has run.
     */
    private getDataHelper helper;
    private StatusBarUtil barUtil;
    /**
     * Replaced with a new adapter each time a tab is selected; the current one is the one set on
     * recyclerView.
     */
    private DefaultAdapter recyclerAdapter;

    @InjectView(R.id.tv_location)
    TextView tvLocation;

    public static Fragment newInstance() {
        return new MallFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_mall, null);
        // Binding must come before initView, because initView uses the bound fields at once.
        ButterKnife.inject(this, view);
        initView(view);
        // Runs after initView because it hands typeAdapter, which is created there, to the icon
        // loader.
        getData();
        return view;
    }

    /**
     * 解绑视图
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound fields are null; any asynchronous callback arriving later must
        // check them, as onSuccess does for ivMallCar.
        ButterKnife.reset(this);
    }

    @OnClick({R.id.ll_area, R.id.rl_car})
    public void onViewClicked(View view) {
        // The area row opens the zone screen; the cart row opens the cart only for a logged-in
        // user and sends others to login.
        switch (view.getId()) {
            case R.id.ll_area:
                ZoneActivity.show(getActivity());
                break;
            case R.id.rl_car:
                if (UserInfoUtils.isLogin(getActivity())) {
                    ShopCartActivity.openMe(getActivity());
                } else {
                    LoginActivity.openMe(getActivity());
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reads the shared static value on every resume, so the label shows whatever it holds when
        // the fragment returns to the foreground.
        String appAddressName = Constants.appAddressName;
        tvLocation.setText(appAddressName);
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    /**
     * 初始化界面
     */
    private void initView(View view) {

        barUtil = new StatusBarUtil();
        barUtil.setStatusbarForTopNotImage(R.id.title, view, getActivity());

        typeAdapter = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                // Every row of the category list gets a fresh SpotTypeHolder built with the
                // current context.
                return new SpotTypeHolder(getContext(), 43, 43);
            }
        };
        rlScenicType.setAdapter(typeAdapter);

        // A second decoration is added in getData, so the list draws both this divider and the
        // LineAreaItemDecoration.
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));
        // The insertion order fixes the tab positions used in onTabSelect: 0 hotel, 1 food, 2
        // specialty.
        ArrayList<CustomTabEntity> spot_type = new ArrayList<>();
        spot_type.add(new TextTabEntity("酒店"));
        spot_type.add(new TextTabEntity("美食"));
        spot_type.add(new TextTabEntity("特产"));
        segmentTabView.setTabData(spot_type);
        segmentTabView.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Selecting position 1, for example, sets tab 1's title to 18 and tabs 0 and 2 to
                // 14.
                hookTextViewForTextSize(position, 18, 14);
                if (position == 0) {
                    // Each selection asks the helper for a new adapter with argument 1 and
                    // replaces the old one, rather than reusing the earlier list.
                    recyclerAdapter = helper.getHotelDistanceNearestData(1);
                    recyclerView.setAdapter(recyclerAdapter);
                } else if (position == 1) {
                    recyclerAdapter = helper.getFoodDistanceNearestData(1);
                    recyclerView.setAdapter(recyclerAdapter);
                } else if (position == 2) {
                    recyclerAdapter = helper.getGoodsDistanceNearestData(1);
                    recyclerView.setAdapter(recyclerAdapter);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Enlarges tab 0 to match the hotel list that getData sets as the first list.
        hookTextViewForTextSize(0, 18, 14);
    }

    private void getData() {
        // Loads the icon list for the Constants.shopindex type into typeAdapter.
        MapCallback.getFunctionIconListForType(getActivity(), Constants.shopindex, typeAdapter);
        helper = new getDataHelper(getActivity());
        // Matches the default selected tab, position 0, so the first list and the highlighted tab
        // agree.
        recyclerAdapter = helper.getHotelDistanceNearestData(1);
        recyclerView.setAdapter(recyclerAdapter);
        recyclerView.addItemDecoration(new LineAreaItemDecoration(getContext(), 0.5f));
        getBanner();
    }

    /**
     * 动态改变字体大小
     */
    private void hookTextViewForTextSize(int selected,
                                         float sizeSelected,
                                         float sizeUnselect) {
        Field mTabsContainer = null;
        try {
            // Reads the private mTabsContainer field of CommonTabLayout, whose children are the
            // tab views; if the library has no such field, NoSuchFieldException is caught and
            // printed and the sizes stay unchanged.
            mTabsContainer = CommonTabLayout.class.getDeclaredField ("mTabsContainer");
            mTabsContainer.setAccessible (true);
            LinearLayout linearLayout = (LinearLayout) mTabsContainer.get (segmentTabView);
            int tabs = linearLayout.getChildCount ();
            // Each tab's tv_tab_title is sized by index; the float overload of setTextSize takes
            // scaled pixel units.
            for (int i = 0; i < tabs; i++) {
                View child = linearLayout.getChildAt (i);
                TextView textView = (TextView) child.findViewById (R.id.tv_tab_title);
                if (i == selected) {
                    textView.setTextSize (sizeSelected);
                } else {
                    textView.setTextSize (sizeUnselect);
                }
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace ();
        } catch (IllegalAccessException e) {
            e.printStackTrace ();
        }
    }

    /**
     * 获取Banner
     */
    private void getBanner() {
        // Requests the banner list under the key "shopbanner" and hands it to flyBanner together
        // with the activity.
        GoodsCallback.getBannerListForBanner("shopbanner", flyBanner, getActivity());
    }

    /**
     * 显示隐藏时调用
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            barUtil.setStatusBarDarkAndColorWhite(getActivity());
            CartOpManager.op("fetch_goods", new CartOpManager.IParametersFetcher() {
                @Override
                public void setRequestParameters(JSONObject jsonObject) throws Exception {
                    // Asks for the first page of up to 100 cart goods for the current member id.
                    jsonObject.put("page", 0);
                    jsonObject.put("rows", 100);
                    jsonObject.put("member", Constants.getMid());
                }
            }, new IAsyncCallback<CartListBean>() {
                @Override
                public void onError(String errorText) {
                    LogUtil.d("请求错误errorText=" + errorText);
                }

                @Override
                public void onSuccess(CartListBean data) {
                    CartListBean.DataBean dataBean = data.getData();
                    if (dataBean != null) {
                        List shopBean = dataBean.getShop();
                        // The view may have been reset before the reply arrives, hence the null
                        // check on ivMallCar.
                        if (shopBean != null && ivMallCar != null) {
                            // Shows the number of shop entries, e.g. a list of 3 shops shows "3".
                            ivMallCar.setText(shopBean.size() + "");
                        }
                    }
                }
            });
        }
    }
}
