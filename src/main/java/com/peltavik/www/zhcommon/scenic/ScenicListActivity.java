/*
 * Shows a paged list of scenic-spot tickets that can be narrowed by a typed keyword, a picked area
 * and filter tabs. Every fetch goes through the single callback created in onCreate, with
 * parameters that getParams_2 builds from shared fields: pageIndex, keyWord or listKeyWord, the
 * area from Constants, the location and one screenKey/screenValue pair. Search, filter picks,
 * onResume and pull-to-refresh all reset pageIndex to 1 before fetching, while onPull raises it.
 * setData then replaces or appends rows according to pageIndex. The filter tabs are built only
 * after the screen-code request returns.
 */
package com.peltavik.www.zhcommon.scenic;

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

@Route(path = "/Scenic/List")
public class ScenicListActivity extends BaseActivity implements OnPullLoadListener {
    @InjectView(R.id.recyclerview)
    XRecyclerView recyclerView;

    @InjectView(R.id.tl)
    TabLayout tabLayout;
    @InjectView(R.id.et_content)
    EditText etContent;
    @InjectView(R.id.tv_select_position)
    TextView tvSelectPosition;
    Activity activity;
    private StatusBarUtil barUtil;
    DefaultAdapter adapter;

    String keyWord;
    private int pageIndex = 1;
    private boolean hasMore = true;
    /**
     * Zero latitude means no location is known; getParams_2 then sends neither coordinate.
     */
    private double lat = 0;
    private double lon = 0;
    private boolean isSearch = false;
    /**
     * The keyword that page 1 of the shown list was fetched with. Later pages are requested with
     * it so they match the first page.
     */
    private String listKeyWord;
    /**
     * Holds one row per filter tab, by position, each with the unselected and the selected arrow
     * icon. initTab picks index 1 for the first tab and 0 for the others.
     */
    int icons[][] = new int[][]{{R.mipmap.icon_down_default, R.mipmap.icon_down_checked}, {R.mipmap.icon_down_default, R.mipmap.icon_down_checked}, {R.mipmap.icon_down_default, R.mipmap.icon_down_checked}, {R.mipmap.icon_down_default, R.mipmap.icon_down_checked}};
    /**
     * Only one filter is sent at a time. screenKey is the group-code tag of the tab last picked
     * from, and an empty key means no filter.
     */
    String screenKey = "";
    String screenValue = "";

    public static void show(Context context) {
        context.startActivity(new Intent(context, ScenicListActivity.class));
    }


    private String appAddressName;
    private String appAddressType;
    private String appAddressId;

    GoodsCallback.TicketListCallback callback;
    @InjectView(R.id.iv_error_or_nodata)
    TextView ivErrorOrNodata;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scenic_list);
        activity = this;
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
        // Fetches the filter groups. When the response holds no data list the tab bar is hidden;
        // otherwise one tab is built per group.
        ResourceCallback.getScreenCode screenCodeCallback = new ResourceCallback.getScreenCode(activity, new ISuccessCallback<ListScreenCodeBean>() {
            @Override
            public void onSuccess(ListScreenCodeBean obj) {
                List<ListScreenCodeBean.DataBean> data = obj.getData();
                if (data == null) {
                    tabLayout.setVisibility(View.GONE);
                } else {
                    initTab(data);
                }
            }
        }, "1");
        screenCodeCallback.post().setBusiness(false);
        // The success handler closes the progress shown by each fetch and hands the list to
        // setData, which reads pageIndex to choose between replacing and appending.
        this.callback = new GoodsCallback.TicketListCallback(activity, new ISuccessCallback<TicketListNewResponse>() {
            @Override
            public void onSuccess(TicketListNewResponse obj) {
                UIUtils.closeProgress();
                setData(obj.getData());
            }
        });
    }

    private void initView() {
        adapter = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new TicketHolder(activity);
            }
        };
        // Paging runs through this listener's onPull, because the recycler's own load-more is
        // switched off below and its onLoadMore only logs.
        adapter.setOnPullLoadListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // The Runnable runs on the main thread only after onCreate returns. By then
                // callback, which is assigned at the end of onCreate after initView, is set.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageIndex = 1;
                        callback.post(getParams_2());
                        adapter.notifyDataSetChanged();
                        if (recyclerView != null)
                            recyclerView.refreshComplete();
                    }
                }, 1000);


            }

            @Override
            public void onLoadMore() {
                Log.e("aaaaa", "call onLoadMore");

            }
        });
        // Starts a refresh when the screen opens. Its delayed fetch comes on top of the one
        // onResume makes.
        recyclerView.refresh();
        recyclerView.setLoadingMoreEnabled(false);
        LocationUtils instance = LocationUtils.getInstance();

        lat = instance.getLat();
        lon = instance.getLon();
        LogUtil.d("门票坐标点 lat =" + lat + "---lon=" + lon);
        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search action drops any active filter by clearing screenKey and
                // restarts at page 1. It also marks isSearch, so setData clears the box and the
                // keyword once results arrive. Other actions return false and get the default
                // handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyWord = v.getText().toString().trim();
                    screenKey = "";
                    isSearch = true;
                    pageIndex = 1;
                    SystemUtil.hideInputMethod(activity, v);
                    UIUtils.showProgress(activity, "");
                    callback.post(getParams_2()).showProgress();
                    return true;
                }
                return false;
            }
        });

    }

    private void initTab(List<ListScreenCodeBean.DataBean> data) {
        // Tab i uses row i of icons, so each group index needs a row there. The first tab starts
        // selected, in the highlight colour and with the checked icon.
        for (int i = 0; i < data.size(); i++) {
            TabLayout.Tab tab = tabLayout.newTab().setText(data.get(i).getGroupname()).setTag(data.get(i).getGroupcode());
            View view = LayoutInflater.from(this).inflate(R.layout.item_tab, null);
            view.setLayoutParams(new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.MATCH_PARENT));
            tab.setCustomView(view);
            TextView name = (TextView) view.findViewById(android.R.id.text1);
            name.setTextColor(Color.parseColor(i == 0 ? "#2396f1" : "#666666"));
            if (icons[i].length > 0)
                tab.setIcon(icons[i][i == 0 ? 1 : 0]);
            tabLayout.addTab(tab, i == 0 ? true : false);
        }
        TabScreenListener listener = new TabScreenListener(activity, icons);
        listener.setItemClickListener(new TabScreenListener.itemClickListener() {
            @Override
            public void mItemClick(int position, String sort_field, String text) {
                // The tag was set to the group code in the loop above, so picking an item makes
                // that code the request key. For example, code "sort" with field "price" adds
                // sort=price to the next page-1 request, and the tab text changes to the picked
                // label.
                String tag = (String) tabLayout.getTabAt(position).getTag();

                tabLayout.getTabAt(position).setText(text);
                screenKey = tag;
                screenValue = sort_field;
                pageIndex = 1;
                UIUtils.showProgress(activity, "");
                callback.post(getParams_2()).showProgress();
            }
        });
        tabLayout.addOnTabSelectedListener(listener);


    }

    @Override
    protected void onResume() {
        // Runs each time the screen resumes, including after returning from ZoneActivity. It shows
        // the area read from Constants and reloads page 1 with it.
        super.onResume();
        //门票 取地区页面设置
        appAddressName = Constants.appAddressName;
        appAddressType = Constants.appAddressType;
        appAddressId = Constants.appAddressId;
        tvSelectPosition.setText(appAddressName);
        pageIndex = 1;
        UIUtils.showProgress(activity, "");
        callback.post(getParams_2()).showProgress();
    }

    /**
     * Builds the query for the current pageIndex. For example, page 1 after a search for "lake"
     * with no filter gives page=1, size=20, name=lake, areaType and areaId, plus latitude and
     * longitude when there is a location. Page 2 sends name=listKeyWord instead, which page 1 set
     * to "lake". Before any search, keyWord is null, so name maps to null.
     */
    private Map<String, String> getParams_2() {
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(pageIndex));
        map.put("size", String.valueOf(20));
        map.put("name", pageIndex > 1 ? listKeyWord : keyWord);
        map.put("areaType", appAddressType);
        map.put("areaId", appAddressId);
        if (lat != 0) {
            map.put("latitude", lat + "");
        }
        if (lat != 0) {
            map.put("longitude", lon + "");
        }
        if (!TextUtils.isEmpty(screenKey)) {
            map.put(screenKey, screenValue);
        }
        return map;
    }

    private void setData(List<TicketListNewResponse.DataBean> data) {
        // Once a search result arrives, the keyword is cleared, so later refreshes and filters run
        // without it. Paging keeps the keyword that page 1 was fetched with.
        if (pageIndex == 1) {
            listKeyWord = keyWord;
        }
        if (isSearch) {
            isSearch = false;
            keyWord = "";
            etContent.setText("");
        }
        // Page 1 with a null or empty list hides the recycler and shows the no-data view. Later
        // pages go through the two-argument setData and never change that visibility.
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
        // Called by the adapter when more rows are wanted. The next page reuses listKeyWord, the
        // current filter and the current area.
        pageIndex++;
        UIUtils.showProgress(activity, "");
        callback.post(getParams_2()).showProgress();
    }
}
