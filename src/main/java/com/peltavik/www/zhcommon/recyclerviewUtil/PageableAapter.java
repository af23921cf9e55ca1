/*
 * Extends DefaultAdapter with page-by-page loading, and instances can only be made through its
 * Builder. The Builder requires a holder getter and a loader (ILoadMore or Presenter), and it
 * supplies a default footer when none is given. The constructor installs a pull listener that asks
 * for another page only while hasMore is true. Each page passed to setData recomputes hasMore by
 * comparing the page's size with maxItems, and reset() reopens loading.
 */
package com.peltavik.www.zhcommon.recyclerviewUtil;

import android.content.Context;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.utils.Presenter;

import java.util.List;

/**
 * @des 可分页加载
 */

public class PageableAapter extends DefaultAdapter {
    /**
     * Supplies every item holder through getHolder(). It is never null, since build() rejects a
     * missing getter.
     */
    private IHolderGetter iHolderGetter;
    /**
     * 最大加载数量
     */
    private int maxItems;
    /**
     * 是否还有更多
     */
    private boolean hasMore = true;
    /**
     * 是否需要重置
     */
    private boolean reset=false;

    /**
     * Reopens paging, for example after a refresh: with hasMore true again, the next pull reaches
     * the loader even if the last page was short.
     */
    public void reset() {
        reset=true;
        this.hasMore=true;
    }

    //私有的构造函数
    private PageableAapter() {
    }


    private PageableAapter(Context context, boolean showFooter, IHolderGetter getter, BaseFootHolder footHolder, int maxItems, final ILoadMore iLoadMore, final Presenter presenter) {
        this();
        this.iHolderGetter = getter;
        this.maxItems = maxItems;
        if (showFooter) {
            addFootHolder(footHolder);
        }
        setOnPullLoadListener(new OnPullLoadListener() {
            @Override
            public void onPull() {
                // Presenter takes precedence when both are set. build() throws when both are null,
                // so the else branch always has an ILoadMore.
                if (hasMore) {
                    if (presenter != null) {
                        presenter.post();
                    } else {
                        iLoadMore.loadMore();
                    }
                }
            }
        });
    }

    @Override
    protected void setData(List data, int page, boolean refresh, IHolderDataTransfer iHolderDataTransfer) {
        // A full page means more may follow. With maxItems 10, a page of 10 keeps hasMore true,
        // while a page of 7 or a null list sets it false and later pulls do nothing.
        hasMore = data == null ? false : data.size() == maxItems;
        super.setData(data, page, refresh, iHolderDataTransfer);
        finishLoad(hasMore);
        reset=false;
    }

    @Override
    public BaseHolder getHolder() {
        return iHolderGetter.getHolder();
    }

    @Override
    public void setData(List data) {
        setData(data, true);
    }

    public static class Builder {
        Context context;
        BaseFootHolder footHolder;
        IHolderGetter iHolderGetter;
        ILoadMore iLoadMore;
        /**
         * Default page size. A page shorter than this ends paging.
         */
        int maxItems = 10;
        boolean showFooter = true;
        Presenter presenter;

        public Builder(Context mContext, IHolderGetter getter) {
            this.context = mContext;
            this.iHolderGetter = getter;
        }

        public Builder foot(BaseFootHolder holder) {
            this.footHolder = holder;
            return this;
        }

        public Builder showFooter(boolean showFooter) {
            this.showFooter = showFooter;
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

        /**
         * Validates before constructing: a missing holder getter, or a missing loader, throws
         * IllegalArgumentException. When footers are shown without a custom one, a
         * DefaultFootHolder on item_foot is created.
         */
        public PageableAapter build() {
            if (iHolderGetter == null) {
                throw new IllegalArgumentException("你咋这么皮，连holder都不设置，这是要上天啊");
            }
            if (iLoadMore == null && presenter == null) {
                throw new IllegalArgumentException("要分页加载，就要通过Builder设置一个ILoadMore接口");
            }
            if (showFooter && footHolder == null) {
                footHolder = new DefaultFootHolder(context, R.layout.item_foot);
            }
            return new PageableAapter(context, showFooter, iHolderGetter, footHolder, maxItems, iLoadMore, presenter);
        }
    }

}
