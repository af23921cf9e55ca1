/*
 * Binds the views of TourismEmergencyActivity's layout to its fields and makes a tap on the send
 * view call the activity's OnClick; reset clears the fields again.
 */
package com.peltavik.www.zhcommon.map;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baidu.mapapi.map.MapView;
import com.peltavik.www.zhcommon.R;

public class TourismEmergencyActivity$$ViewInjector {
  /**
   * Source is the activity itself here. A missing id fails during inject.
   */
  public static void inject(ButterKnife.Finder finder, final TourismEmergencyActivity target, Object source) {
    target.rlTitleLeftIcon = (RelativeLayout) finder.findRequiredView(source, R.id.rl_title_left_icon, "field 'rlTitleLeftIcon'");
    target.tvTitleMiddleText = (TextView) finder.findRequiredView(source, R.id.tv_title_middle_text, "field 'tvTitleMiddleText'");
    target.mapView = (MapView) finder.findRequiredView(source, R.id.mapView, "field 'mapView'");
    target.tvHint1 = (TextView) finder.findRequiredView(source, R.id.tv_hint1, "field 'tvHint1'");
    target.tvHint2 = (TextView) finder.findRequiredView(source, R.id.tv_hint2, "field 'tvHint2'");
    target.tvAddress = (TextView) finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.etPhone = (EditText) finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    View view;
    view = finder.findRequiredView(source, R.id.tv_send_msg, "field 'tvSendMsg' and method 'OnClick'");
    target.tvSendMsg = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          // The clicked view is dropped, because OnClick takes no arguments.
          target.OnClick();
        }
      });
  }

  /**
   * Only the field references are cleared; the send view keeps its listener.
   */
  public static void reset(TourismEmergencyActivity target) {
    target.rlTitleLeftIcon = null;
    target.tvTitleMiddleText = null;
    target.mapView = null;
    target.tvHint1 = null;
    target.tvHint2 = null;
    target.tvAddress = null;
    target.etPhone = null;
    target.tvSendMsg = null;
  }
}
