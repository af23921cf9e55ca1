/*
 * Screen listing farm or fishing-village dining and lodging entries in two tabs, with a banner,
 * keyword search and paged loading. The intent's type picks the tab labels, search hint and banner
 * category. The selected tab sets productCategory and decides which detail screen an item opens.
 * Every list request goes through the single agriListCallback, using parameters built from shared
 * paging and search state. setData either appends each reply to allData or, for a search, shows it
 * alone.
 */
package com.peltavik.www.zjcommon.food;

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

import com.peltavik.www.zjcommon.BaseActivity;
import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.bean.AgritainListBean;
import com.peltavik.www.zjcommon.bean.HomeLineImageBean;
import com.peltavik.www.zjcommon.controller.GoodsCallback;
import com.peltavik.www.zjcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zjcommon.holder.AgritainmentHolder;
import com.peltavik.www.zjcommon.hotel.HotelDetailActivity;
import com.peltavik.www.zjcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zjcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zjcommon.recyclerviewUtil.DefaultFootHolder;
import com.peltavik.www.zjcommon.recyclerviewUtil.OnItemClickListener;
import com.peltavik.www.zjcommon.recyclerviewUtil.OnPullLoadListener;
import com.peltavik.www.zjcommon.utils.LocationUtils;
import com.peltavik.www.zjcommon.utils.LogUtil;
import com.peltavik.www.zjcommon.utils.SystemUtil;
import com.peltavik.www.zjcommon.utils.UIUtils;
import com.peltavik.www.zjcommon.widget.DividerItemDecoration;
import com.peltavik.www.zjcommon.widget.FlyBanner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 农家乐界面
 */

public class AgritainmentActivity extends BaseActivity implements OnPullLoadListener, TabLayout.OnTabSelectedListener {

    /**
     * Created once in initView and reused for the first load, tab changes, searches and pulls, so
     * it must exist before any of those fire.
     */
    private GoodsCallback.AgriListCallback agriListCallback;
    /**
     * Sent as the banner request's position. It stays null when type is neither 0 nor 1.
     */
    public String imgCategory;

    @InjectView(R.id.banner)
    FlyBanner banner;
    @InjectView(R.id.tablayout)
    TabLayout tablayout;
    @InjectView(R.id.rec)
    RecyclerView recyclerview;
    @InjectView(R.id.et_content)
    EditText etContent;
    private AgritainmentHolder agritainmentHolder;
    private Activity activity;
    /**
     * 3 for the first tab and 2 for the second. The starting value matches tab 0, where mPosition
     * also starts.
     */
    public int productCategory = 3;
    private ArrayList<String> imgList;
    private double lon;
    private double lat;
    /**
     * Read from the intent extra, or -1 when it is absent. 1 selects the farm labels and 0 the
     * fishing labels, and the value is sent with every list request.
     */
    private int type;
    /**
     * The page to request next. It starts at 1 and advances only in setData, after a full page
     * that is not a search result.
     */
    private int pageIndex = 1;
    private boolean hasMore = true;
    private DefaultAdapter adapter;
    private String[] tab;
    private int mPosition = 0;
    /**
     * Holds every page loaded so far for the current tab. It is cleared whenever pageIndex is
     * reset to 1.
     */
    private List<AgritainListBean.DataBean.ListBean> allData = new ArrayList<>();
    /**
     * Null until the first search, so early requests carry a null keyWord. setData sets it to
     * empty after a search result.
     */
    private String keyWord;
    private boolean isSearch = false;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        tab = new String[2];
        setContentView(R.layout.activity_agritainment);
        ButterKnife.inject(this);
        findViewById(R.id.rl_title_left_icon).setOnClickListener(mFinishOnClickListener);
        type = getIntent().getIntExtra("type", -1);
        // Location is read once here, and every later list request reuses these values.
        lat = LocationUtils.getInstance().getLat();
        lon = LocationUtils.getInstance().getLon();
        imgList = new ArrayList<>();
        initView();
    }

    private void initView() {
        adapter = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                agritainmentHolder = new AgritainmentHolder(activity);
                return agritainmentHolder;
            }
        };
        adapter.setOnItemClickListener(new OnItemClickListener<AgritainListBean.DataBean.ListBean>() {
            @Override
            public void onItemClick(RecyclerView parent, BaseHolder holder, int position, AgritainListBean.DataBean.ListBean bean) {

                // Uses the tab selected at click time, not the tab the item was loaded under. Tab
                // 0 opens the food detail and tab 1 the hotel detail, each with the item's id.
                switch (mPosition) {
                    case 0:
                        FoodDetailActivity.openMe(activity, bean.getId());
                        break;
                    case 1:
                        HotelDetailActivity.show(activity, bean.getId());
                        break;
                }

            }
        });
        adapter.setOnPullLoadListener(this);
        adapter.addFootHolder(new DefaultFootHolder(this,R.layout.item_foot));
        recyclerview.setLayoutManager(new LinearLayoutManager(activity));
        recyclerview.addItemDecoration(new DividerItemDecoration(activity, 1, UIUtils.dip2px(activity, 1), R.color.color_eaeaea));
        recyclerview.setAdapter(adapter);
        // Any type other than 1 or 0 leaves both tab texts and imgCategory null.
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
        // Registered after the tabs are added, so building the tabs never reaches onTabSelected.
        // The first list load is the explicit post below.
        tablayout.addOnTabSelectedListener(this);

        agriListCallback = new GoodsCallback.AgriListCallback(AgritainmentActivity.this,
                new ISuccessCallback<AgritainListBean>() {
                    @Override
                    public void onSuccess(AgritainListBean agritainListBean) {
                        setData(agritainListBean.getData());
                    }
                });
        agriListCallback.post(getParams_2());


        GoodsCallback.AgriImgCallback agriImgCallback=new GoodsCallback.AgriImgCallback(AgritainmentActivity.this,new ISuccessCallback<HomeLineImageBean>() {
            @Override
            public void onSuccess(HomeLineImageBean data) {
                List<HomeLineImageBean.DataBean.ListBean>list=data.getData().getList();

                // Empty or null paths are skipped. imgList is only appended to, because this
                // request is made once per screen.
                for(int i=0;i<list.size();i++){
                    String path=list.get(i).getPath();
                    if(!TextUtils.isEmpty(path)){
                        imgList.add(path);
                    }

                }
                banner.setImagesUrl(imgList);
            }
        });
        agriImgCallback.post(getParams2());

        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search key starts a request. Returning false for other actions leaves
                // them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String s = v.getText().toString().trim();
                    keyWord=s;
                    isSearch = true;
                    SystemUtil.hideInputMethod(AgritainmentActivity.this.activity, v);
                    // A search starts from page 1 with allData emptied, so its reply replaces the
                    // list instead of extending it.
                    pageIndex = 1;
                    allData.clear();
                    agriListCallback.post(getParams_2());

                    return true;
                }
                return false;
            }
        });
    }

    private Map<String, String> getParams2() {
        Map<String, String> param = new HashMap<>();
        param.put("system", "app");
        param.put("position", imgCategory);
        return param;
    }

    /**
     * Merges one reply into the list. A reply of exactly 10 rows, the page size set in
     * getParams_2, means more may follow, and any other size ends paging. Example: a 10-row reply
     * on page 1 sets hasMore, moves pageIndex to 2 and appends. A 7-row reply on page 2 appends,
     * keeps pageIndex at 2 and makes onPull stop posting. Null data is ignored, and a null list
     * counts as empty.
     */
    private void setData(AgritainListBean.DataBean data) {

        if (data != null) {

            List<AgritainListBean.DataBean.ListBean> list = data.getList();
            if (list == null) {
                list = new ArrayList<>();
            }
            LogUtil.d("农家乐渔家乐列表数据size="+list.size());
            if(list == null || list.size() != 10){
                hasMore = false;
            }else{
                hasMore = true;
            }
            // Search results replace the adapter data without touching allData or pageIndex. The
            // keyword and input box are then cleared, so a later pull asks for page 1 with an
            // empty keyword.
            if(isSearch){
                adapter.setData(list);
                keyWord="";
                etContent.setText("");
                isSearch = false;
            }else{
                if(hasMore){
                    pageIndex++;
                    allData.addAll(list);
                    adapter.setData(allData);
                    adapter.addFootHolder(new DefaultFootHolder(activity,R.layout.item_foot));
                    adapter.finishLoad(DefaultAdapter.LoadState.HASMORE);
                }else {
                    allData.addAll(list);
                    adapter.setData(allData);
                    adapter.addFootHolder(null);
                }
            }
        }

    }

    @Override
    public void onPull() {

        // pageIndex already points at the next page, because setData advanced it. Without more
        // data the pull does nothing.
        if (hasMore) {
            agriListCallback.post(getParams_2());
        }

    }

    /**
     * Builds the list request parameters from current state, all as strings. rows is fixed at 10,
     * which setData relies on to detect the last page. Example: second page, tab 1, type 1 gives
     * page "2", rows "10", type "1", productCategory "2".
     */
    private Map<String, String> getParams_2() {
        Map<String, String> json = new HashMap<>();
        json.put("page", String.valueOf(pageIndex));
        json.put("rows", "10");
        json.put("longitude", "" + lon);
        json.put("latitude", "" + lat);
        json.put("type", "" + type);
        json.put("productCategory", "" + productCategory);
        json.put("keyWord",keyWord);

        return json;
    }

    /**
     * Example: choosing tab 1 sets mPosition 1 and productCategory 2, resets to page 1, clears
     * allData and posts. isSearch and keyWord are left as they are.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        mPosition = position;
        if (position == 0) {
            productCategory = 3;
        } else if (position == 1) {
            productCategory = 2;
        }
        pageIndex = 1;
        allData.clear();
        agriListCallback.post(getParams_2());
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
     * Callers pass 1 for the farm variant or 0 for the fishing variant. Any other value leaves the
     * tabs unlabeled.
     */
    public static void openMe(Context context, int type) {
        Intent intent = new Intent(context, AgritainmentActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

}
