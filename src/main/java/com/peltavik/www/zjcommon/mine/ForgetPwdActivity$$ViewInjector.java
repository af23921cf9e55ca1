/*
 * Binds ForgetPwdActivity's views for ButterKnife. inject looks up six required views by ID, casts
 * each one to its widget type and stores it in the matching field. The back icon and the send-code
 * button also get click listeners that forward to onViewClicked, which tells them apart by view
 * ID. reset nulls all six fields but does not remove the two listeners.
 */
package com.peltavik.www.zjcommon.mine;

import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;

public class ForgetPwdActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zjcommon.mine.ForgetPwdActivity target, Object source) {
    View view;
    // The description names both a field and a method because this view is stored and also wired
    // for clicks. The same holds for bt_send_code below.
    view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.ed_user_name, "field 'edUserName'");
    target.edUserName = (TextInputEditText) view;
    view = finder.findRequiredView(source, R.id.lay_user_name, "field 'layUserName'");
    target.layUserName = (TextInputLayout) view;
    view = finder.findRequiredView(source, R.id.ed_code, "field 'edCode'");
    target.edCode = (TextInputEditText) view;
    view = finder.findRequiredView(source, R.id.bt_send_code, "field 'btSendCode' and method 'onViewClicked'");
    target.btSendCode = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  public static void reset(com.peltavik.www.zjcommon.mine.ForgetPwdActivity target) {
    target.ivLeft = null;
    target.tvTitle = null;
    target.edUserName = null;
    target.layUserName = null;
    target.edCode = null;
    target.btSendCode = null;
  }
}
