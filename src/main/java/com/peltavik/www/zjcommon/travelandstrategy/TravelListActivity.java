/*
 * Shows a paged list of travel notes with a search box, using DefaultAdapter with TravelListHolder
 * rows and a footer row. onCreate sets up the adapter and the list. getData then creates the
 * TourListCallback once, posts the first request and installs the search action. Each response
 * reaches setData, which uses isSearch and the page size to decide whether to replace or append
 * rows and which footer to pass. onPull asks for the next page only while hasMore is set.
 */
package com.peltavik.www.zjcommon.travelandstrategy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zjcommon.BaseActivity;
import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.bean.TravelListBean;
import com.peltavik.www.zjcommon.controller.ResourceCallback;
import com.peltavik.www.zjcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zjcommon.holder.TravelListHolder;
import com.peltavik.www.zjcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zjcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zjcommon.recyclerviewUtil.DefaultFootHolder;
import com.peltavik.www.zjcommon.recyclerviewUtil.IHolderGetter;
import com.peltavik.www.zjcommon.recyclerviewUtil.OnPullLoadListener;
import com.peltavik.www.zjcommon.utils.SystemUtil;
import com.peltavik.www.zjcommon.widget.DividerItemDecoration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TravelListActivity extends BaseActivity implements OnPullLoadListener
{

    @InjectView(R.id.recyclerview)
    RecyclerView recyclerview;
    private DefaultAdapter defaultAdapter;
    /**
     * Pages start at 1 here. setData moves it up by one after each full non-search page of 10
     * rows, and the search action puts it back to 1.
     */
    private int pageIndex = 1;
    /**
     * Set in setData and read by onPull. It is true only after a full non-search page.
     */
    private boolean hasMore;
    public Activity activity;

    ResourceCallback.TourListCallback callback;


    @InjectView(R.id.et_content) EditText etContent;
    private boolean isSearch = false;
    private String keyWord;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_list);
        ButterKnife.inject(this);
        activity=this;

        findViewById(R.id.rl_title_left_icon).setOnClickListener(mFinishOnClickListener);


        // Every call to the getter makes a new TravelListHolder with the item_travel_note layout.
        defaultAdapter = DefaultAdapter.newInstance(new IHolderGetter()
        {
            @Override
            public BaseHolder getHolder() {
                return new TravelListHolder(activity,R.layout.item_travel_note);
            }
        });
        defaultAdapter.setOnPullLoadListener(this);
        // A footer is added before any data arrives. setData later passes either a new footer or
        // null to addFootHolder.
        defaultAdapter.addFootHolder(new DefaultFootHolder(this, R.layout.item_foot));
        recyclerview.addItemDecoration(new DividerItemDecoration(activity, LinearLayoutManager.VERTICAL, 2, R.color.color_eaeaea));
        recyclerview.setAdapter(defaultAdapter);

        getData();
    }

    private void getData() {
        // The callback is created on the first call only and reused after that.
        if (callback == null) {
            callback = new ResourceCallback.TourListCallback(this, new ISuccessCallback<TravelListBean>() {
                @Override
                public void onSuccess(TravelListBean travelListBean) {
                    setData(travelListBean);
                }
            });
        }
        callback.post(getParams_2());
        // getData is called only from onCreate in this code, so this listener is set once.
        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener()
        {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) // 0x3
                {
                    String searchText = v.getText().toString().trim();
                    keyWord = searchText;

                    isSearch = true;
                    SystemUtil.hideInputMethod(activity, v);
                    // Back to page 1 for the search request. The search reply does not advance it
                    // and leaves hasMore false, so after a search onPull sends nothing.
                    pageIndex = 1;
                    callback.post(getParams_2());
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 游记列表
     * @param travelListBean
     */
    public void setData(TravelListBean travelListBean) {
        List<TravelListBean.DataBean.ListBean> list = travelListBean.getData().getList();
        // A search result replaces the list and passes null as the footer. hasMore is cleared.
        if(isSearch)
        {
            hasMore = false;
            defaultAdapter.setData(list);
            defaultAdapter.addFootHolder(null);
            isSearch = false;
            keyWord = "";
            etContent.setText("");
        }
         else{
            hasMore = false;
            // Example: starting at page 1, a reply with 10 rows sets hasMore, appends the rows and
            // moves pageIndex to 2. A later reply with 4 rows leaves pageIndex at 2 and appends
            // those rows, after which onPull stops posting.
            if (list != null && list.size() == 10)
            {
                hasMore = true;
                pageIndex++;
            }
            if (hasMore)
            {
                // A full page is appended even on page 1, so rows from a full first page are added
                // to whatever the adapter already holds.
                defaultAdapter.addData(list);
                defaultAdapter.addFootHolder(new DefaultFootHolder(activity, R.layout.item_foot));
                defaultAdapter.finishLoad(DefaultAdapter.LoadState.HASMORE);

            } else
            {
                // A short page is set as the list on page 1 and appended after it (a short last
                // page must not replace the pages before), and null is passed as the footer.
                if (pageIndex == 1) {
                    defaultAdapter.setData(list);
                } else if (list != null) {
                    defaultAdapter.addData(list);
                }
                defaultAdapter.addFootHolder(null);
            }
        }

    }

    /**
     * 参数
     * @return
     */
    private Map<String, String> getParams_2() {
        // Builds a new map per call with the current page and keyWord. rows is 10, the count
        // setData uses to recognise a full page. keyWord is null until the first search action and
        // an empty string after a search reply.
        Map<String,String> params = new HashMap<>();
        params.put("page",""+pageIndex);
        params.put("rows","10");
        params.put("ctsId","1");
        params.put("stType","tour");
        params.put("keyWord",keyWord);
        return params;
    }

    public static void openMe(Context mActivity) {
        Intent intent = new Intent(mActivity,TravelListActivity.class);
        mActivity.startActivity(intent);
    }

    @Override
    public void onPull() {
        // Without hasMore a pull sends no request, so paging stops after the first short page or
        // after any search reply.
        if (hasMore) {
            callback.post(getParams_2());
        }
    }
}
