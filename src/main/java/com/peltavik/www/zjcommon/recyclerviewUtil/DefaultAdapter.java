/*
 * RecyclerView adapter that holds one item list plus an optional foot row showing the paging
 * state. onCreateViewHolder takes holders from an IHolderGetter or the subclass, binds them to the
 * adapter, and attaches a scroll listener on first use or when the RecyclerView changes. Scrolling
 * to the end calls loadMore, which asks the OnPullLoadListener for the next page, and the caller
 * answers with finishLoad, which reopens loading and pushes the new LoadState to the foot holder.
 * The adapter also serves as each holder's IItemChangeHelper and as the foot's click listener.
 */
package com.peltavik.www.zjcommon.recyclerviewUtil;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.peltavik.www.zjcommon.recyclerviewUtil.data.IHolderData;
import com.peltavik.www.zjcommon.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 第二步.封装一个DefaultAdapter类，跟adapter相关的全部操作都封装到这里来.
 * 一个adapter需要库的使用者提供类型，并且管理holder，位置等.holder输入是数据输出是view（BaseHolder）
 */
public abstract class DefaultAdapter<T> extends RecyclerView.Adapter<BaseHolder> implements IItemChangeHelper<T>, OnFootClickListener{
    //我们建立以下的类型常量

    //普通type
    private final static int TYPE_SIMPLE = 0;
    //带footerView Type
    private final static int TYPE_FOOTER = 1;
    private RecyclerView ViewGroup;
    private BaseFootHolder footHolder;
    /**
     * Set only through newInstance; when present it supplies item holders in place of getHolder.
     */
    private IHolderGetter iHolderGetter;
    //recycleview滚动的时候，布局底部的view是否能显示出来
    private boolean reachBottom = false;
    /**
     * reachTop and reachBottom track one refreshAllHolders pass, which ends once both the first
     * and the last row have been bound.
     */
    private boolean reachTop = false;

    //加载更多的数据，是否加载完毕
    private boolean isLoadFinished = true;
    //这个界面是否创建过
    private boolean isFirst = false;
    //创建一个数据集合
    private List<? super Object> mDatas;
    //请求显示脚步标志位，只有调用了显式调用了requestDisplayFoot(true),才会为true
    private boolean isRequestDisplayFoot;
    //最后一个显示的条目的索引
    private int lastVisibleItem;
    //当前recycleview的状态
    private LoadState mLoadState = LoadState.HASMORE;
    private boolean refreshAllHolders = false;

    /**
     * 创建一个DefaultAddapter
     */
    public static <T> DefaultAdapter<T> newInstance(IHolderGetter iHolderGetter) {
        // This getHolder is never reached, because a non-null getter always takes precedence in
        // onCreateViewHolder.
        return new DefaultAdapter<T>(iHolderGetter) {
            @Override
            public BaseHolder getHolder() {
                return null;
            }
        };
    }

    public DefaultAdapter() {

    }

    /**
     * Reached only through newInstance, and a null getter is rejected.
     */
    private DefaultAdapter(IHolderGetter iHolderGetter) {
        if (iHolderGetter == null) {
            throw new RuntimeException("no patch for stupid");
        }
        this.iHolderGetter = iHolderGetter;
    }

    //返回一个基类
    public abstract BaseHolder getHolder();
    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        //获取RecycleView
        boolean isNewView = parent != ViewGroup;
        // isNewView was computed before this reassignment, so it detects that the adapter has
        // moved to a different RecyclerView.
        ViewGroup = (android.support.v7.widget.RecyclerView) parent;
        //监听滚动事件
        if (ViewGroup != null && (!isFirst || isNewView)) {
            initRecyclerViewScrollListener();
        }
        isFirst = true;
        final BaseHolder holder;
        //根据type创建响应的holder
        if (viewType == TYPE_SIMPLE) {
            if (iHolderGetter != null) {
                holder = iHolderGetter.getHolder();
            } else {
                holder = getHolder();
            }
        } else if (viewType == TYPE_FOOTER) {
            // Every foot-type request returns the same holder object.
            holder = footHolder;
            // Only a foot holder that also handles item clicks gets the adapter as its foot
            // listener, which routes a retry click to onFootClicked.
            if (footHolder instanceof OnItemClickListener) {
                footHolder.setOnFootClickListener(this);
            }
        } else {
            holder = null;
        }
        if (holder != null) {
            holder.bind(this);
        }
        holder.setItemChangeHelper(this);
        return holder;
    }

    public void onBindViewHolder(final BaseHolder holder, final int position) {
        // With data, the foot row sits at index size and is not bound here, so its view changes
        // only through setLoadState. With no data and a requested foot, the holder gets
        // initData(null), which reaches BaseFootHolder.setState(null).
        if (mDatas != null && mDatas.size() != 0) {
            Log.d("wisely", "position=" + position + "DateSize=" + mDatas.size());
            //的确需要这个判断 因为itemcount里面加了1 然后这个地方又使用itemount行数的
            //来作为数据集合的索引，会出现索引越界
            if (position < mDatas.size()) {
                Object t = mDatas.get(position);
                holder.initData(t);
            } else {
                Log.d("wisely", "----------DefaultAdapter----position:" + position);
            }
        } else if (isRequestDisplayFoot) {
            holder.initData(null);
        }
        // The listener reads the holder's current adapter position and checks it against the
        // current data size on each click.
        holder.getRootView().setOnClickListener(new View.OnClickListener() {
                /**
                 * 当条目被点击的时候：1.如果自己实现了holder就交给自己处理事件
                 * 2.如果给holder设置了条目点击监听器，就交给监听器处理事件
                 * @param v 条目被点击的控件
                 */
                @Override
                public void onClick(View v) {
                    if(getData() != null){
                        // The position is read at click time rather than captured at bind time, so
                        // it stays correct after inserts and removals. A click on the foot row,
                        // whose position equals the data size, passes neither range check.
                        int pos = holder.getAdapterPosition();
                        // A holder that handles its own clicks is called first, then the
                        // adapter-level listener, and both may fire for one click.
                        if (holder instanceof OnItemClickListener && pos >= 0 && pos < getData().size()) {
                            ((OnItemClickListener) holder).onItemClick(null, holder, pos, getData().get(pos));
                        }
                        if (onItemClickListener != null && pos >= 0 && pos < getData().size()) {
                            onItemClickListener.onItemClick(null, holder, pos, getData().get(pos));
                        }
                    }
            }
        });

        // While a pass is on, each bound holder that implements IRefreshListener refreshes.
        // Example: 5 items and a foot give 6 rows; binding position 0 sets reachTop, binding
        // position 5 sets reachBottom, and the pass ends.
        if (refreshAllHolders) {
            if (holder instanceof IRefreshListener) {
                ((IRefreshListener)holder).refresh();
            }
            if (position == 0) {
                reachTop = true;
            }
            if (position == getItemCount() -  1) {
                reachBottom = true;
            }
            if (reachBottom && reachTop) {
                refreshAllHolders = false;
                reachTop = false;
                reachBottom = false;
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        //当集合为空或者条目位置为最后一条，返回显示类型为（TYPE_FOOTER）
        if (footHolder != null && position == getItemCount() - 1) {//添加脚步
            return TYPE_FOOTER;
        } else if (position < mDatas.size()) {//数据集合条目position内
            return TYPE_SIMPLE;
        } else {
            // The default type is 0, the same value as TYPE_SIMPLE.
            return super.getItemViewType(position);//显示普通条目
        }
    }

    /**
     * 获取总条目
     * @return 返回的条目需要考虑1.集合的个数2.是否需要加载脚布局，如果加载脚布局在原有基础上+1
     */
    public int getItemCount() {
        //总条目 = null? 0:集合个数
        int itemCount = (mDatas == null ? 0 : mDatas.size());
        // With a foot holder both branches add one row, so 0 items give 1 and 10 give 11; without
        // one the count is the data size.
        if (footHolder != null) {
            if (isRequestDisplayFoot) {//显式调用了requestDisplayFoot(true)
                itemCount++;
            } else {
                if (itemCount == 0) {
                    itemCount = 1;
                } else {
                    itemCount++;
                }
            }

        }
        LogUtil.i("itemCount = " + itemCount);
        return itemCount;
    }

    /**
     * 条目点击监听器
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    //**********************************************加载跟多部分***********************************************************
    //====================================================================================================================
    private OnPullLoadListener onPullLoadListener;

    //加载更多的接口
    private void loadMore() {
        // Scroll-triggered loads keep the state check, so paging stops after NONE or COMPLETE.
        loadMore(false);
    }

    /**
     * isLoadFinished blocks a second request until finishLoad. force skips only the state check,
     * so a foot click can retry after ERROR or NONE but still cannot overlap a pending load.
     */
    void loadMore(boolean force) {
        if (isLoadFinished && onPullLoadListener != null && (mLoadState == LoadState.HASMORE || force)) {
            // Cleared before onPull, so a listener that calls finishLoad synchronously leaves
            // loading open again.
            isLoadFinished = false;
            onPullLoadListener.onPull();
        }
    }

    /**
     * 全部换新，或者第一次设置数据集合
     *
     * @param datas
     */
    public void setData(List<? super Object> datas) {
        setData(datas, null);
    }

    public void setData(List<? super Object> datas, IHolderDataTransfer transfer) {
        setData(datas, Integer.MAX_VALUE, false, transfer);
    }
    protected void setData(List<? super Object> datas, int maxItem, boolean append, IHolderDataTransfer iHolderDataTransfer) {

        List<? super Object> items = new ArrayList<>();
        if (datas != null && datas.size() != 0) {

            // Example: 15 items with maxItem 10 keep only the first 10.
            if (datas.size() > maxItem) {
                items.addAll(datas.subList(0, maxItem));
            } else {
                items.addAll(datas);
            }
            List<? super Object> items2 = new ArrayList<>();
            if (iHolderDataTransfer != null) {
                for (Object t : items) {
                    // A fresh IHolderData from the transfer wraps each item, so holders receive
                    // the wrappers and not the raw items.
                    IHolderData holderData = iHolderDataTransfer.holderData();
                    holderData.setItem(t);
                    items2.add(holderData);
                }
            } else {
                items2.addAll(items);
            }
            if (append) {
                if (mDatas == null) {
                    mDatas = new ArrayList<>();
                }
                mDatas.addAll(items2);
            } else {
                // Stores the adapter's own new list, so later changes to the caller's list are not
                // seen.
                mDatas = items2;
            }

        } else {
            Log.e("wisely", "DefaultAdapter.setData:集合为空 ");
            //追加空集合时保留已有数据
            if (!append) {
                mDatas = null;
            }
        }
        //刷新集合
        notifyDataSetChanged();
    }

    public void setData(List<? super Object> datas, int maxItems) {
        setData(datas, maxItems, false, null);
    }

    public void setData(List<? super Object> datas, boolean append) {
        setData(datas, Integer.MAX_VALUE, append, null);
    }


    public List<? super Object> getData() {
        return mDatas;
    }

    /**
     * 只添加集合
     *
     * @param datas
     */
    public void addData(List<? super Object> datas) {
        setData(datas, Integer.MAX_VALUE, true, null);
    }

    /**
     * 添加脚布局
     *
     * @param footHolder
     */
    public void addFootHolder(BaseFootHolder footHolder) {
        this.footHolder = footHolder;
    }

    //是否显示脚布局,只有该方法调用了才会显示脚布局
    public void requestDisplayFoot(boolean requestDisplayFoot) {
        // getItemCount gives the same count either way; this flag decides whether the foot row is
        // bound with null when the list is empty.
        this.isRequestDisplayFoot = requestDisplayFoot;
    }

    public void setLoadState(LoadState loadState) {
        // Updates only the foot; mLoadState, which gates loadMore, changes only in finishLoad.
        if (footHolder != null) {
            footHolder.setState(loadState);
        }
    }

    public void setOnPullLoadListener(OnPullLoadListener onPullLoadListener) {
        this.onPullLoadListener = onPullLoadListener;
    }


    @Override
    public void refreshAllHolders(boolean refresh) {
        // The flag is read in onBindViewHolder during the full rebind this starts.
        refreshAllHolders = refresh;
        notifyDataSetChanged();
    }

    @Override
    public void onItemSeleted(int position) {

    }

    /**
     * holder获取加载更多数据后调用刷新集合，是否还有更多条目holder自己决定
     */
    public void finishLoad() {
        finishLoad(LoadState.HASMORE);
    }
    public void finishLoad(LoadState loadState) {
        // Reopens loading, records the state that loadMore checks, then redraws the foot.
        isLoadFinished = true;
        mLoadState = loadState;
        setLoadState(mLoadState);
    }
    public void finishLoad(boolean hasMore) {
        // false maps to NONE, which stops scroll-triggered paging.
        finishLoad(hasMore ? LoadState.HASMORE : LoadState.NONE);
    }

    @Override
    public void deleteSelf(int position) {
        // position must be a valid index into mDatas; an out-of-range value, or a null list,
        // throws.
        mDatas.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public void insertItem(int position, T t) {
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        mDatas.add(position, t);
        notifyItemInserted(position);
    }

    @Override
    public void itemContentChange(int position, Object data) {

    }

    public enum LoadState {NONE, ERROR, COMPLETE, HASMORE}

    /**
     * 脚布局点击了
     */
    @Override
    public void onFootClicked() {
        // Forced, so a retry after ERROR or NONE still reaches onPull.
        loadMore(true);
    }

    /**
     * 为recycleview添加滚动监听
     */
    private void initRecyclerViewScrollListener() {
        ViewGroup.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // lastVisibleItem is one past the last visible position, so it reaches
                // getItemCount exactly when the last row is on screen. Example: 10 items and a
                // foot give 11 rows; last visible position 10 gives 11, and the idle state starts
                // loadMore.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisibleItem >= getItemCount()) {
                    DefaultAdapter.this.loadMore();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView
                        .getLayoutManager();
                // Only LinearLayoutManager and its subclasses update the value; other layout
                // managers leave it at 0 or at its last value.
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition() + 1;
                }
            }
        });
    }

}
