/*
 * Wires ModifyPwdActivity's three password fields, back icon and title into its fields by resource
 * id. The icon and the title both forward clicks to onViewClicked, and reset clears the five
 * fields again.
 */
package com.peltavik.www.zjcommon.mine;

import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;

public class ModifyPwdActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zjcommon.mine.ModifyPwdActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ed_old_pwd, "field 'edOldPwd'");
    target.edOldPwd = (TextInputEditText) view;

    view = finder.findRequiredView(source, R.id.ed_new_pwd, "field 'edNewPwd'");
    target.edNewPwd = (TextInputEditText) view;

    view = finder.findRequiredView(source, R.id.ed_re_new_pwd, "field 'edReNewPwd'");
    target.edReNewPwd = (TextInputEditText) view;

    // The description names both the field and the method, so a missing iv_left is reported
    // against both the field and the click binding.
    view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = (TextView) view;
    // The title gets a listener as well, even though onViewClicked takes no action for it.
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
   * Releases the view references held by the activity; the listeners stay attached to the views.
   */
  public static void reset(com.peltavik.www.zjcommon.mine.ModifyPwdActivity target) {
    target.edOldPwd = null;
    target.edNewPwd = null;
    target.edReNewPwd = null;
    target.ivLeft = null;
    target.tvTitle = null;
  }
}
