/*
 * Looks up each view of a food list row by its resource id in source and stores it in the matching
 * field of a FoodListHolder, and reset sets those same nine fields back to null. inject must run
 * before any of the holder's view fields are read. ButterKnife's findRequiredView fails with the
 * quoted field name when an id is missing from the layout, so every id listed here must exist in
 * the inflated row.
 */
package com.peltavik.www.zhcommon.holder;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.widget.RatingBarView;

public class FoodListHolder$$ViewInjector {
    /**
     * Each cast must match the widget type the layout declares at that id, or binding throws
     * ClassCastException.
     */
    public static void inject(ButterKnife.Finder finder, final FoodListHolder target, Object source) {
        target.ivPhoto = (ImageView) finder.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto'");
        target.tvName = (TextView) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvDescribe = (TextView) finder.findRequiredView(source, R.id.tv_describe, "field 'tvDescribe'");
        target.tvDistance = (TextView) finder.findRequiredView(source, R.id.tv_distance, "field 'tvDistance'");
        target.tvPrice = (TextView) finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
        target.tvScore = (TextView) finder.findRequiredView(source, R.id.tv_score, "field 'tvScore'");
        target.tvScoreDescript = (TextView) finder.findRequiredView(source, R.id.tv_score_descript, "field 'tvScoreDescript'");
        target.tv_grade = (TextView) finder.findRequiredView(source, R.id.tv_grade, "field 'tv_grade'");
        target.rb_star = (RatingBarView) finder.findRequiredView(source, R.id.rb_star, "field 'rb_star'");
    }

    public static void reset(FoodListHolder target) {
        target.ivPhoto = null;
        target.tvName = null;
        target.tvDescribe = null;
        target.tvDistance = null;
        target.tvPrice = null;
        target.tvScore = null;
        target.tvScoreDescript = null;
        target.tv_grade = null;
        target.rb_star = null;
    }
}
