/*
 * Fills SpecialGoodFaithList's title-bar, list, hint and empty-state fields from the source by id
 * and nulls them in reset. Each id is required, and no click listeners are bound here; the
 * activity wires the back button itself.
 */
package com.peltavik.www.zhcommon.speciality;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.peltavik.www.zhcommon.R;

public class SpecialGoodFaithList$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, SpecialGoodFaithList target, Object source) {
        target.ivLeft = (ImageView) finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft'");
        target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.recyclerview = (XRecyclerView) finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
        target.tvHint = (TextView) finder.findRequiredView(source, R.id.tv_hint, "field 'tvHint'");
        // The empty-state field is cast to TextView, so the layout's view under this id must be a
        // TextView.
        target.ivErrorOrNodata = (TextView) finder.findRequiredView(source, R.id.iv_error_or_nodata, "field 'ivErrorOrNodata'");
    }

    public static void reset(SpecialGoodFaithList target) {
        target.ivLeft = null;
        target.tvTitle = null;
        target.recyclerview = null;
        target.tvHint = null;
        target.ivErrorOrNodata = null;
    }
}
