/*
 * Binds MineFragment's profile views and gives eight of them a click listener that calls mClick.
 * Seven views are stored in fields. The cart and graffiti-wall rows get only a listener, because
 * the fragment has no field for them. reset nulls the seven stored fields.
 */
package com.peltavik.www.zjcommon.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;

public class MineFragment$$ViewInjector{

    public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zjcommon.fragment.MineFragment target, Object source) {
        View view;
        // A required lookup: if this id is missing from the layout, the finder fails here rather
        // than leaving a null field. The description string names both the field and the method
        // for that error.
        view = finder.findRequiredView(source, R.id.iv_head_image, "field 'ivHeadImage' and method 'mClick'");;
        target.ivHeadImage =
        (android.widget.ImageView)view;
        // Every listener in this class forwards to the same mClick, which branches on the clicked
        // view's id.
        view.setOnClickListener(
            new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View view) {
                    target.mClick(view);
                }
            });
        view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'");;
        target.tvUserName =
        (android.widget.TextView)view;
        view = finder.findRequiredView(source, R.id.tv_login_regis, "field 'tvLoginRegis' and method 'mClick'");;
        target.tvLoginRegis =
        (android.widget.TextView)view;
        view.setOnClickListener(
            new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View view) {
                    target.mClick(view);
                }
            });
        view = finder.findRequiredView(source, R.id.rl_mine_order, "field 'rlMineOrder' and method 'mClick'");;
        target.rlMineOrder =
        (android.widget.RelativeLayout)view;
        view.setOnClickListener(
            new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View view) {
                    target.mClick(view);
                }
            });
        view = finder.findRequiredView(source, R.id.rl_mine_complaint, "field 'rlMineComplaint' and method 'mClick'");;
        target.rlMineComplaint =
        (android.widget.RelativeLayout)view;
        view.setOnClickListener(
            new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View view) {
                    target.mClick(view);
                }
            });
        view = finder.findRequiredView(source, R.id.rl_mine_set, "field 'rlMineSet' and method 'mClick'");;
        target.rlMineSet =
        (android.widget.RelativeLayout)view;
        view.setOnClickListener(
            new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View view) {
                    target.mClick(view);
                }
            });
        view = finder.findRequiredView(source, R.id.rl_mine_collection, "field 'rlMineCollection' and method 'mClick'");;
        target.rlMineCollection =
        (android.widget.RelativeLayout)view;
        view.setOnClickListener(
            new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View view) {
                    target.mClick(view);
                }
            });
        // Only the listener is attached here; no field gets this view. The description therefore
        // mentions just the method.
        view = finder.findRequiredView(source, R.id.rl_mine_cart, "method 'mClick'");;
        view.setOnClickListener(
            new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View view) {
                    target.mClick(view);
                }
            });
        // Like the cart row, this row is reachable only through mClick, which takes it by id.
        view = finder.findRequiredView(source, R.id.rl_mine_graffiti_wall, "method 'mClick'");;
        view.setOnClickListener(
            new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View view) {
                    target.mClick(view);
                }
            });
    }


    /**
     * Clears the seven fields and leaves the eight click listeners on their views. The cart and
     * graffiti-wall rows have no fields, so nothing here refers to them.
     */
    public static void reset(final com.peltavik.www.zjcommon.fragment.MineFragment target) {
        target.ivHeadImage =  null;
        target.tvUserName =  null;
        target.tvLoginRegis =  null;
        target.rlMineOrder =  null;
        target.rlMineComplaint =  null;
        target.rlMineSet =  null;
        target.rlMineCollection =  null;
    }

}
