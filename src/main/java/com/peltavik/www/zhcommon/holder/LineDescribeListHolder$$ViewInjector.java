/*
 * Binds the image, name and description views of a LineDescribeListHolder to their ids.
 * findRequiredView throws if the layout lacks an id, and its message quotes the field name.
 */
package com.peltavik.www.zhcommon.holder;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;

public class LineDescribeListHolder$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final LineDescribeListHolder target, Object source) {
        target.ivImg = (ImageView) finder.findRequiredView(source, R.id.iv_img, "field 'ivImg'");
        target.tvLineName = (TextView) finder.findRequiredView(source, R.id.tv_line_name, "field 'tvLineName'");
        target.tvLineDesc = (TextView) finder.findRequiredView(source, R.id.tv_line_desc, "field 'tvLineDesc'");
    }

    /**
     * Nulls each bound field so the holder stops referring to the row's views.
     */
    public static void reset(LineDescribeListHolder target) {
        target.ivImg = null;
        target.tvLineName = null;
        target.tvLineDesc = null;
    }
}
