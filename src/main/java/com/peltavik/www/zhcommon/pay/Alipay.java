package com.peltavik.www.zhcommon.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * Hands the signed order string from the server to the Alipay SDK and reports the SDK's
 * resultStatus on the main thread: 9000 paid, 8000/6004 still being processed, 6001 cancelled by
 * the user, 6002 network error, 4000 or anything else failed.
 */
public class Alipay {
    /** The SDK's answer could not be read. */
    public static final int ERROR_RESULT = 1;
    /** The payment failed (or there was nothing to pay with). */
    public static final int ERROR_PAY = 2;
    /** The network failed during the payment. */
    public static final int ERROR_NETWORK = 3;

    private Activity activity;
    private String params;
    private AlipayResultCallBack callback;

    public Alipay(Activity activity, String params, AlipayResultCallBack callback) {
        this.activity = activity;
        this.params = params;
        this.callback = callback;
    }

    /**
     * The SDK call blocks, so it runs on its own thread; the callback is told on the main thread.
     */
    public void doPay() {
        if (TextUtils.isEmpty(params)) {
            if (callback != null) {
                callback.onError(ERROR_PAY);
            }
            return;
        }
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> result = new PayTask(activity).payV2(params, true);
                final String resultStatus = result == null ? null : result.get("resultStatus");
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        report(resultStatus);
                    }
                });
            }
        }).start();
    }

    private void report(String resultStatus) {
        if (callback == null) {
            return;
        }
        if ("9000".equals(resultStatus)) {
            callback.onSuccess();
        } else if ("8000".equals(resultStatus) || "6004".equals(resultStatus)) {
            callback.onDealing();
        } else if ("6001".equals(resultStatus)) {
            callback.onCancel();
        } else if ("6002".equals(resultStatus)) {
            callback.onError(ERROR_NETWORK);
        } else if ("4000".equals(resultStatus)) {
            callback.onError(ERROR_PAY);
        } else {
            callback.onError(ERROR_RESULT);
        }
    }

    public interface AlipayResultCallBack {
        void onSuccess();

        void onDealing();

        void onError(int error_code);

        void onCancel();
    }
}
