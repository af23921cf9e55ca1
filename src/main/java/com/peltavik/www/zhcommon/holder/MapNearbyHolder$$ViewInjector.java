/*
 * Binds a MapNearbyHolder's image and name views to their ids and clears them in reset.
 * findRequiredView throws, quoting the field name, if the layout lacks either id.
 */
package com.peltavik.www.zhcommon.holder;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;

public class MapNearbyHolder$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final MapNearbyHolder target, Object source) {
        target.ivImg = (ImageView) finder.findRequiredView(source, R.id.iv_img, "field 'ivImg'");
        target.tvName = (TextView) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    }

    public static void reset(MapNearbyHolder target) {
        target.ivImg = null;
        target.tvName = null;
    }
}
