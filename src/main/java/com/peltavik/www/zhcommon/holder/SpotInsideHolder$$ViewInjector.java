/*
 * Binds the image, name and description views of the inside-spot layout to a SpotInsideHolder, and
 * nulls them in reset. inject must run before setData.
 */
package com.peltavik.www.zhcommon.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;

public class SpotInsideHolder$$ViewInjector {
    /**
     * Each required id is looked up in source and cast. The quoted text names the field in the
     * error raised for a missing view.
     */
    public static void inject(ButterKnife.Finder finder, SpotInsideHolder holder, Object source) {

        View view = finder.findRequiredView(source, R.id.iv_img, "field 'iv_img'");
        holder.iv_img = (ImageView) view;
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
        holder.tv_name = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_describe, "field 'tv_describe'");
        holder.tv_describe = (TextView) view;
    }

    public static void reset(SpotInsideHolder holder) {
        holder.iv_img = null;
        holder.tv_name = null;
        holder.tv_describe = null;
    }
}
