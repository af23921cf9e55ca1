/*
 * Binds ForgetPwdActivity's view fields to views looked up in the given source by resource id, and
 * clears them again. inject sets seven fields and wires the back icon and the send-code button to
 * the activity's single onViewClicked handler, which tells the two apart by view id. reset nulls
 * the same seven fields.
 */
package com.peltavik.www.zhcommon.mine;

import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;

public class ForgetPwdActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zhcommon.mine.ForgetPwdActivity target, Object source) {
    View view;
    // The description string names the field and method for ButterKnife's error if the id is
    // absent. The same local view is cast into the field and given the listener, so both refer to
    // one object.
    view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.edUserName = (TextInputEditText) finder.findRequiredView(source, R.id.ed_user_name, "field 'edUserName'");
    target.layUserName = (TextInputLayout) finder.findRequiredView(source, R.id.lay_user_name, "field 'layUserName'");
    target.edCode = (TextInputEditText) finder.findRequiredView(source, R.id.ed_code, "field 'edCode'");
    // The send-code button shares onViewClicked with the back icon, so any new click target here
    // needs a matching id branch in the activity's handler.
    view = finder.findRequiredView(source, R.id.bt_send_code, "field 'btSendCode' and method 'onViewClicked'");
    target.btSendCode = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    target.image = (ImageView) finder.findRequiredView(source, R.id.image, "field 'image'");
  }

  /**
   * Nulls each field that inject sets, so the activity keeps no view references. A field added to
   * inject needs a line here too.
   */
  public static void reset(com.peltavik.www.zhcommon.mine.ForgetPwdActivity target) {
    target.ivLeft = null;
    target.tvTitle = null;
    target.edUserName = null;
    target.layUserName = null;
    target.edCode = null;
    target.btSendCode = null;
    target.image = null;
  }
}
