/*
 * Binds the views of ScenicGuideActivity to its fields by looking each one up by resource id in
 * the given source, and clears those fields again in reset.
 */
package com.peltavik.www.zhcommon.spot;

import butterknife.ButterKnife;

public class ScenicGuideActivity$$ViewInjector {
    /**
     * Every lookup is required, so a layout missing any of these ids makes injection fail; the
     * string names the field in that error.
     */
    public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zhcommon.spot.ScenicGuideActivity target, Object source) {
        target.ivLeft = (android.widget.ImageView) finder.findRequiredView(source, com.peltavik.www.zhcommon.R.id.iv_left, "field 'ivLeft'");
        target.tvTitle = (android.widget.TextView) finder.findRequiredView(source, com.peltavik.www.zhcommon.R.id.tv_title, "field 'tvTitle'");
        target.SearchText = (android.widget.EditText) finder.findRequiredView(source, com.peltavik.www.zhcommon.R.id.et_search_text, "field 'SearchText'");
        target.recyclerview = (com.jcodecraeer.xrecyclerview.XRecyclerView) finder.findRequiredView(source, com.peltavik.www.zhcommon.R.id.recyclerview, "field 'recyclerview'");
        target.ivErrorOrNodata = (android.widget.TextView) finder.findRequiredView(source, com.peltavik.www.zhcommon.R.id.iv_error_or_nodata, "field 'ivErrorOrNodata'");
    }

    /**
     * Nulls every field set by inject so the screen no longer holds its views.
     */
    public static void reset(com.peltavik.www.zhcommon.spot.ScenicGuideActivity target) {
        target.ivLeft = null;
        target.tvTitle = null;
        target.SearchText = null;
        target.recyclerview = null;
        target.ivErrorOrNodata = null;
    }
}
