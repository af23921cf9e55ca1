/*
 * Binds the shopping cart screen's views to the matching fields of ShopCartActivity and sends
 * clicks on the commit button to submitOrder. Each lookup uses findRequiredView, so the layout
 * must contain every one of these ids. reset clears the same fields again.
 */
package com.peltavik.www.zhcommon.mine;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;

public class ShopCartActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final ShopCartActivity target, Object source) {
        target.recyclerview = (RecyclerView)finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
        target.tvTotalPrice = (TextView)finder.findRequiredView(source, R.id.tv_total_price, "field 'tvTotalPrice'");
        View view;
        // This single lookup does two jobs: the view is stored as tvCommit and also gets a
        // listener that passes the clicked view on to submitOrder.
        view = finder.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'submitOrder'");
        target.tvCommit = (TextView)view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.submitOrder(p0);
            }
        });
        target.ll_empty = (LinearLayout)finder.findRequiredView(source, R.id.ll_empty, "field 'll_empty'");
        target.ll_bottom = (LinearLayout)finder.findRequiredView(source, R.id.ll_bottom, "field 'll_bottom'");
    }

    /**
     * Nulls the five fields that inject assigned. The click listener set on the commit view is
     * left in place.
     */
    public static void reset(ShopCartActivity target) {
        target.recyclerview = null;
        target.tvTotalPrice = null;
        target.tvCommit = null;
        target.ll_empty = null;
        target.ll_bottom = null;
    }
}
