/*
 * Binds the four view fields of a PassengerFlowHolder by id and clears them again. inject casts
 * each found view to its field type, and reset nulls the same four fields, so the two methods must
 * change together.
 */
package com.peltavik.www.zjcommon.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;

public class PassengerFlowHolder$$ViewInjector {
  /**
   * Each id is required in the layout passed as source, and each view there must be of the cast
   * type.
   */
  public static void inject(ButterKnife.Finder finder, final PassengerFlowHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_people_num, "field 'tv_people_num'");
    target.tv_people_num = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_crowd_num, "field 'tv_crowd_num'");
    target.tv_crowd_num = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_color, "field 'iv_color'");
    target.iv_color = (ImageView) view;
  }

  public static void reset(PassengerFlowHolder target) {
    target.tv_name = null;
    target.tv_people_num = null;
    target.tv_crowd_num = null;
    target.iv_color = null;
  }
}
