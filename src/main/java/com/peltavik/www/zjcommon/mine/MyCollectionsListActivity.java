/*
 * Shows the member's collected items in a RecyclerView and opens a matching detail screen when one
 * is tapped. onCreate inflates the layout and binds rv, then init builds a PageableAapter that
 * creates a CollectionHolder for each row, attaches it with a divider, and posts one page-1
 * collection-list request for the member id from Constants. A response with code 0 fills the
 * adapter; any other code shows the response message as a toast. The click listener reads the
 * adapter's current list, so row positions must line up with that list.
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
import com.peltavik.www.zjcommon.bean.CollectionListResponse;
import com.peltavik.www.zjcommon.bean.CollectionType;
import com.peltavik.www.zjcommon.controller.UserCallback;
import com.peltavik.www.zjcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zjcommon.food.FoodDetailActivity;
import com.peltavik.www.zjcommon.hotel.HotelDetailActivity;
import com.peltavik.www.zjcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zjcommon.recyclerviewUtil.IHolderGetter;
import com.peltavik.www.zjcommon.recyclerviewUtil.ILoadMore;
import com.peltavik.www.zjcommon.recyclerviewUtil.OnItemClickListener;
import com.peltavik.www.zjcommon.recyclerviewUtil.PageableAapter;
import com.peltavik.www.zjcommon.speciality.SpecialDetailActivity;
import com.peltavik.www.zjcommon.ticket.TicketActivity;
import com.peltavik.www.zjcommon.travelandstrategy.TravelDetailActivity;
import com.peltavik.www.zjcommon.utils.Constants;
import com.peltavik.www.zjcommon.utils.ToastUtils;
import com.peltavik.www.zjcommon.widget.DividerItemDecoration;

import java.util.List;

public class MyCollectionsListActivity extends BaseActivity implements ILoadMore {


    @InjectView(R.id.rv)
    RecyclerView rv;
    /**
     * Holds this activity so the anonymous holder getter and callbacks can pass it where an
     * Activity or Context is needed.
     */
    private Activity activity;
    PageableAapter adapter;

    public static void show(Context context) {
        Intent show = new Intent(context, MyCollectionsListActivity.class);
        context.startActivity(show);
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collections_list);
        ButterKnife.inject(this);
        this.setTitle("我的收藏");
        activity = this;
        init();
    }

    private void init() {
        adapter=new PageableAapter.Builder(activity, new IHolderGetter() {
            @Override
            public BaseHolder getHolder() {
                return new CollectionHolder(activity);
            }
        }).loadMore(this)
        .build();
        rv.setAdapter(adapter);
        rv.addItemDecoration(new DividerItemDecoration(this, 1));
        // Only page 1 is requested, and the member id becomes a String by concatenation with an
        // empty string; the success callback passes the list to adapter.setData only when the code
        // is 0.
        new UserCallback.CollectionListCallback(activity, new ISuccessCallback<CollectionListResponse>() {
            @Override
            public void onSuccess(CollectionListResponse collectionListResponse) {
                if (collectionListResponse.getCode()==0){
                    List<CollectionListResponse.DataBean.ListBean> list = collectionListResponse.getData().getList();
                    adapter.setData(list);
                }else {
                    ToastUtils.showToast(activity,collectionListResponse.getMsg());
                }
            }
        },1,Constants.getMid()+"").post();

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, BaseHolder holder, int position, Object data) {
                // position indexes straight into the adapter's list, so it must lie within its
                // bounds; the row's category type and collected id come from the same element.
                List<CollectionListResponse.DataBean.ListBean>list= adapter.getData();
                int type=list.get(position).getCategoryType();
                int beCollectedId=list.get(position).getBeCollectedId();
                // CollectionType.valueOf turns the stored int into a type whose index picks the
                // screen; for example, index 6 opens HotelDetailActivity with the id, while an
                // index with no case reaches default and nothing opens.
                switch (CollectionType.valueOf(type).getTypeIndex()){
                    // 酒店
                    case 6:
                        HotelDetailActivity.show(activity,beCollectedId);
                        break;
                    // 特产
                    case 3:
                        SpecialDetailActivity.openMe(activity,beCollectedId);
                        break;
                    // 旅游攻略
                    case 9:
                        // TravelDetailActivity takes the id as a String, so the int is
                        // concatenated with an empty string; the other screens take the int
                        // directly.
                        TravelDetailActivity.openMe(activity, beCollectedId+"");
                        break;
                    //门票
                    case 5:
                        TicketActivity.show(activity,beCollectedId);
                        break;
                    //美食
                    case 7:
                        FoodDetailActivity.openMe(activity,beCollectedId);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Satisfies ILoadMore so the activity can be registered through loadMore(this); the body
     * requests nothing, so the list stays at the page loaded in init.
     */
    @Override
    public void loadMore() {

    }
}
