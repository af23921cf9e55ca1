// Stand-in for the WeChat Open SDK's WXAPIFactory (not served; billing): the WeChat app is not installed on this phone, so no payment can be made, unless a test's own setWXAppInstalled(true) call says it is (the payment answer then comes only from the test).
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public class WXAPIFactory {
    private static volatile boolean wxAppInstalled;

    /** For tests only: whether the WeChat app counts as installed. */
    public static void setWXAppInstalled(boolean installed) {
        wxAppInstalled = installed;
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String appId) {
                return wxAppInstalled;
            }

            @Override
            public boolean isWXAppInstalled() {
                return wxAppInstalled;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                return wxAppInstalled;
            }
        };
    }
}
