/*
 * Binds ShopDetailActivity's six view fields to their layout ids when ButterKnife.inject runs,
 * casting each view to its field's type. reset sets the same six fields back to null. No click
 * listeners are attached.
 */
package com.peltavik.www.zjcommon.speciality;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.widget.RatingBarView;

public class ShopDetailActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zjcommon.speciality.ShopDetailActivity target, Object source) {
        View view;
        // findRequiredView reports the description string when the id is absent, instead of
        // leaving the field null.
        view = finder.findRequiredView(source, R.id.iv, "field 'imageView'");
        target.imageView = (ImageView) view;
        view = finder.findRequiredView(source, R.id.tv_name, "field 'nameView'");
        target.nameView = (TextView) view;
        view = finder.findRequiredView(source, R.id.ratingBar, "field 'ratingBarView'");
        target.ratingBarView = (RatingBarView) view;
        view = finder.findRequiredView(source, R.id.tv_score, "field 'scoreView'");
        target.scoreView = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_num, "field 'numView'");
        target.numView = (TextView) view;
        view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerView'");
        target.recyclerView = (RecyclerView) view;
    }

    /**
     * Only the references are dropped; the views themselves are not changed.
     */
    public static void reset(com.peltavik.www.zjcommon.speciality.ShopDetailActivity target) {
        target.imageView = null;
        target.nameView = null;
        target.ratingBarView = null;
        target.scoreView = null;
        target.numView = null;
        target.recyclerView = null;
    }
}
