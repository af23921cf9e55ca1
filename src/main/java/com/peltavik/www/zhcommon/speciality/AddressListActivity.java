/*
 * Shows the user's saved shipping addresses in a pull-to-refresh list and opens the address editor
 * to add one. onCreate binds the views with ButterKnife; initView then sets up a divider, an
 * adapter that builds an AddressHolder for each row, and a refresh listener, and starts a refresh.
 * loadData posts an address-list request for the stored uid, and its success callback hands the
 * list to setData, which switches between the list and the empty-state text. onResume reloads, so
 * coming back from the editor shows new entries.
 */
package com.peltavik.www.zhcommon.speciality;

import android.app.Activity;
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
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.peltavik.www.zhcommon.BaseActivity;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.AddressListBean;
import com.peltavik.www.zhcommon.controller.UserCallback;
import com.peltavik.www.zhcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zhcommon.holder.AddressHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zhcommon.utils.SharedPreferencesUtils;
import com.peltavik.www.zhcommon.utils.UIUtils;
import com.peltavik.www.zhcommon.widget.DividerItemDecoration;

import java.util.List;

/**
 * 收货地址列表
 */
public class AddressListActivity extends BaseActivity {

    @InjectView(R.id.iv_error_or_nodata)
    TextView ivErrorOrNodata;
    @InjectView(R.id.recyclerview)
    XRecyclerView recyclerView;
    DefaultAdapter adapter;
    /**
     * The same object as this, kept so the anonymous classes below can pass the activity as a
     * Context.
     */
    Activity activity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_list);
        ButterKnife.inject(this);
        setTitle("收货地址");
        activity = this;
        initView();
    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The divider is 5dp tall, converted to pixels for the screen density, and drawn with
        // color_f5f5f5.
        recyclerView.addItemDecoration(new DividerItemDecoration(activity, LinearLayoutManager.VERTICAL, UIUtils.dip2px(activity, 5), R.color.color_f5f5f5));
        adapter = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new AddressHolder(activity);
            }
        };
        recyclerView.setAdapter(adapter);
        recyclerView.setLoadingMoreEnabled(false); // 不显示加载更多
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // The reload runs 500 ms after the pull. loadData only starts the request and
                // returns, so new rows reach the adapter later, through setData in the success
                // callback.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadData();
                        adapter.notifyDataSetChanged();
                        // recyclerView can be null here if the views were reset before the delayed
                        // task ran.
                        if (recyclerView != null) {
                            recyclerView.refreshComplete();
                        }
                    }
                }, 500);
            }

            @Override
            public void onLoadMore() {
                Log.e("aaaaa", "call onLoadMore");
            }
        });
        // This fires onRefresh, which loads the list. onResume also calls loadData, so the list is
        // requested twice on first start.
        recyclerView.refresh();
    }

    public void loadData() {
        // A missing uid defaults to -1, which is sent as the string "-1".
        int uid = (int) SharedPreferencesUtils.getParam(activity, "uid", -1);
        new UserCallback.AddressListCallback(this, String.valueOf(uid), new ISuccessCallback<AddressListBean>() {
            @Override
            public void onSuccess(AddressListBean response) {
                setData(response.getData());
            }
        }).post();
    }

    /**
     * A null or empty list hides the RecyclerView and shows the no-address text. The adapter's
     * data is replaced only when there is at least one entry, so it keeps its old rows when the
     * list becomes empty.
     */
    public void setData(List<AddressListBean.DataBean> beanList) {
        boolean isData = false;
        if (beanList != null && beanList.size() > 0) {
            isData = true;
        }
        recyclerView.setVisibility(isData ? View.VISIBLE : View.GONE);
        ivErrorOrNodata.setVisibility(isData ? View.GONE : View.VISIBLE);
        ivErrorOrNodata.setText("暂无收货地址");

        if (isData) {
            adapter.setData(beanList);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadData();
    }

    @OnClick(R.id.tvClickAddAddress)
    public void onClick(View view) {
        // Passing null opens FindChina in add mode.
        FindChina.toMe(activity, null);
    }

    /**
     * Starts the list for a result with request code 11, which the caller receives in
     * onActivityResult.
     */
    public static void toMe(Activity mActivity) {
        Intent intent = new Intent(mActivity, AddressListActivity.class);
        mActivity.startActivityForResult(intent, 11);
    }
}
