/*
 * Binds the hotel list screen's views to the fields of a HotelListActivity and wires three of
 * those views' clicks to its onClick. inject looks up each view by id in the source, casts it to
 * the field's type and stores it. reset later clears the stored references.
 */
package com.peltavik.www.zhcommon.hotel;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.peltavik.www.zhcommon.R;

public class HotelListActivity$$ViewInjector {
    /**
     * Each findRequiredView call takes a description string, which names the field or method in
     * the error ButterKnife raises when the id is not in the layout.
     */
    public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zhcommon.hotel.HotelListActivity target, Object source) {
        View view;
        target.etContent = (EditText) finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
        target.tl = (TabLayout) finder.findRequiredView(source, R.id.tablayout, "field 'tl'");
        target.ll_info = (LinearLayout) finder.findRequiredView(source, R.id.ll_info, "field 'll_info'");
        // The area label is both stored as a field and given a click listener, so one lookup
        // serves both.
        view = finder.findRequiredView(source, R.id.tv_select_position, "field 'tv_select_position' and method 'onClick'");
        target.tv_select_position = (TextView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_date_in = (TextView) finder.findRequiredView(source, R.id.tv_date_in, "field 'tv_date_in'");
        target.tv_date_out = (TextView) finder.findRequiredView(source, R.id.tv_date_out, "field 'tv_date_out'");
        target.ivErrorOrNodata = (TextView) finder.findRequiredView(source, R.id.iv_error_or_nodata, "field 'ivErrorOrNodata'");
        target.recyclerView = (XRecyclerView) finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerView'");
        // The two date rows are never stored; they are looked up only so their clicks reach
        // target.onClick.
        view = finder.findRequiredView(source, R.id.ll_date_out, "method 'onClick'");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_date_in, "method 'onClick'");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Only the view fields are nulled; the click listeners set in inject stay on the views.
     */
    public static void reset(com.peltavik.www.zhcommon.hotel.HotelListActivity target) {
        target.etContent = null;
        target.tl = null;
        target.ll_info = null;
        target.tv_select_position = null;
        target.tv_date_in = null;
        target.tv_date_out = null;
        target.ivErrorOrNodata = null;
        target.recyclerView = null;
    }
}
