/*
 * Full-screen guide screen that shows two GuideFragment pages in a ViewPager and pans a wide
 * background inside a HorizontalScrollView as the pages are dragged. onCreate sets the layout,
 * binds the views and then builds the pager. onPageScrolled turns pager movement into background
 * scroll offsets.
 */
package com.peltavik.www.zhcommon;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zhcommon.utils.LogUtil;
import com.peltavik.www.zhcommon.utils.UIUtils;

import java.util.ArrayList;

/**
 * 引导页
 */

public class GuideActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    @InjectView(R.id.hsView)
    HorizontalScrollView hsView;
    @InjectView(R.id.view_pager)
    ViewPager viewPager;
    @InjectView(R.id.iv_bg)
    ImageView ivBg;
    private ArrayList<Fragment> fragmentList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_guide);
        // Injection must come before initView, which dereferences viewPager.
        ButterKnife.inject(this);
        initView();
    }

    private void initView() {
        fragmentList = new ArrayList<Fragment>();
        // Each page gets its 0-based index in its arguments; GuideFragment reads it to pick its
        // texts and to show the start image only on index 1.
        for (int i = 0; i < 2; i++) {
            GuideFragment fragment = new GuideFragment();

            Bundle bundle = new Bundle();
            bundle.putInt("index", i);
            fragment.setArguments(bundle);
            fragmentList.add(fragment);
        }

        LodingAdapter lodingAdapter = new LodingAdapter(getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(lodingAdapter);
        viewPager.addOnPageChangeListener(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        LogUtil.e("positionOffsetPixels=" + positionOffsetPixels);
        // A zero offset returns early, so a settled page leaves the background where the last drag
        // put it.
        if (positionOffsetPixels == 0)
            return;
        // Maps pager pixels to background pixels. With a 720px window, UW is 1280/720≈1.78, so a
        // 360px drag on page 0 gives touchWidth 640 and scrollTo(640, 0); page 1 starts at 1280.
        int imageWidth = 1280;
        int windowWidth = UIUtils.getWindowWidth(getBaseContext());
        float UW = (float) imageWidth / windowWidth;
        int touchWidth = (int) (positionOffsetPixels * UW);
        int scrollWidth = position * imageWidth;
        LogUtil.e("touchWidth=" + touchWidth + "----scrollWidth" + scrollWidth);
        //根据滚动的距离移动view
        LogUtil.e("滚动距离=" + scrollWidth);
        hsView.scrollTo(scrollWidth + touchWidth, 0);

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public static void openMe(Context context) {
        Intent open = new Intent(context, GuideActivity.class);
        context.startActivity(open);
    }
}
