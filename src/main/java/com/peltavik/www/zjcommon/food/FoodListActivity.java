/*
 * Shows a paged, filterable list of food shops, with a header of three recommendations when the
 * caller passes id 15. onCreate binds the views and builds the tabs, filter options and adapter in
 * initView, then posts the shop-list, recommendation and category requests. getShopListParams
 * builds each shop-list request from shared state: pageIndex, keyWord, orderType, categoryId and
 * scenicId. Filter choices, the search box, pull-to-load and reset change that state before
 * posting again. The shop-list callback replaces or appends the adapter's rows and sets hasMore,
 * which gates further pulls, and the category callback fills the option list of the second filter
 * tab.
 */
package com.peltavik.www.zjcommon.food;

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
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.peltavik.www.zjcommon.bean.FoodListBean;
import com.peltavik.www.zjcommon.bean.FoodShopListBean;
import com.peltavik.www.zjcommon.bean.SelectCommonBean;
import com.peltavik.www.zjcommon.controller.GoodsCallback;
import com.peltavik.www.zjcommon.controller.ResourceCallback;
import com.peltavik.www.zjcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zjcommon.holder.FoodListHolder;
import com.peltavik.www.zjcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zjcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zjcommon.recyclerviewUtil.OnPullLoadListener;
import com.peltavik.www.zjcommon.utils.ConvertUtil;
import com.peltavik.www.zjcommon.utils.ImageUtil;
import com.peltavik.www.zjcommon.utils.LocationUtils;
import com.peltavik.www.zjcommon.utils.LogUtil;
import com.peltavik.www.zjcommon.utils.MultiStateListener;
import com.peltavik.www.zjcommon.utils.SystemUtil;
import com.peltavik.www.zjcommon.utils.UIUtils;
import com.peltavik.www.zjcommon.widget.CustomScrollView;
import com.peltavik.www.zjcommon.widget.DividerItemDecoration;
import com.peltavik.www.zjcommon.widget.SearchTitleBarLayout;
import com.peltavik.www.zjcommon.widget.SuperTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 美食列表
 * id=15 时显示美食推荐
 */
public class FoodListActivity extends BaseActivity implements SearchTitleBarLayout.SearchListener, TabLayout.OnTabSelectedListener {


    @InjectView(R.id.tv_filter_price)
    TextView tvFilterPrice;
    @InjectView(R.id.tv_filter_distance)
    TextView tvFilterDistance;
    @InjectView(R.id.tv_filter_foodtype)
    TextView tvFilterFoodtype;
    @InjectView(R.id.recyclerview)
    RecyclerView recyclerview;
    @InjectView(R.id.ll_add_recommend)
    LinearLayout llAddRecommend;
    @InjectView(R.id.tl)
    TabLayout tabLayout;
    @InjectView(R.id.sv)
    CustomScrollView sv;
    @InjectView(R.id.ll_recommend)
    LinearLayout ll_recommend;
    @InjectView(R.id.rl_title)
    RelativeLayout rl_title;
    @InjectView(R.id.et_content)
    EditText etContent;
    /**
     * Read from the "id" extra in onCreate; it stays -1 when the extra is missing, and only the
     * value 15 turns on the recommendation header.
     */
    int id = -1;//前面页面传过来的id

    private DefaultAdapter foodAdapter;
    private Activity mActivity;
    private MultiStateListener listener;
    private GoodsCallback.FoodRecommendListCallback callback;
    /**
     * Sent as orderType in the shop-list request unless it is empty; it starts as distanceAsc, is
     * set from the first tab's option value and is emptied by an IME search.
     */
    private String orderType = "distanceAsc";
    /**
     * -1 means no category filter, so getShopListParams leaves categoryId out of the request;
     * scenicId follows the same rule and here is only ever set back to -1.
     */
    private int categoryId = -1;
    private int scenicId = -1;
    /**
     * Set by an IME search so that the next shop-list response clears the search box; the title
     * bar's search() does not set it.
     */
    private boolean isSearch = false; //是否是搜索

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food_list);
        ButterKnife.inject(this);
        findViewById(R.id.rl_title_left_icon).setOnClickListener(mFinishOnClickListener);
        //15 时显示美食推荐
        id = getIntent().getIntExtra("id", -1);
        // With id 15 the recommendation block is shown and the status color follows the scroll
        // view's vertical offset t. Any other id gives the title bar a fixed blue background and
        // shows view_take_place instead.
        if (id == 15) {
            ll_recommend.setVisibility(View.VISIBLE);
            setStatusbar(R.id.rl_title, null);
            sv.setScrollListener(new CustomScrollView.ScrollListener() {
                @Override
                public void scrollOritention(int l, int t, int oldl, int oldt) {
                    setStatusColorByTop(t, R.id.rl_title);
                }
            });
        } else {
            rl_title.setBackgroundColor(Color.parseColor("#1894cc"));
            findViewById(R.id.view_take_place).setVisibility(View.VISIBLE);
        }
        mActivity = this;
        // initView must run before any request is posted, because the shop-list callback writes
        // into foodAdapter and the category callback into listener and source, and initView
        // creates all three.
        initView();
        foodListCallback = new GoodsCallback.FoodListCallback(this, new ISuccessCallback<FoodShopListBean>() {
            // A page-1 response replaces the list; later pages are appended. A search response
            // also clears the search box but keeps the keyword for later pages. A page shorter
            // than the 50 rows requested ends paging; a full page moves pageIndex on for the next
            // pull.
            @Override
            public void onSuccess(FoodShopListBean foodShopListBean) {

                //是查询时候
                if (isSearch) {
                    isSearch = false;
                    etContent.setText("");
                }
                //加载更多
                append = pageIndex > 1;
                if (foodShopListBean.getData().getSize() < 50) {
                    hasMore = false;
                } else {
                    hasMore = true;
                    pageIndex++;
                }
                foodAdapter.finishLoad(hasMore ? DefaultAdapter.LoadState.HASMORE : DefaultAdapter.LoadState.NONE);
                foodAdapter.setData(foodShopListBean.getData().getList(), append);
            }
        });

        foodListCallback.post(getShopListParams());
        callback = new GoodsCallback.FoodRecommendListCallback(this, new ISuccessCallback<FoodListBean>() {
            @Override
            public void onSuccess(FoodListBean foodListBean) {
                // Missing data or a missing list leaves the recommendation row empty instead of
                // failing; otherwise each returned item becomes one view in llAddRecommend.
                if (foodListBean.getData() == null || foodListBean.getData().getList() == null) {
                    return;
                }
                for (FoodListBean.DataBean.ListBean listBean : foodListBean.getData().getList()) {
                    addRecommedItem(listBean);
                }
            }
        });
        LocationUtils locationUtils = LocationUtils.getInstance();
        // These fields feed only the log line below, because getShopListParams reads LocationUtils
        // again for each request.
        lat = locationUtils.getLat();
        lon = locationUtils.getLon();
        LogUtil.d("美食坐标点 lat =" + lat + "---lon=" + lon);
        // Asks once for the first three recommendations, as set in getFoodListParams; nothing in
        // this activity requests more of them.
        callback.post(getFoodListParams());

        //获取分类数据
        new ResourceCallback.CategoryListCallback(this, ResourceCallback.CategoryListCallback.Type.FOOD, new ISuccessCallback<CategoryResponse>() {
            @Override
            public void onSuccess(CategoryResponse categoryResponse) {
                List<CategoryResponse.DataBean.ListBean> list = categoryResponse.getData().getList();
                setCategoryList(list);
            }
        }).post();
    }

    /**
     * Puts the converted categories into slot 1 of source, which is the option list for the second
     * tab, and hands the whole array to listener again so it sees the new list; slot 0 keeps the
     * sort options from initView.
     */
    private void setCategoryList(List<CategoryResponse.DataBean.ListBean> list) {
        List<SelectCommonBean> selectCommonBeans = ConvertUtil.convert2SelectCommon(list);
        source[1] = selectCommonBeans;
        listener.setKeys(source);
    }


    GoodsCallback.FoodListCallback foodListCallback;


    /**
     * Tab titles by index: index 0 is the sort tab and index 1 the category tab, matching
     * source[0], source[1] and the index passed to mItemClick.
     */
    String[] tabs = {"距离近-远", "美食类型"};
    /**
     * One pair per tab: element 0 is the unselected icon and element 1 the selected one, so tab 0,
     * which starts selected, uses element 1.
     */
    int[][] icons = new int[][]{{R.mipmap.icon_down_default, R.mipmap.icon_down_checked}, {R.mipmap.icon_down_default, R.mipmap.icon_down_checked},};
    String keyWord;
    private double lat;
    private double lon;
    /**
     * The next page to ask for. It starts at 1, moves on only after a full 50-row response, and
     * goes back to 1 on reset or an IME search.
     */
    private int pageIndex = 1;

    /**
     * 布局初始相关
     */
    private void initView() {
        // Each tab gets the item_tab custom view; tab 0 is added selected with blue text and the
        // checked icon, and tab 1 gets gray text and the default icon.
        for (int i = 0; i < tabs.length; i++) {
            TabLayout.Tab tab = tabLayout.newTab().setText(tabs[i]);
            View view = LayoutInflater.from(this).inflate(R.layout.item_tab, null);
            view.setLayoutParams(new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.MATCH_PARENT));
            tab.setCustomView(view);
            ((TextView) view.findViewById(android.R.id.text1)).setTextColor(Color.parseColor(i == 0 ? "#1894cc" : "#666666"));
            if (icons[i].length > 0) {
                tab.setIcon(icons[i][i == 0 ? 1 : 0]);
            }
            tabLayout.addTab(tab, i == 0);

        }

        List<SelectCommonBean> list = ConvertUtil.convert2SelectCommon(R.array.foodOrderByDefaultKey, R.array.foodOrderByDefaultValue);
        List<SelectCommonBean> list1 = new ArrayList<>();
        List<SelectCommonBean> list2 = new ArrayList<>();
        // source has three slots, and initView fills only slots 0 and 1; slot 1 starts as an empty
        // list and is replaced when the category request returns.
        source = new List[3];
        source[0] = list;
        source[1] = list1;
        listener = new MultiStateListener(this, icons, source);
        listener.setItemClickListener(new MultiStateListener.itemClickListener() {
            @Override
            public void mItemClick(int index, String value, String key) {
                // Index 0 picks a sort order. Indexes 1 and 2 set categoryId from value, and
                // Integer.valueOf throws NumberFormatException if that value is not a whole
                // number.
                if (index == 0) {
                    orderType = value;
                } else if (index == 1) {
                    categoryId = Integer.valueOf(value);
                } else if (index == 2) {
                    categoryId = Integer.valueOf(value);
                }
                // The tab title becomes the chosen option's key, and the list is requested again
                // with the new filter from page 1.
                tabLayout.getTabAt(index).setText(key);
                reset();
                foodListCallback.post(getShopListParams());
            }
        });
        tabLayout.addOnTabSelectedListener(listener);
        foodAdapter = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new FoodListHolder(mActivity);
            }
        };
        // A pull posts the next page only while hasMore is true; after a response shorter than 50
        // rows it stays false until reset runs.
        foodAdapter.setOnPullLoadListener(new OnPullLoadListener() {
            @Override
            public void onPull() {
                if (hasMore) {
                    foodListCallback.post(getShopListParams());
                }
            }
        });
        recyclerview.setAdapter(foodAdapter);
        recyclerview.addItemDecoration(new DividerItemDecoration(mActivity, 1, 1, R.color.color_e5e5e5));
        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handle = false;
                // Only the IME search action is handled. Returning true consumes it, and any other
                // action returns false so the default handling runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String searchText = v.getText().toString().trim();
                    keyWord = searchText;
                    //清空所有筛选
                    orderType = "";
                    // Together with the emptied orderType, the -1 ids drop every filter from the
                    // request, and pageIndex 1 makes the response replace the list.
                    categoryId = -1;
                    scenicId = -1;
                    isSearch = true;
                    pageIndex = 1;
                    SystemUtil.hideInputMethod(mActivity, v);
                    foodListCallback.post(getShopListParams());
                    handle = true;
                }
                return handle;
            }
        });
    }

    /**
     * Inflates one recommendation card with layout weight 1, so the cards share the spare space of
     * llAddRecommend equally, then appends the card.
     */
    private void addRecommedItem(FoodListBean.DataBean.ListBean item) {

        View inflate = LayoutInflater.from(mActivity).inflate(R.layout.item_food_recommed_holder, null);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, 1);
        layoutParams.gravity = Gravity.CENTER;
        inflate.setLayoutParams(layoutParams);
        SuperTextView st_commend = (SuperTextView) inflate.findViewById(R.id.st_commend);
        // A tap opens FoodDescribeDetailActivity with the item's id converted to a string.
        st_commend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FoodDescribeDetailActivity.openMe(mActivity, item.getId() + "");
            }
        });
        // This is the same view as st_commend, looked up again by the same id.
        SuperTextView commend = (SuperTextView) inflate.findViewById(R.id.st_commend);
        commend.setText(item.getTitle());
        // The image loads asynchronously. When the bitmap is ready, it is passed to
        // ImageUtil.clipCornerBitMap along with 10dp converted to pixels in two arguments and the
        // bitmap's full width and height, and the result becomes the card's drawable.
        Glide.with(mActivity).load(item.getImage()).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                Drawable drawable1 = ImageUtil.clipCornerBitMap(resource, UIUtils.dip2px(mActivity, 10), 0, UIUtils.dip2px(mActivity, 10), 0, resource.getWidth(), resource.getHeight());
                commend.setDrawable(drawable1);
            }
        });


        llAddRecommend.addView(inflate);

    }

    /**
     * 接口参数
     */
    private Map<String, String> getShopListParams() {
        // Every request asks for product category 3 and 50 rows, and the 50 must match the size
        // check in the shop-list callback or paging will end too early or never end. The first
        // load, for example, sends page=1, rows=50 and orderType=distanceAsc, with no categoryId
        // or scenicId.
        Map<String, String> jsonObject = new HashMap<>();

        jsonObject.put("productCategory", "3");
        jsonObject.put("page", pageIndex + "");
        jsonObject.put("rows", "50");
        // keyWord is null until a search happens, and HashMap stores that null value as it is.
        jsonObject.put("keyWord", keyWord);

        double lat = LocationUtils.getInstance().getLat();
        double lon = LocationUtils.getInstance().getLon();
        jsonObject.put("longitude", lon + "");
        jsonObject.put("latitude", lat + "");

        if (!TextUtils.isEmpty(orderType)) {
            jsonObject.put("orderType", orderType);
        }

        if (categoryId != -1) {
            jsonObject.put("categoryId", categoryId + "");
        }

        if (scenicId != -1) {
            jsonObject.put("scenicId", scenicId + "");
        }

        return jsonObject;
    }


    /**
     * The shop-list callback writes both flags: hasMore gates pulls, and append tells setData
     * whether to add to the rows or replace them.
     */
    boolean hasMore = true;
    boolean append = true;


    /**
     * Restarts paging so that the next response arrives with pageIndex 1 and replaces the list;
     * keyWord and the filters are left as they are.
     */
    private void reset() {
        pageIndex = 1;
        hasMore = true;
    }


    /**
     * --------------------------------------------增加美食推荐的内容---------------------------------------------
     */

    /**
     * 美食推荐接口参数
     */
    private Map<String, String> getFoodListParams() {
        // Requests the first page of three rows with type 2 and aId -1; FoodListDescribeActivity
        // asks for the same type and aId ten rows at a time.
        Map<String, String> jsonObject = new HashMap<>();
        jsonObject.put("page", "1");
        jsonObject.put("rows", "3");
        jsonObject.put("aId", "-1");
        jsonObject.put("type", "2");
        return jsonObject;
    }

    @OnClick({R.id.tv_recommend_more, R.id.tv_filter_price, R.id.tv_filter_distance, R.id.tv_filter_foodtype})
    public void onViewClicked(View view) {
        // Only the 'more' link has an effect here: it opens FoodListDescribeActivity. Clicks on
        // the three filter views reach this method but match no case.
        switch (view.getId()) {
            case R.id.tv_recommend_more:
                FoodListDescribeActivity.openMe(mActivity);
                break;
        }
    }

    /**
     * Pass 15 as id to show the recommendation header.
     */
    public static void openMe(Context context, int id) {
        Intent open = new Intent(context, FoodListActivity.class);
        open.putExtra("id", id);
        context.startActivity(open);
    }

    @Override
    public void search(String content) {
        // Uses the current pageIndex and filters and leaves isSearch false, so unlike an IME
        // search it neither resets paging and filters nor clears the search box.
        keyWord = content;
        foodListCallback.post(getShopListParams());
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The three tab callbacks read the position and do nothing with it; the filter behaviour
        // comes from the MultiStateListener added in initView.
        int position = tab.getPosition();

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        int position = tab.getPosition();

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        int position = tab.getPosition();

    }


    /**
     * Holds the option lists by tab index and is shared by initView, setCategoryList and listener.
     */
    private List[] source;

}
