/*
 * Lists reviews for one item, page by page. show maps an item type to a division number and starts
 * the activity. onCreate builds a paging adapter of EvaluateHolder rows and a review-list
 * callback, then requests page 1. Each successful response goes to setData, which advances
 * pageIndex, so a later loadMore from the adapter asks the same callback for the next page.
 */
package com.peltavik.www.zjcommon.hotel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zjcommon.BaseActivity;
import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.controller.GoodsCallback;
import com.peltavik.www.zjcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zjcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zjcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zjcommon.recyclerviewUtil.IHolderGetter;
import com.peltavik.www.zjcommon.recyclerviewUtil.ILoadMore;
import com.peltavik.www.zjcommon.recyclerviewUtil.PageableAapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EvaluateListActivity extends BaseActivity implements ILoadMore {

    Activity activity;

    @InjectView(R.id.rv)
    RecyclerView recyclerView;
    @InjectView(R.id.tv_num)
    TextView tv_num;

    DefaultAdapter adapter;

    /**
     * Next page to request; starts at 1 and grows by one per non-null response.
     */
    private int pageIndex = 1;

    GoodsCallback.EvaluateListCallback callback;

    String id;
    int division;

    public static void show(Context context, String id, String type){
        Intent intent = new Intent(context, EvaluateListActivity.class);
        intent.putExtra("id", id);
        // Default is 1. Group and goods keep 1; food, hotel and ticket give 2. Any other type
        // stays 1, including null, because TextUtils.equals accepts null.
        int div = 1;
        if(TextUtils.equals(type, "group") || TextUtils.equals(type, "goods")){
            div = 1;
        } else if(TextUtils.equals(type, "food") || TextUtils.equals(type, "hotel") || TextUtils.equals(type, "ticket")) {
            div = 2;
        }
        intent.putExtra("division", div);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluate_list);
        activity = this;
        // Runs after setContentView so the rv and tv_num views exist to be bound.
        ButterKnife.inject(this);
        setTitle("评价");
        id = getIntent().getStringExtra("id");
        division = getIntent().getIntExtra("division", 1);

        adapter = new PageableAapter.Builder(this, new IHolderGetter() {
            @Override
            public BaseHolder getHolder() {
                return new EvaluateHolder(EvaluateListActivity.this);
            }
        }).showFooter(false).loadMore(this).build();
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter);
        // The adapter is built before this callback because setData writes to it when a response
        // arrives.
        callback = new GoodsCallback.EvaluateListCallback(this, new ISuccessCallback<EvaluateListResponse>() {
            @Override
            public void onSuccess(EvaluateListResponse data) {
                setData(data.getData());
            }
        });
        callback.post(getParams());
    }

    private void setData(EvaluateListResponse.DataBean data) {
        if(data != null){
            int size = data.getSize();
            List<EvaluateListResponse.DataBean.ListBean> dataBeans = data.getList();
            // Example: the first response moves pageIndex from 1 to 2, so the next getParams sends
            // page=2; null data leaves it unchanged.
            pageIndex++;
            adapter.setData((List) dataBeans);
            // Shows size from the response; for example, size 25 gives the label 共有评价25条.
            tv_num.setText("共有评价" + size + "条");
        }
    }

    private Map<String, String> getParams(){
        Map<String, String> json = new HashMap<>();
        // The same id goes under both goods and shopId; rows fixes the page size at 10, and
        // division comes from the intent.
        json.put("goods", id);
        json.put("shopId", id);
        json.put("page", pageIndex + "");
        json.put("rows", "10");
        json.put("division", division + "");
        return json;
    }

    @Override
    public void loadMore() {
        callback.post(getParams());
    }
}
