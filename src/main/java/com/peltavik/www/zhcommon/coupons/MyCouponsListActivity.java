/*
 * Shows the member's coupons in one list with three tabs: unused, used and expired. onCreate binds
 * views, sets up the tabs and list, creates one MyCouponsCallback and sends a first request. Each
 * tab switch and each pull-to-refresh sends the request again. The status field is the shared
 * state that getParams_2 reads to build each request. The success listener either fills the
 * adapter or swaps in the no-data view. All sends go through post(map), so each request starts
 * about a second later on the main thread.
 */
package com.peltavik.www.zhcommon.coupons;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.peltavik.www.zhcommon.BaseActivity;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.MyCouponsBean;
import com.peltavik.www.zhcommon.controller.ResourceCallback;
import com.peltavik.www.zhcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zhcommon.holder.CouponsHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zhcommon.utils.Constants;
import com.peltavik.www.zhcommon.utils.SharedPreferencesUtils;
import com.peltavik.www.zhcommon.utils.StatusBarUtil;
import com.peltavik.www.zhcommon.utils.TextTabEntity;
import com.peltavik.www.zhcommon.utils.UIUtils;
import com.peltavik.www.zhcommon.widget.DividerItemDecoration;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 优惠券列表
 */
public class MyCouponsListActivity extends BaseActivity {


    @InjectView(R.id.tv_title_middle_text)
    TextView tvTitleMiddleText;

    /**
     * Same object as this, set in onCreate and used as the Context for holders, preferences and
     * decorations.
     */
    private Activity activity;
    @InjectView(R.id.tab)
    LinearLayout tab;
    @InjectView(R.id.iv_error_or_nodata)
    TextView ivErrorOrNodata;
    @InjectView(R.id.recyclerview)
    XRecyclerView recyclerview;
    private DefaultAdapter defaultAdapter;
    @InjectView(R.id.tablayout)
    CommonTabLayout tablayout;

    /**
     * Status codes sent in the request: tabs 0, 1 and 2 map to 1, 2 and 4.
     */
    private int COUPONSNOTUSE = 1;
    private int COUPONSHASUSE = 2;
    private int COUPONSOUTTIME = 4;

    /**
     * status must be set before each post, because getParams_2 reads it when building the map.
     */
    private int status, tabSelectPosition = 0;
    @InjectView(R.id.rl_title_left_icon)
    RelativeLayout rlTitleLeftIcon;

    private ResourceCallback.MyCouponsCallback callback;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_complaint);
        ButterKnife.inject(this);
        tab.setVisibility(View.VISIBLE);
        activity = this;
        // Resets the saved tab position under couponstabpositon to 0 each time the screen opens,
        // matching the first tab.
        SharedPreferencesUtils.setParam(activity,"couponstabpositon",0);
        StatusBarUtil statusBarUtil = new StatusBarUtil();
        statusBarUtil.setStatusbarForTopNotImage(R.id.title, null, MyCouponsListActivity.this);
        tvTitleMiddleText.setText("我的优惠券");
        rlTitleLeftIcon.setOnClickListener(mFinishOnClickListener);
        // Set before the first request at the end of onCreate, so it asks for unused coupons.
        status = COUPONSNOTUSE;
        inittab();

        defaultAdapter = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new CouponsHolder(activity);
            }
        };
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL_LIST, UIUtils.dip2px(activity, 10), R.color.color_ffffff));
        recyclerview.setAdapter(defaultAdapter);
        // Load-more is off; each request asks for page 1 with 30 items.
        recyclerview.setLoadingMoreEnabled(false);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // The runnable runs 500 ms later on the main thread with the current status.
                // refreshComplete is null-guarded because ButterKnife.reset clears the view fields
                // once the activity is destroyed.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        callback.post(getParams_2());
                        // The new list reaches the adapter later through onSuccess, since post()
                        // delays the request.
                        defaultAdapter.notifyDataSetChanged();
                        if (recyclerview != null) {
                            recyclerview.refreshComplete();
                        }
                    }
                }, 500);
            }

            @Override
            public void onLoadMore() {
                Log.e("aaaaa", "call onLoadMore");
            }
        });
        recyclerview.refresh();
        callback = new ResourceCallback.MyCouponsCallback(MyCouponsListActivity.this, new ISuccessCallback<MyCouponsBean>() {

            @Override
            public void onSuccess(MyCouponsBean myCouponsBean) {
                // Null data, a null list or an empty list all show the no-data view and hide the
                // list; the adapter keeps whatever it held before.
                MyCouponsBean.DataBean data = myCouponsBean.getData();
                if (data != null) {
                    List list = data.getList();
                    if (list != null && list.size() > 0) {
                        ivErrorOrNodata.setVisibility(View.GONE);
                        recyclerview.setVisibility(View.VISIBLE);
                        defaultAdapter.setData(list);
                    } else {
                        ivErrorOrNodata.setVisibility(View.VISIBLE);
                        recyclerview.setVisibility(View.GONE);
                    }

                }else{
                    ivErrorOrNodata.setVisibility(View.VISIBLE);
                    recyclerview.setVisibility(View.GONE);
                }

            }
        });
        // The progress indicator shows at once, while the request starts a second later; forward()
        // or back() closes it.
        callback.post(getParams_2()).showProgress();

    }


    private void inittab() {
        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        tabs.add(new TextTabEntity("未使用"));
        tabs.add(new TextTabEntity("已使用"));
        tabs.add(new TextTabEntity("已过期"));
        tablayout.setTabData(tabs);
        tablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Both sizes are 15, so the selected and unselected tabs end up the same size.
                hookTextViewForTextSize(position, 15, 15);
                tabSelectPosition = position;
                SharedPreferencesUtils.setParam(activity,"couponstabpositon",tabSelectPosition);
                // Each branch sets status before posting, so getParams_2 reads the new value. A
                // position outside 0 to 2 posts nothing.
                if (position == 0) {
                    status = COUPONSNOTUSE;
                    callback.post(getParams_2()).showProgress();
                } else if (position == 1) {
                    status = COUPONSHASUSE;
                    callback.post(getParams_2()).showProgress();
                } else if (position == 2) {
                    status = COUPONSOUTTIME;
                    callback.post(getParams_2()).showProgress();
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Applies the sizes to the initially selected tab 0.
        hookTextViewForTextSize(0, 15, 15);
    }


    /**
     * Builds the request map from the member id in Constants, the current status, page 1 and size
     * 30, all as strings. Example: on the expired tab, status 4 is sent as "4".
     */
    private Map<String, String> getParams_2() {
        int mid = Constants.getMid();
        Map<String, String> params = new HashMap<>();
        params.put("member", "" + mid);
        params.put("status", "" + status);
        params.put("page", "1");
        params.put("size", "30");
        return params;
    }

    // 通过反射拿到 CommonTabLayout 的标签容器，设置选中与未选中标签的字号
    private void hookTextViewForTextSize(int position, float selectSize, float unSelectSize) {
        try {
            // If the field is not found, NoSuchFieldException is printed and the tab sizes stay
            // unchanged.
            Field field = CommonTabLayout.class.getDeclaredField("mTabsContainer");
            field.setAccessible(true);
            LinearLayout mTabsContainer = (LinearLayout) field.get(tablayout);
            int count = mTabsContainer.getChildCount();
            for (int i = 0; i < count; i++) {
                View tabView = mTabsContainer.getChildAt(i);
                TextView tabTitle = (TextView) tabView.findViewById(R.id.tv_tab_title);
                // Example: position 1 gives tab 1 selectSize, and tabs 0 and 2 unSelectSize.
                if (i == position) {
                    tabTitle.setTextSize(selectSize);
                } else {
                    tabTitle.setTextSize(unSelectSize);
                }

            }

        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the six injected view fields through the view injector's reset.
        ButterKnife.reset(this);
    }

    /**
     * Starts this screen from the given activity, with no extras.
     */
    public static void show(Activity activity) {
        activity.startActivity(new Intent(activity, MyCouponsListActivity.class));
    }


}
