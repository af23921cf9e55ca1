/*
 * Looks up the eleven views of a FoodOtherHolder row by resource id and stores each in its field,
 * and reset nulls the same eleven fields. ivPhoto is cast to SupreImageView and llPrice to
 * LinearLayout, so the layout must declare those widget types at those ids. Every id must also be
 * present, because findRequiredView otherwise fails naming the field. FoodOtherHolder inflates
 * item_food_list_holder, the same layout FoodListHolder uses, so that layout must carry tv_tag and
 * ll_price too.
 */
package com.peltavik.www.zhcommon.holder;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.widget.RatingBarView;
import com.peltavik.www.zhcommon.widget.SupreImageView;

public class FoodOtherHolder$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final FoodOtherHolder target, Object source) {
        target.ivPhoto = (SupreImageView) finder.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto'");
        target.tvGrade = (TextView) finder.findRequiredView(source, R.id.tv_grade, "field 'tvGrade'");
        target.tvName = (TextView) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvTag = (TextView) finder.findRequiredView(source, R.id.tv_tag, "field 'tvTag'");
        target.rbStar = (RatingBarView) finder.findRequiredView(source, R.id.rb_star, "field 'rbStar'");
        target.tvScore = (TextView) finder.findRequiredView(source, R.id.tv_score, "field 'tvScore'");
        target.tvScoreDescript = (TextView) finder.findRequiredView(source, R.id.tv_score_descript, "field 'tvScoreDescript'");
        target.tvDescribe = (TextView) finder.findRequiredView(source, R.id.tv_describe, "field 'tvDescribe'");
        target.tvDistance = (TextView) finder.findRequiredView(source, R.id.tv_distance, "field 'tvDistance'");
        target.tvPrice = (TextView) finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
        target.llPrice = (LinearLayout) finder.findRequiredView(source, R.id.ll_price, "field 'llPrice'");
    }

    /**
     * Clears every reference that inject set, so the holder no longer points at the row's views.
     */
    public static void reset(FoodOtherHolder target) {
        target.ivPhoto = null;
        target.tvGrade = null;
        target.tvName = null;
        target.tvTag = null;
        target.rbStar = null;
        target.tvScore = null;
        target.tvScoreDescript = null;
        target.tvDescribe = null;
        target.tvDistance = null;
        target.tvPrice = null;
        target.llPrice = null;
    }
}
