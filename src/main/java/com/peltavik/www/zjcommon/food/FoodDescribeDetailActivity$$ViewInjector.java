/*
 * Binds the four views of FoodDescribeDetailActivity's layout to its fields and clears them again.
 * inject looks up each view by id through the ButterKnife finder and casts it to the field's type,
 * so a view of another type fails with ClassCastException. reset sets every field back to null.
 */
package com.peltavik.www.zjcommon.food;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.widget.CustomScrollView;

public class FoodDescribeDetailActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zjcommon.food.FoodDescribeDetailActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
        target.tv_name = (TextView) view;
        view = finder.findRequiredView(source, R.id.iv_photo, "field 'iv_photo'");
        target.iv_photo = (ImageView) view;
        view = finder.findRequiredView(source, R.id.lin_describe, "field 'linDescribe'");
        target.linDescribe = (LinearLayout) view;
        // The scroll container is bound as CustomScrollView, because the activity attaches its own
        // scroll listener to it.
        view = finder.findRequiredView(source, R.id.sv, "field 'sv'");
        target.sv = (CustomScrollView) view;
    }

    public static void reset(com.peltavik.www.zjcommon.food.FoodDescribeDetailActivity target) {
        target.tv_name = null;
        target.iv_photo = null;
        target.linDescribe = null;
        target.sv = null;
    }
}
