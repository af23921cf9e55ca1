/*
 * Lists articles in two tabs, news and announcements, fetched 20 per page through
 * ResourceCallback.getArticleListFroAny. articleType holds the selected tab's type and pageIndex
 * the page. A tab choice or a pull-to-refresh resets the page to 1, and the adapter's onPull asks
 * for the next one. postData records the type at send time and drops replies for a tab that is no
 * longer selected. setData then replaces or appends the adapter's items and tells it whether
 * another page may exist. Tapping an item opens it in WebViewActivity.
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

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.peltavik.www.zhcommon.BaseActivity;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.WebViewActivity;
import com.peltavik.www.zhcommon.bean.ArticleListBean;
import com.peltavik.www.zhcommon.bean.SendCollectionType;
import com.peltavik.www.zhcommon.controller.ResourceCallback;
import com.peltavik.www.zhcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zhcommon.recyclerviewUtil.IHolderDataTransfer;
import com.peltavik.www.zhcommon.recyclerviewUtil.IHolderGetter;
import com.peltavik.www.zhcommon.recyclerviewUtil.OnItemClickListener;
import com.peltavik.www.zhcommon.recyclerviewUtil.OnPullLoadListener;
import com.peltavik.www.zhcommon.recyclerviewUtil.data.IHolderData;
import com.peltavik.www.zhcommon.recyclerviewUtil.data.Img_Na_DesHolderData;
import com.peltavik.www.zhcommon.travelandstrategy.StrategyHolder;
import com.peltavik.www.zhcommon.utils.StatusBarUtil;
import com.peltavik.www.zhcommon.utils.TextTabEntity;
import com.peltavik.www.zhcommon.widget.CustomCommonTabLayout;
import com.peltavik.www.zhcommon.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class NoticeListActivity extends BaseActivity implements  OnTabSelectListener, OnPullLoadListener {
    @InjectView(R.id.tablayout)
    CustomCommonTabLayout tablayout;
    @InjectView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @InjectView(R.id.iv_error_or_nodata)
    TextView ivErrorOrNodata;
    /**
     * This activity, used by the holder factory and the item click handler.
     */
    Context context;
    private DefaultAdapter adapter;
    /**
     * "news" for tab 0 and "announcement" for any other tab. onCreate sets it to "news" before the
     * first fetch, and it is passed with each clicked item.
     */
    private String articleType;
    /**
     * Paging starts at 1. Refresh and a tab choice set it back to 1 and onPull adds one.
     */
    int pageIndex = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_list);

        ButterKnife.inject(this);
        this.context = this;
        StatusBarUtil barUtil = new StatusBarUtil();
        barUtil.setStatusbarForTopNotImage(R.id.title, null, this);
        findViewById(R.id.rl_title_left_icon).setOnClickListener(mFinishOnClickListener);

        // Tab order matters: onTabSelect maps position 0 to news and position 1 to announcement.
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        tabEntities.add(new TextTabEntity("新闻"));
        tabEntities.add(new TextTabEntity("公告"));
        tablayout.setTabData(tabEntities);
        tablayout.setOnTabSelectListener(this);

        // Each row is a StrategyHolder. setData wraps the items as Img_Na_DesHolderData.
        adapter = DefaultAdapter.newInstance(new IHolderGetter() {
            @Override
            public BaseHolder getHolder() {
                return new StrategyHolder(context);
            }
        });

        // The id is the item's id as a string. The type passed on is the one current at click
        // time, not the one the list was loaded with.
        adapter.setOnItemClickListener(new OnItemClickListener<Img_Na_DesHolderData>() {
            @Override
            public void onItemClick(RecyclerView parent, BaseHolder holder, int position, Img_Na_DesHolderData data) {
                String articleId = data.id();
                WebViewActivity.show(context,articleId, articleType, SendCollectionType.article.getTypeIndex() + "");

            }
        });
        adapter.setOnPullLoadListener(this);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL, 1, R.color.color_e5e5e5));
        recyclerview.setAdapter(this.adapter);
        articleType = "news";
        // XRecyclerView's own load-more is off. Paging comes only through the adapter's onPull.
        recyclerview.setLoadingMoreEnabled(false);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // After 500 ms, page 1 is requested for the current type. refreshComplete runs
                // right away, not when the reply arrives.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageIndex = 1;
                        postData();
                        adapter.notifyDataSetChanged();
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
        // refresh() starts the indicator, and its delayed task requests page 1 after 500 ms.
        // postData here sends page 1 at once.
        recyclerview.refresh();
        postData();
    }


    @Override
    public void onTabSelect(int position) {
        // Position 0 is news, and every other position is announcement.
        if (position == 0) {
            articleType = "news";
        } else {
            articleType = "announcement";
        }
        // Resets to the first page. A late reply for the previous tab is dropped by the type check
        // in postData.
        pageIndex = 1;
        postData();
    }

    @Override
    public void onTabReselect(int position) {

    }

    public static void show(Activity activity) {
        activity.startActivity(new Intent(activity, NoticeListActivity.class));
    }

    /**
     * Null data ends loading with state NONE. Page 1 replaces the adapter's contents, and an empty
     * or null list there hides the recycler. Later pages are appended. Only a full page of 20
     * lets the adapter ask for another.
     */
    public void setData(ArticleListBean.DataBean data) {
        if (data == null) {
            adapter.finishLoad(DefaultAdapter.LoadState.NONE);
            return;
        }
        List<ArticleListBean.DataBean.ListBean> list = data.getList();
        if (pageIndex == 1 && (list == null || list.size() <= 0)) {
            recyclerview.setVisibility(View.GONE);
            ivErrorOrNodata.setVisibility(View.VISIBLE);
        } else {
            recyclerview.setVisibility(View.VISIBLE);
        }
        // The second argument appends when pageIndex is above 1. Each ListBean is wrapped so that
        // its id, cover, title and publish time serve as id, image, name and desc.
        adapter.setData(list, pageIndex > 1, new IHolderDataTransfer() {
            @Override
            public IHolderData holderData() {
                return new Img_Na_DesHolderData<ArticleListBean.DataBean.ListBean>() {
                    @Override
                    public String id() {
                        return getItem().getId() + "";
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
                        return getItem().getPublishtime();
                    }


                };
            }
        });
        // Example: page 3 returning 7 items passes false, so the adapter stops asking. The 20 here
        // must match the size sent in postData.
        adapter.finishLoad(list.size() == 20);
    }

    @Override
    public void onPull() {
        // Increments before fetching, so the request asks for the page after the last one loaded.
        pageIndex += 1;
        postData();
    }

    /**
     * Sends pageIndex, a size of 20, an empty keyword and the current articleType. Null data hides
     * the list and shows the empty message. Otherwise the list is shown before setData, which
     * hides it again if the first page is empty.
     */
    private void postData() {
        // The type is captured at send time. Example: choosing news, then announcement before news
        // replies, means the news reply carries "news", which no longer equals articleType, so it
        // is ignored.
        final String type = articleType;
        ResourceCallback.getArticleListFroAny(this, new ISuccessCallback<ArticleListBean>() {
            @Override
            public void onSuccess(ArticleListBean bean) {
                if (!type.equals(articleType)) {
                    return;
                }
                ArticleListBean.DataBean data = bean.getData();
                if (data != null) {
                    recyclerview.setVisibility(View.VISIBLE);
                    ivErrorOrNodata.setVisibility(View.GONE);
                    setData(data);
                } else {
                    recyclerview.setVisibility(View.GONE);
                    ivErrorOrNodata.setVisibility(View.VISIBLE);
                }
            }
        }, pageIndex, 20, "", articleType, true);
    }
}
