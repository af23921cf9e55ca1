// Stand-in for the Alipay SDK's PayTask (not served; billing): there is no Alipay here, so every payment answers resultStatus 6001 (user cancelled) unless a test's own setNextResult call says otherwise for the next payment; a paid answer (9000) first sends Alipay's paid notice to the order string's notify_url, as Alipay's server does.
package com.alipay.sdk.app;

import android.app.Activity;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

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
        if ("9000".equals(status)) {
            notifyPaid(orderInfo);
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "");
        result.put("memo", "6001".equals(status) ? "用户取消" : "");
        return result;
    }

    /** Posts out_trade_no, total_amount and trade_status=TRADE_SUCCESS to the notify_url named in the order string. */
    private static void notifyPaid(String orderInfo) {
        String url = find(orderInfo, "notify_url=([^&]+)");
        if (url == null) {
            return;
        }
        try {
            String body = "out_trade_no=" + URLEncoder.encode(String.valueOf(find(orderInfo, "\"out_trade_no\":\"([^\"]*)\"")), "UTF-8")
                    + "&total_amount=" + URLEncoder.encode(String.valueOf(find(orderInfo, "\"total_amount\":\"([^\"]*)\"")), "UTF-8")
                    + "&trade_status=TRADE_SUCCESS";
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            OutputStream out = c.getOutputStream();
            out.write(body.getBytes("UTF-8"));
            out.close();
            c.getResponseCode();
            c.disconnect();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static String find(String text, String regex) {
        Matcher m = Pattern.compile(regex).matcher(text == null ? "" : text);
        return m.find() ? m.group(1) : null;
    }
}
