/*
 * Fills NoticeListActivity's tab layout, recycler and empty-message fields from views found by id
 * in a source. reset sets all three back to null.
 */
package com.peltavik.www.zhcommon.spot;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.widget.CustomCommonTabLayout;

public class NoticeListActivity$$ViewInjector {
    /**
     * A required lookup fails with the quoted field name if the id is missing. Each result is cast
     * to its field's type.
     */
    public static void inject(ButterKnife.Finder finder, final NoticeListActivity target, Object source) {
        target.tablayout = (CustomCommonTabLayout) finder.findRequiredView(source, R.id.tablayout, "field 'tablayout'");
        target.recyclerview = (XRecyclerView) finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
        target.ivErrorOrNodata = (TextView) finder.findRequiredView(source, R.id.iv_error_or_nodata, "field 'ivErrorOrNodata'");
    }

    public static void reset(NoticeListActivity target) {
        target.tablayout = null;
        target.recyclerview = null;
        target.ivErrorOrNodata = null;
    }
}
