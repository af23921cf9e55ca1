/*
 * Shows the user's orders in two tabs, all orders and refunds, with one adapter per tab swapped on
 * a single RecyclerView. onResume, a tab switch, or a row holder's UpdateData callback calls
 * reloadData, which resets paging and bumps loadGeneration before posting a request for page 1.
 * Pulling for more calls loadData directly for the next page while hasMore holds. Replies reach
 * setData or setRefundData, which ignore results meant for the other tab, advance page, and
 * replace or extend the adapter content depending on needReset. page, hasMore and needReset are
 * shared by both tabs.
 */
package com.peltavik.www.zhcommon.order;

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

import com.peltavik.www.zhcommon.BaseActivity;
import com.peltavik.www.zhcommon.MainActivity;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.OrdersListBean;
import com.peltavik.www.zhcommon.bean.RefundListBean;
import com.peltavik.www.zhcommon.controller.OrderCallback;
import com.peltavik.www.zhcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zhcommon.holder.OrdersHolder;
import com.peltavik.www.zhcommon.holder.SpecialRefundHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zhcommon.recyclerviewUtil.DefaultFootHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.OnPullLoadListener;
import com.peltavik.www.zhcommon.utils.SharedPreferencesUtils;
import com.peltavik.www.zhcommon.utils.SimpleOnTabSelectedListener;
import com.peltavik.www.zhcommon.utils.StatusBarUtil;
import com.peltavik.www.zhcommon.utils.ToastUtils;
import com.peltavik.www.zhcommon.widget.RectItemDecoration;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

//我的订单。 所有或退款
public class OrdersActivity extends BaseActivity implements OnPullLoadListener {
    @InjectView(R.id.tab_title)
    TabLayout tabTitle;
    @InjectView(R.id.rl_order)
    RecyclerView rlOrder;
    private Activity activity;

    /**
     * Tab order here fixes the positions that onTabSelected copies into paramsIndex.
     */
    private String[] titles = {"全部","退款"};
    private String[] tabParams = {"all","service"};
    private DefaultAdapter adapter;
    private DefaultAdapter refundAdapter;
    /**
     * Selected tab position. 0 loads through an OrderListCallback, 1 through a RefundListCalback,
     * and any other value loads nothing.
     */
    private int paramsIndex;
    private StatusBarUtil barUtil;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_orders);
        ButterKnife.inject(this);
        activity = this;
        setTitle("我的订单");
        // The tabs are added before the listener is registered, so selecting the first tab does
        // not call reloadData; the first load comes from onResume.
        intTab();
        barUtil = new StatusBarUtil();
        barUtil.setStatusbarForTopNotImage(R.id.title,null, activity);
        rlOrder.setLayoutManager(new LinearLayoutManager(this));
        // Every order row holder gets an UpdateData that reloads from page 1, so an action taken
        // in one row refreshes the whole list.
        adapter = new DefaultAdapter<String>() {
            @Override
            public BaseHolder getHolder() {
                return new OrdersHolder(activity, new UpdateData() {
                    @Override
                    public void update() {
                        reloadData();
                    }
                });
            }

        };
        adapter.setOnPullLoadListener(this);

        rlOrder.addItemDecoration(new RectItemDecoration());
        // Only the order adapter is attached at start, which matches paramsIndex starting at 0.
        rlOrder.setAdapter(adapter);

        refundAdapter = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new SpecialRefundHolder(activity, new UpdateData() {
                    @Override
                    public void update() {
                        reloadData();
                    }
                });
            }
        };

        refundAdapter.setOnPullLoadListener(this);
        // Of the two adapters, only the refund one gets a footer holder here.
        refundAdapter.addFootHolder(new DefaultFootHolder(this, R.layout.item_foot));

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume restarts at page 1 after returning from another screen, and
        // any reply still in flight is ignored through loadGeneration.
        reloadData();
    }

    private void reloadData() {
        reset();
        loadData();
    }

    private void loadData() {
        // Captured before posting. If the user switches tab while a generation-3 request is
        // pending, reset makes it 4, and that reply is then dropped in onSuccess.
        final int generation = loadGeneration;
        if (paramsIndex == 0) {
            new OrderCallback.OrderListCallback(this, new ISuccessCallback<OrdersListBean>() {
                @Override
                public void onSuccess(OrdersListBean t) {
                    if (generation == loadGeneration)
                        OrdersActivity.this.setData(t.getData());
                }
            }).post(getParams_2());
        } else if (paramsIndex == 1) {
            new OrderCallback.RefundListCalback(this, new ISuccessCallback<RefundListBean>() {
                @Override
                public void onSuccess(RefundListBean t) {
                    if (generation == loadGeneration)
                        OrdersActivity.this.setRefundData(t.getData());
                }
            }).post(getParams_2());
        }
    }

    private void reset() {
        page = 1;
        // The increment must come before loadData runs, so the new request captures the new
        // generation.
        loadGeneration++;
        // After a reset, the first reply passes false as setData's second argument, and later
        // pages pass true.
        needReset = true;
        hasMore = true;
    }

    private void intTab() {
        for (int i = 0; i < titles.length; i++) {
            tabTitle.addTab(tabTitle.newTab().setText(titles[i]));
        }
        tabTitle.addOnTabSelectedListener(new SimpleOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // paramsIndex is set before reloadData so that loadData picks the callback for
                // this tab.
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

    private int page = 1;
    boolean hasMore = true;
    boolean needReset = false;
    /**
     * Bumped by reset(). A response is applied only if no reset() happened since its request.
     */
    private int loadGeneration;

    public void setData(List<OrdersListBean.DataBean> data) {
        if (paramsIndex != 0) {
            return;
        }
        if (data != null) {
            // page and hasMore change only for non-null data. A null reply shows a toast and
            // leaves page as it was, so the next pull asks for the same page again.
            page++;
            // 20 matches the size sent in getParams_2. With 45 orders, replies of 20, 20 and 5 end
            // paging on the third page. With exactly 40, a third request is still made and returns
            // fewer than 20.
            hasMore = data != null && data.size() == 20;
            adapter.finishLoad(hasMore ? DefaultAdapter.LoadState.HASMORE : DefaultAdapter.LoadState.NONE);
            adapter.setData(data, !needReset);
            needReset = false;

        } else {

            ToastUtils.showToast(this, "数据出错");
        }
    }
    /**
     * For refunds, hasMore holds only when exactly 20 items came back: 20 gives HASMORE, 19 gives
     * NONE.
     */
    public void setRefundData(List<RefundListBean.DataBean> data) {
        if (paramsIndex != 1) {
            return;
        }
        if (data != null) {
            page++;
            hasMore = data != null && data.size() == 20;
            refundAdapter.finishLoad(hasMore ? DefaultAdapter.LoadState.HASMORE : DefaultAdapter.LoadState.NONE);
            refundAdapter.setData(data, !needReset);
            needReset = false;

        } else {

            ToastUtils.showToast(this, "数据出错");
        }
    }

    public static void show(Context context) {

        context.startActivity(new Intent(context, OrdersActivity.class));
    }

    @Override
    public void onPull() {
        // Once a reply shorter than 20 sets hasMore to false, pulling does nothing until the next
        // reset.
        if (hasMore) {
            loadData();
        }
    }

    private Map<String, String> getParams_2() {
        // LinkedHashMap keeps the parameters in insertion order: page, size, mId.
        Map<String, String> params = new LinkedHashMap<>();
        // Reads the stored uid with a default of 0. The cast requires the stored value to be an
        // Integer.
        int mId = (Integer) SharedPreferencesUtils.getParam(activity, "uid", 0);
        params.put("page", String.valueOf(page));
        params.put("size", "20");
        params.put("mId", String.valueOf(mId));


        return params;


    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the activity is not finished here; navigation goes
        // through MainActivity.openMe.
        MainActivity.openMe(this);
    }

    /**
     * Passed to row holders so that an action in a row can ask this activity for a full reload
     * from page 1.
     */
    public interface UpdateData {
         void update();
    }
}
