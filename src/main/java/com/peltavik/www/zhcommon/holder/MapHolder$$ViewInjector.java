/*
 * Binds a MapHolder's image and label to their ids and clears both references in reset.
 * findRequiredView throws if either id is missing from the layout.
 */
package com.peltavik.www.zhcommon.holder;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;

public class MapHolder$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final MapHolder target, Object source) {
        target.ivPhoto = (ImageView) finder.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto'");
        target.tvText = (TextView) finder.findRequiredView(source, R.id.tv_text, "field 'tvText'");
    }

    public static void reset(MapHolder target) {
        target.ivPhoto = null;
        target.tvText = null;
    }
}
