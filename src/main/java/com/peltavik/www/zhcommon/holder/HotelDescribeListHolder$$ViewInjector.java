/*
 * Binds the three views of a HotelDescribeListHolder to their ids in the item layout.
 * findRequiredView throws if the layout lacks an id, and its message quotes the field name.
 */
package com.peltavik.www.zhcommon.holder;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;

public class HotelDescribeListHolder$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final HotelDescribeListHolder target, Object source) {
        target.ivPhoto = (ImageView) finder.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto'");
        target.tvName = (TextView) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvDescribe = (TextView) finder.findRequiredView(source, R.id.tv_describe, "field 'tvDescribe'");
    }

    /**
     * Nulls each bound field so the holder stops referring to the row's views.
     */
    public static void reset(HotelDescribeListHolder target) {
        target.ivPhoto = null;
        target.tvName = null;
        target.tvDescribe = null;
    }
}
