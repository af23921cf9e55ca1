/*
 * Shows the collection entries for the id returned by Constants.getMid() in a pull-to-refresh
 * list, and opens a matching detail screen when an entry is tapped. onCreate binds the views and
 * sets the title and status bar, then init builds the adapter, wires the list and creates the
 * single collection-list callback. Both onResume and the refresh handler post that callback. A
 * success response either fills the adapter or hides the list behind the empty-state view. A tap
 * maps the entry's type code through SendCollectionType to a screen and passes it the collected
 * item's id.
 */
package com.peltavik.www.zhcommon.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.peltavik.www.zhcommon.BaseActivity;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.WebViewActivity;
import com.peltavik.www.zhcommon.bean.CollectionListResponse;
import com.peltavik.www.zhcommon.bean.SendCollectionType;
import com.peltavik.www.zhcommon.controller.UserCallback;
import com.peltavik.www.zhcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zhcommon.food.FoodDetailActivity;
import com.peltavik.www.zhcommon.groupTraveling.GroupTravelingDetailActivity;
import com.peltavik.www.zhcommon.hotel.HotelDetailActivity;
import com.peltavik.www.zhcommon.line.RouteDetailActivity;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zhcommon.recyclerviewUtil.OnItemClickListener;
import com.peltavik.www.zhcommon.speciality.SpecialDetailActivity;
import com.peltavik.www.zhcommon.spot.DestinationAggregationActivity;
import com.peltavik.www.zhcommon.spot.ScenicSpotActivity;
import com.peltavik.www.zhcommon.ticket.TicketActivity;
import com.peltavik.www.zhcommon.travelandstrategy.TravelDetailActivity;
import com.peltavik.www.zhcommon.utils.Constants;
import com.peltavik.www.zhcommon.utils.LogUtil;
import com.peltavik.www.zhcommon.utils.StatusBarUtil;
import com.peltavik.www.zhcommon.utils.ToastUtils;
import com.peltavik.www.zhcommon.widget.DividerItemDecoration;

import java.util.List;

public class MyCollectionsListActivity extends BaseActivity {
    private StatusBarUtil barUtil;

    private Activity activity;
    /**
     * Written on every tap, but only the type-13 branch reads it, to publish the destination name.
     */
    private String title;
    DefaultAdapter adapter;
    private UserCallback.CollectionListCallback callback;

    public static void show(Context context) {
        context.startActivity(new Intent(context, MyCollectionsListActivity.class));
    }

    @InjectView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @InjectView(R.id.iv_error_or_nodata)
    TextView ivErrorOrNodata;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collections_list);
        ButterKnife.inject(this);
        setTitle("我的收藏");
        activity = this;
        barUtil = new StatusBarUtil();
        barUtil.setStatusbarForTopNotImage(R.id.title, null, activity);
        init();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // callback is created by init during onCreate, which runs before onResume, so the list
        // reloads each time the screen comes back to the front.
        callback.post();
    }

    private void init() {
        adapter = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new CollectionHolder(activity);
            }
        };
        recyclerview.setAdapter(adapter);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL_LIST));
        // Paging is off, so onLoadMore below is never expected to do more than log.
        recyclerview.setLoadingMoreEnabled(false);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // The Handler is created on the main thread, so this runnable runs after init has
                // returned and callback has been assigned, even though refresh() is called before
                // that assignment.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        callback.post();
                        adapter.notifyDataSetChanged();
                        // reset in the injector sets this field to null, so the check keeps the
                        // delayed runnable from touching a released view.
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
        // Starts the header's refresh state so the list opens with the refreshing indicator.
        recyclerview.refresh();
        callback = new UserCallback.CollectionListCallback(activity, new ISuccessCallback<CollectionListResponse>() {
            @Override
            public void onSuccess(CollectionListResponse response) {
                List<CollectionListResponse.DataBean> collectionsList = response.getData();
                boolean haveData = false;
                // A null list and an empty list are handled alike: for example, size 0 gives
                // haveData false, so the list goes GONE and the empty-state view becomes VISIBLE.
                if (collectionsList != null && collectionsList.size() > 0) {
                    haveData = true;
                }
                recyclerview.setVisibility(haveData ? View.VISIBLE : View.GONE);
                ivErrorOrNodata.setVisibility(haveData ? View.GONE : View.VISIBLE);
                // With no data the adapter is left as it was; only the visibility swap hides any
                // old entries.
                if (haveData) {
                    adapter.setData(collectionsList);
                }
            }
        }, 1, Constants.getMid() + "");
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, BaseHolder view, int position, Object data) {
                // The entry is read from the adapter's own list by position, not from the data
                // argument.
                CollectionListResponse.DataBean dataBean = (CollectionListResponse.DataBean) adapter.getData().get(position);
                int collectionType = dataBean.getType();
                int becollectedid = dataBean.getBecollectedid();
                title = dataBean.getTitle();
                // An unknown type code gives null here, and the tap then only shows a toast and
                // logs, opening nothing.
                SendCollectionType collectionTypeEnum = SendCollectionType.valueOf(collectionType);
                if (collectionTypeEnum == null) {
                    ToastUtils.showToast(activity, "没有对应类型！");
                    LogUtil.d( "收藏跳转类型没有找到");
                    return;
                }
                // Only indexes 1–5 and 8–13 open a screen; any other index, such as 6 or 7, falls
                // through and the tap does nothing. Some screens take the id as an int and others
                // as a string.
                switch (collectionTypeEnum.getTypeIndex()) {
                    case 1:
                        TicketActivity.show(activity, becollectedid);
                        break;
                    case 2:
                        FoodDetailActivity.openMe(activity, becollectedid);
                        break;
                    case 3:
                        HotelDetailActivity.show(activity, becollectedid);
                        break;
                    case 4:
                        SpecialDetailActivity.openMe(activity, becollectedid);
                        break;
                    case 5:
                        GroupTravelingDetailActivity.openMe(activity, becollectedid + "");
                        break;
                    case 8:
                        // Types 8 and 9 share the web view and the "strategy" argument; they
                        // differ only in the type index passed as the last argument.
                        WebViewActivity.show(activity, becollectedid + "", "strategy", SendCollectionType.article.getTypeIndex() + "");
                        break;
                    case 9:
                        WebViewActivity.show(activity, becollectedid + "", "strategy", SendCollectionType.strategy.getTypeIndex() + "");
                        break;
                    case 10:
                        TravelDetailActivity.openMe(activity, becollectedid + "");
                        break;
                    case 11:
                        RouteDetailActivity.show(activity, becollectedid + "");
                        break;
                    case 12:
                        ScenicSpotActivity.openMe(activity, becollectedid + "");
                        break;
                    case 13:
                        // This screen's openMe takes no id, so the id and the tapped title are
                        // handed over through shared static fields on Constants, which are set
                        // first.
                        Constants.appAddressId = String.valueOf(becollectedid);
                        Constants.appAddressName = title;
                        DestinationAggregationActivity.openMe(activity);
                        break;
                }
            }
        });
    }
}
