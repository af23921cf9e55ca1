/*
 * Binds the four view fields of MapSearchAdapter.ViewHolder by resource id from the given source,
 * and clears them again in reset; ButterKnife.inject in the ViewHolder constructor reaches this
 * class through its name.
 */
package com.peltavik.www.zjcommon.map;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;

public class MapSearchAdapter$ViewHolder$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final MapSearchAdapter.ViewHolder target, Object source) {
        View view;
        // findRequiredView throws when the id is absent, so item_list_title must contain all four
        // ids; the string only labels that error.
        view = finder.findRequiredView(source, R.id.tv_img_color, "field 'tvImgColor'");
        target.tvImgColor = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = (TextView) view;
        view = finder.findRequiredView(source, R.id.root, "field 'root'");
        target.root = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.childParent, "field 'childParent'");
        target.childParent = (LinearLayout) view;
    }

    public static void reset(MapSearchAdapter.ViewHolder target) {
        target.tvImgColor = null;
        target.tvTitle = null;
        target.root = null;
        target.childParent = null;
    }
}
