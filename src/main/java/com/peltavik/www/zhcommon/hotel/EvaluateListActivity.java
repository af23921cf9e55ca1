/*
 * Lists the reviews for one item and shows their total. show starts the screen with an id and a
 * type. onCreate reads them, wires an EvaluateHolder adapter into an XRecyclerView and posts the
 * first request. Each response arrives in setData, which fills the adapter according to the page,
 * toggles the empty-state view and updates the count. pageIndex is shared state: refresh resets it
 * to 1, onPull increments it, and both getRequestParams and setData read it.
 */
package com.peltavik.www.zhcommon.hotel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.peltavik.www.zhcommon.BaseActivity;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.controller.GoodsCallback;
import com.peltavik.www.zhcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zhcommon.recyclerviewUtil.OnPullLoadListener;
import com.peltavik.www.zhcommon.utils.StatusBarUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EvaluateListActivity extends BaseActivity implements OnPullLoadListener {
    @InjectView(R.id.iv_error_or_nodata)
    TextView ivErrorOrNodata;
    @InjectView(R.id.recyclerview)
    XRecyclerView recyclerView;
    @InjectView(R.id.tv_num)
    TextView tv_num;
    DefaultAdapter adapter;
    GoodsCallback.EvaluateListCallback callback;
    /**
     * Read from the intent with a default of 1; show stores 2 for food, hotel or ticket and 1 for
     * every other type.
     */
    int division;
    String id;
    Activity activity;
    /**
     * One-based page counter, sent as the page parameter and checked in setData.
     */
    private int pageIndex =1;
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluate_list);
        activity = this;
        // Views are bound only after setContentView, because the lookups search the inflated
        // layout.
        ButterKnife.inject(this);
        StatusBarUtil statusBarUtil = new StatusBarUtil();
        statusBarUtil.setStatusbarForTopNotImage(R.id.title,null,activity);
        setTitle("评价");
        id = getIntent().getStringExtra("id");
        division = getIntent().getIntExtra("division",1);
        type = getIntent().getStringExtra("type");
         adapter =new DefaultAdapter(){
            @Override
            public BaseHolder getHolder() {
                return new EvaluateHolder(EvaluateListActivity.this);
            }
        };
        adapter.setOnPullLoadListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter);
        // Every successful response goes through setData, whether it comes from the first load, a
        // refresh or a pull.
        callback = new GoodsCallback.EvaluateListCallback(this, new ISuccessCallback<EvaluateListResponse>() {
            @Override
            public void onSuccess(EvaluateListResponse data) {
                setData(data);
            }


        });
        // The list's own load-more is off, and paging is driven by the adapter's onPull instead.
        recyclerView.setLoadingMoreEnabled(false);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // After a 500 ms delay, the page is reset to 1 and page one is requested again.
                // refreshComplete stops the pull indicator without waiting for that response.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        pageIndex = 1;
                        callback.post(getRequestParams());
                        adapter.notifyDataSetChanged();
                        if (recyclerView != null) {

                            recyclerView.refreshComplete();
                        }
                    }
                }, 500);
            }

            @Override
            public void onLoadMore() {
                Log.e("aaaaa","call onLoadMore");
            }
        });

        recyclerView.refresh();
        // The initial page-1 request is posted with a progress indicator shown.
        callback.post(getRequestParams()).showProgress();
    }

    private void setData(EvaluateListResponse data) {
        // hasData follows the server's reported total size, while the page-1 branch below checks
        // again using the returned list itself.
        boolean hasData = data.getData() != null && data.getData().getSize() > 0;


        recyclerView.setVisibility(hasData ? View.VISIBLE : View.GONE);
        ivErrorOrNodata.setVisibility(hasData ? View.GONE : View.VISIBLE);
        // With no data object, the empty view stays visible, the adapter is left unchanged and the
        // count is not updated.
        if(data.getData()==null){
            return;
        }
        List<EvaluateListResponse.DataBean.ListBean> list = data.getData().getList();
        // Later pages pass the true flag to setData. Page 1 also checks emptiness from the list
        // itself, because a page can hold no rows even when the size reports items.
        if (pageIndex > 1) {
            adapter.setData(list,true);
        } else {
            boolean hasList = list != null && list.size() > 0;
            recyclerView.setVisibility(hasList ? View.VISIBLE : View.GONE);
            ivErrorOrNodata.setVisibility(hasList ? View.GONE : View.VISIBLE);
            adapter.setData(list);
        }
        // The text reads as the total number of reviews; a size of 35 shows 共有评价35条.
        tv_num.setText("共有评价"+data.getData().getSize()+"条");
    }

    /**
     * Builds the query for the current page. The id goes under a key chosen by type: goods,
     * foodGoods and group share goods, scenic, article and poi each have their own key, and any
     * other type, hotel included, falls back to shopinfoid. Page size is fixed at 20, so type
     * scenic, id 7 and page 2 give scenicspotid=7, page=2, size=20.
     */
    private Map<String,String> getRequestParams() {

        Map<String, String> map = new HashMap<>();
        if (type.equals("foodGoods")|| type.equals("goods")|| type.equals("group")) {
            map.put("goods", id);
        }  else  if (type.equals("scenic")) {
            map.put("scenicspotid",id);
        } else  if (type.equals("article")) {
            map.put("articleid",id);
        } else  if (type.equals("poi")) {
            map.put("poiid",id);
        }else{
            map.put("shopinfoid", id);
        }
        map.put("page", "" + pageIndex);
        map.put("size", "20");
        return map;
    }
    public static void show(Context context,String id,String type) {
        Intent intent = new Intent(context, EvaluateListActivity.class);
        intent.putExtra("id",id);
        // group and goods map to 1, food, hotel and ticket map to 2, and every other type, null
        // included, maps to 1. TextUtils.equals accepts null.
        intent.putExtra("division",((TextUtils.equals(type,"group")||TextUtils.equals(type,"goods"))?1:(TextUtils.equals(type,"food")||TextUtils.equals(type,"hotel")||TextUtils.equals(type,"ticket")?2:1)));
        intent.putExtra("type",type);
        context.startActivity(intent);
    }

    @Override
    public void onPull() {
        // The page is advanced before posting, so getRequestParams already requests the next page.
        pageIndex += 1;
        callback.post(getRequestParams()).showProgress();
    }
}
