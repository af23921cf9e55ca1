/*
 * Binds ChangeNickActivity's nickname input to R.id.et_nick, failing if the layout lacks it, and
 * clears that reference on reset.
 */
package com.peltavik.www.zhcommon.mine;

import android.widget.EditText;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;

public class ChangeNickActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ChangeNickActivity target, Object source) {
    target.etNick = (EditText) finder.findRequiredView(source, R.id.et_nick, "field 'etNick'");
  }

  public static void reset(ChangeNickActivity target) {
    target.etNick = null;
  }
}
