/*
 * Binds FoodReserveActivity's ten view fields by resource id and routes clicks on the buy and
 * "more" views to its onViewClicked. reset nulls the fields but does not remove the click
 * listeners.
 */
package com.peltavik.www.zhcommon.food;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.widget.FlyBanner;

public class FoodReserveActivity$$ViewInjector
{
    /**
     * Lookups run in field order, and a required id missing from the layout stops binding at that
     * view.
     */
    public static void inject(ButterKnife.Finder finder, final FoodReserveActivity target, Object source)
    {
        target.ivIma = ((FlyBanner)finder.findRequiredView(source, R.id.iv_ima, "field 'ivIma'"));
        target.tvPhotos = ((TextView)finder.findRequiredView(source, R.id.tv_photos, "field 'tvPhotos'"));
        target.tvFoodReserveName = ((TextView)finder.findRequiredView(source, R.id.tv_food_reserve_name, "field 'tvFoodReserveName'"));
        target.llReserve = ((LinearLayout)finder.findRequiredView(source, R.id.ll_reserve, "field 'llReserve'"));
        target.rlContent = ((RecyclerView)finder.findRequiredView(source, R.id.rl_content, "field 'rlContent'"));
        target.tvDescription = ((TextView)finder.findRequiredView(source, R.id.tv_description, "field 'tvDescription'"));
        target.tvTotalPrice = ((TextView)finder.findRequiredView(source, R.id.tv_total_price, "field 'tvTotalPrice'"));
        View view;
        // The buy view is both stored in tvBuy and given a listener, so its lookup description
        // names the field and the method.
        view = finder.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onViewClicked'");
        target.tvBuy = ((TextView)view);
        view.setOnClickListener(new View.OnClickListener()
        {
            @Override public void onClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        target.evaluateList = ((LinearLayout)finder.findRequiredView(source, R.id.evaluateList, "field 'evaluateList'"));
        target.wv_description = ((WebView)finder.findRequiredView(source, R.id.wv_description, "field 'wv_description'"));
        // The "more" view has no field; it is looked up only to attach a listener, and the shared
        // onViewClicked tells the two views apart by id.
        view = finder.findRequiredView(source, R.id.tv_more, "method 'onViewClicked'");
        view.setOnClickListener(new View.OnClickListener()
        {
            @Override public void onClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Only the fields are cleared; the listeners set in inject still reference the target
     * activity.
     */
    public static void reset(FoodReserveActivity target)
    {
        target.ivIma = null;
        target.tvPhotos = null;
        target.tvFoodReserveName = null;
        target.llReserve = null;
        target.rlContent = null;
        target.tvDescription = null;
        target.tvTotalPrice = null;
        target.tvBuy = null;
        target.evaluateList = null;
        target.wv_description = null;
    }
}
