/*
 * Binds the view with id iv_bg under source into the target's ivBg field; reset sets that field
 * back to null.
 */
package com.peltavik.www.zjcommon.utils;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;

public class DefaultHeadView$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zjcommon.utils.DefaultHeadView target, Object source) {
        View view;
        // The quoted field description is what ButterKnife reports if the id is missing.
        view = finder.findRequiredView(source, R.id.iv_bg, "field 'ivBg'");
        target.ivBg = (ImageView) view;
    }

    public static void reset(com.peltavik.www.zjcommon.utils.DefaultHeadView target) {
        target.ivBg = null;
    }
}
