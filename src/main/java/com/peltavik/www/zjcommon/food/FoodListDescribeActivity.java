/*
 * Shows a paged list of food recommendations, ten rows per request. onCreate builds the adapter
 * and the request callback, then asks for page 1. Each successful response appends its rows and
 * moves page on by one. The adapter's load-more hook calls loadMore, which posts a request for
 * that next page. The adapter has to exist before the first response arrives, because the callback
 * writes into it.
 */
package com.peltavik.www.zjcommon.food;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zjcommon.BaseActivity;
import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.bean.FoodListBean;
import com.peltavik.www.zjcommon.controller.GoodsCallback;
import com.peltavik.www.zjcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zjcommon.holder.FoodDescribeListHolder;
import com.peltavik.www.zjcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zjcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zjcommon.recyclerviewUtil.IHolderGetter;
import com.peltavik.www.zjcommon.recyclerviewUtil.ILoadMore;
import com.peltavik.www.zjcommon.recyclerviewUtil.PageableAapter;
import com.peltavik.www.zjcommon.widget.DividerItemDecoration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 美食推荐
 */
public class FoodListDescribeActivity extends BaseActivity implements ILoadMore {


    @InjectView(R.id.recyclerview)
    RecyclerView recyclerview;
    private DefaultAdapter defaultAdapter;
    private Activity mActivity;
    GoodsCallback.FoodRecommendListCallback callback;

    //当前页数
    private int page = 1;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food_recommed_list);
        ButterKnife.inject(this);
        mActivity = this;
        setTitle("美食");
        initView();

        // page advances only inside onSuccess, so the next loadMore asks for the page after the
        // last one that arrived.
        callback = new GoodsCallback.FoodRecommendListCallback(this, new ISuccessCallback<FoodListBean>() {
            @Override
            public void onSuccess(FoodListBean response) {
                page++;
                defaultAdapter.addData(response.getData().getList());
            }
        });

        callback.post(getParams_2());
    }

    /**
     * Builds the request for the current page with 10 rows, type 2 and aId -1; after two
     * successful responses page is 3, so the third request carries page=3.
     */
    private Map<String, String> getParams_2() {

        Map<String, String> params = new HashMap<>();

        params.put("page", page + "");
        params.put("rows", "10");
        params.put("type", "2");
        params.put("aId", "-1");

        return params;

    }


    private void initView() {

        // The builder registers this activity as the load-more handler and passes false to
        // showFooter; a FoodDescribeListHolder draws each row.
        defaultAdapter = new PageableAapter.Builder(this, new IHolderGetter() {
            @Override
            public BaseHolder getHolder() {
                return new FoodDescribeListHolder(mActivity);
            }
        }).loadMore(this).showFooter(false).build();
        recyclerview.setAdapter(defaultAdapter);
        recyclerview.addItemDecoration(new DividerItemDecoration(mActivity, 1, 1, R.color.color_e5e5e5));


    }


    public static void openMe(Context context) {
        Intent open = new Intent(context, FoodListDescribeActivity.class);
        context.startActivity(open);
    }

    /**
     * Reached through the ILoadMore registered in initView. It reuses getParams_2, so the page it
     * sends is the one the last successful response left.
     */
    @Override
    public void loadMore() {
        callback.post(getParams_2());
    }
}
