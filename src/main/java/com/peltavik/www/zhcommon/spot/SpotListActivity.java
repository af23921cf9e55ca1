/*
 * Shows the list of spots inside one scenic area, identified by an id passed in the launching
 * intent. openMe stores that id as an extra. onCreate binds the views, sets up an adapter whose
 * rows are SpotListHolder instances, and posts one request built by getParams_2. The success
 * callback advances page, hands the returned list to the adapter and shows a toast when the
 * reported size is zero. getParams_2 reads page, rows and id, so id must be set before the request
 * is posted.
 */
package com.peltavik.www.zhcommon.spot;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zhcommon.BaseActivity;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.SpotListInScenicResponse;
import com.peltavik.www.zhcommon.controller.ResourceCallback;
import com.peltavik.www.zhcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zhcommon.holder.SpotListHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zhcommon.utils.StatusBarUtil;
import com.peltavik.www.zhcommon.utils.UIUtils;
import com.peltavik.www.zhcommon.widget.SearchTitleBarLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 景区内的景点列表
 */

public class SpotListActivity extends BaseActivity {
    @InjectView(R.id.recyclerview)
    RecyclerView recyclerview;
    @InjectView(R.id.stbl)
    SearchTitleBarLayout stbl;
    @InjectView(R.id.tl)
    TabLayout tabLayout;
    private Activity mActivity;
    private DefaultAdapter defaultAdapter;
    /**
     * 1-based page number sent as the "page" parameter; it is incremented after each successful
     * response.
     */
    private int page = 1;
    /**
     * Page size, sent as the "size" parameter.
     */
    private int rows = 10;
    StatusBarUtil statusBarUtil;
    ResourceCallback.SpotListInScenicCallback callback;
    String id;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spot_list);
        ButterKnife.inject(this);
        setTitle("景点列表");
        mActivity=this;
        // Each adapter row is created as a SpotListHolder bound to this activity.
        defaultAdapter = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new SpotListHolder(mActivity);
            }
        };
        statusBarUtil = new StatusBarUtil();
        statusBarUtil.setStatusbarForTopNotImage(R.id.rl_title, null, mActivity);
        recyclerview.setAdapter(defaultAdapter);
        recyclerview.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        // Null if the screen was started without the "id" extra; the value is sent unchanged as
        // "scenicid".
        id = getIntent().getStringExtra("id");
        callback= new ResourceCallback.SpotListInScenicCallback(this, new ISuccessCallback<SpotListInScenicResponse>() {
            @Override
            public void onSuccess(SpotListInScenicResponse response) {
                // Moves page forward after a success, so the next getParams_2 call asks for the
                // following page; after the first response page goes from 1 to 2.
                page++;
                List<SpotListInScenicResponse.DataBean.ListBean> spotList = response.getData().getList();
                defaultAdapter.setData(spotList);

                // The toast depends on the size field of the response data, not on the length of
                // the list passed to the adapter.
                if (response.getData().getSize() == 0) {
                    UIUtils.showToast(SpotListActivity.this, "没有景点数据");
                }
            }
        });
        // Posted once per onCreate; the first request carries page=1, size=10 and the scenic id.
        callback.post(getParams_2());
    }
    /**
     * Builds the request map from current state and turns page and rows into strings; for example
     * page 1 and rows 10 give "1" and "10".
     */
    private Map<String,String> getParams_2(){
        Map<String,String> params=new HashMap<>();
        params.put("page",page+"");
        params.put("size",rows+"");
        params.put("scenicid",id);
        return params;
    }

    /**
     * Starts this screen for the given scenic id, stored under the "id" extra that onCreate reads.
     */
    public static void openMe(Context context, String id) {
        Intent intent = new Intent(context, SpotListActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }
}
