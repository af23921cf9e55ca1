/*
 * Binds the photo, name and description views of SpotListHolder from an inflated row and clears
 * them in reset. Field descriptions use the Java field names, while the ids come from the layout,
 * for example iv_photo for ivPhoto.
 */
package com.peltavik.www.zjcommon.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;

public class SpotListHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final SpotListHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto'");
    target.ivPhoto = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_describe, "field 'tvDescribe'");
    target.tvDescribe = (TextView) view;
  }

  public static void reset(SpotListHolder target) {
    target.ivPhoto = null;
    target.tvName = null;
    target.tvDescribe = null;
  }
}
