/*
 * Runs a keyword search across categories and lists the grouped results. The title bar calls
 * search, which hides the category shortcut row, publishes the keyword and posts the request built
 * by getParams_2. The response groups are then passed to the adapter through setData. keyWord,
 * type and pageIndex are shared state: search, click and onCreate write them, and getParams_2
 * reads them. A category tap stores its type and opens SearchTypeActivity, and later searches here
 * are filtered by that type.
 */
package com.peltavik.www.zhcommon.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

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
import com.peltavik.www.zhcommon.utils.UIUtils;
import com.peltavik.www.zhcommon.widget.SearchTitleBarLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Search screen across all categories: one group card per category with at most three results;
 * the card's "more" link opens SearchTypeActivity for that category.
 */
public class SearchActivity extends BaseActivity implements SearchTitleBarLayout.SearchListener {

    @InjectView(R.id.stbl)
    SearchTitleBarLayout stbl;
    @InjectView(R.id.rv)
    RecyclerView rv;
    DefaultAdapter adapter;
    /**
     * Sent as "page". Nothing in this class changes it, so each search asks for page 1.
     */
    int pageIndex = 1;
    String keyWord = "";
    /**
     * An empty type means no typeValue filter. onCreate sets it from the intent and click
     * overwrites it.
     */
    String type = "";

    /**
     * The type extra may be null; onCreate treats null or empty as all categories.
     */
    public static void show(Context context, String type) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        findViewById(R.id.rl_title_left_icon).setOnClickListener(mFinishOnClickListener);
        // Must run before stbl is used on the next line, or the injected fields are still null.
        ButterKnife.inject(this);
        stbl.setSearchListener(this);
        // The local variable shadows the field; the field keeps the value for getParams_2.
        String type = getIntent().getStringExtra("type");
        this.type = type;
        //type 不等于 ""或者不等于null 执行if中语句
        if (!TextUtils.isEmpty(type)) {
            //转换type
            if (!TextUtils.isEmpty(switchType(type))) {
                //如果转换出来的的类型不为"" 显示在搜索框的hint中 入"搜索旅游线路"
                stbl.setHintText("搜索" + switchType(type));
            }

        }
        // Each holder the adapter asks for is created fresh with shop id "0".
        adapter = DefaultAdapter.newInstance(new IHolderGetter() {
            @Override
            public BaseHolder getHolder() {
                TicketTypeListHolder holder = new TicketTypeListHolder(SearchActivity.this);
                // "0" makes the card show at most three results and the "more" link.
                holder.setShopId("0");
                return holder;
            }
        });
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        rv.setAdapter(adapter);
    }

    /**
     * 转换type t
     */
    private String switchType(String type) {
        //这个工具类统一处理
        return SearchType.getTypeNameByType(type);
    }

    /**
     * For example, keyword "湖" with type "hotel" gives page=1, size=10, keyword=湖,
     * typeValue=hotel. With an empty type, typeValue is left out.
     */
    private Map<String, String> getParams_2() {
        Map<String, String> map = new HashMap();
        map.put("page", String.valueOf(pageIndex));
        map.put("size", "10");
        map.put("keyword", keyWord);
        if (!TextUtils.isEmpty(type)) {
            //type不等于null或“” 添加type参数 如果type为null或“” 不添加type参数 不做筛选 搜索全部数据
            map.put("typeValue", type);
        }
        return map;
    }

    @Override
    public void search(String content) {
        // The shortcut row is hidden on the first search, and nothing in this class shows it
        // again.
        findViewById(R.id.ll_types).setVisibility(View.GONE);
        keyWord = content;
        // The result rows (CategoryHolder) and SearchTypeActivity read the keyword from here.
        LiveEventBus.get().with("SearchContent").setValue(content);
        // Only the success path is handled here; the response's data list goes straight to
        // setData.
        new ResourceCallback.SearchListCallback(this, new ISuccessCallback<SearchListResponse>() {
            @Override
            public void onSuccess(SearchListResponse searchListResponse) {
                List<SearchListResponse.DataBean> data = searchListResponse.getData();
                setData(data);
            }
        }).post(getParams_2());
    }

    @OnClick({R.id.tvClickSpeciality, R.id.tvClickTicket, R.id.tvClickSpot, R.id.tvClickHotel, R.id.tvClickCate, R.id.tvClickLine})
    public void click(View view) {
        // An unmatched view id leaves type as it was, so the previous category is reused.
        switch (view.getId()) {
            case R.id.tvClickSpeciality://特产
                type = "specialty";
                break;
            case R.id.tvClickTicket://门票
                type = "ticket";
                break;
            case R.id.tvClickSpot://景点
                type = "scenic";
                break;
            case R.id.tvClickHotel://酒店
                type = "hotel";
                break;
            case R.id.tvClickCate://美食
                type = "food";
                break;
            case R.id.tvClickLine://线路
                type = "line";
                break;
        }

        // Opens SearchTypeActivity only when SearchType gives a name for the type.
        if (!TextUtils.isEmpty(type) && !TextUtils.isEmpty(switchType(type))) {
            //表示有数据 可以跳转
            //跳转到搜索分类页面
            SearchTypeActivity.show(this, type);
        }

    }

    /**
     * A null or empty result list ends in the toast.
     */
    private void setData(List<SearchListResponse.DataBean> data) {
        if (data == null || data.size() == 0) {
            adapter.setData(new ArrayList());
            UIUtils.showToast(this, "没有查到相关内容");
        } else {
            // The raw cast hands the DataBean list to the adapter, whose element type is not
            // checked here.
            adapter.setData((List) data);
        }
    }
}
