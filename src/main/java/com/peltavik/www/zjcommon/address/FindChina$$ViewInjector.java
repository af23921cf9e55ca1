/*
 * Binds FindChina to its layout: inject finds each required view by id in source, casts it and
 * stores it in the matching field of the activity, throwing with the quoted description if an id
 * is missing. The city text view and the save button also get click listeners that both call
 * onViewClicked, which tells them apart by view id. reset sets all eleven bound fields back to
 * null.
 */
package com.peltavik.www.zjcommon.address;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.wheel.widget.WheelView;

public class FindChina$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zjcommon.address.FindChina target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_addr_name, "field 'etAddrName'");
    target.etAddrName = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_addr_tel, "field 'etAddrTel'");
    target.etAddrTel = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_addr_code, "field 'etAddrCode'");
    target.etAddrCode = (EditText) view;
    // One lookup serves both the field and the listener, so tvAddrCity and its click handler
    // always refer to the same view.
    view = finder.findRequiredView(source, R.id.tv_addr_city, "field 'tvAddrCity' and method 'onViewClicked'");
    target.tvAddrCity = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          target.onViewClicked(view);
        }
      });
    view = finder.findRequiredView(source, R.id.et_addr_detail, "field 'etAddrDetail'");
    target.etAddrDetail = (EditText) view;
    view = finder.findRequiredView(source, R.id.ll_et, "field 'llEt'");
    target.llEt = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.id_province, "field 'idProvince'");
    target.idProvince = (WheelView) view;
    view = finder.findRequiredView(source, R.id.id_city, "field 'idCity'");
    target.idCity = (WheelView) view;
    view = finder.findRequiredView(source, R.id.id_district, "field 'idDistrict'");
    target.idDistrict = (WheelView) view;
    // The save button is routed to the same onViewClicked as the city picker.
    view = finder.findRequiredView(source, R.id.rl_addr_save, "field 'rlAddrSave' and method 'onViewClicked'");
    target.rlAddrSave = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          target.onViewClicked(view);
        }
      });
    view = finder.findRequiredView(source, R.id.root, "field 'root'");
    target.root = (RelativeLayout) view;
  }

  /**
   * Only fields are cleared; the listeners set by inject stay attached to their views.
   */
  public static void reset(com.peltavik.www.zjcommon.address.FindChina target) {
    target.etAddrName = null;
    target.etAddrTel = null;
    target.etAddrCode = null;
    target.tvAddrCity = null;
    target.etAddrDetail = null;
    target.llEt = null;
    target.idProvince = null;
    target.idCity = null;
    target.idDistrict = null;
    target.rlAddrSave = null;
    target.root = null;
  }
}
