/*
 * Connects a RecyclerView to a DefaultAdapter whose holders come from a caller's HolderGetter,
 * either in one static call or through Builder. Both paths can add a footer holder inflated from
 * item_foot, then set a layout manager, attach the adapter and return it so the caller can feed it
 * data. The static form always uses a LinearLayoutManager and attaches the pull-load listener only
 * when there is a footer. Builder also allows a grid, an item decoration, and a listener without a
 * footer.
 */
package com.peltavik.www.zjcommon.utils.assist;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zjcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zjcommon.recyclerviewUtil.DefaultFootHolder;
import com.peltavik.www.zjcommon.recyclerviewUtil.OnPullLoadListener;

public class RecyclerViewAssist {

    /**
     * Shorthand for a vertical list.
     */
    public static DefaultAdapter setAdapter(RecyclerView rv, final HolderGetter holderGetter,
            boolean hasFooter, OnPullLoadListener listener) {
        return setAdapter(rv, holderGetter, true, hasFooter, listener);
    }

    /**
     * Builds a DefaultAdapter whose rows come from holderGetter and attaches it with a
     * LinearLayoutManager, vertical or horizontal as isVerticalLayout selects.
     */
    public static DefaultAdapter setAdapter(RecyclerView rv, final HolderGetter holderGetter,
            boolean isVerticalLayout, boolean hasFooter, OnPullLoadListener listener) {
        // Overrides DefaultAdapter.getHolder so that every holder request goes to the caller's
        // HolderGetter.
        DefaultAdapter adapter = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return holderGetter.getHolder();
            }
        };
        if (hasFooter) {
            adapter.addFootHolder(new DefaultFootHolder(rv.getContext(), R.layout.item_foot));
            // The listener is attached only together with the footer, so without a footer it is
            // dropped.
            adapter.setOnPullLoadListener(listener);
        }
        LinearLayoutManager manager = new LinearLayoutManager(rv.getContext());
        manager.setOrientation(isVerticalLayout ? LinearLayoutManager.VERTICAL : LinearLayoutManager.HORIZONTAL);

        rv.setLayoutManager(manager);
        rv.setAdapter(adapter);
        return adapter;
    }

    public interface HolderGetter {
        BaseHolder getHolder();
    }

    public static class Builder {
        OnPullLoadListener listener;
        boolean hasFooter = false;
        RecyclerView recyclerView;
        HolderGetter holderGetter;
        /**
         * Goes to LinearLayoutManager.setOrientation, which accepts only VERTICAL or HORIZONTAL.
         */
        int orientation = LinearLayoutManager.VERTICAL;
        RecyclerView.LayoutManager manager;
        RecyclerView.ItemDecoration itemDecoration;

        public Builder(RecyclerView recyclerView, HolderGetter holderGetter) {
            this.recyclerView = recyclerView;
            this.holderGetter = holderGetter;
        }

        public Builder hasFooter() {
            this.hasFooter = true;
            return this;
        }

        public Builder setOnPullLisener(OnPullLoadListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Sets the grid's span count. Once a grid is chosen, orientation has no effect, because
         * build applies it only to a linear manager it creates itself.
         */
        public Builder grid(int line) {
            this.manager = new GridLayoutManager(recyclerView.getContext(), line);
            return this;
        }

        public Builder orientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder itemDecoration(RecyclerView.ItemDecoration itemDecoration) {
            this.itemDecoration = itemDecoration;
            return this;
        }

        /**
         * Builds the adapter, adds the footer and listener when set, chooses the layout manager,
         * adds the decoration, and finally attaches the adapter.
         */
        public DefaultAdapter build() {
            DefaultAdapter adapter = new DefaultAdapter() {
                @Override
                public BaseHolder getHolder() {
                    return holderGetter.getHolder();
                }
            };
            if (hasFooter)
                adapter.addFootHolder(new DefaultFootHolder(recyclerView.getContext(), R.layout.item_foot));
            if (listener != null)
                adapter.setOnPullLoadListener(listener);
            // The linear manager is created only when grid was not called, and it is stored in the
            // field, so a second build reuses it.
            if (manager == null) {
                manager = new LinearLayoutManager(recyclerView.getContext());
                ((LinearLayoutManager) manager).setOrientation(orientation);
            }
            recyclerView.setLayoutManager(manager);
            // addItemDecoration appends, so each further build call adds the same decoration
            // again.
            if (itemDecoration != null)
                recyclerView.addItemDecoration(itemDecoration);
            recyclerView.setAdapter(adapter);
            return adapter;
        }
    }
}
