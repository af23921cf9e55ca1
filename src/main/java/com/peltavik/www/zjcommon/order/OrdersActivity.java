/*
 * Shows a paged list of orders under two tabs, all orders and refunds, each with its own adapter
 * on one RecyclerView. Resuming, selecting a tab or an update from a list holder calls reloadData:
 * reset starts a new load generation at page 1, then loadData posts a request for the current tab.
 * The response is applied only if it belongs to the current generation, and applying it advances
 * the page. Pull-to-load then fetches further pages while hasMore holds. page, hasMore, needReset
 * and loadGeneration are shared by both tabs.
 */
package com.peltavik.www.zjcommon.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.peltavik.www.zjcommon.BaseActivity;
import com.peltavik.www.zjcommon.MainActivity;
import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.bean.OrdersListBean;
import com.peltavik.www.zjcommon.bean.RefundListBean;
import com.peltavik.www.zjcommon.controller.OrderCallback;
import com.peltavik.www.zjcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zjcommon.holder.OrdersHolder;
import com.peltavik.www.zjcommon.holder.SpecialRefundHolder;
import com.peltavik.www.zjcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zjcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zjcommon.recyclerviewUtil.DefaultFootHolder;
import com.peltavik.www.zjcommon.recyclerviewUtil.OnPullLoadListener;
import com.peltavik.www.zjcommon.utils.SharedPreferencesUtils;
import com.peltavik.www.zjcommon.utils.SimpleOnTabSelectedListener;
import com.peltavik.www.zjcommon.utils.ToastUtils;
import com.peltavik.www.zjcommon.widget.RectItemDecoration;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 订单页面
 */

public class OrdersActivity extends BaseActivity implements OnPullLoadListener {

    @InjectView(R.id.tab_title)
    TabLayout tabTitle;
    @InjectView(R.id.rl_order)
    RecyclerView rlOrder;

    private Activity activity;
    /**
     * Tab positions index both titles and tabParams, so the two arrays must stay in the same
     * order.
     */
    private String[] titles = {"全部", "退款"};

    private String[] tabParams = {"all", "service"};

    private DefaultAdapter adapter;
    private DefaultAdapter refundAdapter;
    /**
     * 0 selects the order list and 1 the refund list. Only the tab listener changes it.
     */
    private int paramsIndex;//标签索引
    /**
     * Next page to request. reset sets it to 1, and each applied response increments it.
     */
    private int page = 1;

    boolean hasMore = true;

    /**
     * When true, the next applied response is passed to the adapter as a first page instead of a
     * further page.
     */
    boolean needReset = false;

    /**
     * Bumped by reset(). A response is applied only if no reset() happened since its request.
     */
    private int loadGeneration;
    /**
     * Each loadData call replaces these with a new callback bound to that call's generation.
     */
    OrderCallback.OrderListCallback orderListCallback;
    OrderCallback.RefundListCalback refundListCalback;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_orders);
        ButterKnife.inject(this);
        activity = this;
        setTitle("我的订单");
        // Tabs must exist before the listener runs, and they need tabTitle injected on the line
        // before.
        intTab();
        rlOrder.setLayoutManager(new LinearLayoutManager(this));

        adapter = new DefaultAdapter<String>() {
            @Override
            public BaseHolder getHolder() {

                // Each row holder gets a hook that reloads the whole list from page 1, so a change
                // made in one row refreshes every row.
                OrdersHolder holder = new OrdersHolder(activity, new UpdateData() {
                    @Override
                    public void update() {
                        reloadData();
                    }
                });
                return holder;

            }
        };
        // Both adapters report pulls to this activity, so onPull serves whichever list is showing.
        adapter.setOnPullLoadListener(this);
        adapter.addFootHolder(new DefaultFootHolder(this, R.layout.item_foot));
        // The decoration belongs to the RecyclerView, so it applies to the refund adapter as well.
        rlOrder.addItemDecoration(new RectItemDecoration());
        rlOrder.setAdapter(adapter);

        // Built here but attached only when the refund tab is selected.
        refundAdapter = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                SpecialRefundHolder holder = new SpecialRefundHolder(activity, new UpdateData() {
                    @Override
                    public void update() {
                        reloadData();
                    }
                });
                return holder;
            }
        };
        refundAdapter.setOnPullLoadListener(this);
        refundAdapter.addFootHolder(new DefaultFootHolder(this, R.layout.item_foot));

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the list from page 1 after returning from another
        // screen.
        reloadData();
    }

    private void reloadData() {
        reset();
        loadData();
    }

    private void loadData() {
        // The generation is captured now so a late response can be recognised. Example: page 2 is
        // in flight at generation 3, the user switches tab and reset makes it 4, so the late
        // response is dropped instead of being added to the other list.
        final int generation = loadGeneration;
        if (paramsIndex == 0) {
            orderListCallback = new OrderCallback.OrderListCallback(this, new ISuccessCallback<OrdersListBean>() {
                @Override
                public void onSuccess(OrdersListBean ordersListBean) {
                    if (generation == loadGeneration) {
                        setData(ordersListBean.getData());
                    }
                }
            });
            // The page is read here, at request time.
            orderListCallback.post(getParams_2());
        } else if (paramsIndex == 1) {
            refundListCalback = new OrderCallback.RefundListCalback(this, new ISuccessCallback<RefundListBean>() {
                @Override
                public void onSuccess(RefundListBean refundListBean) {
                    if (generation == loadGeneration) {
                        setRefundData(refundListBean.getData());
                    }
                }
            });
            refundListCalback.post(getParams_2());
        }
    }

    /**
     * Clears no list data itself. The existing rows are replaced once the next response arrives,
     * through needReset.
     */
    private void reset() {
        page = 1;
        loadGeneration++;
        needReset = true;
        hasMore = true;
    }

    private void intTab() {
        for (int i = 0; i < titles.length; i++) {
            tabTitle.addTab(tabTitle.newTab().setText(titles[i]));
        }
        // The listener is added after the tabs, so selecting the first tab on creation triggers no
        // load. The first load comes from onResume.
        tabTitle.addOnTabSelectedListener(new SimpleOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                paramsIndex = tab.getPosition();
                if (paramsIndex == 0) {
                    rlOrder.setAdapter(adapter);
                } else if (paramsIndex == 1) {
                    rlOrder.setAdapter(refundAdapter);
                }
                reloadData();
            }
        });
    }


    /**
     * Null data shows an error toast and leaves page, hasMore and needReset unchanged, so the next
     * pull asks for the same page.
     */
    public void setData(OrdersListBean.DataBean result) {
        if (result == null) {
            ToastUtils.showToast(this, "数据出错");
            return;
        }
        page++;
        List<OrdersListBean.DataBean.ListBean> data = result.getList();
        // Exactly 10 rows matches the rows=10 request size and means more may follow. For example,
        // 10 rows gives HASMORE and 7 rows gives NONE. A null list stops paging.
        hasMore = data != null && data.size() == 10;
        adapter.finishLoad(hasMore ? DefaultAdapter.LoadState.HASMORE : DefaultAdapter.LoadState.NONE);
        // The first response after a reset is passed false and later pages are passed true.
        // needReset is then cleared.
        adapter.setData(data, needReset ? false : true);
        needReset = false;
    }

    public void setRefundData(List<RefundListBean.DataBean> result) {
        if (result == null) {
            ToastUtils.showToast(this, "数据出错");
            return;
        }
        page++;
        hasMore = result != null && result.size() == 10;
        refundAdapter.finishLoad(hasMore ? DefaultAdapter.LoadState.HASMORE : DefaultAdapter.LoadState.NONE);
        refundAdapter.setData(result, needReset ? false : true);
        needReset = false;
    }


    /**
     * Starts the screen with no extras. The tab, page and user come from its own state and
     * preferences.
     */
    public static void show(Context context) {
        Intent intent = new Intent(context, OrdersActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onPull() {
        if (hasMore) {
            loadData();
        }
    }


    /**
     * Example: tab 0, page 2 and stored uid 42 give page=2, rows=10, mId=42, type=all, in that
     * order. A missing uid is sent as 0. The refund tab sends no type.
     */
    private Map<String, String> getParams_2() {
        Map<String, String> params = new LinkedHashMap<>();
        int mid = (int) SharedPreferencesUtils.getParam(activity, "uid", 0);
        params.put("page", String.valueOf(page));
        params.put("rows", "10");
        params.put("mId", String.valueOf(mid));
        if (paramsIndex == 0) {
            params.put("type", tabParams[paramsIndex]);
        }
        return params;
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back always opens MainActivity instead of the default action.
        MainActivity.openMe(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result, whatever the request or result code, to the VALUE_PAY_YinLian
        // channel, where a null data intent is posted as is.
        LiveEventBus.get().with("VALUE_PAY_YinLian", Intent.class).setValue(data);
    }

    /**
     * Called by row holders to make the activity reload from page 1.
     */
    public interface UpdateData {
        void update();
    }

}
