/*
 * Binds the RecyclerView with id rv into ImageListActivity.recyclerView, failing if the layout
 * lacks it. reset sets the field back to null.
 */
package com.peltavik.www.zhcommon.hotel;

import android.support.v7.widget.RecyclerView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;

public class ImageListActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, ImageListActivity target, Object source) {
        target.recyclerView = (RecyclerView) finder.findRequiredView(source, R.id.rv, "field 'recyclerView'");
    }

    public static void reset(ImageListActivity target) {
        target.recyclerView = null;
    }
}
