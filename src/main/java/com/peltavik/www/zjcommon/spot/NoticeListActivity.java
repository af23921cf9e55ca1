/*
 * Shows notices in two tabs with paging: tab 0 requests type "3" and tab 1 requests type "4", each
 * 10 rows per page. Each tab keeps its own list of loaded items, its next page index and a
 * has-more flag. Selecting a tab that already has a page rebinds its stored list, and otherwise
 * requests its first page. A pull at the end of the list fetches the next page only while the
 * current tab has more. Each reply is tagged with the tab that was current when its request was
 * sent, so a reply that arrives after a tab switch is stored but not displayed.
 */
package com.peltavik.www.zjcommon.spot;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zjcommon.BaseActivity;
import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.controller.ResourceCallback;
import com.peltavik.www.zjcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zjcommon.holder.Noticeholder;
import com.peltavik.www.zjcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zjcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zjcommon.recyclerviewUtil.DefaultFootHolder;
import com.peltavik.www.zjcommon.recyclerviewUtil.IHolderDataTransfer;
import com.peltavik.www.zjcommon.recyclerviewUtil.IHolderGetter;
import com.peltavik.www.zjcommon.recyclerviewUtil.OnItemClickListener;
import com.peltavik.www.zjcommon.recyclerviewUtil.OnPullLoadListener;
import com.peltavik.www.zjcommon.recyclerviewUtil.data.IHolderData;
import com.peltavik.www.zjcommon.recyclerviewUtil.data.Img_Na_DesHolderData;
import com.peltavik.www.zjcommon.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NoticeListActivity extends BaseActivity implements TabLayout.OnTabSelectedListener, OnPullLoadListener {

    @InjectView(R.id.tablayout)
    TabLayout tablayout;
    @InjectView(R.id.recyclerview)
    RecyclerView recyclerview;

    private DefaultAdapter adapter;
    ResourceCallback.NoticeListCallback callback;

    /**
     * Index of the selected tab (0 or 1), which chooses the page, list and flag fields that every
     * method reads or writes.
     */
    int mCurPosition = 0;
    /**
     * Counts the pages received for a tab and doubles as the page number sent next, so the first
     * request asks for page 0.
     */
    int pageIndex_left = 0;
    int pageIndex_right = 0;
    /**
     * These start true so the first pull may load, and are cleared once a page comes back with
     * other than 10 items.
     */
    boolean hasMore_left = true;
    boolean hasMore_right = true;

    Context context;

    /**
     * Items accumulate across pages and are never cleared, so returning to a tab shows every page
     * loaded so far.
     */
    List<NoticeListResponse.DataBean.ListBean> list_left = new ArrayList<>();
    List<NoticeListResponse.DataBean.ListBean> list_right = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_list);
        ButterKnife.inject(this);
        context = this;
        setTitle("旅游新闻");
        tablayout.addTab(tablayout.newTab().setText("新闻"));
        tablayout.addTab(tablayout.newTab().setText("活动"));
        tablayout.addOnTabSelectedListener(this);


        adapter = DefaultAdapter.newInstance(new IHolderGetter() {
            @Override
            public BaseHolder getHolder() {
                return new Noticeholder(context);
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener<Img_Na_DesHolderData>() {
            @Override
            public void onItemClick(RecyclerView parent, BaseHolder holder, int position, Img_Na_DesHolderData data) {
                NoticeActivity.show(NoticeListActivity.this, data.id());
            }
        });
        adapter.setOnPullLoadListener(this);


        adapter.addFootHolder(new DefaultFootHolder(this, R.layout.item_foot));
        recyclerview.addItemDecoration(new DividerItemDecoration(context, 1, 1, R.color.color_e5e5e5));
        recyclerview.setAdapter(adapter);

        // Requests tab 0's first page directly, since mCurPosition starts at 0.
        loadPage();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        mCurPosition = tab.getPosition();
        // A page index above zero means at least one reply has been stored, so the cached list is
        // rebound instead of loading again.
        if ((mCurPosition == 0 ? pageIndex_left : pageIndex_right) > 0) {
            setData();
        } else {
            loadPage();
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    public static void show(Activity activity) {
        Intent intent = new Intent(activity, NoticeListActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Builds the request from the current tab; for example, tab 1 after two stored pages gives
     * page "2", rows "10", aId "-1" and type "4".
     */
    private Map<String, String> getParams_2() {
        Map<String, String> json = new HashMap<>();
        int pageIndex = mCurPosition == 0 ? pageIndex_left : pageIndex_right;
        String type = mCurPosition == 0 ? "3" : "4";

        json.put("page", String.valueOf(pageIndex));
        json.put("rows", "10");
        json.put("aId", "-1");
        json.put("type", type);
        return json;
    }

    private void setData(int position, NoticeListResponse.DataBean data) {

        // A null payload only ends the footer's loading state, and only when the reply's tab is
        // still the one shown.
        if (data == null) {
            if (position == mCurPosition) {
                adapter.finishLoad(DefaultAdapter.LoadState.NONE);
            }
        } else {
            List<NoticeListResponse.DataBean.ListBean> list = data.getList();
            boolean hasMore = true;
            if (position == 0) {
                list_left.addAll(list);
                pageIndex_left++;
                // A page of exactly 10 keeps paging open, so when the final page holds 10 items
                // one more pull is needed, and the shorter page it returns clears the flag; 7
                // items clear it at once.
                if (list.size() != 10) {
                    hasMore = false;
                }
                hasMore_left = hasMore;
            } else {
                list_right.addAll(list);
                pageIndex_right++;
                if (list.size() != 10) {
                    hasMore = false;
                }
                hasMore_right = hasMore;
            }
            // A reply for the hidden tab updates only that tab's fields, and its list appears when
            // that tab is next selected, because its index is now above zero.
            if (position == mCurPosition) {
                setData();
                adapter.finishLoad(hasMore ? DefaultAdapter.LoadState.HASMORE : DefaultAdapter.LoadState.NONE);
            }
        }

    }

    @Override
    public void onPull() {
        // When the current tab has no more pages, a pull does nothing and the footer keeps the
        // NONE state set earlier.
        if ((mCurPosition == 0 && hasMore_left) || (mCurPosition == 1 && hasMore_right)) {
            loadPage();
        }
    }

    private void loadPage() {
        // The tab is captured now because mCurPosition may change before the reply arrives, and
        // setData needs the tab the request was made for.
        final int position = mCurPosition;
        callback = new ResourceCallback.NoticeListCallback(this, new ISuccessCallback<NoticeListResponse>() {
            @Override
            public void onSuccess(NoticeListResponse noticeListResponse) {
                setData(position, noticeListResponse.getData());
            }
        });
        callback.post(getParams_2());
    }

    /**
     * Rebinds the current tab's full list and wraps each item so the holder reads the numeric id
     * as a string, the image, the title as the name and the creation date as the description.
     */
    private void setData() {
        adapter.setData(mCurPosition == 0 ? (List) list_left : (List) list_right, new IHolderDataTransfer() {
            @Override
            public IHolderData holderData() {
                return new Img_Na_DesHolderData<NoticeListResponse.DataBean.ListBean>() {
                    @Override
                    public String id() {
                        return "" + getItem().getId();
                    }

                    @Override
                    public String image() {
                        return getItem().getImage();
                    }

                    @Override
                    public String name() {
                        return getItem().getTitle();
                    }

                    @Override
                    public String desc() {
                        return getItem().getCreateDate();
                    }
                };
            }
        });
    }
}
