/*
 * Shows a searchable, filterable and pageable list of food shops under a collapsing header with a
 * banner. onCreate binds views, creates the list request callback, loads the filter tabs and the
 * banner, and starts a refresh; onResume reloads page 1 each time the screen returns. Every
 * request is built by getShopListParams from shared state: pageIndex, the search keyword, one tab
 * filter and the area read from Constants. The response handler uses pageIndex to decide whether
 * to append a page or show page 1 with its empty view. Scrolling the app bar fades the toolbar and
 * status bar from clear to white.
 */
package com.peltavik.www.zhcommon.food;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.peltavik.www.zhcommon.BaseActivity;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.FoodShopListBean;
import com.peltavik.www.zhcommon.bean.ListScreenCodeBean;
import com.peltavik.www.zhcommon.controller.GoodsCallback;
import com.peltavik.www.zhcommon.controller.ResourceCallback;
import com.peltavik.www.zhcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zhcommon.holder.FoodListHolder;
import com.peltavik.www.zhcommon.hotel.ZoneActivity;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zhcommon.recyclerviewUtil.OnPullLoadListener;
import com.peltavik.www.zhcommon.speciality.SpecialGoodFaithList;
import com.peltavik.www.zhcommon.utils.Constants;
import com.peltavik.www.zhcommon.utils.LocationUtils;
import com.peltavik.www.zhcommon.utils.LogUtil;
import com.peltavik.www.zhcommon.utils.StatusBarUtil;
import com.peltavik.www.zhcommon.utils.SystemUtil;
import com.peltavik.www.zhcommon.utils.TabScreenListener;
import com.peltavik.www.zhcommon.widget.DividerItemDecoration;
import com.peltavik.www.zhcommon.widget.FlyBanner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/Food/HomePage")
public class FoodListActivity extends BaseActivity {
    @InjectView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @InjectView(R.id.ll_add_recommend)
    LinearLayout llAddRecommend;
    @InjectView(R.id.tablayout)
    TabLayout tabLayout;
    @InjectView(R.id.ll_recommend)
    LinearLayout ll_recommend;
    @InjectView(R.id.et_content)
    EditText etContent;
    @InjectView(R.id.fly)
    FlyBanner fly;
    @InjectView(R.id.tv_select_position)
    TextView tvLocation;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @InjectView(R.id.appbar)
    AppBarLayout appbar;
    @InjectView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @InjectView(R.id.iv_black)
    ImageView ivBlack;
    @InjectView(R.id.iv_error_or_nodata)
    TextView ivErrorOrNodata;

    private StatusBarUtil barUtil;
    private Activity mActivity;
    private String appAddressName;
    private String appAddressType;
    private String appAddressId;
    private DefaultAdapter foodAdapter;
    /**
     * Created in onCreate after initView. The listeners set up there use it only after a delay or
     * on user input, so it exists by the time they run.
     */
    GoodsCallback.FoodListCallback foodListCallback;

    /**
     * Search term for the next page-1 request. It starts null, so the first requests send a null
     * name until a search is made.
     */
    String keyWord;
    private String listKeyWord; // the keyword page 1 of the shown list was fetched with
    private boolean isSearch = false;
    /**
     * Page that the next request asks for. Every request path sets or increments it before
     * building the parameters, and onSuccess reads it again to tell page 1 from later pages.
     */
    private int pageIndex = 1;
    private double lon;
    private double lat;
    private List<FoodShopListBean.DataBean> data;
    /**
     * Key and value of the single tab filter. An empty key means no filter is sent. A new tab
     * choice overwrites both.
     */
    String screenKey = "";
    String screenValue = "";

    /**
     * One row per tab, holding the default icon and the checked icon. initTab indexes this array
     * by tab position, and TabScreenListener receives it as well.
     */
    int[][] icons = {{R.mipmap.icon_down_default, R.mipmap.icon_down_checked},
            {R.mipmap.icon_down_default, R.mipmap.icon_down_checked},
            {R.mipmap.icon_down_default, R.mipmap.icon_down_checked},
            {R.mipmap.icon_down_default, R.mipmap.icon_down_checked},
            {R.mipmap.icon_down_default, R.mipmap.icon_down_checked}};


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food_list);
        ButterKnife.inject(this);
        findViewById(R.id.rl_title_left_icon).setOnClickListener(mFinishOnClickListener);
        mActivity = this;
        // Runs before initView because it sets up the toolbar and status bar that the header
        // scroll listener changes.
        setAvatorChange();
        initView();
        foodListCallback = new GoodsCallback.FoodListCallback(this, new ISuccessCallback<FoodShopListBean>() {
            @Override
            public void onSuccess(FoodShopListBean bean) {
                data = bean.getData();
                // A search term filters only one response. The term and the input box are cleared
                // afterwards, so later refreshes and resumes go unfiltered. Paging keeps the term
                // that page 1 was fetched with.
                if (pageIndex == 1) {
                    // Example: a search for "noodle" returns page 1 and sets listKeyWord to
                    // "noodle" before keyWord is cleared below. Pulling for page 2 then still
                    // sends name=noodle. A plain refresh later returns page 1 with keyWord empty,
                    // which sets listKeyWord to empty.
                    listKeyWord = keyWord;
                }
                if (isSearch) {
                    isSearch = false;
                    keyWord = "";
                    etContent.setText("");
                }
                // Later pages go to the adapter with the extra true flag. Only page 1 decides
                // between showing the list and the no-data view, so an empty later page leaves the
                // list visible.
                if (pageIndex > 1) {
                    foodAdapter.setData(data, true);
                } else {
                    // A null or empty page 1 hides the list and shows ivErrorOrNodata in its
                    // place.
                    boolean isData = null != data && data.size() > 0;
                    recyclerview.setVisibility(isData ? View.VISIBLE : View.GONE);
                    ivErrorOrNodata.setVisibility(isData ? View.GONE : View.VISIBLE);
                    foodAdapter.setData(data);
                }
            }
        });
        new ResourceCallback.getScreenCode(mActivity, new ISuccessCallback<ListScreenCodeBean>() {
            @Override
            public void onSuccess(ListScreenCodeBean bean) {
                List<ListScreenCodeBean.DataBean> data = bean.getData();
                // With no filter groups the tab strip is hidden and never built.
                if (data == null) {
                    tabLayout.setVisibility(View.GONE);
                } else {
                    initTab(data);
                }
            }
        }, "2").post().setBusiness(false);
        getBanner();
        LocationUtils locationUtils = LocationUtils.getInstance();
        lat = locationUtils.getLat();
        lon = locationUtils.getLon();
        LogUtil.d("美食坐标点 lat =" + lat + "---lon=" + lon);
    }


    private void initView() {
        // Each row is drawn by a FoodListHolder created for the current activity.
        foodAdapter = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new FoodListHolder(mActivity);
            }
        };
        foodAdapter.setOnPullLoadListener(new OnPullLoadListener() {
            @Override
            public void onPull() {
                // pageIndex is incremented before getShopListParams reads it, so the request asks
                // for the next page, and onSuccess then takes the append path.
                pageIndex++;
                foodListCallback.post(getShopListParams()).showProgress();
            }
        });
        recyclerview.setAdapter(foodAdapter);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL_LIST, 1, R.color.color_e5e5e5));
        // XRecyclerView's own load-more is turned off, so onLoadMore below is not the paging path;
        // paging comes from the adapter's pull listener above.
        recyclerview.setLoadingMoreEnabled(false);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                Handler handler = new Handler();
                // The delayed task runs after onCreate has assigned foodListCallback, even though
                // this listener is registered before it. refreshComplete is called as soon as the
                // request is sent, not when its response arrives.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageIndex = 1;
                        foodListCallback.post(getShopListParams());
                        foodAdapter.notifyDataSetChanged();
                        // The view can already have been cleared by reset by the time the 500 ms
                        // delay ends.
                        if (recyclerview != null) {
                            recyclerview.refreshComplete();
                        }
                    }
                }, 500);
            }

            @Override
            public void onLoadMore() {
                Log.e("aaaaa", "call onLoadMore");
            }
        });
        // Starts the pull-to-refresh cycle, which runs onRefresh above and so loads page 1 after
        // the delay.
        recyclerview.refresh();
        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed. Returning false for any other
                // action leaves it to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyWord = v.getText().toString().trim();
                    isSearch = true;
                    // A search drops the tab filter key, so search results are not filtered by
                    // tab. Tab titles keep the last chosen item name.
                    screenKey = "";
                    pageIndex = 1;
                    SystemUtil.hideInputMethod(mActivity, v);
                    foodListCallback.post(getShopListParams()).showProgress();
                    return true;
                }
                return false;
            }

        });
    }

    /**
     * Builds one tab per filter group. The group name becomes the tab text and the group code its
     * tag. The first tab starts selected, with blue text and the checked icon; the others start
     * grey with the default icon.
     */
    private void initTab(List<ListScreenCodeBean.DataBean> data) {
        for (int i = 0; i < data.size(); i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setText(data.get(i).getGroupname()).setTag(data.get(i).getGroupcode());
            View inflate = LayoutInflater.from(this).inflate(R.layout.item_tab, null);
            LinearLayout.LayoutParams layoutParams = new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.MATCH_PARENT);
            inflate.setLayoutParams(layoutParams);
            tab.setCustomView(inflate);
            TextView textView = (TextView) inflate.findViewById(android.R.id.text1);
            textView.setTextColor(Color.parseColor(i == 0 ? "#2396f1" : "#666666"));
            if (icons[i].length > 0) {

                tab.setIcon(i == 0 ? icons[i][1] : icons[i][0]);
            }
            // The second argument selects only the tab at index 0.
            tabLayout.addTab(tab, i == 0);
        }
        TabScreenListener tabScreenListener = new TabScreenListener(mActivity, icons);
        tabScreenListener.setItemClickListener(new TabScreenListener.itemClickListener() {
            @Override
            public void mItemClick(int pisition, String parentCode, String itemName) {
                // The tapped tab's tag, its group code, becomes the parameter key and the chosen
                // code its value. For example, a tag "price" with code "p1" sends price=p1. The
                // tab text is replaced by the chosen item's name.
                String screenKey = (String) tabLayout.getTabAt(pisition).getTag();
                tabLayout.getTabAt(pisition).setText(itemName);
                FoodListActivity.this.screenKey = screenKey;
                FoodListActivity.this.screenValue = parentCode;
                pageIndex = 1;
                foodListCallback.post(getShopListParams()).showProgress();
            }
        });
        tabLayout.addOnTabSelectedListener(tabScreenListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The area is reread every time the screen comes to the foreground, so the list always
        // reloads page 1 for the area currently held in Constants.
        appAddressName = Constants.appAddressName;
        appAddressType = Constants.appAddressType;
        appAddressId = Constants.appAddressId;
        tvLocation.setText(appAddressName);
        pageIndex = 1;
        foodListCallback.post(getShopListParams()).showProgress();
    }

    /**
     * Builds the parameters of one request with 10 shops per page. Location is read from
     * LocationUtils on every call instead of from the lat and lon fields. Pages after the first
     * send listKeyWord so paging keeps the term of the shown list.
     */
    private Map<String, String> getShopListParams() {
        double lat = LocationUtils.getInstance().getLat();
        double lon = LocationUtils.getInstance().getLon();
        Map<String, String> map = new HashMap<>();
        map.put("page", pageIndex + "");
        map.put("size", "10");
        map.put("name", pageIndex > 1 ? listKeyWord : keyWord);
        map.put("longitude", lon + "");
        map.put("latitude", lat + "");
        // Only one filter pair is added, keyed by the chosen tab's group code.
        if (!TextUtils.isEmpty(screenKey)) {
            map.put(screenKey, screenValue);
        }
        map.put("areaType", appAddressType);
        map.put("areaId", appAddressId);
        return map;
    }

    @OnClick({R.id.tv_local_food, R.id.tv_hot_list, R.id.tv_food_bangdan, R.id.tv_select_position})
    public void onViewClicked(View view) {
        // The four ids here match the views given click listeners in
        // FoodListActivity$$ViewInjector.
        switch (view.getId()) {
            case R.id.tv_local_food://地方美食
                SpecialGoodFaithList.open(mActivity, 3);
                break;
            case R.id.tv_hot_list://美食京榜
                FoodOtherListActivity.open(mActivity, 1);
                break;
            case R.id.tv_food_bangdan://美食榜单
                FoodOtherListActivity.open(mActivity, 2);
                break;
            case R.id.tv_select_position:
                // Opens area selection. onResume rereads the area and reloads when this screen
                // comes back.
                ZoneActivity.show(mActivity);
                break;
        }


    }

    /**
     * 获取banner图
     */
    private void getBanner() {
        GoodsCallback.getBannerListForBanner("foodbanner", fly, this);
    }

    private void setAvatorChange() {
/**
 * 适配5.0手机（这种模式会显示一个阴影）
 * ---android5.0才有outlineProvider （弄成null按钮才能显示）
 * appbarlayout 滑动时就会出现默认阴影效果所以直接取消
 */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Both outline changes need API 21, so they run only from Lollipop on.
            appbar.setOutlineProvider(null);
            collapsingToolbar.setOutlineProvider(ViewOutlineProvider.BOUNDS);
        }

        barUtil = new StatusBarUtil();
        barUtil.setStatusbar(R.id.toolbar, null, mActivity);


        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                //offset为0时完全展开，toolbar完全透明；折叠越多越不透明
                float percent = Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange();
                LogUtil.d("percent=" + percent);


                // At percent 0, the fully expanded state, the toolbar background is left as it was
                // last set.
                if (percent != 0) {
                    toolbar.setBackgroundColor(changeAlpha(Color.WHITE, percent));
                }

                // From 90% collapsed onward, ivBlack replaces ivTitleLeft.
                if (percent >= 0.9) {
                    ivTitleLeft.setVisibility(View.GONE);
                    ivBlack.setVisibility(View.VISIBLE);

                } else {
                    ivTitleLeft.setVisibility(View.VISIBLE);
                    ivBlack.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Scales the color's alpha by the fraction and truncates it. Example: white with fraction 0.5
     * gives alpha 255*0.5 = 127.5, truncated to 127. The status bar gets the same alpha on white,
     * and its dark mode is off only when the alpha truncates to 0. A fraction of 0.003 gives
     * 0.765, so 0, and dark mode off.
     */
    public int changeAlpha(int color, float fraction) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int alpha = (int) (Color.alpha(color) * fraction);
        mActivity.getWindow().setStatusBarColor(Color.argb(alpha, 255, 255, 255));
        if (alpha == 0) {

            barUtil.setStatusBarDark(false, mActivity);

        } else {
            barUtil.setStatusBarDark(true, mActivity);

        }

        return Color.argb(alpha, red, green, blue);
    }

    public static void openMe(Context context) {
        context.startActivity(new Intent(context, FoodListActivity.class));
    }
}
