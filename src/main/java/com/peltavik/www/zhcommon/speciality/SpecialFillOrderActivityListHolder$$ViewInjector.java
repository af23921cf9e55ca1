/*
 * Fills a SpecialFillOrderActivityListHolder's view fields from an inflated layout through
 * ButterKnife's Finder, and clears them again. inject looks up each required id, casts it to the
 * field's type and stores it. It also wires the rl_express click to target.onViewClicked. reset
 * sets every field back to null so the holder no longer holds the views.
 */
package com.peltavik.www.zhcommon.speciality;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.widget.CircleImageView;

public class SpecialFillOrderActivityListHolder$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final SpecialFillOrderActivityListHolder target, Object source) {
        target.shopImage = (CircleImageView) finder.findRequiredView(source, R.id.shopImage, "field 'shopImage'");
        target.tvShopName = (TextView) finder.findRequiredView(source, R.id.tv_shop_name, "field 'tvShopName'");
        target.llShopName = (LinearLayout) finder.findRequiredView(source, R.id.ll_shop_name, "field 'llShopName'");
        target.tvFreght = (TextView) finder.findRequiredView(source, R.id.tv_freght, "field 'tvFreght'");
        // One lookup serves both the rlExpress field and the click binding, so the description
        // string names both.
        View view = finder.findRequiredView(source, R.id.rl_express, "field 'rlExpress' and method 'onViewClicked'");
        target.rlExpress = (RelativeLayout) view;
        // target is final so this anonymous listener can capture it and forward the tap to the
        // holder.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.onViewClicked();
            }
        });
        target.etMore = (EditText) finder.findRequiredView(source, R.id.et_more, "field 'etMore'");
        target.llGoods = (LinearLayout) finder.findRequiredView(source, R.id.ll_goods, "field 'llGoods'");
    }

    /**
     * Each field set by inject is nulled here; a field added to inject should also be added here.
     */
    public static void reset(SpecialFillOrderActivityListHolder target) {
        target.shopImage = null;
        target.tvShopName = null;
        target.llShopName = null;
        target.tvFreght = null;
        target.rlExpress = null;
        target.etMore = null;
        target.llGoods = null;
    }
}
