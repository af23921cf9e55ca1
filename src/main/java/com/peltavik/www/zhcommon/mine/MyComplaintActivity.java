/*
 * Lists complaints page by page for the uid kept in shared preferences. The first page is
 * requested in onCreate and again on each pull-to-refresh, and the adapter's pull-load hook
 * requests the following page. Every request goes through one ComplaintListCallback, whose success
 * handler calls setData. setData uses the pulling flag to decide whether the response is appended
 * as another page or replaces the whole list. getParams_2 builds each request from the current
 * pageIndex.
 */
package com.peltavik.www.zhcommon.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.peltavik.www.zhcommon.BaseActivity;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.ComplaintListResponse;
import com.peltavik.www.zhcommon.controller.UserCallback;
import com.peltavik.www.zhcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zhcommon.holder.ComplaintHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zhcommon.recyclerviewUtil.OnPullLoadListener;
import com.peltavik.www.zhcommon.utils.SharedPreferencesUtils;
import com.peltavik.www.zhcommon.utils.StatusBarUtil;
import com.peltavik.www.zhcommon.widget.RectItemDecoration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyComplaintActivity extends BaseActivity {

    private StatusBarUtil barUtil;

    private Activity activity;
    private DefaultAdapter adapter;

    public static void show(Context context) {
        context.startActivity(new Intent(context, MyComplaintActivity.class));
    }

    @InjectView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @InjectView(R.id.iv_error_or_nodata)
    TextView ivErrorOrNodata;

    UserCallback.ComplaintListCallback callback;

    /**
     * The current page, starting at 1. It increases when a pulled page returns data, and a refresh
     * sets it back to 1.
     */
    int pageIndex = 1;

    /**
     * True while a pull-to-load request is outstanding.
     */
    boolean pulling = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_complaint);
        ButterKnife.inject(this);
        activity = this;
        // initView runs before callback exists; its handlers read callback only later, from a
        // delayed runnable or a user pull.
        initView();
        callback = new UserCallback.ComplaintListCallback(this, new ISuccessCallback<ComplaintListResponse>() {
            @Override
            public void onSuccess(ComplaintListResponse response) {
                setData(response.getData());
            }
        });
        callback.post(getParams_2());
    }

    private void initView() {
        setTitle("我的投诉");
        barUtil = new StatusBarUtil();
        barUtil.setStatusbarForTopNotImage(R.id.title, null, activity);
        adapter = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new ComplaintHolder(activity);
            }
        };
        adapter.setOnPullLoadListener(new OnPullLoadListener() {
            @Override
            public void onPull() {
                // The next page is requested, and setData appends the result and advances pageIndex
                // only when that page returns data.
                pulling = true;
                Map<String, String> params = getParams_2();
                // Replaces the page value from getParams_2: with pageIndex 2 this requests page 3,
                // and setData moves pageIndex to 3 only if page 3 holds entries.
                params.put("page", (pageIndex + 1) + "");
                callback.post(params);
            }
        });
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.addItemDecoration(new RectItemDecoration());
        recyclerview.setAdapter(adapter);

        recyclerview.setLoadingMoreEnabled(false);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        // a refresh reloads the list from the first page
                        pulling = false;
                        pageIndex = 1;
                        callback.post(getParams_2());
                        adapter.notifyDataSetChanged();
                        if (recyclerview != null)
                            recyclerview.refreshComplete();

                    }
                }, 500);
            }

            @Override
            public void onLoadMore() {
                Log.e("aaaaa", "call onLoadMore");
            }
        });
        recyclerview.refresh();
    }

    private void setData(ComplaintListResponse.DataBean data) {
        List<ComplaintListResponse.DataBean.ListBean> list = data.getList();
        // A pulled page is appended and leaves the visibility alone, so an empty next page keeps
        // pageIndex unchanged and the current rows stay visible.
        if (pulling) {
            pulling = false;
            if (list != null && list.size() > 0) {
                pageIndex += 1;
            }
            adapter.setData(list, true);
        } else {
            boolean haveData = list != null && list.size() > 0;
            recyclerview.setVisibility(haveData ? View.VISIBLE : View.GONE);
            ivErrorOrNodata.setVisibility(haveData ? View.GONE : View.VISIBLE);
            adapter.setData(list);
        }
    }

    //访问查询投诉
    private Map<String, String> getParams_2() {
        Map<String, String> params = new HashMap();
        // The stored uid is read back as an Integer, with 0 when none has been saved.
        int uid = (Integer) SharedPreferencesUtils
                .getParam(activity, "uid", 0);
        params.put("page", pageIndex + "");
        // Each request asks for at most 100 complaints per page.
        params.put("size", "100");
        params.put("member", String.valueOf(uid));
        params.put("platform", 1 + "");
        return params;
    }
}
