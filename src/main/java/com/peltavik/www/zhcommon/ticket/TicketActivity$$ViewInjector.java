/*
 * Fills a TicketActivity's view fields from a layout and sends clicks on seven views to the
 * activity's single mClick handler. reset later clears those fields. inject looks up each view by
 * resource id through the Finder and casts it to the field's type. For a clickable view it also
 * adds a listener that passes the clicked view to mClick, which tells the views apart by id. Four
 * of the clickable views get only a listener and no field, so reset never touches them.
 */
package com.peltavik.www.zhcommon.ticket;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.widget.CustomScrollView;
import com.peltavik.www.zhcommon.widget.FlyBanner;
import com.peltavik.www.zhcommon.widget.RatingBarView;

public class TicketActivity$$ViewInjector
{
    /**
     * target is final because every anonymous listener below captures it. source is the object the
     * Finder searches, and the same source is used for every lookup.
     */
    public static void inject(ButterKnife.Finder finder, final TicketActivity target, Object source)
    {
        // findRequiredView fails with an error built from the quoted description when the id is
        // not under source, so a layout without any of these ids stops injection at that view.
        target.rlTicket = (RecyclerView) finder.findRequiredView(source, R.id.rl_ticket, "field 'rlTicket'");
        target.tvBookDescribe = (TextView) finder.findRequiredView(source, R.id.tv_book_describe, "field 'tvBookDescribe'");
        target.banner = (FlyBanner) finder.findRequiredView(source, R.id.banner, "field 'banner'");
        target.tvTuji = (TextView) finder.findRequiredView(source, R.id.tv_tuji, "field 'tvTuji'");
        // view is one scratch reference, reused for each view that needs a listener, whether or
        // not it also fills a field.
        View view;
        // The description names both the field and the method, so a missing tv_name is reported
        // against both bindings.
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'mClick'");
        target.tvName = (TextView) view;
        // Each listener only forwards. The real work is chosen by the switch on the view id inside
        // mClick.
        view.setOnClickListener(
                new android.view.View.OnClickListener()
                {
                    @Override
                    public void onClick(
                            android.view.View p0)
                    {
                        // p0 is the clicked view itself, so mClick's v.getId() returns the id this
                        // listener was bound for.
                        target.mClick(p0);
                    }
                }
        );
        target.rb = (RatingBarView) finder.findRequiredView(source, R.id.rb, "field 'rb'");
        target.tvAddress = (TextView) finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
        target.scrollView = (CustomScrollView) finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
        target.ivCollect = (ImageView) finder.findRequiredView(source, R.id.iv_collect, "field 'ivCollect'");
        // The field name keeps the underscore spelling of the activity's field iv_collect_click.
        // This view, not ivCollect, receives the collection clicks.
        view = finder.findRequiredView(source, R.id.iv_collect_click, "field 'iv_collect_click' and method 'mClick'");
        target.iv_collect_click = (RelativeLayout) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener()
                {
                    @Override
                    public void onClick(
                            android.view.View p0)
                    {
                        target.mClick(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.iv_share, "field 'iv_share' and method 'mClick'");
        target.iv_share = (ImageView) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener()
                {
                    @Override
                    public void onClick(
                            android.view.View p0)
                    {
                        target.mClick(p0);
                    }
                }
        );
        target.tvBarDesc = (TextView) finder.findRequiredView(source, R.id.tv_bar_desc, "field 'tvBarDesc'");
        target.tvDetailUseCoupons = (TextView) finder.findRequiredView(source, R.id.tv_detail_use_coupons, "field 'tvDetailUseCoupons'");
        target.llDetailCoupons = (LinearLayout) finder.findRequiredView(source, R.id.ll_detail_coupons, "field 'llDetailCoupons'");
        // tv_more has no field in the activity, so it is reached only through this listener and
        // mClick.
        view = finder.findRequiredView(source, R.id.tv_more, "method 'mClick'");
        view.setOnClickListener(
                new android.view.View.OnClickListener()
                {
                    @Override
                    public void onClick(
                            android.view.View p0)
                    {
                        target.mClick(p0);
                    }
                }
        );
        // tv_phone, tv_go_detail and tv_guide below follow the same pattern: a listener only, with
        // no field set.
        view = finder.findRequiredView(source, R.id.tv_phone, "method 'mClick'");
        view.setOnClickListener(
                new android.view.View.OnClickListener()
                {
                    @Override
                    public void onClick(
                            android.view.View p0)
                    {
                        target.mClick(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.tv_go_detail, "method 'mClick'");
        view.setOnClickListener(
                new android.view.View.OnClickListener()
                {
                    @Override
                    public void onClick(
                            android.view.View p0)
                    {
                        target.mClick(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.tv_guide, "method 'mClick'");
        view.setOnClickListener(
                new android.view.View.OnClickListener()
                {
                    @Override
                    public void onClick(
                            android.view.View p0)
                    {
                        target.mClick(p0);
                    }
                }
        );
    }

    /**
     * Sets all fourteen fields that inject assigned back to null. Listeners added in inject stay
     * on their views and still hold target.
     */
    public static void reset(TicketActivity target)
    {
        target.rlTicket = null;
        target.tvBookDescribe = null;
        target.banner = null;
        target.tvTuji = null;
        target.tvName = null;
        target.rb = null;
        target.tvAddress = null;
        target.scrollView = null;
        target.ivCollect = null;
        target.iv_collect_click = null;
        target.iv_share = null;
        target.tvBarDesc = null;
        target.tvDetailUseCoupons = null;
        target.llDetailCoupons = null;
    }
}
