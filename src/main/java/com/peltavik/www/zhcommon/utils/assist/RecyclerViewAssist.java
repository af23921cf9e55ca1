/*
 * Wires a RecyclerView to a DefaultAdapter whose holders come from a HolderGetter callback, either
 * through the static setAdapter or a Builder. Both paths can add a DefaultFootHolder built from
 * item_foot. They then set a layout manager, attach the adapter and return it so the caller can
 * feed it data. The static path supports only a linear manager; the Builder also allows a grid, a
 * chosen orientation and an item decoration.
 */
package com.peltavik.www.zhcommon.utils.assist;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zhcommon.recyclerviewUtil.DefaultFootHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.OnPullLoadListener;

public class RecyclerViewAssist {
    /**
     * Shorthand for the five-argument overload with a vertical layout.
     */
    public static DefaultAdapter setAdapter(RecyclerView recyclerView, final HolderGetter holderGetter, boolean hasFooter, OnPullLoadListener onPullLoadListener) {
        return setAdapter(recyclerView, holderGetter, true, hasFooter, onPullLoadListener);
    }

    /**
     * Supplies a BaseHolder whenever the adapter asks; both paths pass DefaultAdapter.getHolder
     * straight to it.
     */
    public interface HolderGetter {
        BaseHolder getHolder();
    }

    /**
     * Lays items out with a LinearLayoutManager, vertical when v is true, else horizontal. The
     * pull-load listener is attached only together with a footer, so it is ignored when hasFooter
     * is false.
     */
    public static DefaultAdapter setAdapter(RecyclerView recyclerView, final HolderGetter holderGetter, boolean v, boolean hasFooter, OnPullLoadListener onPullLoadListener) {
        DefaultAdapter adapter = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return holderGetter.getHolder();
            }
        };
        if (hasFooter) {
            DefaultFootHolder footHolder = new DefaultFootHolder(recyclerView.getContext(), R.layout.item_foot);
            adapter.addFootHolder(footHolder);
            adapter.setOnPullLoadListener(onPullLoadListener);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext());
        layoutManager.setOrientation(v ? LinearLayoutManager.VERTICAL : LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        return adapter;
    }


    /**
     * Collects options through chained calls; nothing touches the RecyclerView until build().
     */
    public static class Builder {
        boolean hasFooter = false;
        OnPullLoadListener listener;
        int orientation = LinearLayoutManager.VERTICAL;
        RecyclerView.LayoutManager manager;
        RecyclerView recyclerView;
        HolderGetter holderGetter;
        RecyclerView.ItemDecoration itemDecoration;

        public Builder(RecyclerView recyclerView, HolderGetter holderGetter) {
            this.recyclerView = recyclerView;
            this.holderGetter = holderGetter;
        }

        public Builder hasFooter() {
            hasFooter = true;
            return this;
        }

        /**
         * Unlike the static setAdapter, build attaches this listener even when no footer was
         * requested.
         */
        public Builder setOnPullLisener(OnPullLoadListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * A grid manager takes precedence, because build applies the orientation only when no
         * manager has been set.
         */
        public Builder grid(int spanCount) {
            manager = new GridLayoutManager(recyclerView.getContext(), spanCount);
            return this;
        }

        /**
         * Takes LinearLayoutManager.VERTICAL or HORIZONTAL; the default is vertical.
         */
        public Builder orientation(final int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder itemDecoration(RecyclerView.ItemDecoration itemDecoration) {
            this.itemDecoration = itemDecoration;
            return this;
        }

        /**
         * Creates the adapter and footer first, then sets the layout manager and decoration, and
         * attaches the adapter to the view last.
         */
        public DefaultAdapter build() {
            DefaultAdapter adapter = new DefaultAdapter() {
                @Override
                public BaseHolder getHolder() {
                    return holderGetter.getHolder();
                }
            };
            if (hasFooter) {
                adapter.addFootHolder(new DefaultFootHolder(recyclerView.getContext(), R.layout.item_foot));
            }
            if (listener != null) {
                adapter.setOnPullLoadListener(listener);
            }
            // Created here, not in the constructor, so an orientation set at any point in the
            // chain is still applied.
            if (manager == null) {
                manager = new LinearLayoutManager(recyclerView.getContext());
                ((LinearLayoutManager) manager).setOrientation(orientation);
            }
            recyclerView.setLayoutManager(manager);
            if (itemDecoration != null) {
                recyclerView.addItemDecoration(itemDecoration);
            }
            recyclerView.setAdapter(adapter);
            return adapter;
        }
    }

}
