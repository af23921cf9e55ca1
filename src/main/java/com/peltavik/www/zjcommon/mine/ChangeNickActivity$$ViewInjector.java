/*
 * Binds the nickname EditText of a ChangeNickActivity by id in inject, which fails if the id is
 * missing, and clears that field in reset.
 */
package com.peltavik.www.zjcommon.mine;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;

public class ChangeNickActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ChangeNickActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_nick, "field 'etNick'");
    target.etNick = (EditText) view;
  }

  public static void reset(ChangeNickActivity target) {
    target.etNick = null;
  }
}
