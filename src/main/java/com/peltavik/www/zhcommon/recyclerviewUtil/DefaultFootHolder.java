/*
 * Footer that shows the load state with a progress bar and a text view, and retries loading after
 * an error. setFootByState switches the text and progress bar for each state. onItemClick moves
 * ERROR back to HASMORE and asks the foot click listener for another load.
 */
package com.peltavik.www.zhcommon.recyclerviewUtil;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.peltavik.www.zhcommon.R;

/**
 * 父类指定DefaultFootHolder时，会自动设置监听器，监听器中处理重新加载逻辑
 */
public class DefaultFootHolder extends BaseFootHolder implements OnItemClickListener {
    ProgressBar progressBar;
    TextView textView;

    public DefaultFootHolder(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void initView(View view) {
        progressBar = (ProgressBar) view.findViewById(R.id.pb_foot);
        textView = (TextView) view.findViewById(R.id.tv_foot);
    }

    @Override
    protected void setFootByState(DefaultAdapter.LoadState state) {
        // The view is looked up through getView's cache rather than the fields set in initView.
        TextView textView = (TextView) getView(R.id.tv_foot);
        textView.setVisibility(View.VISIBLE);
        // NONE hides both views, so the text set just before is not displayed.
        if (state == DefaultAdapter.LoadState.NONE) {
            textView.setText("没有更多数据");
            getView(R.id.pb_foot).setVisibility(View.GONE);
            getView(R.id.tv_foot).setVisibility(View.GONE);
        } else if (state == DefaultAdapter.LoadState.ERROR) {
            textView.setText("网络错误，点击加载更多");
            getView(R.id.pb_foot).setVisibility(View.GONE);
        } else if (state == DefaultAdapter.LoadState.HASMORE) {
            textView.setText("正在加载");
            getView(R.id.pb_foot).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemClick(RecyclerView parent, BaseHolder holder, int position, Object o) {
        //出错状态下点击重新加载
        Log.d("listlog", "----------foot 被点击了");
        // setState runs first, so the footer redraws to loading before the request starts. The
        // listener comes from the adapter's onCreateViewHolder and is null before that.
        if (getState() == DefaultAdapter.LoadState.ERROR) {
            setState(DefaultAdapter.LoadState.HASMORE);
            getOnFootClickListener().onFootClicked();
        }
    }
}
