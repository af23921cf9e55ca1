// Stand-in for XRecyclerView (not served): a RecyclerView with refresh and load-more callbacks; refresh() or a pull down at the top calls onRefresh, an idle scroll at the last item calls onLoadMore (when enabled).
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Unlike the library, which adds refresh header and loading footer rows to the adapter, this stub
 * adds none and detects a pull of more than 80 dp itself.
 */
public class XRecyclerView extends RecyclerView {
    private LoadingListener loadingListener;
    private boolean loadingMoreEnabled = true;
    private boolean refreshing;
    private float downY = -1;

    public XRecyclerView(Context context) {
        super(context);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoadingListener(LoadingListener listener) {
        this.loadingListener = listener;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        this.loadingMoreEnabled = enabled;
    }

    /** Starts a refresh as a pull down would: calls onRefresh unless one is already running. */
    public void refresh() {
        if (refreshing || loadingListener == null) {
            return;
        }
        refreshing = true;
        loadingListener.onRefresh();
    }

    public void refreshComplete() {
        refreshing = false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = canScrollVertically(-1) ? -1 : event.getY();
                break;
            case MotionEvent.ACTION_UP:
                float pulled = downY < 0 ? 0 : event.getY() - downY;
                downY = -1;
                if (pulled > 80 * getResources().getDisplayMetrics().density && !canScrollVertically(-1)) {
                    refresh();
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE || !loadingMoreEnabled || refreshing || loadingListener == null
                || !(getLayoutManager() instanceof LinearLayoutManager) || getAdapter() == null) {
            return;
        }
        int last = ((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition();
        if (getAdapter().getItemCount() > 0 && last >= getAdapter().getItemCount() - 1) {
            // The library waits for loadMoreComplete before calling again, but this stub calls at
            // each idle stop on the last row.
            loadingListener.onLoadMore();
        }
    }

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }
}
