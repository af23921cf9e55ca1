/*
 * Default foot row whose progress bar and text show the paging state and which retries loading
 * when tapped after an error. A tap in ERROR switches the view to loading and calls the foot
 * listener, which DefaultAdapter sets to itself, so the tap becomes a forced loadMore.
 */
package com.peltavik.www.zjcommon.recyclerviewUtil;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.peltavik.www.zjcommon.R;

/**
 *脚布局的默认实现
 */
public class DefaultFootHolder extends BaseFootHolder implements
        OnItemClickListener {
    ProgressBar progressBar;
    TextView textView;

    public DefaultFootHolder(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void initView(View v) {
        progressBar = (ProgressBar) v.findViewById(R.id.pb_foot);
        textView = (TextView) v.findViewById(R.id.tv_foot);
    }

    @Override
    protected void setFootByState(DefaultAdapter.LoadState s) {
        TextView tv = (TextView) getView(R.id.tv_foot);
        tv.setVisibility(View.VISIBLE);
        //在这里实现切换加载下一页的text.
        if (s == DefaultAdapter.LoadState.NONE) {
            tv.setText("没有更多数据");
            getView(R.id.pb_foot).setVisibility(View.GONE);
            getView(R.id.tv_foot).setVisibility(View.GONE);
        } else if (s == DefaultAdapter.LoadState.ERROR) {
            tv.setText("网络错误，点击加载更多");
            getView(R.id.pb_foot).setVisibility(View.GONE);
        } else if (s == DefaultAdapter.LoadState.HASMORE) {
            tv.setText("正在加载");
            getView(R.id.pb_foot).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemClick(RecyclerView parent, BaseHolder holder, int position, Object data) {
        Log.d("wisely", "----------foot 被点击了");
        if (getState() == DefaultAdapter.LoadState.ERROR) {
            // The state is set before the callback, so the view already shows loading when the
            // request starts.
            setState(DefaultAdapter.LoadState.HASMORE);
            OnFootClickListener onFootClickListener = getOnFootClickListener();
            onFootClickListener.onFootClicked();
        }
    }
}
