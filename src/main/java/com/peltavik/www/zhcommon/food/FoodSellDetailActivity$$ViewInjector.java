/*
 * Binds FoodSellDetailActivity's thirteen view fields by resource id and wires the photo area and
 * the finish image to its onViewClicked. reset nulls every field but leaves those listeners in
 * place.
 */
package com.peltavik.www.zhcommon.food;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.widget.RatingBarView;

public class FoodSellDetailActivity$$ViewInjector
{
    /**
     * Every lookup is required, so inject fails at the first id missing from the layout, and the
     * fields after it stay unset.
     */
    public static void inject(ButterKnife.Finder finder, final FoodSellDetailActivity target, Object source)
    {
        target.ivIma = ((ImageView)finder.findRequiredView(source, R.id.iv_ima, "field 'ivIma'"));
        target.tvPhotos = ((TextView)finder.findRequiredView(source, R.id.tv_photos, "field 'tvPhotos'"));
        View view;
        // The photo area is stored in linPhotoClick and also given a listener that forwards the
        // clicked view to onViewClicked.
        view = finder.findRequiredView(source, R.id.lin_photo_click, "field 'linPhotoClick' and method 'onViewClicked'");
        target.linPhotoClick = ((LinearLayout)view);
        view.setOnClickListener(new View.OnClickListener()
        {
            @Override public void onClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        // The finish image gets the same forwarding listener, so onViewClicked must tell the two
        // views apart by id.
        view = finder.findRequiredView(source, R.id.iv_detail_fnish, "field 'ivDetailFnish' and method 'onViewClicked'");
        target.ivDetailFnish = ((ImageView)view);
        view.setOnClickListener(new View.OnClickListener()
        {
            @Override public void onClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        // The rating bar is cast to the app's own RatingBarView, so the layout must use that class
        // for id ratingBar.
        target.ratingBar = ((RatingBarView)finder.findRequiredView(source, R.id.ratingBar, "field 'ratingBar'"));
        target.tvScore = ((TextView)finder.findRequiredView(source, R.id.tv_score, "field 'tvScore'"));
        target.tvRecommend = ((TextView)finder.findRequiredView(source, R.id.tv_recommend, "field 'tvRecommend'"));
        // The recommend area is only stored; unlike the photo area, it gets no click listener
        // here.
        target.linRecommendClick = ((LinearLayout)finder.findRequiredView(source, R.id.lin_recommend_click, "field 'linRecommendClick'"));
        target.tvAddress = ((TextView)finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'"));
        target.tvPhone = ((TextView)finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'"));
        target.recyclerview = ((RecyclerView)finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'"));
        target.tvOfficeHours = ((TextView)finder.findRequiredView(source, R.id.tv_office_hours, "field 'tvOfficeHours'"));
        // Both recyclerview and evaluateList are RecyclerViews, and only recyclerview gets an
        // adapter in the activity.
        target.evaluateList = ((RecyclerView)finder.findRequiredView(source, R.id.evaluateList, "field 'evaluateList'"));
    }

    public static void reset(FoodSellDetailActivity target)
    {
        target.ivIma = null;
        target.tvPhotos = null;
        target.linPhotoClick = null;
        target.ivDetailFnish = null;
        target.ratingBar = null;
        target.tvScore = null;
        target.tvRecommend = null;
        target.linRecommendClick = null;
        target.tvAddress = null;
        target.tvPhone = null;
        target.recyclerview = null;
        target.tvOfficeHours = null;
        target.evaluateList = null;
    }
}
