/*
 * Shows a paged, searchable list of food shops under a collapsing app bar. onCreate binds views
 * through ButterKnife and wires the app-bar fade and the search box. It then posts the first
 * shop-list request through foodListCallback, plus a category request whose result feeds
 * setCategoryList. Every shop-list request is built by getShopListParams from pageIndex, keyWord
 * and the current LocationUtils coordinates, and its success handler hands the data to the adapter
 * and advances pageIndex after a full page. Both the keyboard search and search() reset pageIndex
 * to 1 before reposting; only the keyboard path also clears the sort and filter fields and marks
 * the request as a search.
 */
package com.peltavik.www.zhcommon.food;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.peltavik.www.zhcommon.BaseActivity;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.CategoryResponse;
import com.peltavik.www.zhcommon.bean.FoodShopListBean;
import com.peltavik.www.zhcommon.bean.SelectCommonBean;
import com.peltavik.www.zhcommon.controller.GoodsCallback;
import com.peltavik.www.zhcommon.controller.ResourceCallback;
import com.peltavik.www.zhcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zhcommon.holder.FoodListHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zhcommon.utils.ConvertUtil;
import com.peltavik.www.zhcommon.utils.LocationUtils;
import com.peltavik.www.zhcommon.utils.LogUtil;
import com.peltavik.www.zhcommon.utils.MultiStateListener;
import com.peltavik.www.zhcommon.utils.SystemUtil;
import com.peltavik.www.zhcommon.widget.DividerItemDecoration;
import com.peltavik.www.zhcommon.widget.FlyBanner;
import com.peltavik.www.zhcommon.widget.SearchTitleBarLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registers this activity with ARouter under this path, so it can be opened by path as well as
 * through openMe or open.
 */
@Route(path = "/FarmStay/ShopList")
public class AgricolaListActivity extends BaseActivity implements SearchTitleBarLayout.SearchListener, TabLayout.OnTabSelectedListener {
    @InjectView(R.id.recyclerview)
    RecyclerView recyclerview;
    @InjectView(R.id.tl)
    TabLayout tabLayout;
    @InjectView(R.id.rl_title)
    RelativeLayout rl_title;
    @InjectView(R.id.et_content)
    EditText etContent;
    @InjectView(R.id.fly)
    FlyBanner fly;
    @InjectView(R.id.tv_location)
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
    @InjectView(R.id.ll_new_block)
    LinearLayout ll_new_block;
    /**
     * Filled from LocationUtils in onCreate and only logged there; request coordinates are read
     * again in getShopListParams.
     */
    private double lon;
    private double lat;
    private DefaultAdapter foodAdapter;
    private Activity mActivity;
    /**
     * Slot 1 receives the converted category list in setCategoryList, and the whole array is then
     * passed to listener.setKeys.
     */
    private List[] source;
    private int categoryId;
    private int scenicId;
    private int integer;
    private MultiStateListener listener;
    /**
     * Taken from the "id" intent extra; stays -1 when the screen is started through open(), which
     * adds no extra.
     */
    int id = -1;
    private String orderType = "distanceAsc";
    /**
     * Set by the keyboard search so that the next successful response clears keyWord and the
     * search box.
     */
    private boolean isSearch = false;
    String keyWord;
    GoodsCallback.FoodListCallback foodListCallback;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food_list);
        // Must follow setContentView, because injection looks the views up in the inflated layout.
        // Must precede setAvatorChange and initView, which use the injected fields.
        ButterKnife.inject(this);
        findViewById(R.id.rl_title_left_icon).setOnClickListener(mFinishOnClickListener);
        id = getIntent().getIntExtra("id", -1);
        mActivity = this;
        setAvatorChange();
        initView();
        ll_new_block.setVisibility(View.GONE);
        // Created after initView, whose editor listener uses it; that listener only runs on a
        // later key press, by which time this field is assigned.
        foodListCallback = new GoodsCallback.FoodListCallback(this, new ISuccessCallback<FoodShopListBean>() {
            @Override
            public void onSuccess(FoodShopListBean data) {
                // A search result is shown once: the keyword and the search box are cleared, so
                // later requests send an empty name instead of the searched text.
                if (isSearch) {
                    isSearch = false;
                    keyWord = "";
                    etContent.setText("");
                }
                // Ten matches the size sent in getShopListParams, so only a full page moves on.
                // For example, 10 items take pageIndex from 1 to 2, while 7 items leave it at 1.
                if (data.getData().size() >= 10)
                    pageIndex++;
                foodAdapter.setData(data.getData());
            }
        });
        foodListCallback.post(getShopListParams()).showProgress();
        // These lat and lon values feed only the log line below; the request posted above already
        // read its own coordinates.
        LocationUtils instance = LocationUtils.getInstance();
        lat = instance.getLat();
        lon = instance.getLon();
        LogUtil.d("美食坐标点 lat =" + lat + "---lon=" + lon);
        // The category list arrives asynchronously and is passed to setCategoryList.
        new ResourceCallback.CategoryListCallback(this, ResourceCallback.CategoryListCallback.Type.FOOD, new ISuccessCallback<CategoryResponse>() {

            @Override
            public void onSuccess(CategoryResponse data) {
                List<CategoryResponse.DataBean.ListBean> list = data.getData().getList();
                setCategoryList(list);
            }
        }).post().setBusiness(false);

    }

    /**
     * Fades the toolbar and search box in as the app bar collapses, and switches the location text
     * and icons between the expanded and collapsed styles. On API 21 and above, the app bar's
     * outline is removed and the collapsing toolbar gets a bounds outline, which changes where the
     * elevation shadow is drawn.
     */
    private void setAvatorChange() {
        if (Build.VERSION.SDK_INT >= 21) {
            appbar.setOutlineProvider(null);
            collapsingToolbar.setOutlineProvider(ViewOutlineProvider.BOUNDS);
        }
        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset runs from 0 when fully expanded to minus the total scroll range
                // when collapsed, so percent goes from 0 to 1. For example, a range of 400 and an
                // offset of -200 give 0.5.
                float percent = Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange();
                LogUtil.d("percent=" + percent);
                // Any scroll away from fully expanded uses the color333333 text and the
                // icon_address drawable; only the exact fully expanded position restores white
                // text and icon_food_ditu.
                if (percent != 0) {
                    toolbar.setBackgroundColor(changeAlpha(Color.WHITE, percent));
                    etContent.setBackgroundColor(changeAlpha(getResources().getColor(R.color.color_f6f6f6), percent));
                    tvLocation.setTextColor(getResources().getColor(R.color.color333333));
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_address);
                    // Compound drawables set through setCompoundDrawables are drawn only with
                    // explicit bounds, so the drawable's minimum size is used.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvLocation.setCompoundDrawables(null, null, drawable, null);
                } else {
                    etContent.setBackgroundColor(getResources().getColor(R.color.color_f8f6f7));
                    tvLocation.setTextColor(getResources().getColor(R.color.color_ffffff));
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_food_ditu);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvLocation.setCompoundDrawables(null, null, drawable, null);
                }
                // At 90% collapsed or more, ivBlack replaces ivTitleLeft. For example, a range of
                // 400 and an offset of -360 give 0.9, which shows ivBlack; below that threshold
                // the reverse applies.
                if (percent >= 0.90) {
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
     * Keeps the color's RGB and scales its existing alpha by percent, truncating toward zero. For
     * example, white (alpha 255) at 0.5 gives alpha 127, and a fully transparent color stays
     * transparent at any percent.
     */
    public int changeAlpha(int color, float percent) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int curalpha = Color.alpha(color);
        int alpha = (int) (curalpha * percent);
        return Color.argb(alpha, red, green, blue);
    }

    /**
     * Called from the category request's success handler in onCreate; slot 0 of source is left as
     * it is.
     */
    private void setCategoryList(List<CategoryResponse.DataBean.ListBean> list) {
        List<SelectCommonBean> selectList = ConvertUtil.convert2SelectCommon(list);
        source[1] = selectList;
        listener.setKeys(source);
    }

    /**
     * Two rows of two drawable ids each, one row per entry in tabs.
     */
    int[][] icons =
            {{R.mipmap.icon_down_default, R.mipmap.icon_down_checked},
                    {R.mipmap.icon_down_default, R.mipmap.icon_down_checked}};
    String[] tabs =
            {"距离近-远", "美食类型",};

    /**
     * 美食店列表默认加载时 发起接口的请求的页数
     */
    private int pageIndex = 1;

    /**
     * Sets up the shop adapter, which builds a FoodListHolder for each row, adds a divider, and
     * makes the keyboard's search action start a fresh search.
     */
    private void initView() {
        foodAdapter = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new FoodListHolder(mActivity );
            }
        };
        recyclerview.setAdapter(foodAdapter);
        recyclerview.addItemDecoration(new DividerItemDecoration(mActivity,
                DividerItemDecoration.VERTICAL_LIST, 1, R.color.color_e5e5e5));
        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
                // Only the search action is handled; returning false for other actions lets the
                // editor's default behaviour run.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyWord = v.getText().toString().trim();
                    // A keyboard search drops the sort order and both filters and starts over at
                    // page 1. isSearch makes the success handler clear the keyword afterwards.
                    orderType = "";
                    categoryId = -1;
                    scenicId = -1;
                    isSearch = true;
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
     * 获取 接口请求参数对象
     */
    private Map<String, String> getShopListParams() {
        // The size of 10 is what the success handler compares against. The name comes from
        // keyWord, which is null before any search and empty after a search result has been shown.
        // The coordinates are read fresh from LocationUtils rather than taken from the lat and lon
        // fields.
        Map<String, String> params = new HashMap<>();
        params.put("page", pageIndex + "");
        params.put("size", "10");
        params.put("name", keyWord);

        double lat = LocationUtils.getInstance().getLat();
        params.put("longitude", LocationUtils.getInstance().getLon() + "");
        params.put("latitude", lat + "");
        return params;
    }

    @OnClick({R.id.tv_recommend_more})
    public void onViewClicked(View view) {
        view.getId();
    }

    /**
     * Puts the given id in the "id" extra, which onCreate reads back with a default of -1.
     */
    public static void openMe(Context context, int id) {
        Intent intent = new Intent(context, AgricolaListActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public void search(String keyword) {
        // Unlike the keyboard search, this keeps orderType and the category filters unchanged. It
        // restarts from page 1.
        keyWord = keyword;
        pageIndex = 1;
        foodListCallback.post(getShopListParams()).showProgress();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        tab.getPosition();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        tab.getPosition();
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        tab.getPosition();
    }

    /**
     * Opens the list with no extras.
     */
    public static void open(Context context) {
        context.startActivity(new Intent(context, AgricolaListActivity.class));
    }
}
