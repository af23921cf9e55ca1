/*
 * Binds the order-form activity's views by id from a given source and wires up its clicks. inject
 * looks up each required view through the finder, casts it to the field's declared type and stores
 * it on the target. Three of the views (the commit text, the left icon and the time row) forward
 * clicks to target.onViewClicked. reset later clears the stored fields, so inject has to run after
 * the layout is set and before any field is read.
 */
package com.peltavik.www.zjcommon.food;

import android.view.View;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;

public class FoodFillOrderActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zjcommon.food.FoodFillOrderActivity target, Object source) {
        View view;
        // findRequiredView throws if the id is absent from source, with the quoted description in
        // its message; the cast after it fails if the layout declares a different view type for
        // that id.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = (android.widget.TextView) view;
        view = finder.findRequiredView(source, R.id.iv_img, "field 'ivImg'");
        target.ivImg = (android.widget.ImageView) view;
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = (android.widget.TextView) view;
        view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
        target.tvPrice = (android.widget.TextView) view;
        view = finder.findRequiredView(source, R.id.ll_p, "field 'llP'");
        target.llP = (android.widget.LinearLayout) view;
        view = finder.findRequiredView(source, R.id.tv_buy_num, "field 'tvBuyNum'");
        target.tvBuyNum = (android.widget.TextView) view;
        view = finder.findRequiredView(source, R.id.nc_change_num, "field 'ncChangeNum'");
        target.ncChangeNum = (com.peltavik.www.zjcommon.widget.NumberControllerView) view;
        view = finder.findRequiredView(source, R.id.tv_fill_food_time, "field 'tvFillFoodTime'");
        target.tvFillFoodTime = (android.widget.TextView) view;
        view = finder.findRequiredView(source, R.id.et_user_name, "field 'etUserName'");
        target.etUserName = (android.widget.EditText) view;
        view = finder.findRequiredView(source, R.id.et_user_phone, "field 'etUserPhone'");
        target.etUserPhone = (android.widget.EditText) view;
        view = finder.findRequiredView(source, R.id.tv_total_price, "field 'tvTotalPrice'");
        target.tvTotalPrice = (android.widget.TextView) view;
        // tv_commit is both stored as a field and given a listener, so one lookup serves both
        // bindings.
        view = finder.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
        target.tvCommit = (android.widget.TextView) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0) {
                        target.onViewClicked(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.rl_root, "field 'rlRoot'");
        target.rlRoot = (android.widget.RelativeLayout) view;
        // iv_left and rl_select_time are looked up only for their listeners; no field holds them,
        // which is why reset has nothing to clear for them.
        view = finder.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0) {
                        target.onViewClicked(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.rl_select_time, "method 'onViewClicked'");
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0) {
                        target.onViewClicked(p0);
                    }
                });
    }

    /**
     * Sets every field that inject assigned back to null; listeners attached in inject stay on
     * their views, and the two listener-only views are left as they are.
     */
    public static void reset(com.peltavik.www.zjcommon.food.FoodFillOrderActivity target) {
        target.tvTitle = null;
        target.ivImg = null;
        target.tvName = null;
        target.tvPrice = null;
        target.llP = null;
        target.tvBuyNum = null;
        target.ncChangeNum = null;
        target.tvFillFoodTime = null;
        target.etUserName = null;
        target.etUserPhone = null;
        target.tvTotalPrice = null;
        target.tvCommit = null;
        target.rlRoot = null;
    }
}
