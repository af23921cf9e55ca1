/*
 * Shows a pull-to-refresh list of shops in one of two modes, chosen by the "position" extra that
 * open passes. In position 1 it requests hot recommendations through
 * GoodsCallback.FoodHotListCallback and fills the adapter in showUi. In other positions
 * getShopRank hands the adapter, paging values and views to ResourceCallback.getShopRankData.
 * Every load shares the page field: it starts at 1, goes back to 1 on refresh and rises by one on
 * each adapter pull before the next request. The area values are copied from Constants once, in
 * onCreate.
 */
package com.peltavik.www.zhcommon.food;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.peltavik.www.zhcommon.BaseActivity;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.FoodHotRecommendBean;
import com.peltavik.www.zhcommon.controller.GoodsCallback;
import com.peltavik.www.zhcommon.controller.ResourceCallback;
import com.peltavik.www.zhcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zhcommon.holder.FoodOtherHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zhcommon.recyclerviewUtil.OnPullLoadListener;
import com.peltavik.www.zhcommon.utils.Constants;
import com.peltavik.www.zhcommon.utils.LocationUtils;
import com.peltavik.www.zhcommon.utils.StatusBarUtil;
import com.peltavik.www.zhcommon.widget.DividerItemDecoration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 1热店推荐
 * 2诚信榜单
 */
public class FoodOtherListActivity extends BaseActivity {
    @InjectView(R.id.iv_left)
    ImageView ivLeft;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_hint)
    TextView tvHint;
    @InjectView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @InjectView(R.id.iv_error_or_nodata)
    TextView ivErrorOrNodata;

    /**
     * Area id and type are copied from Constants in onCreate and sent with every request, so later
     * changes to Constants are not seen by this screen.
     */
    private String appAddressId;
    private String appAddressType;

    private Activity activity;
    private DefaultAdapter defaultAdapter;
    /**
     * Mode read from the intent, or -1 when the extra is absent; it picks both the title and which
     * request runs.
     */
    private int position;
    /**
     * 1-based page sent with the next request; pulls raise it and refreshes reset it.
     */
    private int page = 1;
    private int size = 20;
    private StatusBarUtil barUtil;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.specail_good_faith_list);
        ButterKnife.inject(this);
        appAddressId = Constants.appAddressId;
        appAddressType = Constants.appAddressType;
        position = getIntent().getIntExtra("position", -1);
        // With no extra (-1) the title and hint keep their layout defaults; any value other than 1
        // gets the second title and shows the hint.
        if (position != -1) {
            if (position == 1) {
                tvTitle.setText("热店推荐");
                tvHint.setVisibility(View.GONE);
            } else {
                tvTitle.setText("诚信榜单");
                tvHint.setVisibility(View.VISIBLE);
            }
        }
        ivLeft.setOnClickListener(mFinishOnClickListener);

        activity = this;
        barUtil = new StatusBarUtil();
        barUtil.setStatusbarForTopNotImage(R.id.title, null, activity);

        defaultAdapter = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new FoodOtherHolder(activity);
            }
        };
        // The adapter's pull callback drives paging because XRecyclerView's own load-more is
        // switched off below. The page is raised before the request, so page 1 becomes 2.
        defaultAdapter.setOnPullLoadListener(new OnPullLoadListener() {
            @Override
            public void onPull() {
                page++;
                if (position == 1) {
                    getData();
                } else {
                    getShopRank();
                }
            }
        });
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(defaultAdapter);
        recyclerview.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL_LIST, 8, R.color.color_f9f9f9));
        recyclerview.setLoadingMoreEnabled(false);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // After a 500 ms delay the page returns to 1 and the first page is requested
                // again. Position 3 also uses getData here, and a position outside 1 to 3 requests
                // nothing on refresh. refreshComplete runs as soon as the request has been
                // started, not when its result arrives.
                new Handler().postDelayed(new Runnable() {
                    public void run() {

                        page = 1;
                        if (position == 1 || position == 3) {
                            getData();
                        } else if (position == 2) {
                            getShopRank();
                        }

                        if (recyclerview != null)
                            recyclerview.refreshComplete();
                    }
                }, 500);
            }

            @Override
            public void onLoadMore() {
                Log.e("aaaaa", "call onLoadMore");
            }
        });
        // The first page is also requested directly, using the same position test as a pull.
        recyclerview.refresh();
        if (position == 1) {
            getData();
        } else {
            getShopRank();
        }
    }


    private void getData() {
        new GoodsCallback.FoodHotListCallback(activity, new ISuccessCallback<FoodHotRecommendBean>() {
            @Override
            public void onSuccess(FoodHotRecommendBean object) {
                FoodHotRecommendBean.DataBean data = object.getData();
                if (data != null) {
                    showUi(data);
                }
            }
        }).post(getParams_2());
    }

    /**
     * Builds the form for the hot-list request: current coordinates from LocationUtils as decimal
     * strings, a fixed product category "2", the area values and the paging values. size is
     * written as the literal "20", not read from the size field.
     */
    private Map<String, String> getParams_2() {
        LocationUtils instance = LocationUtils.getInstance();
        double lat = instance.getLat();
        double lon = instance.getLon();
        HashMap<String, String> map = new HashMap<>();
        map.put("longitude", lon + "");
        map.put("latitude", lat + "");
        map.put("productcategory", "2");
        map.put("areaType", appAddressType);
        map.put("areaId", appAddressId);

        map.put("page", page + "");
        map.put("size", "20");

        return map;
    }

    /**
     * Page 1 replaces the adapter data and switches between the list and the empty view. A later
     * page goes to setData(list, true) and leaves visibility alone. For example, a pull makes page
     * 2, so an empty second page still leaves the list showing.
     */
    private void showUi(FoodHotRecommendBean.DataBean data) {
        List<FoodHotRecommendBean.DataBean.ListBean> list = data.getList();
        if (page > 1) {
            defaultAdapter.setData(list, true);
        } else {
            // True when the list is non-null and has items. It shows the list and hides the empty
            // view.
            boolean hasContent = list != null && list.size() > 0;
            recyclerview.setVisibility(hasContent ? View.VISIBLE : View.GONE);
            ivErrorOrNodata.setVisibility(hasContent ? View.GONE : View.VISIBLE);

            defaultAdapter.setData(list);
        }
    }

    private void getShopRank() {
        ResourceCallback.getShopRankData(activity, defaultAdapter, "2", page, size, appAddressType, appAddressId, recyclerview, ivErrorOrNodata);
    }

    public static void open(Activity activity, int position) {
        Intent intent = new Intent(activity, FoodOtherListActivity.class);
        intent.putExtra("position", position);
        activity.startActivity(intent);
    }
}
