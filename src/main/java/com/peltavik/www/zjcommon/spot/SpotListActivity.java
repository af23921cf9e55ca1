/*
 * Lists the spots of one scenic area. onCreate binds views, installs a DefaultAdapter that makes a
 * SpotListHolder for each row, reads the scenic id from the intent and posts a single request
 * built by getParams_2. The success callback increments page, hands the returned list to the
 * adapter and shows a toast when the reported size is zero.
 */
package com.peltavik.www.zjcommon.spot;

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

import com.peltavik.www.zjcommon.BaseActivity;
import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.bean.SpotListInScenicResponse;
import com.peltavik.www.zjcommon.controller.ResourceCallback;
import com.peltavik.www.zjcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zjcommon.holder.SpotListHolder;
import com.peltavik.www.zjcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zjcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zjcommon.utils.UIUtils;
import com.peltavik.www.zjcommon.widget.SearchTitleBarLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpotListActivity extends BaseActivity {
    @InjectView(R.id.recyclerview)
    RecyclerView recyclerview;
    @InjectView(R.id.stbl)
    SearchTitleBarLayout stbl;
    @InjectView(R.id.tl)
    TabLayout tabLayout;
    private Activity mActivity;
    /**
     * Page number sent with the next request. It starts at 1 and goes up by one after each
     * successful response, so the first call asks for page 1.
     */
    private int page = 1;
    private int rows = 10;
    private DefaultAdapter defaultAdapter;
    String id;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spot_list);
        ButterKnife.inject(this);
        setTitle("景点");
        mActivity = this;
        defaultAdapter = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new SpotListHolder(mActivity);
            }
        };
        recyclerview.setAdapter(defaultAdapter);
        recyclerview.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        id = getIntent().getStringExtra("id");
        // Only success is handled here; the callback is kept in a field so it outlives onCreate.
        callback = new ResourceCallback.SpotListInScenicCallback(this, new ISuccessCallback<SpotListInScenicResponse>() {
            @Override
            public void onSuccess(SpotListInScenicResponse spotListInScenicResponse) {
                page++;

                List<SpotListInScenicResponse.DataBean.ListBean> data = spotListInScenicResponse.getData().getList();
                defaultAdapter.setData(data);
                // The empty check uses getSize from the response, not the length of the list just
                // passed to the adapter.
                if (spotListInScenicResponse.getData().getSize() == 0) {
                    UIUtils.showToast(SpotListActivity.this, "没有景点数据");
                }
            }
        });
        callback.post(getParams_2());
    }

    ResourceCallback.SpotListInScenicCallback callback;

    /**
     * Builds a new map on each call, so it picks up the current page; scenicId is the id from the
     * intent and may be null.
     */
    private Map<String, String> getParams_2() {
        Map<String, String> params = new HashMap<>();
        params.put("page", "" + page);
        params.put("rows", 10 + "");
        params.put("scenicId", id);
        return params;
    }


    /**
     * The extra key "id" must match the one onCreate reads.
     */
    public static void openMe(Context context, String id) {
        Intent open = new Intent(context, SpotListActivity.class);
        open.putExtra("id", id);
        context.startActivity(open);
    }
}
