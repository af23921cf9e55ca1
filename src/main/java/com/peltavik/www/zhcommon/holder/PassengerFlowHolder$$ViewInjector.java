/*
 * Binds the three text views of a PassengerFlowHolder by resource id into its fields, and reset
 * sets them back to null. Each lookup fails if its id is missing from the inflated layout.
 */
package com.peltavik.www.zhcommon.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;

public class PassengerFlowHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final PassengerFlowHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_people_num, "field 'tv_people_num'");
    target.tv_people_num = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_crowd_num, "field 'tv_crowd_num'");
    target.tv_crowd_num = (TextView) view;
  }

  public static void reset(PassengerFlowHolder target) {
    target.tv_name = null;
    target.tv_people_num = null;
    target.tv_crowd_num = null;
  }
}
