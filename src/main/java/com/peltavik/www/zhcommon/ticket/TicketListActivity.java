/*
 * Shows a paged ticket list filtered by area, optional coordinates, a search keyword and one
 * screening tab choice, loaded through GoodsCallback.TicketListCallback. onCreate binds views,
 * builds the list and fetches the tab groups, and onResume reads the current area from Constants
 * and asks for page 1. Search, tab picks, pull-to-refresh and onPull each set pageIndex and post
 * getParams_2, and every successful response goes to setData. pageIndex, keyWord, listKeyWord,
 * isSearch, screenKey and screenValue are shared by the request builder and the response handler,
 * so each trigger sets pageIndex before it posts.
 */
package com.peltavik.www.zhcommon.ticket;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.peltavik.www.zhcommon.BaseActivity;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.ListScreenCodeBean;
import com.peltavik.www.zhcommon.bean.TicketListNewResponse;
import com.peltavik.www.zhcommon.controller.GoodsCallback;
import com.peltavik.www.zhcommon.controller.ResourceCallback;
import com.peltavik.www.zhcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zhcommon.hotel.ZoneActivity;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zhcommon.recyclerviewUtil.OnPullLoadListener;
import com.peltavik.www.zhcommon.utils.Constants;
import com.peltavik.www.zhcommon.utils.LocationUtils;
import com.peltavik.www.zhcommon.utils.LogUtil;
import com.peltavik.www.zhcommon.utils.StatusBarUtil;
import com.peltavik.www.zhcommon.utils.SystemUtil;
import com.peltavik.www.zhcommon.utils.TabScreenListener;
import com.peltavik.www.zhcommon.utils.UIUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registered under this route path so the screen can be opened by path; show opens it directly by
 * class.
 */
@Route(path = "/Ticket/ShopList")
public class TicketListActivity extends BaseActivity implements OnPullLoadListener {

    @InjectView(R.id.recyclerview)
    XRecyclerView recyclerView;
    @InjectView(R.id.tl)
    TabLayout tabLayout;
    @InjectView(R.id.et_content)
    EditText etContent;
    @InjectView(R.id.tv_select_position)
    TextView tvSelectPosition;
    @InjectView(R.id.iv_error_or_nodata)
    TextView ivErrorOrNodata;

    Activity activity;
    private StatusBarUtil barUtil;
    /**
     * Reused for every list request and assigned at the end of onCreate; the refresh started in
     * initView only reaches it after a one-second delay, by which time it is set.
     */
    GoodsCallback.TicketListCallback callback;

    DefaultAdapter adapter;

    /**
     * One-based page sent as "page"; 1 makes setData replace the list, anything higher makes it
     * append.
     */
    private int pageIndex = 1;
    private boolean hasMore = true;
    /**
     * Zero stands for no position; both coordinate parameters are sent only when lat is nonzero.
     */
    private double lat = 0, lon = 0;
    /**
     * Copied from Constants in onResume and sent as the area type and id of every request.
     */
    private String appAddressName, appAddressType, appAddressId;
    /**
     * Text of the last submitted search; sent as "name" on page 1 and emptied by setData once a
     * search response arrives.
     */
    String keyWord;
    /**
     * Marks that the pending request came from the search box, so setData knows to clear the
     * keyword and the box.
     */
    private boolean isSearch = false;
    /**
     * The keyword that page 1 of the shown list was fetched with. Later pages are requested with
     * it so they match the first page.
     */
    private String listKeyWord;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket_list);
        activity = this;
        // Must follow setContentView, because every injected view is required and is looked up in
        // the layout just set.
        ButterKnife.inject(this);
        barUtil = new StatusBarUtil();
        barUtil.setStatusbarForTopNotImage(R.id.title, null, activity);
        findViewById(R.id.iv_exit).setOnClickListener(mFinishOnClickListener);
        tvSelectPosition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZoneActivity.show(activity);
            }
        });
        initView();
        // Fetches the screening groups for the tab bar; when the response carries no data list the
        // tab bar is hidden instead of built.
        new ResourceCallback.getScreenCode(activity, new ISuccessCallback<ListScreenCodeBean>() {
            @Override
            public void onSuccess(ListScreenCodeBean response) {
                List<ListScreenCodeBean.DataBean> data = response.getData();
                if (data == null) {
                    tabLayout.setVisibility(View.GONE);
                } else {
                    initTab(data);
                }
            }
        }, "1").post().setBusiness(false);

        // Every list response closes the progress dialog and goes to setData, whatever request
        // sent it.
        callback = new GoodsCallback.TicketListCallback(activity, new ISuccessCallback<TicketListNewResponse>() {
            @Override
            public void onSuccess(TicketListNewResponse response) {
                UIUtils.closeProgress();
                List<TicketListNewResponse.DataBean> data = response.getData();
                setData(data);
            }
        });
    }

    /**
     * Builds the list, with one TicketHolder per row, wires pull-to-refresh and the search box,
     * and reads the current coordinates.
     */
    private void initView() {
        adapter = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new TicketHolder(activity);
            }
        };
        // The adapter's pull-load hook calls onPull, which is how later pages are requested;
        // XRecyclerView's own load-more is switched off below and its onLoadMore only logs.
        adapter.setOnPullLoadListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // After one second, resets to page 1 and reposts; the refresh indicator is stopped
                // at once, not when the response arrives, and the null check covers views already
                // reset.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageIndex = 1;
                        callback.post(getParams_2());
                        adapter.notifyDataSetChanged();
                        if (recyclerView != null) recyclerView.refreshComplete();
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                Log.e("aaaaa", "call onLoadMore");
            }
        });
        // Triggers onRefresh immediately, which leads to the delayed page-1 request above.
        recyclerView.refresh();
        recyclerView.setLoadingMoreEnabled(false);
        // Coordinates are read once here; onResume does not read them again.
        LocationUtils instance = LocationUtils.getInstance();
        lat = instance.getLat();
        lon = instance.getLon();
        LogUtil.d("门票坐标点 lat =" + lat + "---lon=" + lon);
        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs a query; returning false for other
                // actions leaves them to default handling. screenKey is cleared so the search goes
                // out without a tab filter, and pageIndex is reset so the result replaces the
                // list.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyWord = v.getText().toString().trim();
                    screenKey = "";
                    isSearch = true;
                    pageIndex = 1;
                    SystemUtil.hideInputMethod(activity, v);
                    UIUtils.showProgress(activity, "");
                    callback.post(getParams_2()).showProgress();
                    return true;
                } else return false;
            }
        });
    }

    /**
     * One row per tab position, column 0 for the unselected icon and column 1 for the selected
     * one; TabScreenListener gets the same table.
     */
    int[][] icons = {
            {R.mipmap.icon_down_default, R.mipmap.icon_down_checked},
            {R.mipmap.icon_down_default, R.mipmap.icon_down_checked},
            {R.mipmap.icon_down_default, R.mipmap.icon_down_checked},
            {R.mipmap.icon_down_default, R.mipmap.icon_down_checked},
    };

    /**
     * Adds one tab per group, tagged with the group code that later becomes the filter parameter
     * name. Tab 0 starts selected with blue text and the checked icon, the others grey with the
     * default icon. The selection listener is attached only after all tabs are added, so selecting
     * tab 0 during setup does not trigger it.
     */
    private void initTab(List<ListScreenCodeBean.DataBean> data) {
        for (int i = 0; i < data.size(); i++) {
            TabLayout.Tab tab = tabLayout.newTab()
                    .setText(data.get(i).getGroupname())
                    .setTag(data.get(i).getGroupcode());
            View item = LayoutInflater.from(this).inflate(R.layout.item_tab, null);
            TableLayout.LayoutParams params = new TableLayout.LayoutParams(TableLayout.LayoutParams.FILL_PARENT, TableLayout.LayoutParams.FILL_PARENT);
            item.setLayoutParams(params);
            tab.setCustomView(item);
            TextView text1 = (TextView) item.findViewById(android.R.id.text1);
            text1.setTextColor(Color.parseColor(i == 0 ? "#2396f1" : "#666666"));
            if (icons[i].length > 0)
                tab.setIcon(icons[i][i == 0 ? 1 : 0]);
            tabLayout.addTab(tab, i == 0);
        }
        TabScreenListener listener = new TabScreenListener(activity, icons);
        listener.setItemClickListener(new TabScreenListener.itemClickListener() {
            @Override
            public void mItemClick(int position, String code, String value) {
                String groupCode = (String) tabLayout.getTabAt(position).getTag();
                tabLayout.getTabAt(position).setText(value);
                screenKey = groupCode;
                screenValue = code;
                pageIndex = 1;
                UIUtils.showProgress(activity, "");
                callback.post(getParams_2()).showProgress();
            }
        });
        tabLayout.addOnTabSelectedListener(listener);
    }

    /**
     * Active tab filter: screenKey is a request parameter name taken from a tab tag, and empty
     * means no filter. A search clears only the key, so the old value stays stored but is not
     * sent.
     */
    String screenKey = "";
    String screenValue = "";

    @Override
    protected void onResume() {
        // Runs on first start and on every return to the screen, so an area stored in Constants in
        // the meantime is shown and page 1 is reloaded for it.
        super.onResume();
        appAddressName = Constants.appAddressName;
        appAddressType = Constants.appAddressType;
        appAddressId = Constants.appAddressId;
        tvSelectPosition.setText(appAddressName);
        pageIndex = 1;
        UIUtils.showProgress(activity, "");
        callback.post(getParams_2()).showProgress();
    }


    /**
     * Builds the query for the current pageIndex with a fixed page size of 20. On page 1 "name"
     * comes from keyWord, and after that from listKeyWord, so later pages repeat the first page's
     * search even though setData has already cleared keyWord: searching "zoo" sends
     * page=1&name=zoo, and a pull then sends page=2&name=zoo. The filter pair is added only when
     * screenKey is non-empty.
     */
    private Map<String, String> getParams_2() {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(pageIndex));//页码
        params.put("size", "20");//每页展示条数
        params.put("name", pageIndex > 1 ? listKeyWord : keyWord);
        params.put("areaType", appAddressType);
        params.put("areaId", appAddressId);
        if (lat != 0) params.put("latitude", "" + lat);
        if (lat != 0) params.put("longitude", "" + lon);
        if (!TextUtils.isEmpty(screenKey))
            params.put(screenKey, screenValue);
        return params;
    }

    /**
     * After a search response, the keyword is cleared. Later requests therefore go out without a
     * name value, except further pages of that search.
     */
    private void setData(List<TicketListNewResponse.DataBean> data) {
        // Stores the keyword before the search block below clears it; in the other order, the
        // empty string would be stored and later pages would lose the search.
        if (pageIndex == 1) {
            listKeyWord = keyWord;
        }
        if (isSearch) {
            isSearch = false;
            keyWord = "";
            etContent.setText("");
        }
        // Later pages are appended with the two-argument setData; page 1 replaces the contents and
        // shows the empty view instead of the list when data is null or empty.
        if (pageIndex > 1) {
            adapter.setData(data, true);
        } else {
            boolean isHas = data != null && data.size() > 0;
            recyclerView.setVisibility(isHas ? View.VISIBLE : View.GONE);
            ivErrorOrNodata.setVisibility(isHas ? View.GONE : View.VISIBLE);
            adapter.setData(data);
        }
    }

    @Override
    public void onPull() {
        pageIndex = pageIndex + 1;
        UIUtils.showProgress(activity, "");
        callback.post(getParams_2()).showProgress();
    }

    /**
     * Opens the screen by class with no extras; the area comes from Constants and the filters from
     * user input.
     */
    public static void show(Context context) {
        Intent intent = new Intent(context, TicketListActivity.class);
        context.startActivity(intent);
    }
}
