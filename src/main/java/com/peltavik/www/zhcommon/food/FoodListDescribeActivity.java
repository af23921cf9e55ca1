/*
 * Shows a paged list of recommended food entries. onCreate builds a paging adapter whose load-more
 * calls back into this activity, then sends the request for page 1. Each successful response
 * appends its list and advances page, and loadMore requests whatever page is current. The next
 * page is asked for only after the previous one has come back.
 */
package com.peltavik.www.zhcommon.food;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zhcommon.BaseActivity;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.FoodListBean;
import com.peltavik.www.zhcommon.controller.GoodsCallback;
import com.peltavik.www.zhcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zhcommon.holder.FoodDescribeListHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zhcommon.recyclerviewUtil.IHolderGetter;
import com.peltavik.www.zhcommon.recyclerviewUtil.ILoadMore;
import com.peltavik.www.zhcommon.recyclerviewUtil.PageableAapter;
import com.peltavik.www.zhcommon.widget.DividerItemDecoration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FoodListDescribeActivity extends BaseActivity implements ILoadMore {


    @InjectView(R.id.recyclerview)
    RecyclerView recyclerview;


    private Activity mActivity;
    private DefaultAdapter defaultAdapter;
    /**
     * Next page to request. It advances only in onSuccess, so a request that fails leaves it
     * unchanged and the next loadMore asks for the same page again. Example: page starts at 1;
     * after the first response it is 2, and loadMore then requests page 2.
     */
    private int page = 1;

    GoodsCallback.FoodRecommendListCallback callback;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food_recommed_list);
        ButterKnife.inject(this);
        mActivity = this;
        setTitle("美食");
        initView();

        callback = new GoodsCallback.FoodRecommendListCallback(this, new ISuccessCallback<FoodListBean>() {
            @Override
            public void onSuccess(FoodListBean bean) {
                page++;
                // The raw List cast passes the response items into the adapter's untyped list.
                defaultAdapter.addData((List) bean.getData().getList());
            }
        });
        callback.post(getParams_2());

    }

    /**
     * 获取列表请求参数
     */
    private Map<String, String> getParams_2() {
        // Asks for 10 rows per page with fixed type and aId values; only page changes between
        // requests.
        HashMap<String, String> map = new HashMap<>();
        map.put("page", page + "");
        map.put("rows", "10");
        map.put("type", "2");
        map.put("aId", "-1");
        return map;
    }

    private void initView() {

        // loadMore(this) has the adapter call this activity's loadMore, and showFooter(false) sets
        // the footer option off.
        defaultAdapter = new PageableAapter.Builder(this, new IHolderGetter() {
            @Override
            public BaseHolder getHolder() {
                return new FoodDescribeListHolder(mActivity);
            }
        }).loadMore(this)
                .showFooter(false)
                .build();

        recyclerview.setAdapter(defaultAdapter);
        recyclerview.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL_LIST, 1, R.color.color_e5e5e5));

    }

    public static void openMe(Context context) {
        context.startActivity(new Intent(context, FoodListDescribeActivity.class));
    }


    @Override
    public void loadMore() {
        // Sends the same parameters as the first load with the current page, which onSuccess has
        // already advanced.
        callback.post(getParams_2());
    }
}
