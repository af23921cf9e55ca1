/*
 * Binds the emergency screen's views from its inflated layout to the activity's fields, and routes
 * clicks to the activity's single handler. inject looks up thirteen views by resource ID and
 * stores each one in the matching field of the target. It then attaches listeners to seven more
 * views, and all of them forward to target.OnClick, which tells them apart by view ID. reset
 * clears the thirteen field references but leaves the click listeners attached. inject must run
 * after the layout is set, because every lookup is required.
 */
package com.peltavik.www.zhcommon.map;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baidu.mapapi.map.MapView;
import com.peltavik.www.zhcommon.R;

public class EmergencyCallActivity$$ViewInjector {
  /**
   * The finder hides where views are searched, and source is that container. findRequiredView
   * fails with the quoted field or method description when an ID is absent, so a layout that lacks
   * any of these IDs stops injection at that lookup and the fields after it stay null.
   */
  public static void inject(ButterKnife.Finder finder, final EmergencyCallActivity target, Object source) {
    target.rlTitleLeftIcon = (RelativeLayout) finder.findRequiredView(source, R.id.rl_title_left_icon, "field 'rlTitleLeftIcon'");
    target.tvTitleMiddleText = (TextView) finder.findRequiredView(source, R.id.tv_title_middle_text, "field 'tvTitleMiddleText'");
    target.mapView = (MapView) finder.findRequiredView(source, R.id.mapView, "field 'mapView'");
    target.tvEmergencyAddress = (TextView) finder.findRequiredView(source, R.id.tv_emergency_address, "field 'tvEmergencyAddress'");
    target.llLocation = (LinearLayout) finder.findRequiredView(source, R.id.ll_location, "field 'llLocation'");
    target.llNoData = (LinearLayout) finder.findRequiredView(source, R.id.ll_no_data, "field 'llNoData'");
    target.tvHospitalDis = (TextView) finder.findRequiredView(source, R.id.tv_hospital_dis, "field 'tvHospitalDis'");
    target.tvEmergencyHospital = (TextView) finder.findRequiredView(source, R.id.tv_emergency_hospital, "field 'tvEmergencyHospital'");
    target.llHospital = (LinearLayout) finder.findRequiredView(source, R.id.ll_hospital, "field 'llHospital'");
    target.tvPoliceDis = (TextView) finder.findRequiredView(source, R.id.tv_police_dis, "field 'tvPoliceDis'");
    target.tvEmergencyPolice = (TextView) finder.findRequiredView(source, R.id.tv_emergency_police, "field 'tvEmergencyPolice'");
    target.llPolice = (LinearLayout) finder.findRequiredView(source, R.id.ll_police, "field 'llPolice'");
    target.cardView = (CardView) finder.findRequiredView(source, R.id.cardView, "field 'cardView'");
    // The seven click targets are not stored in fields. Each gets its own anonymous listener, and
    // all of them call the same OnClick, so the activity tells them apart by view.getId().
    finder.findRequiredView(source, R.id.tv_120, "method 'OnClick'").setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.OnClick(p0);
        }
      });
    finder.findRequiredView(source, R.id.tv_110, "method 'OnClick'").setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.OnClick(p0);
        }
      });
    finder.findRequiredView(source, R.id.tv_emergency, "method 'OnClick'").setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.OnClick(p0);
        }
      });
    finder.findRequiredView(source, R.id.tv_hospital_tell, "method 'OnClick'").setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.OnClick(p0);
        }
      });
    finder.findRequiredView(source, R.id.tv_hospital_guide, "method 'OnClick'").setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.OnClick(p0);
        }
      });
    finder.findRequiredView(source, R.id.tv_police_tell, "method 'OnClick'").setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.OnClick(p0);
        }
      });
    finder.findRequiredView(source, R.id.tv_police_guide, "method 'OnClick'").setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.OnClick(p0);
        }
      });
  }

  /**
   * Drops only the view references the activity holds; the listeners set in inject stay attached
   * to their views.
   */
  public static void reset(EmergencyCallActivity target) {
    target.rlTitleLeftIcon = null;
    target.tvTitleMiddleText = null;
    target.mapView = null;
    target.tvEmergencyAddress = null;
    target.llLocation = null;
    target.llNoData = null;
    target.tvHospitalDis = null;
    target.tvEmergencyHospital = null;
    target.llHospital = null;
    target.tvPoliceDis = null;
    target.tvEmergencyPolice = null;
    target.llPolice = null;
    target.cardView = null;
  }
}
