/*
 * Shows a two-tab list of nearby farm or fishing venues, with a banner and keyword search, chosen
 * by the "type" extra. onCreate binds the views and reads the location, then initView builds the
 * adapter and tabs and posts the first list request and a banner request. Each list response goes
 * through setData, which appends pages into allData while full pages of ten arrive. onPull, tab
 * changes and searches all post again with getParams_2, so pageIndex, productCategory, keyWord and
 * isSearch are the state these paths share.
 */
package com.peltavik.www.zhcommon.food;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.peltavik.www.zhcommon.BaseActivity;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.AgritainListBean;
import com.peltavik.www.zhcommon.bean.HomeLineImageBean;
import com.peltavik.www.zhcommon.controller.GoodsCallback;
import com.peltavik.www.zhcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zhcommon.holder.AgritainmentHolder;
import com.peltavik.www.zhcommon.hotel.HotelDetailActivity;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zhcommon.recyclerviewUtil.DefaultFootHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.OnItemClickListener;
import com.peltavik.www.zhcommon.recyclerviewUtil.OnPullLoadListener;
import com.peltavik.www.zhcommon.utils.LocationUtils;
import com.peltavik.www.zhcommon.utils.LogUtil;
import com.peltavik.www.zhcommon.utils.SystemUtil;
import com.peltavik.www.zhcommon.utils.UIUtils;
import com.peltavik.www.zhcommon.widget.DividerItemDecoration;
import com.peltavik.www.zhcommon.widget.FlyBanner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/Agritainment/Activity")
public class AgritainmentActivity extends BaseActivity implements OnPullLoadListener, TabLayout.OnTabSelectedListener {
    private Activity activity;
    @InjectView(R.id.banner)
    FlyBanner banner;
    @InjectView(R.id.tablayout)
    TabLayout tablayout;
    @InjectView(R.id.rec)
    RecyclerView recyclerview;
    @InjectView(R.id.et_content)
    EditText etContent;
    /**
     * Rows gathered over pages for the current tab; cleared on a tab change and after a search
     * response.
     */
    private List<AgritainListBean.DataBean.ListBean> allData;
    private double lat;
    private double lon;
    private AgritainmentHolder agritainmentHolder;
    private DefaultAdapter adapter;
    /**
     * Page number sent to the server, starting at 1; advanced only when a full page arrives, and
     * reset to 1 on a tab change or search.
     */
    private int pageIndex = 1;
    private int type;
    private GoodsCallback.AgriListCallback agriListCallback;
    /**
     * Category sent with list requests: 3 for the first tab, 2 for the second, set in
     * onTabSelected.
     */
    public int productCategory = 3;
    /**
     * True when the last page held exactly 10 rows; gates onPull so no request is sent after a
     * short page.
     */
    private boolean hasMore = true;
    private String keyWord;
    private boolean isSearch = false;
    public String imgCategory;
    /**
     * Index of the selected tab, which the item click handler uses to pick the detail screen.
     */
    private int mPosition = 0;
    private String[] tab = new String[2];
    private ArrayList<String> imgList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(R.layout.activity_agritainment);
        // allData must exist before initView, since list responses append to it.
        allData = new ArrayList<>();
        // Views are bound after setContentView and before initView, which uses banner, tablayout,
        // recyclerview and etContent.
        ButterKnife.inject(this);
        findViewById(R.id.rl_title_left_icon).setOnClickListener(mFinishOnClickListener);
        // Becomes -1 when the extra is missing; initView sets tab labels, the hint and the banner
        // category only for 0 or 1.
        type = getIntent().getIntExtra("type", -1);
        // Coordinates are read once here, before the first request in initView, and sent with
        // every list request.
        lat = LocationUtils.getInstance().getLat();
        lon = LocationUtils.getInstance().getLon();
        imgList = new ArrayList<>();
        initView();

    }


    /**
     * 初始化view
     */
    private void initView() {
        adapter = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                // Each holder the adapter asks for replaces agritainmentHolder, so the field
                // refers to the most recent one.
                agritainmentHolder = new AgritainmentHolder(activity);
                return agritainmentHolder;
            }
        };

        /**
         * 列表Item点击事件
         */
        adapter.setOnItemClickListener(new OnItemClickListener<AgritainListBean.DataBean.ListBean>() {
            @Override
            public void onItemClick(RecyclerView parent, BaseHolder holder, int position, AgritainListBean.DataBean.ListBean data) {
                // Tab 0 opens FoodDetailActivity and tab 1 opens HotelDetailActivity, both with
                // the item's id.
                switch (mPosition) {
                    case 0:
                        FoodDetailActivity.openMe(activity, data.getId());
                        break;
                    case 1:
                        HotelDetailActivity.show(activity, data.getId());
                        break;
                }


            }
        });
        adapter.setOnPullLoadListener(this);
        adapter.addFootHolder(new DefaultFootHolder(AgritainmentActivity.this, R.layout.item_foot));
        recyclerview.setLayoutManager(new LinearLayoutManager(activity));
        recyclerview.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL_LIST, UIUtils.dip2px(activity, 1), R.color.color_eaeaea));
        recyclerview.setAdapter(adapter);
        // type 1 and type 0 each pick the two tab labels, the search hint and the banner position;
        // imgCategory must be set here because getParams2 reads it for the banner request below.
        if (type == 1) {
            tab[0] = "农餐";
            tab[1] = "农宿";
            etContent.setHint("搜索农餐/农宿");
            imgCategory = "farmStay";
        } else if (type == 0) {
            tab[0] = "渔餐";
            tab[1] = "渔宿";
            etContent.setHint("搜索渔餐/渔宿");
            imgCategory = "fishingHouseMusic";
        }
        for (int i = 0; i < tab.length; i++) {
            tablayout.addTab(tablayout.newTab().setText(tab[i]));
        }
        // The listener is added after both tabs exist, so the first list load comes from the
        // explicit post below rather than from a tab callback.
        tablayout.addOnTabSelectedListener(this);
        agriListCallback = new GoodsCallback.AgriListCallback(this, new ISuccessCallback<AgritainListBean>() {
            @Override
            public void onSuccess(AgritainListBean response) {
                setData(response.getData());
            }
        });
        // First list request: page 1 of tab 0 with productCategory 3.
        agriListCallback.post(getParams_2()).showProgress();
        /**
         * 轮播图数据
         */
        new GoodsCallback.AgriImgCallback(this, new ISuccessCallback<HomeLineImageBean>() {
            @Override
            public void onSuccess(HomeLineImageBean response) {
                // Only non-empty paths are kept; a three-item list with one blank path gives the
                // banner two URLs.
                List<HomeLineImageBean.DataBean.ListBean> list = response.getData().getList();
                for (int i = 0; i < list.size(); i++) {
                    String logoPath = list.get(i).getPath();
                    if (!TextUtils.isEmpty(logoPath)) {
                        imgList.add(logoPath);
                    }
                }
                banner.setImagesUrl(imgList);
            }
        }).post(getParams2()).showProgress();
        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // On the search action the trimmed text becomes keyWord and the page resets to 1;
                // returning true consumes the action, while any other action returns false and is
                // left to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyWord = v.getText().toString().trim();
                    isSearch = true;
                    SystemUtil.hideInputMethod(activity, v);
                    pageIndex = 1;
                    agriListCallback.post(getParams_2()).showProgress();
                    return true;
                }
                return false;
            }
        });
    }

    private Map<String, String> getParams2() {
        Map<String, String> map = new HashMap<>();
        map.put("system", "app");
        map.put("position",imgCategory);
        return map;
    }


    /**
     * 设置展示信息列表
     */
    private void setData(AgritainListBean.DataBean data) {
        // A null data object leaves the list, pageIndex and hasMore unchanged.
        if (data == null) {
            return;
        }
        List<AgritainListBean.DataBean.ListBean> currentData = data.getList();
        if (currentData == null) {
            currentData = new ArrayList<>();
        }
        LogUtil.d("农家乐渔家乐列表数据size=" + currentData.size());
        // A full page means more may follow. With rows fixed at 10, a 10-row reply to page 1 sets
        // hasMore and moves pageIndex to 2, while a 7-row reply ends paging.
        hasMore = currentData != null && currentData.size() == 10 ? true : false;
        // A search response shows only this page, then clears allData, the keyword and the input
        // field, so the next non-search load starts from an empty list.
        if (isSearch) {
            adapter.setData(currentData);
            isSearch = false;
            allData.clear();
            keyWord = "";
            etContent.setText("");
        } else if (hasMore) {
            pageIndex++;
            allData.addAll(currentData);
            adapter.setData(allData);
            adapter.addFootHolder(new DefaultFootHolder(activity, R.layout.item_foot));
            adapter.finishLoad(DefaultAdapter.LoadState.HASMORE);
        } else {
            allData.addAll(currentData);
            adapter.setData(allData);
            adapter.addFootHolder(null);
        }
    }

    @Override
    public void onPull() {
        // Pull-to-load posts only while the last page was full; getParams_2 sends the pageIndex
        // that setData already advanced.
        if (hasMore) {
            agriListCallback.post(getParams_2()).showProgress();
        }
    }


    /**
     * 获取列表数据参数
     */
    private Map<String, String> getParams_2() {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(pageIndex));
        // This rows value of 10 must match the size check in setData, or hasMore would be computed
        // against the wrong page size.
        params.put("rows", "10");
        params.put("longitude", lon + "");
        params.put("latitude", lat + "");
        params.put("type", type + "");
        params.put("productCategory", productCategory + "");
        params.put("keyWord", keyWord);
        return params;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Switching tabs sets the category (tab 0 gives 3, tab 1 gives 2), restarts at page 1 and
        // empties allData before reloading.
        int position = tab.getPosition();
        mPosition = position;
        switch (position) {
            case 0:
                productCategory = 3;
                break;
            case 1:
                productCategory = 2;
                break;
        }
        pageIndex = 1;
        allData.clear();
        agriListCallback.post(getParams_2()).showProgress();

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
     * 跳转本activity传递数据
     */
    public static void openMe(Context context, int type) {
        // onCreate reads this "type" extra back and builds the screen for 0 or 1.
        Intent i = new Intent(context, AgritainmentActivity.class);
        i.putExtra("type", type);
        context.startActivity(i);
    }
}
