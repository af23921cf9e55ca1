/*
 * Binds the seven views of an agritainment list row to the matching fields of an
 * AgritainmentHolder, and reset sets those fields back to null. Binding must happen before setData
 * writes to any of them.
 */
package com.peltavik.www.zhcommon.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.widget.SupreImageView;

public class AgritainmentHolder$$ViewInjector {
    /**
     * findRequiredView fails with the quoted field description if an id is missing. Each cast
     * fails if the layout holds another view type at that id, for example if iv is not a
     * SupreImageView.
     */
    public static void inject(ButterKnife.Finder finder, AgritainmentHolder target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv, "field 'iv'");
        target.iv = (SupreImageView) view;
        view = finder.findRequiredView(source, R.id.tv_grade, "field 'tvGrade'");
        target.tvGrade = (TextView) view;
        view = finder.findRequiredView(source, R.id.iv_right, "field 'ivRight'");
        target.ivRight = (ImageView) view;
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_slogan, "field 'tvSlogan'");
        target.tvSlogan = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_distance, "field 'tvDistance'");
        target.tvDistance = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
        target.tvPrice = (TextView) view;
    }

    public static void reset(AgritainmentHolder target) {
        target.iv = null;
        target.tvGrade = null;
        target.ivRight = null;
        target.tvName = null;
        target.tvSlogan = null;
        target.tvDistance = null;
        target.tvPrice = null;
    }
}
