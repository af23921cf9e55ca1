/*
 * Finds the icon and name views of a FunctionHolder row by id and stores them in iv_type_img and
 * tv_type_name, failing with the field name if either is missing; reset nulls both.
 */
package com.peltavik.www.zhcommon.holder;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;

public class FunctionHolder$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final FunctionHolder target, Object source) {
        target.iv_type_img = (ImageView) finder.findRequiredView(source, R.id.iv_type_img, "field 'iv_type_img'");
        target.tv_type_name = (TextView) finder.findRequiredView(source, R.id.tv_type_name, "field 'tv_type_name'");
    }

    public static void reset(FunctionHolder target) {
        target.iv_type_img = null;
        target.tv_type_name = null;
    }
}
