/*
 * Wires a LineDetailHolder to its layout. inject finds each required view by id in source and
 * casts it into the holder's field. For the audio and guide icons it also installs click listeners
 * that pass the clicked view to onViewClicked. reset nulls all six fields but leaves the listeners
 * attached to the views.
 */
package com.peltavik.www.zjcommon.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;

public class LineDetailHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zjcommon.holder.LineDetailHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
    target.ivImage = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_index, "field 'tvIndex'");
    target.tvIndex = (TextView) view;
    // Though named like text views, tv_click_audio and tv_click_guide are cast to ImageView, so
    // the layout must declare them as ImageView or a subclass.
    view = finder.findRequiredView(source, R.id.tv_click_audio, "field 'tvClickAudio' and method 'onViewClicked'");
    target.tvClickAudio = (ImageView) view;
    // Both icons share one handler method, which can tell them apart only by view id.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_click_guide, "field 'tvClickGuide' and method 'onViewClicked'");
    target.tvClickGuide = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_spot_name, "field 'tvSpotName'");
    target.tvSpotName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_spot_describe, "field 'tvSpotDescribe'");
    target.tvSpotDescribe = (TextView) view;
  }

  public static void reset(com.peltavik.www.zjcommon.holder.LineDetailHolder target) {
    target.ivImage = null;
    target.tvIndex = null;
    target.tvClickAudio = null;
    target.tvClickGuide = null;
    target.tvSpotName = null;
    target.tvSpotDescribe = null;
  }
}
