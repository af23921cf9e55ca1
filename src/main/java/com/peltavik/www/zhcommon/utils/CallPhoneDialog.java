/*
 * Confirmation dialog: setPhoneNumber keeps the number and shows it in the message, and the
 * positive button passes the stored number to SystemUtil.phoneTo.
 */
package com.peltavik.www.zhcommon.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Asks whether to call the number; "呼叫" opens the dialer with it.
 */
public class CallPhoneDialog extends AlertDialog {

    private String phoneNumber;

    public CallPhoneDialog(final Activity activity, String phoneNumber) {
        super(activity);
        setPhoneNumber(phoneNumber);
        setButton(BUTTON_POSITIVE, "呼叫", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Reads the field when clicked, so a number set later through setPhoneNumber is
                // the one passed on.
                SystemUtil.phoneTo(activity, CallPhoneDialog.this.phoneNumber);
            }
        });
        setButton(BUTTON_NEGATIVE, "取消", (DialogInterface.OnClickListener) null);
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        setMessage("拨打电话 " + phoneNumber);
    }
}
