/*
 * Binds ReviewItemsHolder's widgets from a source view. Each required view is looked up by id,
 * cast to its field's type and stored on the target, and three clickable ids are wired to the
 * target's onViewClicked. inject has to run before any ReviewItemsHolder method touches its
 * fields, and reset clears the six fields again.
 */
package com.peltavik.www.zhcommon;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.widget.RatingBarView;

public class ReviewItemsHolder$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zhcommon.ReviewItemsHolder target, Object source) {
        View view;
        // The third argument only describes the binding for ButterKnife's error when the id is
        // absent from source; a view of another class makes the cast throw ClassCastException.
        target.evaluateList = (LinearLayout) finder.findRequiredView(source, R.id.evaluateList, "field 'evaluateList'");
        view = finder.findRequiredView(source, R.id.lookMore, "field 'lookMore' and method 'onViewClicked'");
        target.lookMore = (LinearLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                }
        );
        target.ratingBar = (RatingBarView) finder.findRequiredView(source, R.id.ratingBar, "field 'ratingBar'");
        target.tvRecommendNum = (TextView) finder.findRequiredView(source, R.id.tv_recommend_num, "field 'tvRecommendNum'");
        target.rlRecommentText = (RelativeLayout) finder.findRequiredView(source, R.id.rl_recomment_text, "field 'rlRecommentText'");
        target.llNoRecommend = (LinearLayout) finder.findRequiredView(source, R.id.ll_no_recommend, "field 'llNoRecommend'");
        // tv_to_read and tv_no_recommend_turn get a listener but no field, so the holder reacts to
        // their clicks without keeping references to them.
        view = finder.findRequiredView(source, R.id.tv_to_read, "method 'onViewClicked'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.tv_no_recommend_turn, "method 'onViewClicked'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                }
        );
    }

    public static void reset(com.peltavik.www.zhcommon.ReviewItemsHolder target) {
        // Only the fields are cleared; the click listeners set in inject stay attached to their
        // views.
        target.evaluateList = null;
        target.lookMore = null;
        target.ratingBar = null;
        target.tvRecommendNum = null;
        target.rlRecommentText = null;
        target.llNoRecommend = null;
    }
}
