/*
 * Activity that shows one of three lists, chosen by the position extra: 1 for local speciality
 * articles, 2 for the shop ranking, and other values for must-eat dishes. The title and hint
 * visibility are set from that value. Data is requested in pages of size 20, through getData for
 * articles or getShopRank for the ranking. Pull-to-refresh resets page to 1, and the adapter's
 * pull-load callback moves to the next page. Callers start it through open with the wanted
 * position.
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
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.peltavik.www.zhcommon.BaseActivity;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.ArticleListBean;
import com.peltavik.www.zhcommon.controller.ResourceCallback;
import com.peltavik.www.zhcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zhcommon.holder.GoodFaithHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zhcommon.recyclerviewUtil.OnPullLoadListener;
import com.peltavik.www.zhcommon.utils.Constants;
import com.peltavik.www.zhcommon.utils.StatusBarUtil;
import com.peltavik.www.zhcommon.widget.DividerItemDecoration;

import java.util.List;

public class SpecialGoodFaithList extends BaseActivity {

    private Activity activity;
    private StatusBarUtil barUtil;
    /**
     * Data is fetched only for the values 1, 2 and 3; any other value gets the must-eat title but
     * no request.
     */
    private int position;//1当地特色2诚信榜单其他必吃菜品
    private String appAddressId;
    private String appAddressType;
    private DefaultAdapter defaultAdapter;

    /**
     * page is 1-based and is shared by refresh, which resets it, and pull-load, which increments
     * it.
     */
    private int page = 1;
    private int size = 20;

    @InjectView(R.id.iv_left)
    ImageView ivLeft;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @InjectView(R.id.tv_hint)
    TextView tvHint;
    @InjectView(R.id.iv_error_or_nodata)
    TextView ivErrorOrNodata;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.specail_good_faith_list);

        ButterKnife.inject(this);
        activity = this;
        barUtil = new StatusBarUtil();
        barUtil.setStatusbarForTopNotImage(R.id.title, null, activity);

        // -1 means the extra is missing. The title is then left as the layout has it and no data
        // is loaded.
        position = getIntent().getIntExtra("position", -1);
        if (position != -1) {
            if (position == 1) {//当地特色
                tvTitle.setText("当地特色");
                tvHint.setVisibility(View.GONE);
            } else if (position == 2) {//榜单
                tvTitle.setText("诚信榜单");
                tvHint.setVisibility(View.VISIBLE);
            } else {//必吃榜recfood
                tvTitle.setText("必吃菜品");
                tvHint.setVisibility(View.GONE);
            }
        }
        appAddressId = Constants.appAddressId;
        appAddressType = Constants.appAddressType;
        ivLeft.setOnClickListener(mFinishOnClickListener);

        defaultAdapter = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                GoodFaithHolder holder = new GoodFaithHolder(SpecialGoodFaithList.this);
                // Each holder gets position so a row can render according to the kind of list.
                holder.setSpecialPosition(position);
                return holder;
            }
        };
        defaultAdapter.setOnPullLoadListener(new OnPullLoadListener() {
            @Override
            public void onPull() {
                // page is incremented before the fetch, so the request asks for the next page.
                page++;
                if (position == 1 || position == 3) {
                    getData();
                } else if (position == 2) {
                    getShopRank();
                }
            }
        });
        recyclerview.setLayoutManager(new LinearLayoutManager(activity));
        recyclerview.setAdapter(defaultAdapter);
        recyclerview.addItemDecoration(new DividerItemDecoration(activity, LinearLayoutManager.VERTICAL, 8, R.color.color_f9f9f9));
        // The XRecyclerView's own load-more is off and onLoadMore only logs; paging goes through
        // the adapter's pull listener instead.
        recyclerview.setLoadingMoreEnabled(false);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // After a 500 ms delay page returns to 1 and a fresh first page is requested.
                // refreshComplete runs as soon as the request is started, not when the response
                // arrives.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        if (position == 1 || position == 3) {
                            getData();
                        } else if (position == 2) {
                            getShopRank();
                        }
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
        // refresh shows the pull header and runs onRefresh, which requests page 1 after its delay,
        // in addition to the direct request below.
        recyclerview.refresh();

        if (position == 1 || position == 3) {
            getData();
        } else if (position == 2) {
            getShopRank();
        }
    }

    //获取数据
    private void getData() {
        // Position 1 asks for localspecialty; any other value reaching here, in practice 3, asks
        // for recfood.
        String type = position == 1 ? "localspecialty" : "recfood";
        // The page is captured at request time so the response is handled by the page it asked
        // for, even if page changes before it arrives.
        final int requestPage = page;
        ResourceCallback.getArticleListFroAny(activity, new ISuccessCallback<ArticleListBean>() {
            @Override
            public void onSuccess(ArticleListBean articleListBean) {
                ArticleListBean.DataBean data = articleListBean.getData();
                if (data != null) {
                    List list = data.getList();
                    // At most the size items asked for are shown from a response.
                    if (list != null && list.size() > size) {
                        list = list.subList(0, size);
                    }
                    // Later pages are appended to the adapter; page 1 replaces its data and
                    // switches between the list and the empty view.
                    if (requestPage > 1) {
                        defaultAdapter.setData(list, true);
                    } else {
                        recyclerview.setVisibility(list != null && list.size() > 0 ? View.VISIBLE : View.GONE);
                        ivErrorOrNodata.setVisibility(list != null && list.size() > 0 ? View.GONE : View.VISIBLE);
                        defaultAdapter.setData(list);
                    }
                }else {
                    // A response without data shows the empty view only on page 1; on later pages
                    // the current list is kept.
                    if (requestPage == 1) {
                        recyclerview.setVisibility(View.GONE);
                        ivErrorOrNodata.setVisibility(View.VISIBLE);
                    }
                }

            }
        }, page, size, "", type);
    }

    //获取诚信榜单
    private void getShopRank() {
        // The ranking call receives the adapter and the list and empty-state views, and updates
        // them itself with the current page and the address values read in onCreate.
        ResourceCallback.getShopRankData(activity, defaultAdapter, "4", page, size, appAddressType, appAddressId, recyclerview, ivErrorOrNodata);
    }

    /**
     * The position given here becomes the extra read in onCreate; omitting it yields -1.
     */
    public static void open(Activity context, int position) {
        Intent intent = new Intent(context, SpecialGoodFaithList.class);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

}
