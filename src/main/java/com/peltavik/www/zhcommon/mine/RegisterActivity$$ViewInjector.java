/*
 * Looks up eight views of a RegisterActivity in the given source through the finder and stores
 * each in the matching field; reset sets the same fields back to null. ButterKnife.inject in the
 * activity's onCreate binds these fields, and their values are only usable between the inject and
 * a later reset.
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

/**
 * Binds the views of RegisterActivity by id. findRequiredView fails if any of these ids is missing
 * from the layout.
 */
public class RegisterActivity$$ViewInjector {
  /**
   * Each id is looked up and then cast to the field's declared type, so a view of another type
   * under that id throws ClassCastException before the remaining fields are set.
   */
  public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zhcommon.mine.RegisterActivity target, Object source) {
    View view;
    // The last argument only describes the field in the failure message for a missing view.
    view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft'");
    target.ivLeft = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.ed_user_name, "field 'edUserName'");
    target.edUserName = (TextInputEditText) view;
    view = finder.findRequiredView(source, R.id.lay_user_name, "field 'layUserName'");
    target.layUserName = (TextInputLayout) view;
    view = finder.findRequiredView(source, R.id.ed_pass_word, "field 'edPassWord'");
    target.edPassWord = (TextInputEditText) view;
    view = finder.findRequiredView(source, R.id.lay_pass_word, "field 'layPassWord'");
    target.layPassWord = (TextInputLayout) view;
    view = finder.findRequiredView(source, R.id.ed_code, "field 'edCode'");
    target.edCode = (TextInputEditText) view;
    view = finder.findRequiredView(source, R.id.bt_send_code, "field 'btSendCode'");
    target.btSendCode = (Button) view;
  }

  /**
   * Clears every bound view reference.
   */
  public static void reset(com.peltavik.www.zhcommon.mine.RegisterActivity target) {
    // Covers the same eight fields as inject; a field added there needs a matching line here so no
    // stale view reference is kept.
    target.ivLeft = null;
    target.tvTitle = null;
    target.edUserName = null;
    target.layUserName = null;
    target.edPassWord = null;
    target.layPassWord = null;
    target.edCode = null;
    target.btSendCode = null;
  }
}
