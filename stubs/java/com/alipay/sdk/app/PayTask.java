// Stand-in for the Alipay SDK's PayTask (not served; billing): there is no Alipay here, so every payment answers resultStatus 6001 (user cancelled) unless a test's own setNextResult call says otherwise for the next payment.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static String nextResultStatus;

    /** For tests only: the resultStatus the next payV2 answers (once), e.g. "9000" for paid. */
    public static synchronized void setNextResult(String resultStatus) {
        nextResultStatus = resultStatus;
    }

    private static synchronized String takeNextResult() {
        String status = nextResultStatus;
        nextResultStatus = null;
        return status;
    }

    public PayTask(Activity activity) {
    }

    /** Blocks like the SDK (call it off the main thread); answers with the result map (resultStatus, result, memo). */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        String status = takeNextResult();
        if (status == null) {
            status = "6001";
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "");
        result.put("memo", "6001".equals(status) ? "用户取消" : "");
        return result;
    }
}
