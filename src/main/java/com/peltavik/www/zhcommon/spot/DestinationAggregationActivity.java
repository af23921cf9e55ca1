/*
 * Every tab page is built up front and stacked in one FrameLayout, and showPage picks which one is
 * visible. A single request's answer is then split among the four page blocks. The pages array
 * must be filled before the first showPage call, because showPage walks it. The tab listener and
 * setData both work on the block fields and the pages array, which are set once in onCreate.
 */
package com.peltavik.www.zhcommon.spot;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.peltavik.www.zhcommon.BaseActivity;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.DestinatAggregatResponse;
import com.peltavik.www.zhcommon.controller.ResourceCallback;
import com.peltavik.www.zhcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zhcommon.destination.HowPlayFragment;
import com.peltavik.www.zhcommon.destination.WhatBuyFragment;
import com.peltavik.www.zhcommon.destination.WhatEatFragment;
import com.peltavik.www.zhcommon.destination.WhereLiveFragment;
import com.peltavik.www.zhcommon.utils.Constants;
import com.peltavik.www.zhcommon.utils.assist.TabLayoutAssist;

import java.util.HashMap;
import java.util.Map;

/**
 * 目的地聚合页: what a destination (city/area) offers, on four tabs: 玩 (strategies, scenic areas,
 * festivals), 吃 (food articles and shops), 住 (hotels), 买 (specialty articles and goods). All
 * four come from one request, resource/getDestinationGroupPage with the area id.
 * <p>
 * The area is the "id" extra (the route "/Destination/MainPage?id=..") or, without it, the app's
 * current area Constants.appAddressId, which the callers of openMe set together with
 * Constants.appAddressName, the title shown.
 */
@Route(path = "/Destination/MainPage")
public class DestinationAggregationActivity extends BaseActivity {
    private static final String[] TABS = {"玩", "吃", "住", "买"};

    private HowPlayFragment playBlock;
    private WhatEatFragment eatBlock;
    private WhereLiveFragment liveBlock;
    private WhatBuyFragment buyBlock;
    private View[] pages;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_destination_aggregation);
        String id = getIntent().getStringExtra("id");
        // A missing extra, or one equal to the current area, falls back to Constants.appAddressId
        // and shows that area's name, or "目的地" when the name is empty. Any other id gets the
        // generic title, since this class has no name for it.
        if (TextUtils.isEmpty(id) || id.equals(Constants.appAddressId)) {
            id = Constants.appAddressId;
            setTitle(TextUtils.isEmpty(Constants.appAddressName) ? "目的地" : Constants.appAddressName);
        } else {
            setTitle("目的地");
        }

        playBlock = new HowPlayFragment();
        eatBlock = new WhatEatFragment();
        liveBlock = new WhereLiveFragment();
        buyBlock = new WhatBuyFragment();
        // The array order matches TABS, so tab position i shows pages[i]. The blocks are kept in
        // fields so that setData can fill the same pages later.
        pages = new View[]{playBlock.initView(this), eatBlock.initView(this),
                liveBlock.initView(this), buyBlock.initView(this)};
        FrameLayout content = (FrameLayout) findViewById(R.id.fl_content);
        // All four pages fill the same frame and overlap, so visibility alone decides which one is
        // seen.
        for (View page : pages) {
            content.addView(page, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }

        TabLayout tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        TabLayoutAssist.setTabs(tabLayout, TABS);
        TabLayoutAssist.setOnTabSelectedLister(tabLayout, new TabLayoutAssist.OnTabSelctedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showPage(tab.getPosition());
            }
        });
        // Until this runs, all four added pages are visible on top of each other; this leaves only
        // the first (玩) showing.
        showPage(0);

        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        // Only success is handled here, so after a failed request the pages stay as inflated.
        new ResourceCallback.DestinatAggregatCallback(this, new ISuccessCallback<DestinatAggregatResponse>() {
            @Override
            public void onSuccess(DestinatAggregatResponse response) {
                setData(response.getData());
            }
        }).post(params).showProgress();
    }

    /**
     * Makes pages[position] VISIBLE and every other page GONE; a position outside 0 to 3 hides
     * them all.
     */
    private void showPage(int position) {
        for (int i = 0; i < pages.length; i++) {
            pages[i].setVisibility(i == position ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * A section missing from the answer keeps its page as inflated.
     */
    private void setData(DestinatAggregatResponse.DataBean data) {
        if (data == null) {
            return;
        }
        if (data.getPlay() != null) {
            playBlock.setData(data.getPlay());
        }
        if (data.getEat() != null) {
            eatBlock.setData(data.getEat());
        }
        if (data.getHotel() != null) {
            liveBlock.setData(data.getHotel());
        }
        if (data.getBuy() != null) {
            buyBlock.setData(data.getBuy());
        }
    }

    /**
     * Opens the current area (Constants.appAddressId / appAddressName, set by the caller).
     */
    public static void openMe(Context context) {
        context.startActivity(new Intent(context, DestinationAggregationActivity.class));
    }
}
