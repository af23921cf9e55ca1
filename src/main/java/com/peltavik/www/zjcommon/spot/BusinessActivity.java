/*
 * Lists business-guide articles page by page and opens each one in ArticleInfoActivity. onCreate
 * creates a list-request callback, a pageable adapter whose load-more hook is this activity, and
 * an item click handler, then posts the first page. Each success goes to setData, which wraps
 * every item in the image/name/description shape that BusinessHolder reads and advances pageIndex,
 * so the next loadMore asks for the following page. The callback and adapter fields are shared by
 * onCreate, setData and loadMore, so both must exist before any request is posted.
 */
package com.peltavik.www.zjcommon.spot;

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
import com.peltavik.www.zjcommon.controller.ResourceCallback;
import com.peltavik.www.zjcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zjcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zjcommon.recyclerviewUtil.IHolderDataTransfer;
import com.peltavik.www.zjcommon.recyclerviewUtil.IHolderGetter;
import com.peltavik.www.zjcommon.recyclerviewUtil.ILoadMore;
import com.peltavik.www.zjcommon.recyclerviewUtil.OnItemClickListener;
import com.peltavik.www.zjcommon.recyclerviewUtil.PageableAapter;
import com.peltavik.www.zjcommon.recyclerviewUtil.data.IHolderData;
import com.peltavik.www.zjcommon.recyclerviewUtil.data.Img_Na_DesHolderData;
import com.peltavik.www.zjcommon.widget.DividerItemDecoration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 招商指南
 */
public class BusinessActivity extends BaseActivity implements ILoadMore {

    /**
     * Kept so that the anonymous classes below can reach the activity as a Context.
     */
    Activity activity;

    @InjectView(R.id.rv)
    RecyclerView rv;

    /**
     * Zero-based page number sent as "page"; raised by one after every successful response.
     */
    int pageIndex = 0;

    ResourceCallback.ArticleListCallback callback;
    PageableAapter adapter;

    public static void show(Context context){
        Intent intent = new Intent(context,BusinessActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business);
        activity = this;
        ButterKnife.inject(this);
        setTitle("招商指南");

        callback = new ResourceCallback.ArticleListCallback(
                this,
                new ISuccessCallback<BusinessResponse>() {
                    @Override
                    public void onSuccess(BusinessResponse notice) {
                        setData(notice.getData());
                    }
                }
        );

        // The getter makes a new BusinessHolder for each row it is asked for, and loadMore(this)
        // registers this activity as the adapter's load-more handler.
        adapter = new PageableAapter.Builder(
                this,
                new IHolderGetter() {
                    @Override
                    public BaseHolder getHolder() {
                        return new BusinessHolder(activity);
                    }
                })
                .loadMore(this)
                .build();
        adapter.setOnItemClickListener(new OnItemClickListener<Img_Na_DesHolderData>(){

            @Override
            public void onItemClick(RecyclerView parent, BaseHolder holder, int position, Img_Na_DesHolderData data) {
                // data.id() is the item id that setData turns into a string, which is the form
                // ArticleInfoActivity.show takes.
                ArticleInfoActivity.show(BusinessActivity.this,data.id());
            }
        });
        rv.addItemDecoration(new DividerItemDecoration(activity, 1, 1, R.color.color_e5e5e5));
        rv.setAdapter(adapter);

        // The first request goes out with pageIndex still 0.
        callback.post(getParams_2());
    }

    private void setData(BusinessResponse.DataBean data) {

        List<BusinessResponse.DataBean.ListBean> list = data.getList();

        // The transfer builds one wrapper for each list item, and every accessor below reads from
        // the bean that getItem returns for that wrapper.
        adapter.setData(list, new IHolderDataTransfer() {
            @Override
            public IHolderData holderData() {
                return new Img_Na_DesHolderData<BusinessResponse.DataBean.ListBean>() {
                    @Override
                    public String id() {
                        // Concatenating with an empty string makes the id text, so an id of 42
                        // becomes "42".
                        return ""+getItem().getId();
                    }

                    @Override
                    public String image() {
                        return getItem().getImage();
                    }

                    @Override
                    public String name() {
                        return getItem().getTitle();
                    }

                    @Override
                    public String desc() {
                        // The creation date fills the description slot, which BusinessHolder puts
                        // in its time text view.
                        return getItem().getCreateDate();
                    }

                };
            }
        });

        // Raised after every response whatever the list size, so after pages 0 and 1 have loaded
        // the next request asks for page 2.
        pageIndex++;

    }

    /**
     * Builds the query for the current page: the page number, 10 rows, and fixed aId -1 and type 5
     * values, all as strings.
     */
    private Map<String,String> getParams_2(){
        Map json = new HashMap<String,String>();

        json.put("page", String.valueOf(pageIndex));
        json.put("rows", "10");
        json.put("aId", "-1");
        json.put("type", "5");

        return json;
    }

    @Override
    public void loadMore() {
        callback.post(getParams_2());
    }
}
