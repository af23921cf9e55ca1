/*
 * Vertical or horizontal list, following the LinearLayout orientation, that shows every item of a
 * RecyclerView.Adapter at once by creating, binding and adding one view per item, with no
 * scrolling or recycling of its own.
 */
package com.peltavik.www.zjcommon.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class LimitedListView extends LinearLayout {

    RecyclerView.Adapter mAdapter;

    public LimitedListView(Context context) {
        super(context);
    }

    public LimitedListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LimitedListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAdapter(RecyclerView.Adapter adapter){
        // Passing the adapter already set does nothing; a different one has its items appended to
        // any children already present.
        if(mAdapter != adapter){
            mAdapter = adapter;
            // Items are built only here; no observer is registered, so later notify calls on the
            // adapter leave the shown views unchanged.
            int count = mAdapter.getItemCount();
            if(count < 1){
                return;
            }
            for(int i = 0 ; i < count ; i ++){
                addView(newItem(i));
            }
        }

    }

    private View newItem(int i) {
        RecyclerView.ViewHolder viewHolder = null;
        if(mAdapter != null){
            // View type 0 is always requested, so getItemViewType is never consulted and every
            // item gets a holder of that type.
            viewHolder = mAdapter.onCreateViewHolder(this,0);
        }
        View itemView = viewHolder.itemView;
        // Each item is bound once, with its index as the position, right after its holder is
        // created.
        mAdapter.onBindViewHolder(viewHolder,i);
        return itemView;
    }
}
