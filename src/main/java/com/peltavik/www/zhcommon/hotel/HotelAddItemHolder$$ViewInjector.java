/*
 * Binds the label and the name input of a HotelAddItemHolder by layout id, failing with the quoted
 * field name when an id is missing. reset sets both fields back to null.
 */
package com.peltavik.www.zhcommon.hotel;

import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;

public class HotelAddItemHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zhcommon.hotel.HotelAddItemHolder target, Object source) {
    target.tvName = (TextView) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.etEditName = (EditText) finder.findRequiredView(source, R.id.et_edit_name, "field 'etEditName'");
  }

  public static void reset(com.peltavik.www.zhcommon.hotel.HotelAddItemHolder target) {
    target.tvName = null;
    target.etEditName = null;
  }
}
