package com.peltavik.www.zhcommon.pay.Wexin;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hands the server's WeChat pay parameters (appid, partnerid, prepayid, package, noncestr,
 * timestamp, sign) to the WeChat app. The WeChat app's answer is handed to onResp; until then the
 * callback is kept.
 */
public class WXPay {
    /** WeChat is not installed or too old. */
    public static final int NO_OR_LOW_WX = 1;
    /** The pay parameters are missing or unreadable. */
    public static final int ERROR_PAY_PARAM = 2;
    /** The payment failed. */
    public static final int ERROR_PAY = 3;

    private static WXPay instance;

    private IWXAPI api;
    private WXPayResultCallBack callback;

    private WXPay(Context context, String wxAppId) {
        api = WXAPIFactory.createWXAPI(context, null);
        api.registerApp(wxAppId);
    }

    /** Makes the instance once; later calls keep it. */
    public static void init(Context context, String wxAppId) {
        if (instance == null) {
            instance = new WXPay(context.getApplicationContext(), wxAppId);
        }
    }

    public static WXPay getInstance() {
        return instance;
    }

    public void doPay(String payParam, WXPayResultCallBack callback) {
        this.callback = callback;
        if (!api.isWXAppInstalled()) {
            finishWithError(NO_OR_LOW_WX);
            return;
        }
        JSONObject param;
        try {
            param = new JSONObject(payParam);
        } catch (JSONException e) {
            finishWithError(ERROR_PAY_PARAM);
            return;
        }
        PayReq req = new PayReq();
        req.appId = param.optString("appid");
        req.partnerId = param.optString("partnerid");
        req.prepayId = param.optString("prepayid");
        req.packageValue = param.optString("package");
        req.nonceStr = param.optString("noncestr");
        req.timeStamp = param.optString("timestamp");
        req.sign = param.optString("sign");
        if (TextUtils.isEmpty(req.appId) || TextUtils.isEmpty(req.partnerId) || TextUtils.isEmpty(req.prepayId)
                || TextUtils.isEmpty(req.packageValue) || TextUtils.isEmpty(req.nonceStr)
                || TextUtils.isEmpty(req.timeStamp) || TextUtils.isEmpty(req.sign)) {
            finishWithError(ERROR_PAY_PARAM);
            return;
        }
        if (!api.sendReq(req)) {
            finishWithError(ERROR_PAY);
        }
    }

    /**
     * The WeChat app's answer: 0 paid, -2 cancelled by the user, anything else failed.
     */
    public void onResp(int errCode) {
        WXPayResultCallBack current = callback;
        callback = null;
        if (current == null) {
            return;
        }
        if (errCode == BaseResp.ErrCode.ERR_OK) {
            current.onSuccess();
        } else if (errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            current.onCancel();
        } else {
            current.onError(ERROR_PAY);
        }
    }

    private void finishWithError(int errorCode) {
        WXPayResultCallBack current = callback;
        callback = null;
        if (current != null) {
            current.onError(errorCode);
        }
    }

    public interface WXPayResultCallBack {
        void onSuccess();

        void onError(int error_code);

        void onCancel();
    }
}
