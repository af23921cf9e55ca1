/*
 * Shows one travel strategy article, loaded by the id passed in the launching intent. onCreate
 * binds views, ties the status bar colour to scroll position and requests the article. setData
 * fills the cover, titles and formatted content sections, and keeps the sections and their anchor
 * text views. Tapping the contents icon builds a SlideUtil from those sections and anchors, and it
 * scrolls the page to a chosen section. The contents icon therefore works only after setData has
 * run.
 */
package com.peltavik.www.zjcommon.travelandstrategy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.StatusBarWrapperActivity;
import com.peltavik.www.zjcommon.bean.ContentBeanX;
import com.peltavik.www.zjcommon.controller.ResourceCallback;
import com.peltavik.www.zjcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zjcommon.utils.DetailImageTextFormatUtil;
import com.peltavik.www.zjcommon.utils.SlideUtil;
import com.peltavik.www.zjcommon.utils.StatusBarUtil;
import com.peltavik.www.zjcommon.utils.UIUtils;
import com.peltavik.www.zjcommon.widget.CustomScrollView;

import java.util.ArrayList;
import java.util.List;

public class StrategyDetailActivity extends StatusBarWrapperActivity {
    @InjectView(R.id.iv)
    ImageView iv;
    @InjectView(R.id.tv_title)
    TextView tv_title;
    @InjectView(R.id.lin_describe)
    LinearLayout linDescribe;
    @InjectView(R.id.iv_mulu)
    ImageView ivMulu;
    @InjectView(R.id.main_left_drawer_lv)
    ListView mainLeftDrawerLv;
    @InjectView(R.id.drawerLayout)
    DrawerLayout drawerLayout;

    /**
     * Article id read from the "id" extra that openMe puts in the intent; it is sent with the
     * detail request.
     */
    String id;
    @InjectView(R.id.sv)
    CustomScrollView sv;
    @InjectView(R.id.titleText)
    TextView title;


    /**
     * Content sections from the response, shared by setData (layout and icon visibility) and
     * onClick (table of contents).
     */
    private List<ContentBeanX> describe;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_strategy_detail);
        ButterKnife.inject(this);
        findViewById(R.id.iv_detail_fnish).setOnClickListener(mFinishOnClickListener);
        id = getIntent().getStringExtra("id");
        // The status bar area is set up around the title view, and each scroll passes the new top
        // offset t so the colour tracks how far the page has moved.
        setStatusbar(R.id.title , null ) ;
        sv.setScrollListener(new CustomScrollView.ScrollListener() {
            @Override
            public void scrollOritention(int l, int t, int oldl, int oldt) {
                setStatusColorByTop(t , R.id.title);
            }
        });
        // The only data load; its result goes straight to setData on success.
        new ResourceCallback.StrategyDetailCallback(this, id, new ISuccessCallback<StrategyResponse>() {
            @Override
            public void onSuccess(StrategyResponse strategyResponse) {
                setData(strategyResponse.getData());
            }
        }).post();
    }

    /**
     * Text views returned when the sections are laid out, handed to SlideUtil so entries can map
     * to positions.
     */
    private ArrayList<TextView> anchors;
    @OnClick(R.id.iv_mulu)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_mulu:
                slideUtil = new SlideUtil();
                slideUtil.init(this);
                slideUtil.setData(describe,anchors);
                int top = linDescribe.getTop();
                int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
                int measuredHeight = findViewById(R.id.title).getMeasuredHeight();
                slideUtil.setOffset(top - statusBarHeight-10-measuredHeight);
                slideUtil.setAnchorsScrollTo(new SlideUtil.AnchorsScrollTo() {
                    @Override
                    public void scrollTo(int position) {
                        Log.d("wisely", "----------------------scrollTo: "+position );
                        sv.smoothScrollTo(0,position);
                    }
                });
                break;
        }
    }

    /**
     * Launches the detail screen; the id is the only extra this activity reads.
     */
    public static void openMe(Context context, String id) {
        Intent intent = new Intent(context, StrategyDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }
    private SlideUtil slideUtil;
    /**
     * data is read without a null check, so the response must carry a body. Both the header title
     * and the bar title get the name.
     */
    public void setData(StrategyResponse.DataBean data) {
        String top_image = data.getTop_image();
        String name = data.getName();
        UIUtils.showImage(this, top_image, iv);
        tv_title.setText(name);
        title.setText(name);
        describe = data.getContent();
        // The contents icon shows only when there is at least one content section.
        if (describe != null && describe.size() > 0) {
            ivMulu.setVisibility(View.VISIBLE);
        } else {
            ivMulu.setVisibility(View.GONE);
        }
        // Lays the sections out inside linDescribe and returns the anchor views used for the table
        // of contents.
        anchors = DetailImageTextFormatUtil.formatImageTextAddInLinearlayout(linDescribe, describe, this);
        // Posted so it runs after layout, when child tops are measured. It only logs each child's
        // class and top.
        sv.post(new Runnable() {
            @Override
            public void run() {
                int count = linDescribe.getChildCount();
                for(int i =0 ; i < count ; i ++){
                    View childAt = linDescribe.getChildAt(i);
                    Log.d("wisely", "----------------------run--name: "+childAt.getClass().getSimpleName());
                    int top = childAt.getTop();
                    Log.d("wisely", "----------------------run--top: "+top);
                }
            }
        });
    }
}
