/*
 * Connects a MapHolder to its layout. inject finds the required photo and text views by id in
 * source and casts them into the holder's fields, and reset clears both fields to null.
 */
package com.peltavik.www.zjcommon.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;

public class MapHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zjcommon.holder.MapHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto'");
    target.ivPhoto = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_text, "field 'tvText'");
    target.tvText = (TextView) view;
  }

  public static void reset(com.peltavik.www.zjcommon.holder.MapHolder target) {
    target.ivPhoto = null;
    target.tvText = null;
  }
}
