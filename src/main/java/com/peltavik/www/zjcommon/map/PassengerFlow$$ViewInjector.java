/*
 * Binds the passenger-flow screen's list view: inject looks up the required recyclerview by id in
 * source and stores it on the target, and reset clears that reference again.
 */
package com.peltavik.www.zjcommon.map;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;

public class PassengerFlow$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zjcommon.map.PassengerFlow target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
        target.recyclerview = (RecyclerView) view;
    }

    public static void reset(com.peltavik.www.zjcommon.map.PassengerFlow target) {
        target.recyclerview = null;
    }
}
