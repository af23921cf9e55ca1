/*
 * Screen for searching within one category. The category code arrives as the "type" intent extra,
 * and a keyword comes either from the title bar's search listener or from a sticky "SearchContent"
 * event. Each search or pull-to-load posts a paged request through searchGoodsCallback. The
 * keyword, type and pageIndex fields are shared state that getParams_2 reads at each post, so they
 * must be set before it is called. The success callback replaces the list and toggles the
 * empty-result text on page 1, and passes later pages to the adapter with an extra flag.
 */
package com.peltavik.www.zhcommon.search;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.peltavik.www.zhcommon.BaseActivity;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.SearchType;
import com.peltavik.www.zhcommon.bean.SearchListResponse;
import com.peltavik.www.zhcommon.controller.ResourceCallback;
import com.peltavik.www.zhcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zhcommon.holder.TicketTypeListHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zhcommon.recyclerviewUtil.IHolderGetter;
import com.peltavik.www.zhcommon.recyclerviewUtil.OnPullLoadListener;
import com.peltavik.www.zhcommon.utils.LogUtil;
import com.peltavik.www.zhcommon.utils.StatusBarUtil;
import com.peltavik.www.zhcommon.utils.UIUtils;
import com.peltavik.www.zhcommon.widget.SearchTitleBarLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchTypeActivity extends BaseActivity implements SearchTitleBarLayout.SearchListener {

    @InjectView(R.id.iv_error_or_nodata)
    TextView ivErrorOrNodata;
    @InjectView(R.id.recyclerview)
    RecyclerView rv;
    @InjectView(R.id.stbl)
    SearchTitleBarLayout stbl;


    DefaultAdapter adapter;
    String type;
    String keyword;
    /**
     * Page number of the next request, starting at 1. search resets it to 1 and each pull-load
     * increments it.
     */
    int pageIndex = 1;
    private Activity activity;
    private StatusBarUtil barUtil;
    private ResourceCallback.SearchGoodsCallback searchGoodsCallback;

    /**
     * Starts the screen with the category code, which onCreate reads back under the same "type"
     * key.
     */
    public static void show(Context context, String type) {
        Intent intent = new Intent(context, SearchTypeActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_type);
        ButterKnife.inject(this);

        findViewById(R.id.rl_title_left_icon).setOnClickListener(mFinishOnClickListener);


        activity = this;
        type = getIntent().getStringExtra("type");
        LogUtil.d("分类搜索页接收到的type =" + type);
        barUtil = new StatusBarUtil();
        barUtil.setStatusbarForTopNotImage(R.id.rl_title, null, activity);
        // Both the title bar icon and the hint label are looked up from the category code. The
        // hint is set only when that lookup gives a non-empty name.
        stbl.setLeftDrawable(UIUtils.getDrawable(this, SearchType.getTypeIconByType(type)));
        stbl.setSearchListener(this);
        if (!TextUtils.isEmpty(type)) {
            if (!TextUtils.isEmpty(switchType(type)))
                stbl.setHintText("搜索" + switchType(type));
        }

        // A sticky subscription also receives a keyword posted before this screen opened. A null
        // value is ignored, and an empty keyword only updates the title bar text without
        // searching.
        LiveEventBus
                .get()
                .with("SearchContent")
                .observeSticky(this, new Observer<Object>() {
                    @Override
                    public void onChanged(@Nullable Object o) {
                        if (o == null)
                            return;
                        keyword = (String) o;
                        stbl.setText(keyword);
                        if (!TextUtils.isEmpty(keyword)) {
                            // For the "scenic" and "line" categories the type is cleared before
                            // posting, so this request and every later one leaves out typeValue.
                            // Both branches then post the same way.
                            if ("scenic".equals(type) || "line".equals(type)) {
                                type = "";
                                searchGoodsCallback.post(getParams_2());
                            } else
                                searchGoodsCallback.post(getParams_2());
                        }

                    }
                });


        // The type handed to the callback is the field's value at this point; later reassignments
        // of the field do not change what the callback holds.
        searchGoodsCallback = new ResourceCallback.SearchGoodsCallback(activity, type, new ISuccessCallback<SearchListResponse>() {
            @Override
            public void onSuccess(SearchListResponse baseResponse) {
                List dataList = baseResponse.getData();
                // For example, with pageIndex 2 the rows go to setData with true. On page 1, an
                // empty or null list hides the RecyclerView and shows the "no results" text in its
                // place.
                if (pageIndex > 1)
                    adapter.setData(dataList, true);
                else {
                    rv.setVisibility(dataList != null && dataList.size() > 0 ? View.VISIBLE : View.GONE);
                    ivErrorOrNodata.setVisibility(dataList != null && dataList.size() > 0 ? View.GONE : View.VISIBLE);
                    ivErrorOrNodata.setText("未搜索到结果");
                    adapter.setData(dataList);
                }
            }
        });


        adapter = DefaultAdapter.newInstance(new IHolderGetter() {
            @Override
            public BaseHolder getHolder() {
                TicketTypeListHolder ticketTypeListHolder = new TicketTypeListHolder(activity);
                ticketTypeListHolder.setShopId("1");
                return ticketTypeListHolder;
            }
        });
        adapter.setOnPullLoadListener(new OnPullLoadListener() {
            @Override
            public void onPull() {
                // The page number is incremented before the params are built, so the request asks
                // for the next page and the success path takes the later-page branch.
                pageIndex++;
                if ("scenic".equals(type) || "line".equals(type)) {
                    type = "";
                    searchGoodsCallback.post(getParams_2());
                } else
                    searchGoodsCallback.post(getParams_2());
            }
        });

        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        rv.setAdapter(adapter);
    }


    /**
     * Builds the request from the current fields. For example, pageIndex 2, keyword "tea" and an
     * empty type give page "2", size "20", keyword "tea" and no typeValue entry.
     */
    private Map<String, String> getParams_2() {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(pageIndex));
        params.put("size", "20");
        params.put("keyword", keyword);
        if (!TextUtils.isEmpty(type)) {
            params.put("typeValue", type);
        }

        return params;
    }


    @Override
    public void search(String content) {
        keyword = content;
        // Resetting to page 1 makes the result go through the first-page branch, which replaces
        // the list.
        pageIndex = 1;
        if ("scenic".equals(type) || "line".equals(type)) {
            type = "";
            searchGoodsCallback.post(getParams_2());
        } else
            searchGoodsCallback.post(getParams_2());

    }

    private String switchType(String ty) {
        return SearchType.getTypeNameByType(ty);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtil.d("类名=" + this.getClass().getSimpleName() + "销毁了");
    }
}
