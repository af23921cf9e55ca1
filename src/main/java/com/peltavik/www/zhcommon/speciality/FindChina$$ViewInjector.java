/*
 * Binds the views of the address editor, FindChina. inject looks up each field by resource id and
 * casts it, including three WheelViews and the layouts. The city text view and the save layout are
 * also given listeners, and both call onViewClicked, which tells them apart by view id. reset
 * nulls every field that inject set.
 */
package com.peltavik.www.zhcommon.speciality;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.wheel.widget.WheelView;

public class FindChina$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zhcommon.speciality.FindChina target, Object source) {
    target.etAddrName = (EditText) finder.findRequiredView(source, R.id.et_addr_name, "field 'etAddrName'");
    target.etAddrTel = (EditText) finder.findRequiredView(source, R.id.et_addr_tel, "field 'etAddrTel'");
    target.etAddrCode = (EditText) finder.findRequiredView(source, R.id.et_addr_code, "field 'etAddrCode'");
    View view;
    // The description names both the field and the method, so the error thrown for a missing view
    // mentions both uses.
    view = finder.findRequiredView(source, R.id.tv_addr_city, "field 'tvAddrCity' and method 'onViewClicked'");
    target.tvAddrCity = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    target.etAddrDetail = (EditText) finder.findRequiredView(source, R.id.et_addr_detail, "field 'etAddrDetail'");
    target.llEt = (LinearLayout) finder.findRequiredView(source, R.id.ll_et, "field 'llEt'");
    target.idProvince = (WheelView) finder.findRequiredView(source, R.id.id_province, "field 'idProvince'");
    target.idCity = (WheelView) finder.findRequiredView(source, R.id.id_city, "field 'idCity'");
    target.idDistrict = (WheelView) finder.findRequiredView(source, R.id.id_district, "field 'idDistrict'");
    view = finder.findRequiredView(source, R.id.rl_addr_save, "field 'rlAddrSave' and method 'onViewClicked'");
    target.rlAddrSave = (RelativeLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // root is the layout that FindChina scales down while the area dialog is open.
    target.root = (RelativeLayout) finder.findRequiredView(source, R.id.root, "field 'root'");
  }
  /**
   * The listeners set in inject stay attached after reset; only the field references are dropped.
   */
  public static void reset(com.peltavik.www.zhcommon.speciality.FindChina target) {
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
