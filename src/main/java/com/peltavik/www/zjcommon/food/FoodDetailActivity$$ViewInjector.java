/*
 * Connects the food-detail layout to FoodDetailActivity. inject looks up each view by id in source
 * and stores fifteen of them in the activity's fields. It also gives eight views a click listener
 * that forwards to the activity's single onViewClicked, which then branches on the view id. reset
 * clears the fifteen fields afterwards but leaves the listeners attached to the views. The
 * activity's fields are package-private, so this class must stay in the same package to assign
 * them.
 */
package com.peltavik.www.zjcommon.food;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.widget.CustomScrollView;
import com.peltavik.www.zjcommon.widget.RatingBarView;

public class FoodDetailActivity$$ViewInjector {
    /**
     * source is the view root that finder searches. findRequiredView fails rather than returning
     * null when an id is absent, and the quoted text names the field or method in that failure
     * message. Each cast also fails if the layout declares a different view type at that id.
     */
    public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zjcommon.food.FoodDetailActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_ima,"field 'ivIma'");
        target.ivIma = (ImageView) view;
        // tv_photos is both stored in a field and made clickable, so the same view fills the field
        // and feeds the shared handler.
        view = finder.findRequiredView(source, R.id.tv_photos,"field 'tvPhotos' and method 'onViewClicked'");
        target.tvPhotos = (TextView) view;
        // target is final so the anonymous listener can capture it. Every listener here calls the
        // same method, and the id switch in onViewClicked tells the views apart.
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View v) {
                        target.onViewClicked(v);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_name,"field 'tvName'");
        target.tvName = (TextView) view;
        view = finder.findRequiredView(source, R.id.rb,"field 'rb'");
        target.rb = (RatingBarView) view;
        view = finder.findRequiredView(source, R.id.tv_bar_desc,"field 'tvBarDesc'");
        target.tvBarDesc = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_reason,"field 'tvReason'");
        target.tvReason = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_address,"field 'tvAddress' and method 'onViewClicked'");
        target.tvAddress = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View v) {
                        target.onViewClicked(v);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_phone,"field 'tvPhone' and method 'onViewClicked'");
        target.tvPhone = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View v) {
                        target.onViewClicked(v);
                    }
                });
        view = finder.findRequiredView(source, R.id.rv_food_content,"field 'rvFoodContent'");
        target.rvFoodContent = (RecyclerView) view;
        view = finder.findRequiredView(source, R.id.tv_open_time,"field 'tvOpenTime'");
        target.tvOpenTime = (TextView) view;
        view = finder.findRequiredView(source, R.id.evaluateList,"field 'evaluateList'");
        target.evaluateList = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.linAllService,"field 'linAllService'");
        target.linAllService = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.tv_service,"field 'tv_service'");
        target.tv_service = (TextView) view;
        view = finder.findRequiredView(source, R.id.sv,"field 'sv'");
        target.sv = (CustomScrollView) view;
        view = finder.findRequiredView(source, R.id.iv_collect,"field 'ivCollect'");
        target.ivCollect = (ImageView) view;
        // From here on the views are looked up only to attach click listeners. No field holds
        // them, so reset has nothing to clear for them.
        view = finder.findRequiredView(source, R.id.lin_photo_click, "method 'onViewClicked'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View v) {
                        target.onViewClicked(v);
                    }
                });
        view = finder.findRequiredView(source, R.id.rl_recommed_reason, "method 'onViewClicked'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View v) {
                        target.onViewClicked(v);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_more, "method 'onViewClicked'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View v) {
                        target.onViewClicked(v);
                    }
                });
        view = finder.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View v) {
                        target.onViewClicked(v);
                    }
                });
        // iv_collect_click receives the collect clicks, while ivCollect, bound earlier, is only
        // the icon whose image the activity swaps.
        view = finder.findRequiredView(source, R.id.iv_collect_click, "method 'onViewClicked'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View v) {
                        target.onViewClicked(v);
                    }
                });
    }

    /**
     * Nulls the fifteen bound fields so the activity no longer references its views. The click
     * listeners set by inject stay on the views.
     */
    public static void reset(com.peltavik.www.zjcommon.food.FoodDetailActivity target) {
        target.ivIma = null;
        target.tvPhotos = null;
        target.tvName = null;
        target.rb = null;
        target.tvBarDesc = null;
        target.tvReason = null;
        target.tvAddress = null;
        target.tvPhone = null;
        target.rvFoodContent = null;
        target.tvOpenTime = null;
        target.evaluateList = null;
        target.linAllService = null;
        target.tv_service = null;
        target.sv = null;
        target.ivCollect = null;
    }
}
