/*
 * Binds the single image view of an album cell to AlbumHolder.img, failing if the id is missing;
 * reset sets it back to null.
 */
package com.peltavik.www.zhcommon.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.widget.SupreImageView;

public class AlbumHolder$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, AlbumHolder target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.img, "field 'img'");
        target.img = (SupreImageView) view;
    }

    public static void reset(AlbumHolder target) {
        target.img = null;
    }
}
