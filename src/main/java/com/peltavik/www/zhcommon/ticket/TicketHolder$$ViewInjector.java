/*
 * Fills the seven view fields of a ticket list row into a TicketHolder by resource id, and reset
 * clears them again.
 */
package com.peltavik.www.zhcommon.ticket;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.widget.RatingBarView;

public class TicketHolder$$ViewInjector
{
    /**
     * source is the row view that initView passes in. Each lookup fails with the quoted field name
     * if its id is missing from that view.
     */
    public static void inject(ButterKnife.Finder finder, TicketHolder target, Object source)
    {
        target.iv = (ImageView) finder.findRequiredView(source, R.id.iv, "field 'iv'");
        target.tv_name = (TextView) finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
        target.tv_price = (TextView) finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'");
        target.tv_score = (TextView) finder.findRequiredView(source, R.id.tv_score, "field 'tv_score'");
        target.tv_tag = (TextView) finder.findRequiredView(source, R.id.tv_tag, "field 'tv_tag'");
        target.tv_distance = (TextView) finder.findRequiredView(source, R.id.tv_distance, "field 'tv_distance'");
        target.rb_star = (RatingBarView) finder.findRequiredView(source, R.id.rb_star, "field 'rb_star'");
    }

    /**
     * Sets every field that inject assigned back to null.
     */
    public static void reset(TicketHolder target)
    {
        target.iv = null;
        target.tv_name = null;
        target.tv_price = null;
        target.tv_score = null;
        target.tv_tag = null;
        target.tv_distance = null;
        target.rb_star = null;
    }
}
