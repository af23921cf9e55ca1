/*
 * Binds the photo, name and description views of the spot-list layout to a SpotListHolder, and
 * nulls them in reset. inject must run before setData writes to them.
 */
package com.peltavik.www.zhcommon.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;

public class SpotListHolder$$ViewInjector {
    /**
     * Each view is required: the finder looks it up by id in source, and the quoted field name
     * goes into the error raised when it is missing.
     */
    public static void inject(ButterKnife.Finder finder, SpotListHolder holder, Object source) {

        View view = finder.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto'");
        holder.ivPhoto = (ImageView) view;
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        holder.tvName = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_describe, "field 'tvDescribe'");
        holder.tvDescribe = (TextView) view;
    }

    public static void reset(SpotListHolder holder) {
        holder.ivPhoto = null;
        holder.tvName = null;
        holder.tvDescribe = null;
    }
}
