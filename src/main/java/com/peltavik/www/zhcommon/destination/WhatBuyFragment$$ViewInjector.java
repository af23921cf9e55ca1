/*
 * Wires the buy section's six view fields and two load-more click listeners to views found by id
 * in an inflated root. Both listeners pass the clicked view to the target's OnClick, which picks
 * the action by id. The load-more views are not stored, so reset clears only the six fields.
 */
package com.peltavik.www.zhcommon.destination;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;

public class WhatBuyFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zhcommon.destination.WhatBuyFragment target, Object source) {
        target.recyclerview = (RecyclerView) finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
        target.recyclerview1 = (RecyclerView) finder.findRequiredView(source, R.id.recyclerview1, "field 'recyclerview1'");
        target.llSpecialText = (LinearLayout) finder.findRequiredView(source, R.id.ll_special_text, "field 'llSpecialText'");
        target.llSpecialShop = (LinearLayout) finder.findRequiredView(source, R.id.ll_special_shop, "field 'llSpecialShop'");
        target.llBuy = (LinearLayout) finder.findRequiredView(source, R.id.ll_buy, "field 'llBuy'");
        target.ivErrorOrNodata = (TextView) finder.findRequiredView(source, R.id.iv_error_or_nodata, "field 'ivErrorOrNodata'");
        View view;
        // The description names only the method, so if the id is missing findRequiredView throws
        // an error that reports the click binding.
        view = finder.findRequiredView(source, R.id.tv_load_more, "method 'OnClick'");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_load_more1, "method 'OnClick'");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    public static void reset(com.peltavik.www.zhcommon.destination.WhatBuyFragment target) {
        target.recyclerview = null;
        target.recyclerview1 = null;
        target.llSpecialText = null;
        target.llSpecialShop = null;
        target.llBuy = null;
        target.ivErrorOrNodata = null;
    }
}
