/*
 * Binds and unbinds the five view fields of a TravelListHolder. inject looks each view up by its
 * layout id in source through the finder and casts it to the field's type. reset sets the same
 * fields back to null, so the holder drops its views.
 */
package com.peltavik.www.zhcommon.holder;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.widget.CircleImageView;
import com.peltavik.www.zhcommon.widget.SupreImageView;

public class TravelListHolder$$ViewInjector {
  /**
   * findRequiredView fails when an id is absent from source, and the quoted field name is the text
   * used in that failure message.
   */
  public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zhcommon.holder.TravelListHolder target, Object source) {
    target.ivPhoto = (SupreImageView) finder.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto'");
    target.headImage = (CircleImageView) finder.findRequiredView(source, R.id.headImage, "field 'headImage'");
    target.userName = (TextView) finder.findRequiredView(source, R.id.userName, "field 'userName'");
    target.CreateTime = (TextView) finder.findRequiredView(source, R.id.CreateTime, "field 'CreateTime'");
    target.title = (TextView) finder.findRequiredView(source, R.id.title, "field 'title'");
  }

  public static void reset(com.peltavik.www.zhcommon.holder.TravelListHolder target) {
    target.ivPhoto = null;
    target.headImage = null;
    target.userName = null;
    target.CreateTime = null;
    target.title = null;
  }
}
