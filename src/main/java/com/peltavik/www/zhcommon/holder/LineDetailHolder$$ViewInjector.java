/*
 * Binds the six views of a LineDetailHolder and wires the audio and guide icons to its
 * onViewClicked method. findRequiredView throws when the layout lacks an id, and its message
 * quotes the field and method names. reset nulls every field but leaves the click listeners on the
 * views.
 */
package com.peltavik.www.zhcommon.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;

public class LineDetailHolder$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final LineDetailHolder target, Object source) {
        target.ivImage = (ImageView) finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
        target.tvIndex = (TextView) finder.findRequiredView(source, R.id.tv_index, "field 'tvIndex'");
        // One local is reused for both clickable views, because each view needs a cast for its
        // field and also gets a listener.
        View view;
        view = finder.findRequiredView(source, R.id.tv_click_audio, "field 'tvClickAudio' and method 'onViewClicked'");
        target.tvClickAudio = (ImageView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                // Passes the clicked view on so that onViewClicked can branch on its id.
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_click_guide, "field 'tvClickGuide' and method 'onViewClicked'");
        target.tvClickGuide = (ImageView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvSpotName = (TextView) finder.findRequiredView(source, R.id.tv_spot_name, "field 'tvSpotName'");
        target.tvSpotDescribe = (TextView) finder.findRequiredView(source, R.id.tv_spot_describe, "field 'tvSpotDescribe'");
    }

    public static void reset(LineDetailHolder target) {
        target.ivImage = null;
        target.tvIndex = null;
        target.tvClickAudio = null;
        target.tvClickGuide = null;
        target.tvSpotName = null;
        target.tvSpotDescribe = null;
    }
}
