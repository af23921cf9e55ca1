/*
 * Binds SpecialListActivity's view fields and click handlers through a ButterKnife Finder. inject
 * looks up each required view id in the source, casts it to the field's type, and attaches two
 * click listeners that pass the clicked view on to the activity's methods. reset clears the four
 * view fields afterwards.
 */
package com.peltavik.www.zjcommon.speciality;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.widget.CustomScrollView;

public class SpecialListActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final SpecialListActivity target, Object source) {
        View view;
        // The description string names the field or method in the failure that findRequiredView
        // raises when the id is absent. Each cast assumes the layout gives that id the matching
        // widget type.
        view = finder.findRequiredView(source, R.id.tl, "field 'tl'");
        target.tl = (TabLayout) view;
        view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
        target.recyclerview = (RecyclerView) view;
        view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
        target.scrollView = (CustomScrollView) view;
        view = finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
        target.etContent = (EditText) view;
        // The two click-bound views are not kept on the target, so reset has nothing to clear for
        // them.
        view = finder.findRequiredView(source, R.id.tv_recommend_more, "method 'moreRecommendGoods'");
        view.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(
                    android.view.View p0
            ) {
                target.moreRecommendGoods(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_cart, "method 'shopCart'");
        view.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(
                    android.view.View p0
            ) {
                target.shopCart(p0);
            }
        });
    }

    /**
     * Only the field references are nulled; listeners attached by inject stay on their views.
     */
    public static void reset(SpecialListActivity target) {
        target.tl = null;
        target.recyclerview = null;
        target.scrollView = null;
        target.etContent = null;
    }
}
