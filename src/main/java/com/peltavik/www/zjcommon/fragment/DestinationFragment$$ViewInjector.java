/*
 * Binds the three views DestinationFragment needs: the radio group, the search title bar and the
 * list. inject looks each one up by id in the source and casts it to the field's type. reset
 * clears those same fields to null.
 */
package com.peltavik.www.zjcommon.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;

public class DestinationFragment$$ViewInjector{

    public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zjcommon.fragment.DestinationFragment target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rg, "field 'rg'");;
        target.rg =
        (android.widget.RadioGroup)view;
        view = finder.findRequiredView(source, R.id.stbl, "field 'stbl'");;
        target.stbl =
        (com.peltavik.www.zjcommon.widget.SearchTitleBarLayout)view;
        view = finder.findRequiredView(source, R.id.rv, "field 'recyclerView'");;
        target.recyclerView =
        (android.support.v7.widget.RecyclerView)view;
    }


    /**
     * Only the three fields are cleared. Nothing is detached from the views, so listeners the
     * fragment set stay on them.
     */
    public static void reset(final com.peltavik.www.zjcommon.fragment.DestinationFragment target) {
        target.rg =  null;
        target.stbl =  null;
        target.recyclerView =  null;
    }

}
