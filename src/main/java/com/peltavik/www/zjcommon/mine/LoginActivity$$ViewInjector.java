/*
 * Wires LoginActivity's layout into its view fields by resource id and forwards clicks on the
 * forget-password and register text views to LoginActivity.onViewClicked. inject must run after
 * the layout is set, because it looks views up in source; reset later clears the same six fields.
 */
package com.peltavik.www.zjcommon.mine;

import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;

public class LoginActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zjcommon.mine.LoginActivity target, Object source) {
    View view;
    // findRequiredView looks the id up in source and fails with the quoted field description if
    // the view is absent, so a layout missing any of these ids breaks injection.
    view = finder.findRequiredView(source, R.id.ed_user_name, "field 'edUserName'");
    target.edUserName = (TextInputEditText) view;

    view = finder.findRequiredView(source, R.id.ed_pass_word, "field 'edPassWord'");
    target.edPassWord = (TextInputEditText) view;

    view = finder.findRequiredView(source, R.id.tv_close, "field 'tvClose'");
    target.tvClose = (TextView) view;

    view = finder.findRequiredView(source, R.id.bt_send_code, "field 'btSendCode'");
    target.btSendCode = (Button) view;

    view = finder.findRequiredView(source, R.id.tv_click_forgetPassword, "field 'tvClickForgetPassword' and method 'onViewClicked'");
    target.tvClickForgetPassword = (TextView) view;
    // The listener passes on the clicked view itself, so onViewClicked can branch on its id; both
    // text views share that one method.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_click_registerUser, "field 'tvClickRegisterUser' and method 'onViewClicked'");
    target.tvClickRegisterUser = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Nulls each field that inject assigned, dropping the activity's view references; the click
   * listeners stay attached to the views.
   */
  public static void reset(com.peltavik.www.zjcommon.mine.LoginActivity target) {
    target.edUserName = null;
    target.edPassWord = null;
    target.tvClose = null;
    target.btSendCode = null;
    target.tvClickForgetPassword = null;
    target.tvClickRegisterUser = null;
  }
}
