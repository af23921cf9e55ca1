/*
 * Binds a TicketAddItemHolder's label and two input fields by resource id; reset nulls all three
 * fields again.
 */
package com.peltavik.www.zhcommon.holder;

import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;

public class TicketAddItemHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final TicketAddItemHolder target, Object source) {
    target.tvName = (TextView) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    // The hints and text watchers that the holder sets later are attached to these two edit
    // fields.
    target.etEditName = (EditText) finder.findRequiredView(source, R.id.et_edit_name, "field 'etEditName'");
    target.etEditId = (EditText) finder.findRequiredView(source, R.id.et_edit_id, "field 'etEditId'");
  }

  public static void reset(TicketAddItemHolder target) {
    target.tvName = null;
    target.etEditName = null;
    target.etEditId = null;
  }
}
