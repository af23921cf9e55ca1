/*
 * Base for the list's foot row, which shows a LoadState instead of a data item. Binding data only
 * sets the state, and the abstract setFootByState redraws the view only when the state actually
 * changes. A listener field lets the adapter receive retry clicks from the foot.
 */
package com.peltavik.www.zjcommon.recyclerviewUtil;

import android.content.Context;
import android.view.View;

import com.peltavik.www.zjcommon.recyclerviewUtil.DefaultAdapter.LoadState;

/**
 * 封装了下监听器
 */
public abstract class BaseFootHolder extends BaseHolder<LoadState>  {

    /**
     * Starts at HASMORE, so a first setState(HASMORE) draws nothing.
     */
    private LoadState state = LoadState.HASMORE ;
    private OnFootClickListener onFootClickListener;
    public BaseFootHolder(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void setData(LoadState s) {
        setState(s) ;
    }



    public void setState(LoadState state) {
        // Setting the state it already has skips the redraw.
        if(this.state != state){
            this.state = state ;
            onStateChanged(state);
        }
    }

    public LoadState getState(){
        return state ;
    }

    public void setOnFootClickListener(OnFootClickListener onFootClickListener) {
        this.onFootClickListener = onFootClickListener;
    }

    public OnFootClickListener getOnFootClickListener() {
        return this.onFootClickListener;
    }

    public void onStateChanged(LoadState newState){
        setFootByState(newState);
    }

    protected abstract void setFootByState(LoadState s) ;

    @Override
    public abstract void initView(View view);

}
