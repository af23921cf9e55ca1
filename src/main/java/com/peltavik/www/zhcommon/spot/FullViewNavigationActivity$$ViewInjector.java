/*
 * Binds the six view fields of FullViewNavigationActivity to views found by id in a source, and
 * clears them again. inject has to run after the layout is set, because every lookup is required.
 * reset sets each field back to null.
 */
package com.peltavik.www.zhcommon.spot;

import android.support.design.widget.TabLayout;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.peltavik.www.zhcommon.R;

public class FullViewNavigationActivity$$ViewInjector {
    /**
     * Each findRequiredView call passes the field name for its error message in case the id is
     * absent. The result is cast to the field's type, so a layout view of another class fails the
     * cast.
     */
    public static void inject(ButterKnife.Finder finder, final FullViewNavigationActivity target, Object source) {
        target.recyclerView = (XRecyclerView) finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerView'");
        target.tabLayout = (TabLayout) finder.findRequiredView(source, R.id.tablayout, "field 'tabLayout'");
        target.ivErrorOrNodata = (TextView) finder.findRequiredView(source, R.id.iv_error_or_nodata, "field 'ivErrorOrNodata'");
        target.view_line = finder.findRequiredView(source, R.id.view_line, "field 'view_line'");
        target.tvSelectPosition = (TextView) finder.findRequiredView(source, R.id.tv_select_position, "field 'tvSelectPosition'");
        target.etContent = (EditText) finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
    }

    public static void reset(FullViewNavigationActivity target) {
        target.recyclerView = null;
        target.tabLayout = null;
        target.ivErrorOrNodata = null;
        target.view_line = null;
        target.tvSelectPosition = null;
        target.etContent = null;
    }
}
