/*
 * Paging adapter that judges whether more pages exist from each page's size: a page of exactly
 * maxItems items means more may follow. It is built only through Builder and forwards load
 * requests to a Presenter when one is set, otherwise to ILoadMore. Each setData call ends the
 * pending load with HASMORE or NONE, and plain setData appends, so pages accumulate.
 */
package com.peltavik.www.zjcommon.recyclerviewUtil;

import android.content.Context;

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.utils.Presenter;

import java.util.List;

/**
 * 给DefaultAdbapter添加了一个判断
 * 满足每页的条目，就显示加载更多
 * 否则就没有
 */
public class PageableAapter extends DefaultAdapter {

    /**
     * 这个将用到修改holder数据上
     */
    private IHolderGetter iHolderGetter;
    /**
     * Page size compared with each delivered list's length; it is separate from the maxItem
     * truncation limit passed to setData.
     */
    private int maxItems;
    private boolean hasMore = true;
    private boolean reset = false;

    /**
     * Uses DefaultAdapter's public constructor, so the base getter stays null and getHolder below
     * supplies holders.
     */
    private PageableAapter() {

    }

    private PageableAapter(final Context context, boolean showFooter, IHolderGetter iHolderGetter,
                           BaseFootHolder footHolder,
                           int maxItems, final ILoadMore iLoadMore, final Presenter presenter) {
        this();
        this.iHolderGetter = iHolderGetter;
        this.maxItems = maxItems;
        if (showFooter) {
            addFootHolder(footHolder);
        }
        setOnPullLoadListener(new OnPullLoadListener() {

            @Override
            public void onPull() {
                // A dropped request gets no finishLoad, so the adapter's loading flag stays closed
                // until the next setData or finishLoad.
                if (hasMore) {
                    // A presenter takes precedence; iLoadMore is used only without one.
                    if (presenter != null) {
                        presenter.post();
                    } else {
                        iLoadMore.loadMore();
                    }
                }
            }
        });
    }

    /**
     * 获取holder
     *
     * @return
     */
    @Override
    public BaseHolder getHolder() {
        return iHolderGetter.getHolder();
    }


    /**
     * 这是该类最核心的方法，由最新集合中条目个数与maxItems相同来判断是否还有更多条目
     * 而不需要通过接口将还有意义的数据包装起来，用户只需要传数据，数据包含多少条
     * 就显示多少条
     */
    @Override
    protected void setData(List datas, int maxItem, boolean append, IHolderDataTransfer iHolderDataTransfer) {
        // Example with maxItems 10: a page of 10 sets hasMore and the foot shows HASMORE, while a
        // page of 7, an empty list or null gives NONE. finishLoad runs only after the base call
        // has updated the list.
        hasMore = datas != null && datas.size() == maxItems;
        super.setData(datas, maxItem, append, iHolderDataTransfer);
        finishLoad(hasMore);
        reset = false;
    }

    /**
     * 默认调用了追加的方法
     *
     * @param datas
     */
    @Override
    public void setData(List datas) {
        // Goes through DefaultAdapter.setData(datas, true), which dispatches back to the override
        // above, so hasMore is computed for appended pages as well.
        setData(datas, true);
    }


    /**
     * Re-enables onPull after a short page, but leaves the list and the adapter's load state
     * unchanged.
     */
    public void reset() {
        this.reset = true;
        this.hasMore = true;
    }

    public static class Builder {
        Context context;
        /**
         * 这个将用到修改holder数据上
         */
        IHolderGetter iHolderGetter;

        BaseFootHolder footHolder;

        int maxItems = 10;
        boolean showFooter = true;
        ILoadMore iLoadMore;
        Presenter presenter;

        public Builder(Context context, IHolderGetter iHolderGetter) {
            this.context = context;
            this.iHolderGetter = iHolderGetter;
        }

        public Builder foot(BaseFootHolder footHolder) {
            this.footHolder = footHolder;
            return this;
        }

        public Builder showFooter(boolean show) {
            this.showFooter = show;
            return this;
        }

        public Builder loadMore(ILoadMore iLoadMore) {
            this.iLoadMore = iLoadMore;
            return this;
        }

        public Builder maxItems(int maxItems) {
            this.maxItems = maxItems;
            return this;
        }

        public Builder presenter(Presenter presenter) {
            this.presenter = presenter;
            return this;
        }

        public PageableAapter build() {
            // A holder getter is required, and at least one of ILoadMore or Presenter.
            if (iHolderGetter == null) {
                throw new IllegalArgumentException("你咋这么皮，连holder都不设置，这是要上天啊");
            }
            if (iLoadMore == null && presenter == null) {
                throw new IllegalArgumentException("要分页加载，就要通过Builder设置一个ILoadMore接口");
            }
            // A foot that is shown without its own holder gets DefaultFootHolder from
            // R.layout.item_foot. With showFooter false no foot is added, and the rows equal the
            // data size.
            if (showFooter && footHolder == null) {
                footHolder = new DefaultFootHolder(context, R.layout.item_foot);
            }
            PageableAapter adapter = new PageableAapter(context, showFooter, iHolderGetter, footHolder, maxItems, iLoadMore, presenter);
            return adapter;
        }
    }
}
