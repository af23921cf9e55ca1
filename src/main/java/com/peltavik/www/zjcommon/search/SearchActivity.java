/*
 * Runs the general search screen. The title bar hands entered text to search, which posts page,
 * row count, keyword and an optional type through SearchListCallback, and setData turns the reply
 * into one adapter list. addData takes at most three beans from each of fifteen category lists,
 * flags the first and third, and attaches any leftovers to the third as its more-list. Tapping a
 * category button sets the shared type field and opens SearchTypeActivity for that type. onCreate
 * must build the adapter before any result can be shown.
 */
package com.peltavik.www.zjcommon.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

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

public class SearchActivity extends BaseActivity implements SearchTitleBarLayout.SearchListener {

    @InjectView(R.id.stbl)
    SearchTitleBarLayout stbl;
    @InjectView(R.id.rv)
    RecyclerView rv;
    /**
     * Created in onCreate and refilled on every successful search.
     */
    DefaultAdapter adapter;
    /**
     * Sent as the page parameter; no code in this class changes it, so each search asks for page
     * 1.
     */
    int pageIndex = 1;
    /**
     * Last submitted search text; it is sent as content and copied onto every bean that is shown.
     */
    String keyWord = "";
    /**
     * Category key from the intent or from the last tapped category button; null or empty means
     * the search is not filtered by type.
     */
    String type = "";

    /**
     * The type extra is read back in onCreate; passing null or "" opens an unfiltered search.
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
        // Binds stbl and rv, which stay null until this call, so it must come before the next line
        // uses stbl.
        ButterKnife.inject(this);
        stbl.setSearchListener(this);
        // This local shadows the field and is copied into it on the next line.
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
        // Each holder the adapter asks for is a new CategoryHolder tied to this activity.
        adapter = DefaultAdapter.newInstance(new IHolderGetter() {
            @Override
            public BaseHolder getHolder() {
                return new CategoryHolder(SearchActivity.this);
            }
        });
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
     * Builds the request body. Example: keyWord "lake" with an empty type gives {page=1, rows=10,
     * content=lake}; with type "hotel" a type=hotel entry is added.
     */
    private Map<String, String> getParams_2() {
        Map<String, String> map = new HashMap();
        map.put("page", String.valueOf(pageIndex));
        map.put("rows", "10");
        map.put("content", keyWord);
        if (!TextUtils.isEmpty(type)) {
            //type不等于null或“” 添加type参数 如果type为null或“” 不添加type参数 不做筛选 搜索全部数据
            map.put("type", type);
        }
        return map;
    }

    @Override
    public void search(String content) {
        // Hides the category button row once a search starts; no code here shows it again.
        findViewById(R.id.ll_types).setVisibility(View.GONE);
        // Stored before the request so that addData stamps the results with this query.
        keyWord = content;
        // Only the success path is handled here; any failure is left to SearchListCallback.
        new ResourceCallback.SearchListCallback(this, new ISuccessCallback<SearchListResponse>() {
            @Override
            public void onSuccess(SearchListResponse searchListResponse) {
                SearchListResponse.DataBean data = searchListResponse.getData();
                setData(data);
            }
        }).post(getParams_2());
    }

    /**
     * Because the type field keeps the tapped value, later searches on this screen also send that
     * type.
     */
    @OnClick({R.id.tvClickSpeciality, R.id.tvClickTicket, R.id.tvClickSpot, R.id.tvClickHotel, R.id.tvClickCate, R.id.tvClickLine})
    public void click(View view) {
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

        // Opens the category screen only when SearchType has a name for the chosen type.
        if (!TextUtils.isEmpty(type) && !TextUtils.isEmpty(switchType(type))) {
            //表示有数据 可以跳转
            //跳转到搜索分类页面
            SearchTypeActivity.show(this, type);
        }

    }

    /**
     * A null data block clears the list and shows a toast; otherwise every category is merged into
     * one list.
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
            // The order of the addData calls below is the order of the categories on screen.
            List<SearchBean> top3List = new ArrayList<>();
            addData(list_tour_route, top3List);
            addData(list_food_shop, top3List);
            addData(list_scenic, top3List);
            addData(list_ticket_shop, top3List);
            addData(list_heeltour_shop, top3List);
            addData(list_article, top3List);
            addData(list_travels, top3List);
            addData(list_ticket, top3List);
            addData(list_food, top3List);
            addData(list_heeltour, top3List);
            addData(list_specialty_shop, top3List);
            addData(list_hotel, top3List);
            addData(list_hotel_shop, top3List);
            addData(list_specialty, top3List);
            addData(list_activity, top3List);
            // Both branches show the same list; the empty case also tells the user nothing was
            // found.
            if (top3List.size() == 0) {
                adapter.setData((List) top3List);
                UIUtils.showToast(this, "没有查到相关内容");
            } else {
                adapter.setData((List) top3List);
            }

        }
    }

    /**
     * Removes beans from the response's own list while copying them. Example: five beans A to E
     * give A, B and C to top3List, with A getting the type name and position 0, C getting
     * last=true, hasMore=true and moreList [D, E], and E getting last=true and hasMore=false. With
     * exactly three beans, C gets hasMore=false and an empty moreList.
     */
    private void addData(List<SearchBean> data, List<SearchBean> top3List) {
        // Null or empty categories add nothing.
        if (data != null && data.size() > 0) {
            //这个List表示搜索 景点 或者 美食等等某一个分类下 情况只有3种
            // 1: data.size()>=3
            // 2: data.size()==2
            // 3: data.size()==1
            //用if-else 分这3种情况讨论
            if (data.size() >= 3) {//如果这个分类下的数据有超过3条 取前3条
                //取第一条数据
                SearchBean bean0 = data.remove(0);
                //转化分类
                bean0.setTypeName(switchType(bean0.getType()));
                //设置position为0(第一个)
                bean0.setPosition(0);
                //设置关键字
                bean0.setKeyWord(keyWord);
                //把这条数据 添加到大集合中
                top3List.add(bean0);
                //取第二条数据 删除并返回最前面那个数据(最前面那个数据变化了)
                SearchBean bean1 = data.remove(0);
                //设置关键字
                bean1.setKeyWord(keyWord);
                //把这条数据添加到大集合中
                top3List.add(bean1);
                //取第三条数据 删除并返回最前面那个数据(最前面那个数据变化了)
                SearchBean bean2 = data.remove(0);
                //判断if(如果剩余的data.size()>0 )
                if (data.size() > 0) {
                    //设置hasMore为true 启用该数据条目下面的 查看更多
                    //启用查看更多
                    bean2.setHasMore(true);
                } else {
                    //禁用查看更多
                    bean2.setHasMore(false);
                }
                // The third bean is marked last whether or not more beans follow.
                bean2.setLast(true);
                //设置关键字
                bean2.setKeyWord(keyWord);
                //把这条数据添加到大集合中
                top3List.add(bean2);
                // Leftover beans also carry the keyword, since they can be shown later through the
                // more-list.
                for (SearchBean bean : data) {
                    bean.setKeyWord(keyWord);
                }
                // Marks the end of the leftover list in the same way the third bean marks the end
                // of the visible three.
                if (data.size() > 0) {
                    data.get(data.size() - 1).setHasMore(false);//禁用data这个集合的 查看更多 up给的数据 没有查看更多
                    data.get(data.size() - 1).setLast(true);
                }
                // Passes the list that remains after the three removals.
                bean2.setMoreList(data);
            } else if (data.size() == 2) {//data数据有2条 取2条
                // Two beans: the first takes the type name and position 0, and the second is
                // marked last with no more-list.
                SearchBean bean0 = data.remove(0);
                bean0.setTypeName(switchType(bean0.getType()));
                bean0.setKeyWord(keyWord);
                bean0.setPosition(0);
                top3List.add(bean0);

                SearchBean bean1 = data.remove(0);
                bean1.setKeyWord(keyWord);
                bean1.setLast(true);
                top3List.add(bean1);
                bean1.setHasMore(false);
            } else if (data.size() == 1) {
                // A single bean takes the type name and position 0 and is also marked last.
                SearchBean bean = data.remove(0);
                bean.setTypeName(switchType(bean.getType()));
                bean.setKeyWord(keyWord);
                bean.setPosition(0);
                bean.setLast(true);
                top3List.add(bean);
                bean.setHasMore(false);
            }
        }
    }


}
