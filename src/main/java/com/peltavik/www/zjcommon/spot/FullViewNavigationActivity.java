/*
 * Shows a paged list of items drawn by FullViewHolder rows. onCreate binds the views, sets up a
 * search bar and two custom tabs and then hides both, attaches an adapter whose pull listener is
 * this activity, and posts the first page request. Each success goes to setData, which hands the
 * list to the adapter and advances pageIndex only when a full page of 10 arrived. onPull asks
 * again only while hasMore holds, and getParams_2 reads pageIndex and keywords afresh on every
 * request.
 */
package com.peltavik.www.zjcommon.spot;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zjcommon.BaseActivity;
import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.controller.ResourceCallback;
import com.peltavik.www.zjcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zjcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zjcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zjcommon.recyclerviewUtil.OnPullLoadListener;
import com.peltavik.www.zjcommon.search.SearchTypeActivity;
import com.peltavik.www.zjcommon.utils.MultiStateListener;
import com.peltavik.www.zjcommon.widget.SearchTitleBarLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FullViewNavigationActivity extends BaseActivity implements OnPullLoadListener,SearchTitleBarLayout.SearchListener{

    Activity activity;

    @InjectView(R.id.rv)
    RecyclerView recyclerView;

    @InjectView(R.id.stbl)
    SearchTitleBarLayout stbl;

    @InjectView(R.id.tl)
    TabLayout tabLayout;

    private boolean needReset;
    private int pageIndex = 0;
    /**
     * Starts true so the first pull can send a request; it becomes false once a page comes back
     * null or with other than 10 rows.
     */
    private boolean hasMore = true;
    String keywords;

    /**
     * Icon ids per tab: tab 0 has a default and a checked icon, and tab 1 has default, desc and
     * asc icons. The setup loop picks its starting icon from each row.
     */
    int[][] icons = {{R.mipmap.icon_down_default,R.mipmap.icon_down_checked},{R.mipmap.icon_down_up_default,R.mipmap.icon_down_up_desc,R.mipmap.icon_down_up_asc}};
    String[] tabs = {"全部地区", "景区星级"};

    DefaultAdapter adapter;

    ResourceCallback.FullViewListCallback callback;

    public static void show(Context context){
        Intent intent = new Intent(context,FullViewNavigationActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_view_navigation);
        activity = this;
        ButterKnife.inject(this);

        // The title's left icon closes the screen through mFinishOnClickListener from the base
        // class.
        findViewById(R.id.rl_title_left_icon).setOnClickListener(mFinishOnClickListener);

        stbl.setSearchListener(this);
        stbl.setHintText("搜索景区漫游");
        stbl.showLeft(false);
        // Tapping the bar opens the search screen with the "scenic" type instead of searching in
        // place.
        stbl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchTypeActivity.show(activity,"scenic");
            }
        });
        stbl.setVisibility(View.GONE);

        adapter = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new FullViewHolder(FullViewNavigationActivity.this);
            }
        };
        adapter.setOnPullLoadListener(this);
        recyclerView.setAdapter(adapter);

        //设置tab
        for (int i = 0; i < tabs.length; i++) {
            TabLayout.Tab tab = tabLayout.newTab().setText(tabs[i]);
            View view = LayoutInflater.from(this).inflate(R.layout.item_tab, null);
            view.setLayoutParams(new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.MATCH_PARENT));
            tab.setCustomView(view);
            TextView textView = (TextView) view.findViewById(android.R.id.text1);
            textView.setTextColor(Color.parseColor(i == 0 ? "#1894cc" : "#666666"));
            // Guards the icon lookup so that a tab whose icon row is empty keeps no icon.
            if (icons[i].length > 0) {
                // Trace: for i=0 this picks icons[0][1], the checked icon, and for i=1 it picks
                // icons[1][0], the default one.
                tab.setIcon(icons[i][i == 0 ? 1 : 0]);
            }
            // Only tab 0 is added as selected, and the listener is attached after the loop, so
            // that first selection sends it no event.
            tabLayout.addTab(tab, i == 0);
        }

        // The listener is given the same icon table that the loop used for the starting icons.
        tabLayout.addOnTabSelectedListener(new MultiStateListener(this, icons));
        tabLayout.setVisibility(View.GONE);

        callback = new ResourceCallback.FullViewListCallback(
                this,
                new ISuccessCallback<FullViewResponse>() {
                    @Override
                    public void onSuccess(FullViewResponse fullViewResponse) {
                        setData(fullViewResponse.getData());
                    }
                }
        );

        callback.post(getParams_2());
    }


    private void setData(FullViewResponse.DataBean data) {
        // A missing payload leaves the adapter, hasMore and pageIndex unchanged.
        if (data == null){
            return;
        }

        List<FullViewResponse.DataBean.ListBean> list = data.getList();
        adapter.setData(list);
        // A full page means more may follow: 10 rows sets hasMore, while 7 rows, an empty list or
        // null clears it, and from then on onPull stops posting.
        hasMore = (list != null && list.size() == 10);

        if (hasMore){
            // Advances only after a full page; for example pages 0 and 1 with 10 rows each leave
            // pageIndex at 2 for the next pull.
            pageIndex++;
        }

        needReset = false;

    }

    /**
     * Query for the current page with 10 rows. The "name" filter is added only for non-empty
     * keywords, so null and "" both send no filter.
     */
    private Map<String, String> getParams_2() {
        Map json = new HashMap<String, String>();

        json.put("page", String.valueOf(pageIndex));
        json.put("rows", "10");
        if(!TextUtils.isEmpty(keywords)){
            json.put("name", keywords);
        }

        return json;
    }


    @Override
    public void onPull() {
        // Guarded by hasMore, so a pull after a short page sends no request.
        if (hasMore) {
            callback.post(getParams_2());
        }
    }

    @Override
    public void search(String content) {
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

}
