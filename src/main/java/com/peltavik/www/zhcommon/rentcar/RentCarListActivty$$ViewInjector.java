/*
 * Binds the rent-car list activity's views by id into its package-visible fields and sends clicks
 * on the position label and the exit button to the activity's onClick. inject must run after the
 * layout is set, because it looks the views up in it. reset clears only the field references and
 * leaves the click listeners in place.
 */
package com.peltavik.www.zhcommon.rentcar;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;

public class RentCarListActivty$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final RentCarListActivty target, Object source) {
        View view;
        // The position label is both stored and clickable. The description string names the field
        // and method in the error ButterKnife raises when the id is not in the layout.
        view = finder.findRequiredView(source, R.id.tv_select_position, "field 'tvSelectPosition' and method 'onClick'");
        target.tvSelectPosition = (TextView) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0) {
                        target.onClick(p0);
                    }
                });
        target.etContent = (EditText) finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
        target.tablayout = (TabLayout) finder.findRequiredView(source, R.id.tablayout, "field 'tablayout'");
        target.viewLine = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.ivErrorOrNodata = (TextView) finder.findRequiredView(source, R.id.iv_error_or_nodata, "field 'ivErrorOrNodata'");
        target.recyclerview = (RecyclerView) finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
        // The exit view is looked up only to attach the listener; no field keeps it.
        view = finder.findRequiredView(source, R.id.iv_exit, "method 'onClick'");
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0) {
                        target.onClick(p0);
                    }
                });
    }

    /**
     * Clears each field that inject set, so the activity holds no views after it is destroyed.
     */
    public static void reset(RentCarListActivty target) {
        target.tvSelectPosition = null;
        target.etContent = null;
        target.tablayout = null;
        target.viewLine = null;
        target.ivErrorOrNodata = null;
        target.recyclerview = null;
    }
}
