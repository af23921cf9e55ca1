/*
 * Shows a paged product list with a two-tab filter bar, a keyword box and a row of recommended
 * items. onCreate binds the views and runs init, which sets up the adapter and starts the first
 * list load and the recommendation request. onCreate then builds the tabs, hands their option
 * lists to a MultiStateListener, and fetches categories to fill the second tab's options. Every
 * list request reads the shared fields orderType, categoryId, keyWord and pageIndex through
 * getParams_2, and each new query calls reset first. The keyboard search reuses goodsListCallback,
 * which exists only after loadShopList has run once.
 */
package com.peltavik.www.zjcommon.speciality;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.peltavik.www.zjcommon.BaseActivity;
import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.bean.CategoryResponse;
import com.peltavik.www.zjcommon.bean.SelectCommonBean;
import com.peltavik.www.zjcommon.bean.SpecialShopListBean;
import com.peltavik.www.zjcommon.bean.SpecialityListBean;
import com.peltavik.www.zjcommon.controller.GoodsCallback;
import com.peltavik.www.zjcommon.controller.ResourceCallback;
import com.peltavik.www.zjcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zjcommon.holder.SpecialListsHolder;
import com.peltavik.www.zjcommon.mine.LoginActivity;
import com.peltavik.www.zjcommon.mine.ShopCartActivity;
import com.peltavik.www.zjcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zjcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zjcommon.utils.ConvertUtil;
import com.peltavik.www.zjcommon.utils.ImageUtil;
import com.peltavik.www.zjcommon.utils.MultiStateListener;
import com.peltavik.www.zjcommon.utils.SystemUtil;
import com.peltavik.www.zjcommon.utils.UIUtils;
import com.peltavik.www.zjcommon.utils.UserInfoUtils;
import com.peltavik.www.zjcommon.widget.CustomScrollView;
import com.peltavik.www.zjcommon.widget.DividerItemDecoration;
import com.peltavik.www.zjcommon.widget.SearchTitleBarLayout;
import com.peltavik.www.zjcommon.widget.SuperTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpecialListActivity<T> extends BaseActivity implements SearchTitleBarLayout.SearchListener {
    @InjectView(R.id.tl)
    TabLayout tl;

    /**
     * Row i holds the unchecked and checked icon ids for tab i. onCreate gives tab 0 index 1
     * because it starts selected, and gives the other tab index 0. The same array is passed to
     * MultiStateListener.
     */
    int[][] icons = {
            {R.mipmap.icon_down_default, R.mipmap.icon_down_checked},
            {R.mipmap.icon_down_default, R.mipmap.icon_down_checked}
    };
    @InjectView(R.id.recyclerview)
    RecyclerView recyclerview;
    @InjectView(R.id.scrollView)
    CustomScrollView scrollView;
    public Activity activity;
    @InjectView(R.id.et_content)
    EditText etContent;
    /**
     * One label per tab. Its length drives the tab loop, so it must match the rows of icons and
     * the slots of source.
     */
    private String[] tabs = new String[]{"销量优先", "分类"};
    private MultiStateListener listener;
    /**
     * Indexed by tab position: slot 0 holds the sort options and slot 1 holds the category
     * options.
     */
    private List<SelectCommonBean>[] source;
    /**
     * Sent as orderType only when non-empty. The keyboard search sets it to "", which drops the
     * parameter.
     */
    private String orderType = "saleDesc";
    /**
     * -1 means no category filter, and getParams_2 then leaves categoryId out.
     */
    private int categoryId = -1;
    private DefaultAdapter defaultAdapter;
    GoodsCallback.GoodsListCallback goodsListCallback;
    /**
     * Set by the keyboard search so that the next response replaces the list directly instead of
     * going through setGoodsList. The success handler clears it once that response arrives.
     */
    private boolean isSearch = false;
    String keyWord;
    /**
     * Sent as "page". It starts at 0 and grows only after a full page of 10 rows.
     */
    private int pageIndex = 0;
    private boolean hasMore = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_list);
        ButterKnife.inject(this);
        activity = this;
        init();
        setStatusbar(R.id.rl_title, null);
        scrollView.setScrollListener(new CustomScrollView.ScrollListener() {
            @Override
            public void scrollOritention(int l, int t, int oldl, int oldt) {
                // The status bar colour follows the vertical scroll offset t on each scroll event.
                setStatusColorByTop(t, R.id.rl_title);
            }
        });
        //设置各个tablayout
        for (int i = 0; i < tabs.length; i++) {
            TabLayout.Tab tab = tl.newTab().setText(tabs[i]);

            View view = LayoutInflater.from(this).inflate(R.layout.item_tab, null);
            // -1, -1 is MATCH_PARENT for both width and height.
            view.setLayoutParams(new TableLayout.LayoutParams(-1, -1));
            tab.setCustomView(view);
            TextView tvTabText = (TextView) view.findViewById(android.R.id.text1);
            tvTabText.setTextColor(Color.parseColor(i == 0 ? "#1894cc" : "#666666"));
            if (icons[i].length > 0)
                tab.setIcon(icons[i][i == 0 ? 1 : 0]);
            // The second argument selects only the first tab.
            tl.addTab(tab, i == 0);

        }

        //默认比较器获取数据
        List<SelectCommonBean> list = ConvertUtil.convert2SelectCommon(R.array.specialOrderByDefaultKey, R.array.specialOrderByDefaultValue);
        List<SelectCommonBean> categoryList = new ArrayList<>();
        // The category slot stays an empty list until the category request returns.
        source = new List[2];
        source[0] = list;
        source[1] = categoryList;

        listener = new MultiStateListener(this, icons, source);
        listener.setItemClickListener(new MultiStateListener.itemClickListener() {
            @Override
            public void mItemClick(int position, String value, String key) {
                // position is the tab index. Tab 0 replaces the sort value; tab 1 parses the value
                // as an int category id, and Integer.valueOf throws on non-numeric text.
                if (position == 0) {
                    orderType = value;
                } else if (position == 1) {
                    categoryId = Integer.valueOf(value);
                }
                // The tab shows the chosen key as its text. The list then restarts at page 0 with
                // reset true.
                tl.getTabAt(position).setText(key);
                reset();
                loadShopList(true);
            }
        });

        tl.addOnTabSelectedListener(listener);

        //分类获取数据
        new ResourceCallback.CategoryListCallback(this, ResourceCallback.CategoryListCallback.Type.GOODS, new ISuccessCallback<CategoryResponse>() {
            @Override
            public void onSuccess(CategoryResponse response) {
                List<CategoryResponse.DataBean.ListBean> listBeans = response.getData().getList();
                List<SelectCommonBean> selectCommonBeans = ConvertUtil.convert2SelectCommon(listBeans);
                // Replaces the empty placeholder. setKeys receives the whole array again so the
                // listener sees the new category options.
                source[1] = selectCommonBeans;
                listener.setKeys(source);
            }
        }).post();
    }

    public void init() {
        findViewById(R.id.rl_title_left_icon).setOnClickListener(mFinishOnClickListener);
        defaultAdapter = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new SpecialListsHolder(activity);
            }
        };
        recyclerview.addItemDecoration(new DividerItemDecoration(activity, 1, 2, R.color.color_eaeaea));
        recyclerview.setAdapter(defaultAdapter);
        // Runs before the editor listener is attached and creates the goodsListCallback that the
        // search action later reuses.
        getData();

        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Only the search IME action is handled. Other actions return false so their
                // default handling continues.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    isSearch = true;
                    String searchText = v.getText().toString().trim();
                    keyWord = searchText;
                    // Clearing the sort and category means keyword-search results depend only on
                    // the keyword; paging also restarts at 0.
                    orderType = "";
                    categoryId = -1;
                    reset();
                    SystemUtil.hideInputMethod(activity, v);
                    // The reused callback's success handler sees isSearch set to true and takes
                    // the search branch.
                    goodsListCallback.post(getParams_2());
                    handled = true;
                }
                return handled;
            }
        });
    }

    @OnClick(R.id.tv_recommend_more)
    public void moreRecommendGoods(View view) {
        SpecialityListActivity.openMe(activity);
    }

    @OnClick(R.id.iv_cart)
    public void shopCart(View view) {
        boolean isLogin = UserInfoUtils.isLogin(activity);
        // Logged-in users go to the cart, all others to the login screen.
        if (isLogin) {
            ShopCartActivity.openMe(activity);
        } else {
            LoginActivity.openMe(activity);
        }
    }

    private void loadShopList(final boolean reset) {
        // Each call builds a new callback and overwrites goodsListCallback. The reset flag is
        // captured for setGoodsList.
        goodsListCallback = new GoodsCallback.GoodsListCallback(this, new ISuccessCallback<SpecialShopListBean>() {
            @Override
            public void onSuccess(SpecialShopListBean response) {
                // The search branch sets the data without touching pageIndex or hasMore. It then
                // clears keyWord and the box, so later loads send an empty keyword.
                if (isSearch) {
                    List<SpecialShopListBean.DataBean.ListBean> list = response.getData().getList();
                    defaultAdapter.setData(list);
                    isSearch = false;
                    keyWord = "";
                    etContent.setText(keyWord);
                } else {
                    setGoodsList(response, reset);
                }
            }
        });
        goodsListCallback.post(getParams_2());
    }

    private Map<String, String> getParams_2() {
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(pageIndex));
        // A page size of 10 matches the threshold checked in setGoodsList.
        map.put("rows", "10");
        map.put("productCategory", "4");
        // keyWord is null until a search or search callback sets it, and it is put into the map as
        // is.
        map.put("keyWord", keyWord);
        if (!TextUtils.isEmpty(orderType))
            map.put("orderType", orderType);
        if (categoryId != -1) {
            map.put("categoryId", "" + categoryId);
        }

        return map;
    }

    private void setGoodsList(SpecialShopListBean response, boolean reset) {
        List<SpecialShopListBean.DataBean.ListBean> list = response.getData().getList();
        // For example, 10 rows give hasMore true and move pageIndex from 0 to 1. Seven rows or a
        // null list give false and leave the index unchanged.
        hasMore = (list != null && list.size() >= 10);
        if (hasMore) {
            pageIndex++;
        }
        // Passes !reset, so loads that restarted paging hand the adapter false and all others hand
        // it true.
        defaultAdapter.setData(list, !reset);
    }

    private void getData() {
        // The first list load uses reset false. The recommendation request then asks for page 1
        // with 3 rows.
        loadShopList(false);
        //推荐数据
        Map<String, String> map = new HashMap<>();
        map.put("page", "1");
        map.put("rows", "3");
        map.put("aId", "-1");
        map.put("type", "1");
        new GoodsCallback.GoodsRecommendListCallback(this, new ISuccessCallback<SpecialityListBean>() {
            @Override
            public void onSuccess(SpecialityListBean response) {
                setRecommendList(response);
            }
        }).post(map);
    }

    private void setRecommendList(SpecialityListBean response) {
        List<SpecialityListBean.DataBean.ListBean> list = response.getData().getList();
        // A null or empty list leaves the recommendation row unchanged.
        if (list == null || list.size() == 0) return;
        for (final SpecialityListBean.DataBean.ListBean listBean : list) {
            addRecommedItem(listBean);
        }
    }

    private void addRecommedItem(final SpecialityListBean.DataBean.ListBean listBean) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_food_recommed_holder, null);
        // A weight of 1 makes the recommended items share the container's width equally.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, 1);
        view.setLayoutParams(layoutParams);
        final SuperTextView st_commend = (SuperTextView) view.findViewById(R.id.st_commend);
        st_commend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SpecialityDetailActivity.openMe(activity,listBean.getId());
            }
        });
        st_commend.setText(listBean.getTitle());
        Glide.with(activity).load(listBean.getImage())
                .asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                // The bitmap is turned into a drawable through clipCornerBitMap, with two 10dp
                // values converted to pixels and the bitmap's full width and height.
                Drawable drawable = ImageUtil.clipCornerBitMap(resource, UIUtils.dip2px(activity, 10), 0, UIUtils.dip2px(activity, 10), 0, resource.getWidth(), resource.getHeight());
                st_commend.setDrawable(drawable);
            }
        });
        // The container is looked up on every call, and items are appended in response order.
        LinearLayout llAddRecommend = (LinearLayout) findViewById(R.id.ll_add_recommend);
        llAddRecommend.addView(view);
    }


    public static void openMe(Context mActivity) {
        // The intent carries no extras, so every filter starts at its default.
        Intent intent = new Intent(mActivity, SpecialListActivity.class);
        mActivity.startActivity(intent);
    }


    /**
     * Restarts paging only. Sort, category and keyword are left as they are.
     */
    private void reset() {
        pageIndex = 0;
        hasMore = true;
    }

    @Override
    public void search(String content) {
        keyWord = content;
        reset();
        loadShopList(true);
    }


}
