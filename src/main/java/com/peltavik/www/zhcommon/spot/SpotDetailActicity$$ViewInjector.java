/*
 * Binds the views of SpotDetailActicity to its fields by resource id and clears them in reset. It
 * also routes clicks on the audio button to the screen's onClick. Fields are set in the order the
 * lookups run, so an id missing from the layout stops injection at that lookup.
 */
package com.peltavik.www.zhcommon.spot;

import android.view.View;

import butterknife.ButterKnife;

public class SpotDetailActicity$$ViewInjector {
    /**
     * Every lookup is required; the string names the field, and for im_video also the click
     * method, in the error raised when an id is missing.
     */
    public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zhcommon.spot.SpotDetailActicity target, Object source) {
        target.banner = (com.peltavik.www.zhcommon.widget.FlyBanner) finder.findRequiredView(source, com.peltavik.www.zhcommon.R.id.banner, "field 'banner'");
        target.tvTuji = (android.widget.TextView) finder.findRequiredView(source, com.peltavik.www.zhcommon.R.id.tv_tuji, "field 'tvTuji'");
        target.tv_name = (android.widget.TextView) finder.findRequiredView(source, com.peltavik.www.zhcommon.R.id.tv_name, "field 'tv_name'");
        target.linDescribe = (android.widget.LinearLayout) finder.findRequiredView(source, com.peltavik.www.zhcommon.R.id.lin_describe, "field 'linDescribe'");
        target.scrollview = (com.peltavik.www.zhcommon.widget.CustomScrollView) finder.findRequiredView(source, com.peltavik.www.zhcommon.R.id.scrollview, "field 'scrollview'");
        target.tv_content = (android.webkit.WebView) finder.findRequiredView(source, com.peltavik.www.zhcommon.R.id.tv_content, "field 'tv_content'");
        View view;
        // im_video is looked up once as a plain View so the same object can be stored in the field
        // and given a click listener.
        view = finder.findRequiredView(source, com.peltavik.www.zhcommon.R.id.im_video, "field 'im_video' and method 'onClick'");
        target.im_video = (android.widget.TextView) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View clicked
                    ) {
                        // Forwards the clicked view, so onClick can switch on its id.
                        target.onClick(clicked);
                    }
                });
        target.totalTime = (android.widget.TextView) finder.findRequiredView(source, com.peltavik.www.zhcommon.R.id.totalTime, "field 'totalTime'");
        target.startTime = (android.widget.TextView) finder.findRequiredView(source, com.peltavik.www.zhcommon.R.id.startTime, "field 'startTime'");
        target.progressBar = (android.widget.ProgressBar) finder.findRequiredView(source, com.peltavik.www.zhcommon.R.id.progressBar, "field 'progressBar'");
        // Stored without a cast because the field is declared as a plain View.
        target.spotVoiceParent = finder.findRequiredView(source, com.peltavik.www.zhcommon.R.id.spot_voice_parent, "field 'spotVoiceParent'");
    }

    /**
     * Nulls every field set by inject; the click listener stays on the view itself.
     */
    public static void reset(com.peltavik.www.zhcommon.spot.SpotDetailActicity target) {
        target.banner = null;
        target.tvTuji = null;
        target.tv_name = null;
        target.linDescribe = null;
        target.scrollview = null;
        target.tv_content = null;
        target.im_video = null;
        target.totalTime = null;
        target.startTime = null;
        target.progressBar = null;
        target.spotVoiceParent = null;
    }
}
