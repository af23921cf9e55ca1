/*
 * Shows the detail screen for one strategy. onCreate reads the "id" extra and requests that
 * strategy through StrategyDetailCallback, and on success setData fills the header image, both
 * title views and the body container. The body content list and the anchor views returned by the
 * formatter are kept in fields. A tap on the contents icon hands them to a SlideUtil, whose anchor
 * callback smoothly scrolls the CustomScrollView. Scroll events also pass the top offset to
 * StatusBarUtil to update the status bar. openMe builds the intent that carries the id.
 */
package com.peltavik.www.zhcommon.travelandstrategy;

import android.app.Activity;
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

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.StatusBarWrapperActivity;
import com.peltavik.www.zhcommon.bean.ContentBeanX;
import com.peltavik.www.zhcommon.controller.ResourceCallback;
import com.peltavik.www.zhcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zhcommon.utils.DetailImageTextFormatUtil;
import com.peltavik.www.zhcommon.utils.SlideUtil;
import com.peltavik.www.zhcommon.utils.StatusBarUtil;
import com.peltavik.www.zhcommon.utils.UIUtils;
import com.peltavik.www.zhcommon.widget.CustomScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * 攻略详情
 */
public class StrategyDetailActivity extends StatusBarWrapperActivity {

    @InjectView(R.id.iv)
    ImageView iv;
    @InjectView(R.id.tv_title)
    TextView tv_title;
    @InjectView(R.id.lin_describe)
    LinearLayout linDescribe;
    @InjectView(R.id.iv_mulu)
    ImageView ivMulu;
    private Activity activity;
    /**
     * This stays null until setData runs, and it is handed to SlideUtil as it is on each tap of
     * the contents icon.
     */
    private List<ContentBeanX> describe;
    private ArrayList<TextView> anchors;
    @InjectView(R.id.main_left_drawer_lv)
    ListView mainLeftDrawerLv;
    @InjectView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    private SlideUtil slideUtil;
    @InjectView(R.id.sv)
    CustomScrollView sv;
    String id;
    @InjectView(R.id.titleText)
    TextView title;
    private StatusBarUtil barUtil;

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_strategy_detail);
        ButterKnife.inject(this);
        activity = this;
        findViewById(R.id.iv_detail_fnish).setOnClickListener(mFinishOnClickListener);
        id = getIntent().getStringExtra("id");
        // 设置状态栏
        barUtil = new StatusBarUtil();
        barUtil.setStatusbar(R.id.title, null, activity);
        // 设置监听
        sv.setScrollListener(new CustomScrollView.ScrollListener() {
            // The second argument, t, is passed on each scroll callback to setStatusColorByTop as
            // the top offset.
            @Override
            public void scrollOritention(int l, int t, int oldl, int oldt) {
                // 设置状态栏
                barUtil.setStatusColorByTop(t, R.id.title, activity);
            }
        });
        // setData runs only from this success callback, so until then describe and anchors stay
        // null and the views keep their layout defaults.
        new ResourceCallback.StrategyDetailCallback(this, id, new ISuccessCallback<StrategyResponse>() {
            @Override
            public void onSuccess(StrategyResponse object) {
                setData(object.getData());
            }
        }).post();
    }

    @OnClick(R.id.iv_mulu)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_mulu:
                // A new SlideUtil is built and initialised on every tap, then given the current
                // content list and anchor views.
                slideUtil = new SlideUtil();
                slideUtil.init(this);
                slideUtil.setData(describe, anchors);
                int top = linDescribe.getTop();
                int statusheight = StatusBarUtil.getStatusBarHeight(this);
                int barHeight = findViewById(R.id.title).getMeasuredHeight();
                // The offset is the body's top minus the status bar height, 10 and the title bar
                // height. For example, top 900, status 60 and bar 120 give 900 - 60 - 10 - 120 =
                // 710.
                slideUtil.setOffset(top - statusheight - 10 - barHeight);
                slideUtil.setAnchorsScrollTo(new SlideUtil.AnchorsScrollTo() {
                    @Override public void scrollTo(int top) {
                        Log.d("wisely", "----------------------scrollTo: " + top);
                        // Only the vertical position changes, with x held at 0, to the top value
                        // that SlideUtil supplies.
                        sv.smoothScrollTo(0, top);
                    }
                });
                break;
        }
    }

    public static void openMe(Context context, String id) {
        Intent intent = new Intent(context, StrategyDetailActivity.class);
        // The "id" key must match the one that onCreate reads back with getStringExtra.
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    public void setData(StrategyResponse.DataBean strategy) {
        String icon = strategy.getTop_image();
        String name = strategy.getName();
        UIUtils.showImage(this, icon, iv);
        tv_title.setText(name);
        title.setText(name);
        describe = strategy.getContent();
        // The contents icon is shown only for a non-empty list; a null list and an empty list both
        // hide it.
        if (describe != null && describe.size() > 0) {
            ivMulu.setVisibility(View.VISIBLE);
        } else {
            ivMulu.setVisibility(View.GONE);
        }
        // The formatter fills linDescribe from describe and returns the anchor text views that
        // onClick later gives to SlideUtil.
        anchors = DetailImageTextFormatUtil.formatImageTextAddInLinearlayout(linDescribe, describe, this);
        // Posting to sv runs the loop later on the UI thread, after this method returns, so the
        // children just added are logged with their class name and top.
        sv.post(new Runnable() {
            @Override public void run() {
                // 当前容器的子View总数
                int childCount = linDescribe.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View view = linDescribe.getChildAt(i);
                    Log.d("wisely", "----------------------run--name: " + view.getClass().getSimpleName());
                    Log.d("wisely", "----------------------run--top: " + view.getTop());
                }
            }
        });
    }
}
