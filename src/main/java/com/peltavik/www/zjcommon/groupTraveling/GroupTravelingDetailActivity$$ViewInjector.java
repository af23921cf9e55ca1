/*
 * Binds the detail activity's view fields to views from its layout and routes three click targets
 * to the activity's onClick. ButterKnife.inject(this) in the activity's onCreate reaches inject,
 * which looks up each id in the source, casts it to the field's type and stores it on the target.
 * reset clears the twenty stored view fields so the activity stops holding them.
 */
package com.peltavik.www.zjcommon.groupTraveling;

import android.view.View;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;

public class GroupTravelingDetailActivity$$ViewInjector {
    /**
     * Each step finds a view by id, casts it and assigns it to a field on target. The final three
     * steps attach click listeners instead of storing a field. Because every lookup is required,
     * the activity's layout must contain every id used here.
     */
    public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zjcommon.groupTraveling.GroupTravelingDetailActivity target, Object source) {
        View view;
        // findRequiredView fails when the id is absent from the source, and puts the description
        // string into the error so the missing binding can be identified.
        view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
        // The cast fails at runtime if the layout declares a different view class for this id, so
        // the field type and the layout element must agree.
        target.banner = (com.peltavik.www.zjcommon.widget.FlyBanner) view;
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
        target.tv_name = (android.widget.TextView) view;
        view = finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'");
        target.tv_price = (android.widget.TextView) view;
        view = finder.findRequiredView(source, R.id.OtherViewParent, "field 'OtherViewParent'");
        target.OtherViewParent = (android.widget.FrameLayout) view;
        view = finder.findRequiredView(source, R.id.evaluateParent, "field 'evaluateParent'");
        target.evaluateParent = (android.widget.LinearLayout) view;
        view = finder.findRequiredView(source, R.id.mv_source, "field 'mv_source'");
        target.mv_source = (com.peltavik.www.zjcommon.widget.MappableView) view;
        view = finder.findRequiredView(source, R.id.mv_days, "field 'mv_days'");
        target.mv_days = (com.peltavik.www.zjcommon.widget.MappableView) view;
        view = finder.findRequiredView(source, R.id.mv_traffic, "field 'mv_traffic'");
        target.mv_traffic = (com.peltavik.www.zjcommon.widget.MappableView) view;
        view = finder.findRequiredView(source, R.id.mv_hotel, "field 'mv_hotel'");
        target.mv_hotel = (com.peltavik.www.zjcommon.widget.MappableView) view;
        view = finder.findRequiredView(source, R.id.mv_scence, "field 'mv_scence'");
        target.mv_scence = (com.peltavik.www.zjcommon.widget.MappableView) view;
        view = finder.findRequiredView(source, R.id.mv_policy, "field 'mv_policy'");
        target.mv_policy = (com.peltavik.www.zjcommon.widget.MappableView) view;
        view = finder.findRequiredView(source, R.id.mv_shuoming, "field 'mv_shuoming'");
        target.mv_shuoming = (com.peltavik.www.zjcommon.widget.MappableView) view;
        view = finder.findRequiredView(source, R.id.tv_feiyong, "field 'tv_feiyong'");
        target.tv_feiyong = (android.widget.TextView) view;
        view = finder.findRequiredView(source, R.id.tv_yuding, "field 'tv_yuding'");
        target.tv_yuding = (android.widget.TextView) view;
        view = finder.findRequiredView(source, R.id.tv_xingcheng, "field 'tv_xingcheng'");
        target.tv_xingcheng = (android.widget.TextView) view;
        view = finder.findRequiredView(source, R.id.sv, "field 'sv'");
        target.sv = (com.peltavik.www.zjcommon.widget.CustomScrollView) view;
        // ivCollect is only the icon whose image the activity swaps. Taps are taken by the
        // separate iv_collect_click view bound further down.
        view = finder.findRequiredView(source, R.id.iv_collect, "field 'ivCollect'");
        target.ivCollect = (android.widget.ImageView) view;
        view = finder.findRequiredView(source, R.id.rbv, "field 'rbv'");
        target.rbv = (com.peltavik.www.zjcommon.widget.RatingBarView) view;
        view = finder.findRequiredView(source, R.id.tv_score, "field 'tv_score'");
        target.tv_score = (android.widget.TextView) view;
        view = finder.findRequiredView(source, R.id.tv_phone, "field 'tv_phone'");
        target.tv_phone = (android.widget.TextView) view;
        // The listener only forwards the tapped view to target.onClick, which tells the three
        // buttons apart by view id. Adding a button means adding an id both here and in that
        // switch.
        view = finder.findRequiredView(source, R.id.tv_reserve, "method 'onClick'");
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View p0) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.iv_share, "method 'onClick'");
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View p0) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.iv_collect_click, "method 'onClick'");
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View p0) {
                        target.onClick(p0);
                    }
                });
    }

    /**
     * Only the twenty view fields are set to null. The click listeners from inject stay on their
     * views, because only fields are cleared.
     */
    public static void reset(com.peltavik.www.zjcommon.groupTraveling.GroupTravelingDetailActivity target) {
        target.banner = null;
        target.tv_name = null;
        target.tv_price = null;
        target.OtherViewParent = null;
        target.evaluateParent = null;
        target.mv_source = null;
        target.mv_days = null;
        target.mv_traffic = null;
        target.mv_hotel = null;
        target.mv_scence = null;
        target.mv_policy = null;
        target.mv_shuoming = null;
        target.tv_feiyong = null;
        target.tv_yuding = null;
        target.tv_xingcheng = null;
        target.sv = null;
        target.ivCollect = null;
        target.rbv = null;
        target.tv_score = null;
        target.tv_phone = null;
    }
}
