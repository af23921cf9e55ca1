/*
 * Binds the LinearLayout with id ll, the container the month calendars are added to, into
 * SelectDateForHotelActivity.ll. reset clears it.
 */
package com.peltavik.www.zhcommon.hotel;

import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;

public class SelectDateForHotelActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, SelectDateForHotelActivity target, Object source) {
        target.ll = (LinearLayout) finder.findRequiredView(source, R.id.ll, "field 'll'");
    }

    public static void reset(SelectDateForHotelActivity target) {
        target.ll = null;
    }
}
