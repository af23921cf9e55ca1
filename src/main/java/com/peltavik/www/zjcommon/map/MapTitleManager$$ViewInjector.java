/*
 * Binds MapTitleManager's search field and routes clicks on both the back icon and the clear icon
 * to its finish method, so either one closes the activity. reset clears only the field; the click
 * listeners stay on the views.
 */
package com.peltavik.www.zjcommon.map;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;

public class MapTitleManager$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final MapTitleManager target, Object source) {
        View view;
        // The cast needs ed_sear_key in map_title to be a TextView or a subclass of it.
        view = finder.findRequiredView(source, R.id.ed_sear_key, "field 'ed_sear_key'");
        target.ed_sear_key = (TextView) view;
        view = finder.findRequiredView(source, R.id.iv_finish, "method 'finish'");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.finish(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_clean_sear_value, "method 'finish'");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.finish(p0);
            }
        });
    }

    public static void reset(MapTitleManager target) {
        target.ed_sear_key = null;
    }
}
