/*
 * Lists the user's complaints in a RecyclerView and fetches them page by page. onCreate binds the
 * view and builds the adapter in initView, then creates one ComplaintListCallback and posts the
 * first query. initView must run first because the success path writes to adapter. Each successful
 * response goes to setData, which hands its list to the adapter and advances pageIndex. loadMore
 * posts the same callback again with parameters built from the new page number.
 */
package com.peltavik.www.zjcommon.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zjcommon.BaseActivity;
import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.bean.ComplaintListResponse;
import com.peltavik.www.zjcommon.controller.UserCallback;
import com.peltavik.www.zjcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zjcommon.holder.ComplaintHolder;
import com.peltavik.www.zjcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zjcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zjcommon.recyclerviewUtil.IHolderGetter;
import com.peltavik.www.zjcommon.recyclerviewUtil.ILoadMore;
import com.peltavik.www.zjcommon.recyclerviewUtil.PageableAapter;
import com.peltavik.www.zjcommon.utils.SharedPreferencesUtils;
import com.peltavik.www.zjcommon.widget.RectItemDecoration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyComplaintActivity extends BaseActivity implements ILoadMore{
    @InjectView(R.id.recyclerview)
    RecyclerView recyclerview;
    private Activity activity;
    private DefaultAdapter adapter;
    /**
     * Next page to request, starting at 1 and advanced only after a successful response, so a
     * request that never reaches onSuccess leaves the same page for the next loadMore.
     */
    int pageIndex = 1;
    UserCallback.ComplaintListCallback callback;

    public static void show(Context context) {
        Intent intent = new Intent(context, MyComplaintActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_complaint);
        ButterKnife.inject(this);
        activity=this;
        initView();

        callback = new UserCallback.ComplaintListCallback(this, new ISuccessCallback<ComplaintListResponse>() {
            @Override
            public void onSuccess(ComplaintListResponse complaintListResponse) {
                setData(complaintListResponse.getData());
            }
        });
        callback.post(getParams_2());
    }
    private void initView(){
        setTitle("我的投诉");
        adapter = new PageableAapter.Builder(this, new IHolderGetter() {
            @Override
            public BaseHolder getHolder() {
                return new ComplaintHolder(activity);
            }
        }).showFooter(false).loadMore(this).build();
        recyclerview.addItemDecoration(new RectItemDecoration());
        recyclerview.setAdapter(adapter);
    }

    /**
     * 设置页面数据
     */
    private void setData(ComplaintListResponse.DataBean dataBean) {
        // The raw List cast lets the response list go to setData without matching element types.
        // Example: the response for page 1 arrives and pageIndex becomes 2.
        adapter.setData((List) dataBean.getList());
        pageIndex++;
    }

    private Map<String, String> getParams_2() {
        Map<String, String> json = new HashMap<>();
        // uid is read from shared preferences with 0 as the default, so a missing value sends
        // mId=0; the stored value must be an Integer for the cast.
        int uid = (int) SharedPreferencesUtils.getParam(activity, "uid", 0);
        json.put("page", pageIndex + "");
        // Asks for up to 100 rows per page, with page taken from pageIndex at call time.
        json.put("rows", "100");
        json.put("mId", String.valueOf(uid));
        return json;
    }

    @Override
    public void loadMore() {
        callback.post(getParams_2());
    }


}
