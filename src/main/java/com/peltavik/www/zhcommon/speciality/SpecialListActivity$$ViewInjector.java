/*
 * Generated ButterKnife binder for SpecialListActivity. inject looks up six views in source and
 * assigns them to the activity's fields, then attaches a click listener to the cart icon that
 * forwards to shopCart. reset sets those six fields back to null.
 */
package com.peltavik.www.zhcommon.speciality;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.peltavik.www.zhcommon.R;

public class SpecialListActivity$$ViewInjector {
    /**
     * findRequiredView fails with the quoted field or method description if an id is absent, so
     * the layout must contain every listed id. The listener holds target and calls shopCart(v) on
     * each click.
     */
    public static void inject(ButterKnife.Finder finder, final SpecialListActivity target, Object source) {
        target.tl = (TabLayout) finder.findRequiredView(source, R.id.tl, "field 'tl'");
        target.recyclerview = (XRecyclerView) finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
        target.etContent = (EditText) finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
        target.iv_white = (ImageView) finder.findRequiredView(source, R.id.iv_white, "field 'iv_white'");
        target.iv_black = (ImageView) finder.findRequiredView(source, R.id.iv_black, "field 'iv_black'");
        target.ivErrorOrNodata = (TextView) finder.findRequiredView(source, R.id.iv_error_or_nodata, "field 'ivErrorOrNodata'");
        View view;
        view = finder.findRequiredView(source, R.id.iv_cart, "method 'shopCart'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View v
                    ) {
                        target.shopCart(v);
                    }
                });
    }

    /**
     * Only the six view fields are cleared; the cart click listener stays on its view.
     */
    public static void reset(SpecialListActivity target) {
        target.tl = null;
        target.recyclerview = null;
        target.etContent = null;
        target.iv_white = null;
        target.iv_black = null;
        target.ivErrorOrNodata = null;
    }
}
