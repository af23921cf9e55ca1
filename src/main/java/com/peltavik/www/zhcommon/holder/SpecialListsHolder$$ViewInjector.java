/*
 * Binds the nine views of the special-list item layout to the matching fields of a
 * SpecialListsHolder, and clears them again. inject must run before the holder reads any of these
 * fields. reset drops every reference so that the holder no longer keeps the views.
 */
package com.peltavik.www.zhcommon.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.widget.SupreImageView;

public class SpecialListsHolder$$ViewInjector {
    /**
     * Each step asks the finder for a required view by id inside source and casts it to the
     * field's type. The quoted text names the field in the error raised when the view is missing,
     * so a layout without one of these ids fails here instead of later in setData.
     */
    public static void inject(ButterKnife.Finder finder, SpecialListsHolder holder, Object source) {

        View view = finder.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto'");
        holder.ivPhoto = (SupreImageView) view;
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        holder.tvName = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_describe, "field 'tvDescribe'");
        holder.tvDescribe = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_score, "field 'tvScore'");
        holder.tvScore = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_score_descript, "field 'tvScoreDescript'");
        holder.tvScoreDescript = (TextView) view;
        view = finder.findRequiredView(source, R.id.ll_score, "field 'llScore'");
        holder.llScore = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.tv_into, "field 'tvInto'");
        holder.tvInto = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
        holder.tvPrice = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_grade, "field 'tv_grade'");
        holder.tv_grade = (TextView) view;
    }

    /**
     * Nulls all nine fields. After this, setData would fail until inject runs again.
     */
    public static void reset(SpecialListsHolder holder) {
        holder.ivPhoto = null;
        holder.tvName = null;
        holder.tvDescribe = null;
        holder.tvScore = null;
        holder.tvScoreDescript = null;
        holder.llScore = null;
        holder.tvInto = null;
        holder.tvPrice = null;
        holder.tv_grade = null;
    }
}
