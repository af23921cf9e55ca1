/*
 * Connects the play section's fields and click handling to views found by id in an inflated root.
 * Two load-more views are wired to the target's OnClick, which chooses its action by view id. Only
 * tv_load_more is also stored in a field, and reset clears the nine stored fields.
 */
package com.peltavik.www.zhcommon.destination;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;

public class HowPlayFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zhcommon.destination.HowPlayFragment target, Object source) {
        target.recyclerview = (RecyclerView) finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
        View view;
        // The description names both the field and the method, so a missing id reports both
        // bindings in the thrown error.
        view = finder.findRequiredView(source, R.id.tv_load_more, "field 'tvLoadMore' and method 'OnClick'");
        target.tvLoadMore = (LinearLayout) view;
        // Clicks forward the clicked view, which lets OnClick tell the two load-more views apart
        // by id.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.recyclerview1 = (RecyclerView) finder.findRequiredView(source, R.id.recyclerview1, "field 'recyclerview1'");
        target.recyclerview2 = (RecyclerView) finder.findRequiredView(source, R.id.recyclerview2, "field 'recyclerview2'");
        target.ll_scenic = (LinearLayout) finder.findRequiredView(source, R.id.ll_scenic, "field 'll_scenic'");
        target.ll_festeval = (LinearLayout) finder.findRequiredView(source, R.id.ll_festeval, "field 'll_festeval'");
        target.view = (View) finder.findRequiredView(source, R.id.view, "field 'view'");
        target.llContent = (LinearLayout) finder.findRequiredView(source, R.id.ll_content, "field 'llContent'");
        target.ivErrorOrNodata = (TextView) finder.findRequiredView(source, R.id.iv_error_or_nodata, "field 'ivErrorOrNodata'");
        // tv_load_more1 gets a listener but no field, so reset has nothing to clear for it.
        view = finder.findRequiredView(source, R.id.tv_load_more1, "method 'OnClick'");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    public static void reset(com.peltavik.www.zhcommon.destination.HowPlayFragment target) {
        target.recyclerview = null;
        target.tvLoadMore = null;
        target.recyclerview1 = null;
        target.recyclerview2 = null;
        target.ll_scenic = null;
        target.ll_festeval = null;
        target.view = null;
        target.llContent = null;
        target.ivErrorOrNodata = null;
    }
}
