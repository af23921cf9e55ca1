/*
 * Connects FoodOtherListActivity's five view fields to views found by resource id, and later
 * clears them. inject must run after the activity's layout is in place, because every lookup is
 * required; reset puts each field back to null.
 */
package com.peltavik.www.zhcommon.food;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.peltavik.www.zhcommon.R;

public class FoodOtherListActivity$$ViewInjector
{
    /**
     * Each found view is cast to its field's type, so the empty-state view with id
     * iv_error_or_nodata must be a TextView in the layout.
     */
    public static void inject(ButterKnife.Finder finder, final FoodOtherListActivity target, Object source)
    {
        target.ivLeft = ((ImageView)finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft'"));
        target.tvTitle = ((TextView)finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"));
        target.tvHint = ((TextView)finder.findRequiredView(source, R.id.tv_hint, "field 'tvHint'"));
        target.recyclerview = ((XRecyclerView)finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'"));
        target.ivErrorOrNodata = ((TextView)finder.findRequiredView(source, R.id.iv_error_or_nodata, "field 'ivErrorOrNodata'"));
    }

    public static void reset(FoodOtherListActivity target)
    {
        target.ivLeft = null;
        target.tvTitle = null;
        target.tvHint = null;
        target.recyclerview = null;
        target.ivErrorOrNodata = null;
    }
}
