/*
 * Binds the views of LoginActivity's layout into its fields and wires two click handlers, looking
 * each id up in the given source through the ButterKnife finder. inject fills eight fields and two
 * listeners; reset nulls the same eight fields so the activity no longer holds its views.
 */
package com.peltavik.www.zhcommon.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;

public class LoginActivity$$ViewInjector
{
    /**
     * Each lookup goes through findRequiredView, so a layout missing any of these ids fails here
     * with the quoted field description in the error instead of leaving a field null.
     */
    public static void inject(ButterKnife.Finder finder, final LoginActivity target, Object source)
    {

        target.edUserName = (EditText) finder.findRequiredView(source, R.id.ed_user_name, "field 'edUserName'");
        target.edPassWord = (EditText) finder.findRequiredView(source, R.id.ed_pass_word, "field 'edPassWord'");
        target.tvClose = (TextView) finder.findRequiredView(source, R.id.tv_close, "field 'tvClose'");
        target.btSendCode = (Button) finder.findRequiredView(source, R.id.bt_send_code, "field 'btSendCode'");
        // The forgot-password text is both stored in a field and given a click listener, so one
        // lookup serves both; the local view variable is reused for the register text below.
        View view = finder.findRequiredView(source, R.id.tv_click_forgetPassword, "field 'tvClickForgetPassword' and method 'onViewClicked'");
        target.tvClickForgetPassword = (TextView) view;
        // Both clickable texts forward to the same onViewClicked, which tells them apart by view
        // id.
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                }
        );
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
                }
        );
        target.iv_logo = (ImageView) finder.findRequiredView(source, R.id.iv_logo, "field 'iv_logo'");
        target.btn_login = (Button) finder.findRequiredView(source, R.id.btn_login, "field 'btn_login'");
    }

    /**
     * Clears exactly the fields inject set; the click listeners stay attached to the views
     * themselves.
     */
    public static void reset(LoginActivity target) {

        target.edUserName = null;
        target.edPassWord = null;
        target.tvClose = null;
        target.btSendCode = null;
        target.tvClickForgetPassword = null;
        target.tvClickRegisterUser = null;
        target.iv_logo = null;
        target.btn_login = null;
    }
}
