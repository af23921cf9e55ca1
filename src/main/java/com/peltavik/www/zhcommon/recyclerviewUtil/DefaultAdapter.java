/*
 * Generic RecyclerView adapter that keeps the item list, a parallel list of selection flags and an
 * optional footer holder that shows load state. onCreateViewHolder takes item holders from an
 * IHolderGetter or the subclass's getHolder. It also adds a scroll listener to the parent
 * RecyclerView, which calls loadMore when scrolling stops past the last item. onBindViewHolder
 * feeds data and selection flags to holders and sends row clicks to the holder and to the outer
 * listener. Paging is gated by isLoadFinished: loadMore clears it, and finishLoad sets it again
 * and pushes the new load state to the footer.
 */
package com.peltavik.www.zhcommon.recyclerviewUtil;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.peltavik.www.zhcommon.recyclerviewUtil.data.IHolderData;
import com.peltavik.www.zhcommon.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用RecyclerView适配器
 * 1、{@link #setData(List)} 设置数据，{@link #addData(List)} 追加数据
 * 2、底部处理，见{@link #addFootHolder(BaseFootHolder)}
 * 3、滑动到底部自动加载更多，{@link #setOnPullLoadListener(OnPullLoadListener)}
 * 4、{@link #setLoadState(LoadState)}加载状态管理
 */
public abstract class DefaultAdapter<T> extends RecyclerView.Adapter<BaseHolder> implements IItemChangeHelper<T>, OnFootClickListener {

    /**
     * When set, this is used for normal items instead of the abstract getHolder.
     */
    private IHolderGetter iHolderGetter;


    /**
     * TYPE_FOOTER is used only for the last position, and only when a footer holder has been
     * added.
     */
    private final static int TYPE_SIMPLE = 0;
    private final static int TYPE_FOOTER = 1;

    /**
     * 存放对应position所选中的状态
     */
    private List<Boolean> selectList;

    /**
     * 刷新所有holder时，记录是否已绑定到首尾两项
     */
    private boolean reachBottom = false, reachTop = false;


    /**
     * The last parent seen in onCreateViewHolder, compared by reference to detect a new parent.
     */
    private RecyclerView recyclerView;

    /**
     * Holds the raw items, or IHolderData wrappers when setData gets a transfer; it stays null
     * until the first setData or insertItem.
     */
    private List<? super Object> mDatas;//Object
    private OnItemClickListener onItemClickListener;

    private OnPullLoadListener onPullLoadListener;  // 加载更多

    private BaseFootHolder footHolder;

    /**
     * One past the last visible position. It is updated only under a LinearLayoutManager and is
     * compared with getItemCount when scrolling stops.
     */
    private int lastVisibleItem;

    /**
     * False while a pull is in progress. Only finishLoad sets it back to true; until then loadMore
     * does nothing.
     */
    private boolean isLoadFinished = true;          //上次加载是否已结束

    private boolean isRequestDisplayFoot;           //是否请求显示页尾

    /**
     * The last state passed to finishLoad; scroll-triggered loading happens only while this is
     * HASMORE.
     */
    private LoadState mLoadState = LoadState.HASMORE;      //默认有更多数据

    //为true时，绑定的holder都会调用refresh
    private boolean refreshAllHolders;

    /**
     * The scroll listener is added in the first onCreateViewHolder and whenever the parent
     * RecyclerView changes.
     */
    private boolean isFirst = false;

    /**
     * 通过IHolderGetter创建holder的适配器
     */
    public static <T> DefaultAdapter<T> newInstance(IHolderGetter getter) {
        // The anonymous getHolder is not reached: the constructor rejects a null getter, and
        // onCreateViewHolder uses the getter first.
        return new DefaultAdapter<T>(getter) {
            @Override
            public BaseHolder getHolder() {
                return null;
            }
        };
    }

    private DefaultAdapter(IHolderGetter iHolderGetter) {
        if (iHolderGetter == null)
            throw new RuntimeException("no patch for stupid");
        this.iHolderGetter = iHolderGetter;

    }

    public DefaultAdapter() {

    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // A different ViewGroup means a new RecyclerView, so it gets its own scroll listener; the
        // earlier one keeps the listener it already has.
        boolean isNewView = viewGroup != recyclerView;
        recyclerView = (RecyclerView) viewGroup;
        if (recyclerView != null && (!isFirst || isNewView)) {
            initRecyclerViewScrollListener();
        }
        isFirst = true;
        BaseHolder baseHolder = null;
        if (i == TYPE_SIMPLE) {
            if (iHolderGetter != null) {
                baseHolder = iHolderGetter.getHolder();
            } else {
                baseHolder = this.getHolder();
            }
        } else if (i == TYPE_FOOTER) {
            // The same footer instance is returned each time a footer view is created.
            baseHolder = footHolder;
            // A DefaultFootHolder implements OnItemClickListener, so it receives this adapter as
            // its foot click listener.
            if (footHolder instanceof OnItemClickListener)
                footHolder.setOnFootClickListener(this);
        }
        if (baseHolder != null)
            baseHolder.bind(this);//不可能为空
        baseHolder.setItemChangeHelper(this);
        return baseHolder;
    }

    // 实际创建对应类型的 Holder
    public abstract BaseHolder getHolder();

    @Override
    public void onBindViewHolder(BaseHolder holder, final int position) {
        // With no data, only the footer can appear (getItemCount gives 1). It is bound, with null,
        // only after requestDisplayFoot(true); for a BaseFootHolder that becomes setState(null).
        if (mDatas == null || mDatas.size() == 0) {
            if (isRequestDisplayFoot)
                holder.initData(null);
        } else {
            Log.d("listlog", "position=" + position + "DateSize=" + mDatas.size());
            // Positions at or past the data size belong to the footer. It is only logged here and
            // keeps the state it got from setLoadState.
            if (position < mDatas.size()) {
                holder.initData(mDatas.get(position));
                try {
                    // selectList is sized in setData and extended by insertItem.
                    Boolean isSelect = selectList.get(position);
                    holder.setSelect(isSelect);
                    LogUtil.d("position=" + position + ",select=" + isSelect);
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtil.e("选中异常");
                }
            } else {
                Log.d("listlog", "----------DefaultAdapter----position:" + position);
            }
        }

        //item点击，分发给holder和外部监听器
        holder.getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the value captured at bind time. The size check skips the footer,
                // whose position equals the data size, and rows past a list that has shrunk.
                if (holder instanceof OnItemClickListener && getData() != null && position < getData().size()) {
                    ((OnItemClickListener) holder).onItemClick(null, holder, position, getData().get(position));
                }

                // The outer listener runs after the holder's own handler and also gets a null
                // parent.
                if (onItemClickListener != null && getData() != null && position < getData().size())
                    onItemClickListener.onItemClick(null, holder, position, getData().get(position));

            }
        });
        // The flag stays on until both position 0 and the last position have been bound, so each
        // holder bound in between gets refresh(). With 5 items and a footer, binding 0 and then 5
        // switches it off.
        if (refreshAllHolders) {
            if (holder instanceof IRefreshListener) {
                ((IRefreshListener) holder).refresh();
            }
            if (position == 0) reachTop = true;
            if (position == getItemCount() - 1) reachBottom = true;
            if (reachBottom && reachTop) {
                refreshAllHolders = false;
                reachTop = false;
                reachBottom = false;
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        int viewType = TYPE_SIMPLE;
        // For example, 3 items plus a footer give a count of 4, so position 3 is the footer.
        if (footHolder != null && position == getItemCount() - 1) {
            viewType = TYPE_FOOTER;
        } else if (position < mDatas.size()) {
            viewType = TYPE_SIMPLE;
        } else
            viewType = super.getItemViewType(position);
        return viewType;
    }


    @Override
    public int getItemCount() {
        //如果没有赋值  第一次进来还是显示加载中
        int count = mDatas == null ? 0 : mDatas.size();
        // With a footer, every branch adds exactly one, so an empty list still counts 1 and the
        // footer shows before any data arrives.
        if (footHolder != null) {
            if (isRequestDisplayFoot) count++;
            else if (count == 0) count = 1;
            else count++;
        }
        return count;
    }

    /**
     * item点击
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        loadMore(false);
    }

    void loadMore(boolean regardLoadState) {
        // regardLoadState true skips the HASMORE check. onFootClicked passes true, loadMore()
        // passes false.
        if (isLoadFinished && onPullLoadListener != null && (mLoadState == LoadState.HASMORE || regardLoadState)) {
            // Cleared before onPull, so further scroll events during the request do not start a
            // second pull.
            isLoadFinished = false;
            onPullLoadListener.onPull();
        }
    }


    /**
     * 填充数据
     */
    public void setData(List<? super Object> datas) {
        setData(datas, null);
    }

    public void setData(List<? super Object> datas, IHolderDataTransfer transfer) {
        setData(datas, Integer.MAX_VALUE, false, transfer);

    }

    public void setData(List<? super Object> datas, Boolean isLocalData, IHolderDataTransfer transfer) {
        setData(datas, Integer.MAX_VALUE, isLocalData, transfer);
    }

    /**
     * 最多取limit条数据，有transfer时转换成IHolderData，isLocalData为true时追加，否则替换
     */

    protected void setData(List<? super Object> datas, int limit, boolean isLocalData, IHolderDataTransfer transfer) {

        // The data is copied into a new list; a limit of 2 on 5 items keeps the first 2.
        List<Object> list = new ArrayList<>();
        if (datas.size() > limit)
            list.addAll(datas.subList(0, limit));
        else
            list.addAll(datas);
        List<Object> processedDatas = new ArrayList<>();
        if (transfer != null) {
            for (Object data : list) {
                // The transfer supplies a new wrapper for each item, and the item is handed to it
                // through setItem.
                IHolderData iHolderData = transfer.holderData();
                iHolderData.setItem(data);
                processedDatas.add(iHolderData);
            }
        } else {
            processedDatas.addAll(list);
        }

        // Appending keeps the existing items, but the selection list is rebuilt below on both
        // paths, so earlier selections are lost.
        if (isLocalData) {
            if (mDatas == null) {
                mDatas = new ArrayList<>();
            }
            mDatas.addAll(processedDatas);
        } else {
            mDatas = processedDatas;
        }

        this.selectList = new ArrayList<>();
        int size = mDatas.size();
        for (int i = 0; i < size; i++) {
            selectList.add(false);
        }

        // A full refresh, so appended items get no insert animation.
        notifyDataSetChanged();
    }


    public void setData(List<? super Object> datas, int limit) {
        setData(datas, limit, false, null);
    }


    public void setData(List<? super Object> datas, boolean isLocalData) {
        setData(datas, Integer.MAX_VALUE, isLocalData, null);
    }

    public List<? super Object> getData() {
        return mDatas;
    }

    /**
     * Only the flag changes; call commitSelect to redraw. A position outside the list throws.
     */
    public DefaultAdapter<T> setSelect(int position, boolean isSelect) {
        selectList.set(position, isSelect);
        return this;
    }

    /**
     * Sets only position to true; a position outside the list clears every flag.
     */
    public DefaultAdapter<T> setSelectSingle(int position) {
        for (int i = 0; i < selectList.size(); i++) {
            if (i == position) {
                selectList.set(i, true);
            } else {
                selectList.set(i, false);
            }
        }

        return this;
    }

    public void commitSelect() {
        notifyDataSetChanged();
    }

    /**
     * 追加数据
     */
    public void addData(List<? super Object> datas) {
        setData(datas, Integer.MAX_VALUE, true, null);
    }

    /**
     * 添加页脚holder，让DefaultAdapter自动处理页脚显示
     */
    public void addFootHolder(BaseFootHolder baseFootHolder) {
        // Both getItemCount and getItemViewType read this, so setting it changes the count and the
        // last position's type.
        this.footHolder = baseFootHolder;
    }

    /**
     * 页脚显示isRequestDisplayFoot
     */
    public void requestDisplayFoot(boolean isRequestDisplayFoot) {
        // Only matters for an empty list, where the footer is bound with null when this is true;
        // the item count does not depend on it.
        this.isRequestDisplayFoot = isRequestDisplayFoot;
    }

    /**
     * 设置状态相关
     */
    public void setLoadState(LoadState loadState) {
        // Updates only the footer's display. mLoadState is left unchanged, so scroll-triggered
        // loading is unaffected.
        if (footHolder != null) {
            footHolder.setState(loadState);
        }
    }

    /**
     * 滑动到底部加载更多
     */
    public void setOnPullLoadListener(OnPullLoadListener onPullLoadListener) {
        this.onPullLoadListener = onPullLoadListener;
    }


    @Override
    public void refreshAllHolders(boolean refresh) {
        // onBindViewHolder reads the flag during the rebind that notifyDataSetChanged starts.
        refreshAllHolders = refresh;
        notifyDataSetChanged();
    }

    public void finishLoad() {
        finishLoad(LoadState.HASMORE);
    }

    /**
     * Re-enables loadMore and records the state. finishLoad(false) stores NONE, which stops
     * scroll-triggered loads until a later finishLoad with HASMORE; loadMore(true) still ignores
     * the state.
     */
    public void finishLoad(LoadState loadState) {
        isLoadFinished = true;        //允许加载更多
        this.mLoadState = loadState;
        setLoadState(loadState);
    }

    public void finishLoad(boolean hasMore) {
        finishLoad(hasMore ? LoadState.HASMORE : LoadState.NONE);
    }

    /**
     * 删除一个list里保存的数据
     */
    @Override
    public void deleteSelf(int position) {
        // position indexes mDatas. selectList is shortened to match.
        mDatas.remove(position);
        selectList.remove(position);
        // Sends both a removal notice and a full refresh; the refresh rebinds the remaining rows,
        // so their captured click positions match the shifted list.
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }

    /**
     * 在末尾追加一个新数据，并通知position处有插入
     */
    @Override
    public void insertItem(int position, T data) {
        // Both lists are created on first use, so an insert works before any setData.
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        mDatas.add(data);
        if (selectList == null) {
            selectList = new ArrayList<>();
        }
        selectList.add(false);
        notifyItemInserted(position);
    }


    /**
     * Empty hooks for subclasses to override.
     */
    @Override
    public void itemContentChange(int position, Object data) {
    }

    /**
     * item进入选中状态，可以放一些选中逻辑
     */
    @Override
    public void onItemSeleted(int position) {
    }

    @Override
    public void onFootClicked() {
        //获取更多
        loadMore(true);
    }


    /**
     * 内部初始化
     */
    private void initRecyclerViewScrollListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // lastVisibleItem is one past the last visible position. With 10 items plus a
                // footer (count 11), the condition holds once position 10, the footer, is visible
                // and scrolling has stopped.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (lastVisibleItem) >= getItemCount()) {
                    DefaultAdapter.this.loadMore();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    // With other layout managers the value is never updated and keeps its last
                    // value, which starts at 0.
                    lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition() + 1;
                }
            }
        });
    }


    /**
     * NONE stops scroll-triggered loading, ERROR lets DefaultFootHolder retry on click, and
     * HASMORE allows loading. COMPLETE only makes DefaultFootHolder's text visible without
     * changing it.
     */
    public enum LoadState {
        NONE,
        ERROR,
        COMPLETE,
        HASMORE;
    }
}
