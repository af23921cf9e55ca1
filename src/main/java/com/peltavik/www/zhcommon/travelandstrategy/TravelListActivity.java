/*
 * Shows a paged list of travel notes, reached through the route path "/TravelNote/List", with a
 * search box that filters by title. Every request sends the current page, a fixed size of 10 and
 * the keyword. setData works out from each result whether more pages exist, then moves pageIndex
 * forward and adds to or replaces the adapter rows. The adapter calls onPull to ask for the next
 * page, which is fetched only while hasMore is true. A search starts again from page 1, replaces
 * the list, and then clears the keyword.
 */
package com.peltavik.www.zhcommon.travelandstrategy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.peltavik.www.zhcommon.BaseActivity;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.TravelListBean;
import com.peltavik.www.zhcommon.controller.ResourceCallback;
import com.peltavik.www.zhcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zhcommon.holder.TravelListHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zhcommon.recyclerviewUtil.DefaultFootHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.IHolderGetter;
import com.peltavik.www.zhcommon.recyclerviewUtil.OnPullLoadListener;
import com.peltavik.www.zhcommon.utils.SystemUtil;
import com.peltavik.www.zhcommon.widget.DividerItemDecoration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/TravelNote/List")
public class TravelListActivity extends BaseActivity implements OnPullLoadListener {
    @InjectView(R.id.recyclerview)
    RecyclerView recyclerview;
    @InjectView(R.id.et_content)
    EditText etContent;
    @InjectView(R.id.tablayout)
    TabLayout tl;
    private DefaultAdapter defaultAdapter;
    ResourceCallback.TourListCallback callback;

    /**
     * True only when the last ordinary, non-search page came back with exactly 10 rows.
     */
    private boolean hasMore;
    private String keyWord = "";
    /**
     * Set by the search action and consumed by the next setData, which then handles the result as
     * a search.
     */
    private boolean isSearch = false;
    public Activity activity;
    /**
     * The next page to request, starting at 1 and increased only after a full page arrives.
     */
    private int pageIndex = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_list);
        ButterKnife.inject(this);
        activity = this;
        findViewById(R.id.iv_exit).setOnClickListener(mFinishOnClickListener);
        // The shared activity_base_list layout includes tabs, which this screen does not use.
        tl.setVisibility(View.GONE);
        defaultAdapter = DefaultAdapter.newInstance(new IHolderGetter() {
            @Override
            public BaseHolder getHolder() {
                return new TravelListHolder(activity, R.layout.item_travel_note);
            }
        });
        defaultAdapter.setOnPullLoadListener(this);
        // The footer is added before the first load so the first page shows it, and setData
        // removes it by passing null once no more pages exist.
        defaultAdapter.addFootHolder(new DefaultFootHolder(this, R.layout.item_foot));
        recyclerview.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL_LIST, 2, R.color.color_eaeaea));
        recyclerview.setAdapter(defaultAdapter);
        getData();
    }

    private void getData() {
        // The callback is built once and reused, so the first load, searches and pulls all report
        // to the same setData.
        if (callback == null) {
            callback = new ResourceCallback.TourListCallback(this, new ISuccessCallback<TravelListBean>() {
                @Override
                public void onSuccess(TravelListBean response) {
                    setData(response);
                }
            });
        }
        callback.post(getRequestParams()).showProgress();
        // The listener is set on each getData call, and getData is called only from onCreate, so
        // it is set once.
        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Blank input trims to "", which sends the same title value as the unfiltered
                    // list.
                    String content = v.getText().toString().trim();
                    keyWord = content;
                    isSearch = true;
                    //点击查询的时候隐藏键盘
                    SystemUtil.hideInputMethod(activity, v);
                    // The search request starts again from the first page.
                    pageIndex = 1;
                    callback.post(getRequestParams()).showProgress();
                    return true;
                }
                // Returning false leaves editor actions other than search to their default
                // handling.
                return false;
            }
        });
    }

    public void setData(TravelListBean response) {
        List list = response.getData().getList();

        // Search results replace the list without a footer and end paging. The keyword and the
        // box are then cleared.
        if (isSearch) {
            hasMore = false;
            defaultAdapter.setData(list);
            defaultAdapter.addFootHolder(null);
            isSearch = false;
            keyWord = "";
            etContent.setText("");
        } else {
            // For example, if page 1 returns 10 rows, hasMore becomes true, pageIndex becomes 2,
            // the rows are appended and the footer is shown again. If it returns 7 rows, hasMore
            // is false, the rows replace the list and the footer is removed.
            hasMore = list != null && list.size() == 10;
            if (hasMore) {
                pageIndex++;
                defaultAdapter.addData(list);
                defaultAdapter.addFootHolder(new DefaultFootHolder(activity, R.layout.item_foot));
                defaultAdapter.finishLoad(DefaultAdapter.LoadState.HASMORE);
            } else {
                // The first page replaces the rows even when the list is null, while later pages
                // are appended only when a list came back.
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
     * With pageIndex 3 and keyword "x", for example, the map is page="3", size="10", title="x".
     */
    private Map<String, String> getRequestParams() {
        Map<String, String> map = new HashMap<>();
        map.put("page", "" + pageIndex);
        // This size must equal the 10 that setData compares against, or hasMore will be wrong.
        map.put("size", "10");
        map.put("title", keyWord);
        return map;
    }

    public static void openMe(Context context) {
        Intent intent = new Intent(context, TravelListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onPull() {
        // After a short page or a search, hasMore is false, so further pulls send no request.
        if (hasMore) callback.post(getRequestParams()).showProgress();
    }

}
