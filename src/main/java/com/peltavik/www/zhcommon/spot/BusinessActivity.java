/*
 * Lists the articles of one type in a pull-to-refresh list and opens a tapped article in
 * WebViewActivity. onCreate reads the type and title, then builds a single StrategyListCallback
 * whose success handler either fills the adapter or shows the no-data text. It then wires the
 * adapter, the click listener and the refresh listener to the XRecyclerView. Every request goes
 * through that shared callback with the map from getParams_2, so pageIndex and articleType decide
 * which page of which type is fetched. The callback must exist before rv.refresh() and
 * requestData() run at the end of onCreate.
 */
package com.peltavik.www.zhcommon.spot;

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

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.peltavik.www.zhcommon.BaseActivity;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.WebViewActivity;
import com.peltavik.www.zhcommon.bean.SendCollectionType;
import com.peltavik.www.zhcommon.controller.ResourceCallback;
import com.peltavik.www.zhcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zhcommon.recyclerviewUtil.IHolderDataTransfer;
import com.peltavik.www.zhcommon.recyclerviewUtil.ILoadMore;
import com.peltavik.www.zhcommon.recyclerviewUtil.OnItemClickListener;
import com.peltavik.www.zhcommon.recyclerviewUtil.data.IHolderData;
import com.peltavik.www.zhcommon.recyclerviewUtil.data.Img_Na_DesHolderData;
import com.peltavik.www.zhcommon.travelandstrategy.StrategyHolder;
import com.peltavik.www.zhcommon.travelandstrategy.StrategyListResponse;
import com.peltavik.www.zhcommon.utils.Constants;
import com.peltavik.www.zhcommon.utils.StatusBarUtil;
import com.peltavik.www.zhcommon.utils.UIUtils;
import com.peltavik.www.zhcommon.widget.DividerItemDecoration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/Article/CommonList")
public class BusinessActivity extends BaseActivity implements ILoadMore{

    @Autowired(name = "type")
    public String articleType;

    @Autowired(name = "title")
    public String title;

    DefaultAdapter adapter;

    private StatusBarUtil barUtil;


    /**
     * The 1-based page number, sent as "page". Refresh resets it to 1 and loadMore adds one.
     */
    int pageIndex = 1;

    Activity activity;

    /**
     * Created once in onCreate and reused for every request, so its success handler is the only
     * place where results reach the list.
     */
    private ResourceCallback.StrategyListCallback callback;

    @InjectView(R.id.iv_error_or_nodata)
    TextView ivErrorOrNodata;

    @InjectView(R.id.recyclerview)
    XRecyclerView rv;

    public static void show(Context from, String artileType,String title){

        Intent intent = new Intent(from, BusinessActivity.class);
        intent.putExtra("type",artileType);
        intent.putExtra("title",title);
        from.startActivity(intent);


    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business);
        activity = this;

        ButterKnife.inject(this);



        barUtil = new StatusBarUtil();

        //设置状态栏
        barUtil.setStatusbarForTopNotImage(R.id.title,null,activity);


        // Reads the same extras that show() puts in. articleType then goes into the parameters of
        // every request.
        articleType = getIntent().getStringExtra("type");
        title = getIntent().getStringExtra("title");
        setTitle(title);

        callback = new ResourceCallback.StrategyListCallback(this, new ISuccessCallback<StrategyListResponse>() {
            @Override
            public void onSuccess(StrategyListResponse entity) {

                StrategyListResponse.DataBean data = entity.getData();

                // Only a null data object switches to the no-data text; an empty list keeps the
                // list visible with no rows.
                if (data != null){
                    rv.setVisibility(View.VISIBLE);
                    ivErrorOrNodata.setVisibility(View.GONE);
                    setData(data);
                }else {//如果没有数据
                    rv.setVisibility(View.GONE);
                    ivErrorOrNodata.setVisibility(View.VISIBLE);
                }


            }
        });

        // Each row is a StrategyHolder and is fed the Img_Na_DesHolderData wrappers that setData
        // builds.
        adapter = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new StrategyHolder(activity);
            }
        };

        adapter.setOnItemClickListener(new OnItemClickListener<Img_Na_DesHolderData>() {
            @Override
            public void onItemClick(RecyclerView parent, BaseHolder holder, int position, Img_Na_DesHolderData bean) {

                String id = bean.id();

                // The id is the item's numeric id as text, and the collection type index is passed
                // as a string; for example, an index of 1 is sent as "1".
                WebViewActivity.show(activity,id,articleType,SendCollectionType.article.getTypeIndex()+"");
            }
        });;
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.addItemDecoration(new DividerItemDecoration(activity,LinearLayoutManager.VERTICAL,1, R.color.color_e5e5e5));
        rv.setAdapter(adapter);
        // With loading-more switched off, the list itself does not call onLoadMore; further pages
        // come only through loadMore.
        rv.setLoadingMoreEnabled(false);

        rv.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

                // Waits 500 ms on a main-thread Handler, then resets to page 1 and posts a new
                // request through the shared callback.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        pageIndex = 1;
                        callback.post(getParams_2());
                        // refreshComplete runs right after the request is posted, not from the
                        // success handler. The null check covers a list view that has already been
                        // cleared.
                        adapter.notifyDataSetChanged();
                        if (rv != null) {
                            rv.refreshComplete();
                        }
                    }
                }, 500);
            }

            @Override
            public void onLoadMore() {

                Log.e("aaaaa","call onLoadMore");

            }
        });

        // refresh() goes through onRefresh above, which posts after 500 ms. requestData() posts at
        // once and shows a progress indicator.
        rv.refresh();

        requestData();







    }




    /**
     * Wraps each list item for the rows and the click listener. The id is the numeric id as text,
     * the image is the cover, the name is the title and the description is the creation time.
     */
    private void setData(StrategyListResponse.DataBean data) {

        List<StrategyListResponse.DataBean.ListBean> list = data.getList();

        adapter.setData(list, new IHolderDataTransfer<StrategyListResponse.DataBean.ListBean>() {
            @Override
            public IHolderData holderData() {



                return new Img_Na_DesHolderData<StrategyListResponse.DataBean.ListBean>(){
                    @Override
                    public String id() {
                        return "" + getItem().getId();
                    }

                    @Override
                    public String image() {
                        return getItem().getCover();
                    }

                    @Override
                    public String name() {
                        return getItem().getTitle();
                    }

                    @Override
                    public String desc() {
                        return getItem().getCreatetime();
                    }
                };
            }
        });
    }


    /**
     * Builds the request for the current page: 20 items, an empty title, Chinese, this screen's
     * articleType, and the area type and id from Constants. For example, a pageIndex of 3 sends
     * page "3".
     */
    private Map<String,String> getParams_2() {

        Map<String, String> map = new HashMap<>();

        map.put("page", String.valueOf(pageIndex));
        map.put("size", "20");
        map.put("title","");
        map.put("languageType", "Chinese");
        map.put("articleType", articleType);
        map.put("areaType", Constants.appAddressType);
        map.put("areaId", Constants.appAddressId);

        return map;
    }


    /**
     * Entry point from ILoadMore. It advances one page and requests it; the result reaches setData
     * through the shared callback.
     */
    @Override
    public void loadMore() {
        pageIndex++;
        requestData();
    }

    private void requestData() {
        UIUtils.showProgress(activity, "");
        callback.post(getParams_2());
    }


}
