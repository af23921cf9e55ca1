/*
 * Wires GroupTravelingDetailActivity to its layout. inject looks up each view by resource id
 * through a ButterKnife.Finder, casts it to the field's declared type and stores it on the
 * activity. It then attaches click listeners that all forward to the activity's single
 * onClick(View). reset undoes only the field part by nulling every bound field. inject must run
 * after the layout holding these ids exists on the source, because every lookup is required; the
 * activity reaches it through ButterKnife.inject(this) right after setContentView.
 */
package com.peltavik.www.zhcommon.groupTraveling;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.widget.CustomScrollView;
import com.peltavik.www.zhcommon.widget.FlyBanner;
import com.peltavik.www.zhcommon.widget.MappableView;
import com.peltavik.www.zhcommon.widget.RatingBarView;

public class GroupTravelingDetailActivity$$ViewInjector {

    /**
     * source is whatever the finder searches, here the activity itself. Each cast assumes the
     * layout declares the id with a matching widget class; otherwise a ClassCastException is
     * thrown during injection, before any later field is set.
     */
    public static void inject(final ButterKnife.Finder finder, final GroupTravelingDetailActivity target, Object source) {
        // findRequiredView fails with an error that includes the quoted description, for example
        // field 'banner', when the id is absent. A layout missing any of these ids therefore stops
        // injection at that point instead of leaving a null field for later code to trip on.
        target.banner = (FlyBanner) finder.findRequiredView(source, R.id.banner, "field 'banner'");
        target.tv_name = (TextView) finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
        target.tv_price = (TextView) finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'");
        target.mv_source = (MappableView) finder.findRequiredView(source, R.id.mv_source, "field 'mv_source'");
        target.mv_days = (MappableView) finder.findRequiredView(source, R.id.mv_days, "field 'mv_days'");
        target.mv_traffic = (MappableView) finder.findRequiredView(source, R.id.mv_traffic, "field 'mv_traffic'");
        target.mv_hotel = (MappableView) finder.findRequiredView(source, R.id.mv_hotel, "field 'mv_hotel'");
        target.mv_scence = (MappableView) finder.findRequiredView(source, R.id.mv_scence, "field 'mv_scence'");
        target.mv_policy = (MappableView) finder.findRequiredView(source, R.id.mv_policy, "field 'mv_policy'");
        target.mv_shuoming = (MappableView) finder.findRequiredView(source, R.id.mv_shuoming, "field 'mv_shuoming'");
        target.tv_tese = (TextView) finder.findRequiredView(source, R.id.tv_tese, "field 'tv_tese'");
        target.tv_feiyong = (TextView) finder.findRequiredView(source, R.id.tv_feiyong, "field 'tv_feiyong'");
        target.tv_yuding = (TextView) finder.findRequiredView(source, R.id.tv_yuding, "field 'tv_yuding'");
        target.tv_xingcheng = (TextView) finder.findRequiredView(source, R.id.tv_xingcheng, "field 'tv_xingcheng'");
        target.sv = (CustomScrollView) finder.findRequiredView(source, R.id.sv, "field 'sv'");
        // ivCollect is only the icon that shows the collected state. The tap target is the
        // separate iv_collect_click view bound further down, and the activity swaps this icon's
        // image after the collection calls.
        target.ivCollect = (ImageView) finder.findRequiredView(source, R.id.iv_collect, "field 'ivCollect'");
        target.tvReviewCount = (TextView) finder.findRequiredView(source, R.id.tv_review_count, "field 'tvReviewCount'");
        target.recyclerView = (RecyclerView) finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerView'");
        target.ll_tese = (LinearLayout) finder.findRequiredView(source, R.id.ll_tese, "field 'll_tese'");
        target.tvDetailUseCoupons = (TextView) finder.findRequiredView(source, R.id.tv_detail_use_coupons, "field 'tvDetailUseCoupons'");
        target.llDetailCoupons = (LinearLayout) finder.findRequiredView(source, R.id.ll_detail_coupons, "field 'llDetailCoupons'");
        target.rbv = (RatingBarView) finder.findRequiredView(source, R.id.rbv, "field 'rbv'");
        target.tv_score = (TextView) finder.findRequiredView(source, R.id.tv_score, "field 'tv_score'");
        // Each of the six clickable views gets its own anonymous listener, but all of them pass
        // the tapped view to target.onClick, which tells them apart by getId(). Adding a clickable
        // id means adding a listener here and a matching case in that switch.
        finder.findRequiredView(source, R.id.tv_reserve, "method 'onClick'").setOnClickListener(
            new View.OnClickListener() {
                @Override
                public void onClick(
                    View p0
                ) {
                    target.onClick(p0);
                }
            });
        finder.findRequiredView(source, R.id.tv_more, "method 'onClick'").setOnClickListener(
            new View.OnClickListener() {
                @Override
                public void onClick(
                    View p0
                ) {
                    target.onClick(p0);
                }
            });
        finder.findRequiredView(source, R.id.iv_share, "method 'onClick'").setOnClickListener(
            new View.OnClickListener() {
                @Override
                public void onClick(
                    View p0
                ) {
                    target.onClick(p0);
                }
            });
        finder.findRequiredView(source, R.id.iv_collect_click, "method 'onClick'").setOnClickListener(
            new View.OnClickListener() {
                @Override
                public void onClick(
                    View p0
                ) {
                    target.onClick(p0);
                }
            });
        finder.findRequiredView(source, R.id.tv_special_tell, "method 'onClick'").setOnClickListener(
            new View.OnClickListener() {
                @Override
                public void onClick(
                    View p0
                ) {
                    target.onClick(p0);
                }
            });
        finder.findRequiredView(source, R.id.tv_special_store, "method 'onClick'").setOnClickListener(
            new View.OnClickListener() {
                @Override
                public void onClick(
                    View p0
                ) {
                    target.onClick(p0);
                }
            });
    }

    /**
     * Only the view fields are nulled. Listeners set in inject stay attached to their views, and
     * the activity's non-view state, such as adapter, id and the collection flags, is left as it
     * is.
     */
    public static void reset(GroupTravelingDetailActivity target) {
        target.banner = null;
        target.tv_name = null;
        target.tv_price = null;
        target.mv_source = null;
        target.mv_days = null;
        target.mv_traffic = null;
        target.mv_hotel = null;
        target.mv_scence = null;
        target.mv_policy = null;
        target.mv_shuoming = null;
        target.tv_tese = null;
        target.tv_feiyong = null;
        target.tv_yuding = null;
        target.tv_xingcheng = null;
        target.sv = null;
        target.ivCollect = null;
        target.tvReviewCount = null;
        target.recyclerView = null;
        target.ll_tese = null;
        target.tvDetailUseCoupons = null;
        target.llDetailCoupons = null;
        target.rbv = null;
        target.tv_score = null;
    }
}
