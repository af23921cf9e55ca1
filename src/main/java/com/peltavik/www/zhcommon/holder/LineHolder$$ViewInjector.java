/*
 * Binds the five TextViews of a LineHolder to their ids in its layout, and reset nulls them again.
 * findRequiredView throws if an id is missing and quotes the field name in its message, so the
 * layout must define all five.
 */
package com.peltavik.www.zhcommon.holder;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;

public class LineHolder$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final LineHolder target, Object source) {
        target.tv_source = (TextView) finder.findRequiredView(source, R.id.tv_source, "field 'tv_source'");
        target.tv_title = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        target.tv_spot = (TextView) finder.findRequiredView(source, R.id.tv_spot, "field 'tv_spot'");
        target.tv_time = (TextView) finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
        target.tv_address = (TextView) finder.findRequiredView(source, R.id.tv_address, "field 'tv_address'");
    }

    /**
     * Drops the holder's references to the row's views.
     */
    public static void reset(LineHolder target) {
        target.tv_source = null;
        target.tv_title = null;
        target.tv_spot = null;
        target.tv_time = null;
        target.tv_address = null;
    }
}
