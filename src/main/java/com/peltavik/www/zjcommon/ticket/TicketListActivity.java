/*
 * Shows a paged, filterable list of tickets. A two-tab strip picks the sort order and the
 * scenic-area category, and a search field sets a keyword. Every request is built by getParams_2
 * from shared state (page, keyword, sort, category, coordinates) and sent through the same
 * callback. Each response arrives in setData, which either appends a page or replaces the list.
 * The category tab's options start empty and are filled in when a second request for the category
 * list returns.
 */
package com.peltavik.www.zjcommon.ticket;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zjcommon.BaseActivity;
import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.bean.CategoryResponse;
import com.peltavik.www.zjcommon.bean.SelectCommonBean;
import com.peltavik.www.zjcommon.controller.GoodsCallback;
import com.peltavik.www.zjcommon.controller.ResourceCallback;
import com.peltavik.www.zjcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zjcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zjcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zjcommon.recyclerviewUtil.DefaultFootHolder;
import com.peltavik.www.zjcommon.recyclerviewUtil.OnPullLoadListener;
import com.peltavik.www.zjcommon.utils.ConvertUtil;
import com.peltavik.www.zjcommon.utils.LocationUtils;
import com.peltavik.www.zjcommon.utils.LogUtil;
import com.peltavik.www.zjcommon.utils.MultiStateListener;
import com.peltavik.www.zjcommon.utils.SystemUtil;
import com.peltavik.www.zjcommon.widget.SearchTitleBarLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TicketListActivity extends BaseActivity implements OnPullLoadListener, SearchTitleBarLayout.SearchListener, SearchTitleBarLayout.OnLeftClickListener {
    Activity activity;
    @InjectView(R.id.rv)
    RecyclerView recyclerView;
    DefaultAdapter adapter;
    @InjectView(R.id.tl)
    TabLayout tabLayout;
    GoodsCallback.TicketListCallback callback;
    @InjectView(R.id.et_content)
    EditText etContent;
    /**
     * Sent as orderType only while non-empty; a keyword search clears it so results are not
     * sorted.
     */
    private String orderType = "distanceAsc";
    /**
     * -1 means no category filter, so categoryId is left out of the request.
     */
    private int categoryId=-1;
    /**
     * Page number sent with each request. setData advances it only when a full page of 10 items
     * arrives.
     */
    private int pageIndex = 1;
    /**
     * False once a page comes back with fewer than 10 items; onPull then stops asking for more.
     */
    private boolean hasMore = true;
    /**
     * Zero means no location, and the coordinates are left out of the request.
     */
    private double lat = 0;
    private double lon = 0;
    String keyWord;

    /**
     * Set by the keyboard search action and cleared by the next setData, which treats that
     * response as search results.
     */
    private boolean isSearch=false;
    /**
     * One pair per tab in the form {unselected icon, selected icon}; onCreate gives tab 0 its
     * selected icon.
     */
    int[][] icons = new int[][]{{R.mipmap.icon_down_default, R.mipmap.icon_down_checked}, {R.mipmap.icon_down_default, R.mipmap.icon_down_checked}};
    String[] tabs = new String[]{"距离近-远", "景区类型"};
    private List<CategoryResponse.DataBean.ListBean> list;
    private MultiStateListener listener;
    /**
     * Option lists for each tab, in tab order. Index 0 holds the fixed sort options; index 1
     * starts empty and is replaced when the category response arrives.
     */
    private List<SelectCommonBean>[] source;

    private boolean needReset = false;

    public static void show(Context context) {
        Intent intent = new Intent(context, TicketListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket_list);
        activity = this;
        ButterKnife.inject(this);
        findViewById(R.id.divider).setVisibility(View.GONE);
        setTitle("门票");
        // Builds one custom tab per title. Only the first tab gets the highlight text colour and
        // the selected icon, and only it is added as the selected tab.
        for (int i = 0; i < tabs.length; i++) {
            TabLayout.Tab tab = tabLayout.newTab().setText(tabs[i]);
            View view = LayoutInflater.from(this).inflate(R.layout.item_tab, null);
            view.setLayoutParams(new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.MATCH_PARENT));
            tab.setCustomView(view);
            ((TextView) view.findViewById(android.R.id.text1)).setTextColor(Color.parseColor(i == 0 ? "#1894cc" : "#666666"));
            if (icons[i].length > 0) {
                tab.setIcon(icons[i][i == 0 ? 1 : 0]);
            }
            tabLayout.addTab(tab, i == 0);
        }
        List<SelectCommonBean> list = ConvertUtil.convert2SelectCommon(R.array.ticketOrderByDefaultKey, R.array.ticketOrderByDefaultValue);
        List<SelectCommonBean>list2=new ArrayList<>();
        source = new List[2];
        source[0] = list;
        source[1] = list2;
        listener = new MultiStateListener(this, icons, source);
        // A choice in tab 0 sets the sort value, and a choice in tab 1 sets the category.
        // Integer.valueOf throws if that value is not numeric. The tab title becomes the chosen
        // label, then a request goes out with the current page number. callback is assigned
        // further down, but clicks only come after onCreate has finished.
        listener.setItemClickListener(new MultiStateListener.itemClickListener() {
            @Override
            public void mItemClick(int index, String value, String key) {
                if(index==0){
                    orderType=value;
                }else if(index==1){
                    categoryId=Integer.valueOf(value);
                }
                tabLayout.getTabAt(index).setText(key);
                callback.post(getParams_2());
            }
        });
        tabLayout.addOnTabSelectedListener(listener);
        // Each row holder is a TicketHolder. The footer added here is the loading row shown below
        // the items.
        adapter = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new TicketHolder(activity);
            }
        };
        adapter.setOnPullLoadListener(this);
        adapter.addFootHolder(new DefaultFootHolder(activity, R.layout.item_foot));
        recyclerView.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter);
        // Every list request shares this callback, so every response ends up in setData.
        callback = new GoodsCallback.TicketListCallback(activity, new ISuccessCallback<TicketListResponse>() {
            @Override
            public void onSuccess(TicketListResponse ticketListResponse) {
                setData(ticketListResponse.getData());
            }
        });
        // Coordinates are read once here, so the first request and all later ones use the same
        // position.
        LocationUtils locationUtils = LocationUtils.getInstance();
        lat = locationUtils.getLat();
        lon = locationUtils.getLon();
        LogUtil.d("门票坐标点 lat ="+lat+"---lon="+lon);
        callback.post(getParams_2());
        // Fetches the ticket categories. On success it swaps the empty second option list for them
        // and hands both lists to the listener again, so the category tab gets its choices.
        new ResourceCallback.CategoryListCallback(activity, ResourceCallback.CategoryListCallback.Type.TICKET,new ISuccessCallback<CategoryResponse>() {
            @Override
            public void onSuccess(CategoryResponse categoryResponse) {
                List<CategoryResponse.DataBean.ListBean> listBeans = categoryResponse.getData().getList();
                List<SelectCommonBean>data=ConvertUtil.convert2SelectCommon(listBeans);
                source[1]=data;
                listener.setKeys(source);
            }
        }).post();
        // Only the IME search action is handled. It drops sort and category so the keyword alone
        // filters, marks the next response as a search result and hides the keyboard. Other
        // actions return false and fall through to default handling.
        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override

            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String searchText = v.getText().toString().trim();
                    keyWord=searchText;
                    orderType="";
                    categoryId=-1;
                    isSearch=true;
                    SystemUtil.hideInputMethod(activity, v);
                    callback.post(getParams_2());
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Builds the request fields; rows is fixed at 10 to match the page-size check in setData.
     * keyWord is put even when null. Example: page 1, lat 30.5, lon 120.1, default sort and no
     * category give productCategory=1, page=1, rows=10, keyWord=null, latitude=30.5,
     * longitude=120.1, orderType=distanceAsc.
     */
    private Map<String, String> getParams_2() {
        Map<String, String> json = new HashMap<>();
        json.put("productCategory", "1");
        json.put("page", String.valueOf(pageIndex));
        json.put("rows", "10");
        json.put("keyWord",keyWord);
        // Both coordinates depend on lat being nonzero.
        if (lat != 0) {
            json.put("latitude",""+lat);
        }
        if (lat != 0) {
            json.put("longitude",""+lon);
        }
        if(!TextUtils.isEmpty(orderType)){
            json.put("orderType",orderType);
        }
        if(categoryId!=-1){
            json.put("categoryId",""+categoryId);
        }
        return json;
    }
    /**
     * A null response body is ignored and leaves the list and paging state unchanged.
     */
    private void setData(TicketListResponse.DataBean data) {
        if (null == data) {
            return;
        }
        List<TicketListResponse.DataBean.ListBean> list = data.getList();
        // Search results replace the list with no footer. The keyword and input box are then
        // cleared, so the next request is unfiltered again.
        if(isSearch){
            adapter.setData(list);
            adapter.addFootHolder(null);
            isSearch=false;
            keyWord="";
            etContent.setText("");
        }else {
            // Exactly 10 items counts as a full page. Example: 10 items move pageIndex from 1 to 2
            // and are appended with a footer. 4 items replace the adapter's data with those 4 and
            // remove the footer.
            hasMore =list != null && list.size() == 10 ;
            if (hasMore) {
                pageIndex = pageIndex + 1;
                adapter.addData(list);
                adapter.addFootHolder(new DefaultFootHolder(activity, R.layout.item_foot));
                adapter.finishLoad(DefaultAdapter.LoadState.HASMORE);
            } else {
                adapter.setData(list);
                adapter.addFootHolder(null);
            }
        }
    }

    /**
     * Called when the list is pulled to load more, and requests the next page only while a full
     * page was last received.
     */
    @Override
    public void onPull() {
        if (hasMore) {
            callback.post(getParams_2());
        }
    }

    /**
     * Keyword from the title bar search: re-enables paging, sets the page to 0 and sends a request
     * with the current sort and category.
     */
    @Override
    public void search(String content) {
        keyWord=content;
        hasMore=true;
        needReset=true;
        pageIndex=0;
        callback.post(getParams_2());
    }

    @Override
    public void onClick(TextView textView, String content) {

    }
}
