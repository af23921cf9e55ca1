/*
 * Shows a two-button alert dialog and routes the buttons to an IYesOrNo callback. The shorter
 * overloads fill in the default cancel-order message and default button texts, then delegate to
 * the five-argument version.
 */
package com.peltavik.www.zjcommon.utils;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.util.Log;

public class DialogUtils {

    public static void showSelectDialog(Activity activity, IYesOrNo callback) {
        showSelectDialog(activity,"是否取消订单",callback);
    }

    /**
     * yes answers the first button and no answers the second.
     */
    public interface IYesOrNo {
        void yes();

        void no();
    }

    public static void showSelectDialog(Activity activity, String message, final IYesOrNo callback) {
        showSelectDialog(activity,message,"确定","不，再等等",callback);
    }


    public static void showSelectDialog(Activity activity, String message,String btn1Text,String btn2Text, final IYesOrNo callback) {
        // The first label goes on the negative button and calls yes, and the second goes on the
        // neutral button and calls no. Closing the dialog any other way calls neither.
        new AlertDialog.Builder(activity).setMessage(message).setNegativeButton(btn1Text,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Log.d("wisely","----------------------onClick: 确定");
                        callback.yes();
                    }
                }).setNeutralButton(btn2Text, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Log.d("wisely","----------------------onClick: 取消");
                callback.no();
            }
        }).create().show();
    }


}
