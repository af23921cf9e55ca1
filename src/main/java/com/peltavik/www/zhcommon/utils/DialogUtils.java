/*
 * Builds and shows a two-button AlertDialog and forwards its clicks to an IYesOrNo callback. The
 * two shorter overloads supply a default message and default button labels, then delegate to the
 * five-argument version.
 */
package com.peltavik.www.zhcommon.utils;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.util.Log;

public class DialogUtils {
    /**
     * Only button clicks reach this callback. The dialog sets no cancel listener, so closing it
     * any other way invokes neither method.
     */
    public interface IYesOrNo{
        void yes();
        void no();
    }
    public static void showSelectDialog(final Activity activity, final IYesOrNo callback){
        showSelectDialog(activity,"是否取消订单",callback);
    }
    public static void showSelectDialog(final Activity activity,String content,final IYesOrNo callback){
        showSelectDialog(activity,content,"确定","不，再等等",callback);
    }
    public static void showSelectDialog(final Activity activity,String content,String okStr,String noStr, final IYesOrNo callback){
        // The okStr label goes on the negative button and noStr on the neutral one. The callback
        // is called without a null check.
        new AlertDialog.Builder(activity)
                .setMessage(content)
                .setNegativeButton(okStr, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        Log.d("wisely", "----------------------onClick: 确定");
                        callback.yes();
                    }
                })
                .setNeutralButton(noStr, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        Log.d("wisely", "----------------------onClick: 取消");
                        callback.no();
                    }
                })
                .create()
                .show();
    }
}
