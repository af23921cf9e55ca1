/*
 * Runs a search screen for one category taken from the intent. That category sets the title bar's
 * icon and hint and is sent as the type filter. search stores the keyword and posts the request
 * through SearchListCallback. setData then appends every bean from fifteen category lists to the
 * adapter, with no per-category cap, no more-lists and no first or last flags.
 */
package com.peltavik.www.zjcommon.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zjcommon.BaseActivity;
import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.SearchType;
import com.peltavik.www.zjcommon.bean.SearchBean;
import com.peltavik.www.zjcommon.bean.SearchListResponse;
import com.peltavik.www.zjcommon.controller.ResourceCallback;
import com.peltavik.www.zjcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zjcommon.holder.CategoryHolder;
import com.peltavik.www.zjcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zjcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zjcommon.recyclerviewUtil.IHolderGetter;
import com.peltavik.www.zjcommon.utils.UIUtils;
import com.peltavik.www.zjcommon.widget.SearchTitleBarLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchTypeActivity extends BaseActivity implements SearchTitleBarLayout.SearchListener {

    @InjectView(R.id.stbl)
    SearchTitleBarLayout stbl;
    @InjectView(R.id.rv)
    RecyclerView rv;
    /**
     * Never assigned here, so the page parameter is always "0".
     */
    int pageIndex;
    /**
     * Null until the first search, which sets it before the request parameters are built.
     */
    String keyword;
    /**
     * Read from the intent in onCreate and may be null.
     */
    String type;
    DefaultAdapter adapter;

    /**
     * The type extra sets the icon, the hint and the request filter of the new screen.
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
        // Must run before stbl is used a few lines below.
        ButterKnife.inject(this);
        findViewById(R.id.rl_title_left_icon).setOnClickListener(mFinishOnClickListener);
        type = getIntent().getStringExtra("type");
        // Runs before the empty check, so SearchType.getTypeIconByType also receives a null or
        // empty type.
        stbl.setLeftDrawable(UIUtils.getDrawable(this, SearchType.getTypeIconByType(type)));
        stbl.setSearchListener(this);
        if (!TextUtils.isEmpty(type)) {
            //转换type
            if (!TextUtils.isEmpty(switchType(type))) {
                //如果转换出来的的类型不为"" 显示在搜索框的hint中 入"搜索旅游线路"
                stbl.setHintText("搜索" + switchType(type));
            }
        }
        // Each holder the adapter asks for is a new CategoryHolder tied to this activity.
        adapter = DefaultAdapter.newInstance(new IHolderGetter() {
            @Override
            public BaseHolder getHolder() {
                return new CategoryHolder(SearchTypeActivity.this);
            }
        });
        rv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        rv.setAdapter(adapter);
    }

    /**
     * Example: keyword "spa" and type "hotel" give {page=0, rows=10, content=spa, type=hotel};
     * with a null or empty type the type entry is left out.
     */
    private Map<String, String> getParams_2() {
        Map<String, String> map = new HashMap();
        map.put("page", String.valueOf(pageIndex));
        map.put("rows", "10");
        map.put("content", keyword);
        if (!TextUtils.isEmpty(type)) {
            //type不等于null或“” 添加type参数 如果type为null或“” 不添加type参数 不做筛选 搜索全部数据
            map.put("type", type);
        }
        return map;
    }

    @Override
    public void search(String content) {
        // Set before getParams_2 runs, so content holds this query.
        keyword = content;
        new ResourceCallback.SearchListCallback(this, new ISuccessCallback<SearchListResponse>() {
            @Override
            public void onSuccess(SearchListResponse searchListResponse) {
                SearchListResponse.DataBean data = searchListResponse.getData();
                setData(data);
            }
        }).post(getParams_2());
    }

    /**
     * A null data block clears the list and shows a toast; otherwise all categories are merged in
     * the order passed to addData.
     */
    private void setData(SearchListResponse.DataBean data) {
        if (data == null) {
            adapter.setData(new ArrayList());
            UIUtils.showToast(this, "沒有查到相关內容");
        } else {
            List<SearchBean> list_tour_route = data.getTour_route();
            List<SearchBean> list_food_shop = data.getFood_shop();
            List<SearchBean> list_scenic = data.getScenic();
            List<SearchBean> list_ticket_shop = data.getTicket_shop();
            List<SearchBean> list_heeltour_shop = data.getHeeltour_shop();
            List<SearchBean> list_article = data.getArticle();
            List<SearchBean> list_travels = data.getTravels();
            List<SearchBean> list_ticket = data.getTicket();
            List<SearchBean> list_food = data.getFood();
            List<SearchBean> list_heeltour = data.getHeeltour();
            List<SearchBean> list_specialty_shop = data.getSpecialty_shop();
            List<SearchBean> list_hotel = data.getHotel();
            List<SearchBean> list_hotel_shop = data.getHotel_shop();
            List<SearchBean> list_specialty = data.getSpecialty();
            List<SearchBean> list_activity = data.getActivity();
            List<SearchBean> top3List = new ArrayList<>();
            addData(top3List, list_tour_route, list_food_shop, list_scenic, list_ticket_shop, list_heeltour_shop, list_article, list_travels, list_ticket, list_food, list_heeltour, list_specialty_shop, list_hotel, list_hotel_shop, list_specialty, list_activity);
            // Both branches show the same list; the empty case also shows a toast.
            if (top3List.size() == 0) {
                adapter.setData((List) top3List);
                UIUtils.showToast(this, "没有查到相关内容");
            } else {
                adapter.setData((List) top3List);
            }
        }
    }

    /**
     * Skips null or empty lists and appends every bean of the rest in order, stamping each with
     * the keyword. The response lists are not changed, and type name, position, last and more
     * flags are not set here.
     */
    private void addData(List<SearchBean> top3List, List<SearchBean>... data) {
        for (List<SearchBean> list : data) {
            if (list != null && list.size() > 0) {
                for (SearchBean bean : list) {
                    bean.setKeyWord(keyword);
                    top3List.add(bean);
                }
            }
        }

    }

    /**
     * 转换type t
     */
    private String switchType(String type) {
        //这个工具类统一处理
        return SearchType.getTypeNameByType(type);
    }
}
