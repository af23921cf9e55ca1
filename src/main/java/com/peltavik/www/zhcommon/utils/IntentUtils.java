package com.peltavik.www.zhcommon.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class IntentUtils {

    /**
     * Starts the intent from any context: a non-Activity context (the application, a service)
     * needs FLAG_ACTIVITY_NEW_TASK to start an Activity, so it gets that flag.
     */
    public static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * ACTION_CALL places the call without showing the dialer and needs the CALL_PHONE permission.
     */
    public static void call(Context mContext, String mobile){
        Intent phoneIntent = new Intent();
        phoneIntent.setAction(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel://" + mobile);
        phoneIntent.setData(data);
        start(mContext, phoneIntent);
    }
    
    /**
     * Opens the SMS app with the number and prefilled text; if it cannot start, a toast is shown.
     */
    public static void SendMSM(Context mContext, String num, String str){
        try {
            Uri uri = Uri.parse("smsto:" + num);
            Intent mIntent = new Intent(Intent.ACTION_SENDTO, uri);
            mIntent.putExtra("sms_body", str);
            start(mContext, mIntent);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToast(mContext, "请启用手机自带短信功能后，再次尝试");
        }
    }
}
