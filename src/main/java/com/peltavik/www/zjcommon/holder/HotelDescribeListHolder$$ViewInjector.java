/*
 * Binds the photo, name and description views of a hotel row from the source into the holder's
 * fields, and reset clears all three.
 */
package com.peltavik.www.zjcommon.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;

public class HotelDescribeListHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final HotelDescribeListHolder target, Object source) {
    View view;
    // Fails with the quoted field name if the id is absent from the layout.
    view = finder.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto'");
    target.ivPhoto = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_describe, "field 'tvDescribe'");
    target.tvDescribe = (TextView) view;
  }

  public static void reset(HotelDescribeListHolder target) {
    target.ivPhoto = null;
    target.tvName = null;
    target.tvDescribe = null;
  }
}
