/*
 * Reads the "LoginStatus" preference as a boolean, passing false as its default.
 */
package com.peltavik.www.zhcommon.utils;

import android.content.Context;

public class UserInfoUtils {
    public static boolean isLogin(Context context){
        return ((boolean) SharedPreferencesUtils.getParam(context,"LoginStatus",false));
    }
}
