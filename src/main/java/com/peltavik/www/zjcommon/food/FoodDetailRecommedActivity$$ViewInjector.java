/*
 * Binds the four views of the recommendation screen into FoodDetailRecommedActivity's fields, and
 * reset nulls them again.
 */
package com.peltavik.www.zjcommon.food;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;

public class FoodDetailRecommedActivity$$ViewInjector {
    /**
     * Each lookup fails with the quoted field name if the layout lacks the id, and each cast fails
     * if the view has another type.
     */
    public static void inject(final ButterKnife.Finder finder, final com.peltavik.www.zjcommon.food.FoodDetailRecommedActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_open_close_time, "field 'tv_open_close_time'");
        target.tv_open_close_time = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_device, "field 'tv_device'");
        target.tv_device = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_service, "field 'tv_service'");
        target.tv_service = (TextView) view;
        view = finder.findRequiredView(source, R.id.wv, "field 'wv'");
        target.wv = (WebView) view;
    }

    /**
     * Clears all four fields that inject set.
     */
    public static void reset(com.peltavik.www.zjcommon.food.FoodDetailRecommedActivity target) {
        target.tv_open_close_time = null;
        target.tv_device = null;
        target.tv_service = null;
        target.wv = null;
    }
}
