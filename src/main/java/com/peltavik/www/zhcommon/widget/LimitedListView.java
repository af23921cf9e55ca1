/*
 * Lays out every item of a RecyclerView adapter as plain child views of a LinearLayout, creating
 * and binding each one once, with no scrolling or view recycling.
 */
package com.peltavik.www.zhcommon.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class LimitedListView extends LinearLayout{
    public LimitedListView(Context context) {
        super(context);
    }

    public LimitedListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LimitedListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    RecyclerView.Adapter mAdapter;
    public void setAdapter(RecyclerView.Adapter adapter){
        // Passing the current adapter again returns at once, so its items are not added a second
        // time.
        if(mAdapter==adapter){
            return;
        }
        mAdapter =adapter;
        int count = mAdapter.getItemCount();
        if(count<1){
            return;
        }
        // Items are appended after any existing children, and later adapter changes do not show
        // because no observer is registered.
        for (int i = 0; i < count; i++) {
            addView(newItem(i));
        }
    }

    private View newItem(int positiong){
        RecyclerView.ViewHolder holder = null;
        if(mAdapter!=null){
            // View type 0 is used for every position, so all items are created with the same view
            // type.
            holder = mAdapter.onCreateViewHolder(this, 0);
        }
        View itemView = holder.itemView;

        mAdapter.onBindViewHolder(holder,positiong);


        return itemView;
    }

}
